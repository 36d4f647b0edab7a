/*
 * Abstract Android Service subclass that adds no members of its own.
 */
package app.download;

import android.app.Service;

public abstract class BaseDownloadService extends Service {

}

// Stand-in for AndroidX MenuBuilder
package n;

import android.view.Menu;

public abstract class MenuBuilder implements Menu {
}

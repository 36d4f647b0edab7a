// Stand-in for Firebase transport CctBackendFactory
package com.google.android.datatransport.cct;

public class CctBackendFactory {
}

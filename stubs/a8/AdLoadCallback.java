// Stand-in for Google Mobile Ads AdLoadCallback
package a8;

public class AdLoadCallback {
}

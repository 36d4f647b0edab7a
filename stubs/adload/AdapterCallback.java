// Stand-in for Google Mobile Ads mediation callback
package adload;

public class AdapterCallback {
}

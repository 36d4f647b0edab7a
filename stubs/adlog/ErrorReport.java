// Stand-in for Google Mobile Ads error parcel
package adlog;

public class ErrorReport {
    public ErrorReport(String message, int code) {
    }
}

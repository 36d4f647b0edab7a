// Stand-in for Google Mobile Ads AdError
package adresult;

public class LoadFailure extends ads.AdErrorInfo {
    public LoadFailure(int code, String message, String domain) {
        super(code, message, domain);
    }
}

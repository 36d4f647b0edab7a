// Stand-in for Google Mobile Ads AdError
package ads;

public class AdErrorInfo {
    public int code;
    public String message;
    public String domain;

    public AdErrorInfo(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /**
     * Returns itself rather than building a separate error parcel.
     */
    public Object toParcel() {
        return this;
    }
}

// Stand-in for the ads attribution report sender: logs the report code.
package app.media;

public class ReportDispatch {
    public final com.google.android.gms.internal.ads.fs0 response;
    public final byte[] payload;
    public int code;

    public ReportDispatch(com.google.android.gms.internal.ads.fs0 response, byte[] payload) {
        this.response = response;
        this.payload = payload;
    }

    public void dispatch() {
        android.util.Log.d("Ads", "attribution report " + code + ", " + payload.length + " bytes");
    }
}

// Stand-in for the Mobile Ads AdError: a code and a message.
package h7;

public class AdError {
    public final int a;
    public final String b;

    public AdError(int code, String message) {
        this.a = code;
        this.b = message;
    }

    @Override
    public String toString() {
        return "Code: " + a + " Message: " + b;
    }
}

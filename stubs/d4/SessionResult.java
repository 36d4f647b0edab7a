// Stand-in for Media3 SessionResult: result code and extras.
package d4;

import android.os.Bundle;

public class SessionResult {
    public final int resultCode;
    public final Bundle extras = new Bundle();

    public SessionResult(int resultCode) {
        this.resultCode = resultCode;
    }
}

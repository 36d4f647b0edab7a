// Stand-in for a network request owner
package app.session;

import java.io.IOException;

public class d4_2 {
    public void z(boolean done, int code, IOException error, byte[] body) {
    }
}

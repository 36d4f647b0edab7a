// Stand-in for Media3 MediaSessionLegacyStub's player listener.
package d4;

public class w_2 {
    public w_2(MediaSessionImpl session, PlayerWrapper controller) {
    }
}

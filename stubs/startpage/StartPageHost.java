// Stand-in for a library consumer/transformer picked by kind; it keeps nothing.
package startpage;

public class StartPageHost {
    public final Object owner;
    public final int kind;

    public StartPageHost(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void a(Object value) {
    }
}

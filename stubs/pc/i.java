// Stand-in for Kotlin Unit
package pc;

public class i {
    public static final i a = new i();
}

// Stand-in for Kotlin Unit (renamed)
package pc;

public class i {
    public static final i a = new i();
}

// Stand-in for Kotlin Unit
package pc;

public class Unit {
    public static final Unit INSTANCE = new Unit();
}

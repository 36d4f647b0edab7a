// Stand-in for Firebase Dependency: a required interface.
package app.main;

public class Requirement {
    public final Class type;

    Requirement(Class type) {
        this.type = type;
    }

    public static Requirement required(Class type) {
        return new Requirement(type);
    }
}

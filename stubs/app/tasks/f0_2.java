// Stand-in for a Media3 listener event carrying a reported value.
package app.tasks;

public class f0_2 {
    public final Object value;

    public f0_2(Object value) {
        this.value = value;
    }
}

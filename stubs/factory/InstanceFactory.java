// Stand-in for a Firebase component factory that returns a fixed instance.
package factory;

public class InstanceFactory {
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }
}

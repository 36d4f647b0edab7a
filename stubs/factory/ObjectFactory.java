// Stand-in for a renamed library object factory.
package factory;

public interface ObjectFactory {
    Object create();
}

// Stand-in for a library result factory.
package factory;

public interface ResultFactory {
    Object createResult();
}

// Stand-in for a renamed library result factory.
package factory;

public interface ResultFactory {
    Object createResult();
}

// Stand-in for Media3 HandlerWrapper (renamed)
package mediautil;

public interface TaskRunner {
}

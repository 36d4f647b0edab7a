// Stand-in for Media3 HandlerWrapper
package mediautil;

public interface TaskRunner {
}

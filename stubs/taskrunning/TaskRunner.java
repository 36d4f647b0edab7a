// Stand-in for the renamed WorkManager TaskExecutor interface.
package taskrunning;

public interface TaskRunner {
}

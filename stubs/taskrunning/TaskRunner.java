// Stand-in for the WorkManager TaskExecutor interface.
package taskrunning;

public interface TaskRunner {
}

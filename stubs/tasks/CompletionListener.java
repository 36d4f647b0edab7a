// Stand-in for Play services task completion listener
package tasks;

public interface CompletionListener {
    void removeFuture(TaskResult future);
}

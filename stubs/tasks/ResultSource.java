// Stand-in for Play services TaskCompletionSource
package tasks;

public class ResultSource {
    public final TaskResult task = new TaskResult();
}

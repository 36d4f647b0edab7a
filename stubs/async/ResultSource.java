// Stand-in for the Play services TaskCompletionSource: completes once with a result.
package async;

public class ResultSource {
    public boolean complete;
    public Object result;

    public void setResult(Object value) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        result = value;
    }
}

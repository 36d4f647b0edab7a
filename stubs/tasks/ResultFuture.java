// Stand-in for Play services Task: holds a finished result.
package tasks;

public final class ResultFuture {
    public final Object result;

    public ResultFuture(Object result) {
        this.result = result;
    }
}

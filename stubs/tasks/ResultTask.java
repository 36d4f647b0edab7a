// Stand-in for Play services Task: its success and result.
package tasks;

public interface ResultTask {
    boolean isSuccessful();

    Object getResult();
}

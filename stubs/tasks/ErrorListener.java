// Stand-in for the Play services OnFailureListener.
package tasks;

public interface ErrorListener {
    void onFailure(Exception error);
}

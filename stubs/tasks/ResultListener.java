// Stand-in for the Play services OnSuccessListener.
package tasks;

public interface ResultListener {
    void onResult(Object result);
}

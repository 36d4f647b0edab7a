// Stand-in for Media3 SequenceableLoader.Callback.
package mediasource;

public interface LoadCallback {
    void onContinueLoading(Loadable source);
}

// Stand-in for ExoPlayer TransferListener
package transfer;

public interface TransferObserver {
}

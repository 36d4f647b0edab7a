package transfer;

/** Receives transfer progress as a (done, total) pair. */
public interface BandwidthListener {
    void setBandwidth(int value, int ind);
}

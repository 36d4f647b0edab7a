// Stand-in for Media3 BandwidthMeter.
package upstream;

public interface Estimator {
}

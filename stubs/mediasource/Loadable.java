// Stand-in for Media3 SequenceableLoader.
package mediasource;

public interface Loadable {
}

// Stand-in for Media3 AudioProcessor chain.
package source;

public interface Processor {
}

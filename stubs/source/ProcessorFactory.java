// Stand-in for Media3 audio processor chain factory.
package source;

public interface ProcessorFactory {
    Processor createProcessor();
}

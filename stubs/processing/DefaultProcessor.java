// Stand-in for Media3 DefaultAudioProcessorChain.
package processing;

import source.Processor;

public class DefaultProcessor implements Processor {
}

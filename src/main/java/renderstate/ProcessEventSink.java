package renderstate;

/** Receives render-process state events. */
public interface ProcessEventSink {
}

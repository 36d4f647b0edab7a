// Stand-in for the measurement SDK session manager: its state, logger, event logger and service.
package app.session;

public class SessionManager {
    public final SessionState sessionState = new SessionState();
    public final measurement.EventRecorder eventLogger = new measurement.EventRecorder();
    public Logger logger;
    public Object service;

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public SessionState getSessionState() {
        return sessionState;
    }

    public Logger getLogger() {
        return logger;
    }

    public measurement.EventRecorder getEventLogger() {
        return eventLogger;
    }
}

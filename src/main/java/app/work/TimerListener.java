package app.work;

/** Told when a work timer runs out. */
public interface TimerListener {
    void onTimeout();
}

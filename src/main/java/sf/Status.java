package sf;

/** Download states, in the order of their state numbers. */
public enum Status {
    QUEUED, RUNNING, STOPPED, COMPLETED, FAILED;

    public static Status of(int state) {
        return values()[state];
    }
}

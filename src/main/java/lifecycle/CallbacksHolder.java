package lifecycle;

/**
 * The activity callbacks MyApplication registered.
 */
public final class CallbacksHolder {
    public static LifecycleCallbacks callbacks;
}

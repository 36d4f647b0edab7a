package viewutil;

/** The shared keyboard and colour helpers of {@link input.KeyboardUtils}. */
public final class KeyboardUtils extends input.KeyboardUtils {
}

// Stand-in for a Media3 session/lifecycle callback.
package menu;

public interface Lifecycle {
    void onSessionUpdate(SessionRef ref, boolean active);

    boolean shouldReuse(SessionRef ref);

    void onStop();

    String getTitle();

    String getSubtitle();
}

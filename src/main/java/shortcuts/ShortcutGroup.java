package shortcuts;

/** A pop-up group of suggestions that can be hidden. */
public interface ShortcutGroup {
    void hide();
}

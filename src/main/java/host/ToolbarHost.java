package host;

import toolbar.SessionHolder;

/**
 * An activity with a toolbar container that screens can show, hide and fill.
 */
public interface ToolbarHost {
    SessionHolder getToolbarHolder();

    void setToolbarVisible(boolean visible);
}

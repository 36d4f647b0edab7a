package r1;

import java.util.ArrayList;

import app.core2.KeyedTarget;

/** Actions queued by the file screen; running one keeps its folder as the one the next built view opens. */
public final class PendingActionQueue {
    public final Object actions = new ArrayList();

    /** Runs and drops every queued action in order. */
    public void runPending() {
        ArrayList queue = (ArrayList) actions;
        while (!queue.isEmpty()) {
            KeyedTarget target = (KeyedTarget) queue.remove(0);
            subtitle.CueParser.getInstance().put2(target.tag, "FILE_VC_CURRENT_PATH");
        }
    }
}

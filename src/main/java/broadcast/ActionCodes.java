package broadcast;

import messages.ResponseCodes;

/**
 * The download broadcast action codes under the name the file screen uses.
 */
public final class ActionCodes extends ResponseCodes {
    public static int codeOf(String action) {
        return actionCode(action);
    }
}

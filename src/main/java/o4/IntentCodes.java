package o4;

import messages.ResponseCodes;

/**
 * The download broadcast codes under the names the file and download screens use.
 */
public final class IntentCodes extends ResponseCodes {
    public static int parseAction(String action) {
        return actionCode(action);
    }

    public static int parseStatus(String status) {
        return statusCode(status);
    }
}

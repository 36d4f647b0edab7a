package messages;

import java.util.Arrays;
import java.util.List;

/**
 * The download service's broadcast actions and response statuses as codes, by their position.
 */
public class ResponseCodes {
    static final List<String> ACTIONS = Arrays.asList("DOWNLOAD_ON_APPLICATION_START", "DOWNLOAD_ON_ENTER_FOREGROUND",
            "DOWNLOAD_START_RESP", "DOWNLOAD_RESTART_RESP", "DOWNLOAD_REMOVE_RESP", "DOWNLOAD_FINISH_RESP",
            "DOWNLOAD_PAUSE_RESP", "DOWNLOAD_STOPPED_INTERNAL_IND", "DOWNLOAD_RESUME_RESP", "DOWNLOAD_CONNECTIVITY_CHANGE_IND",
            "DOWNLOAD_BATTERY_CHARGER_STATE_CHANGE_IND", "DOWNLOAD_SCHEDULED_JOB_START_IND",
            "DOWNLOAD_SCHEDULED_JOB_SHUTDOWN_IND", "DOWNLOAD_FINISHED_IND", "DOWNLOAD_JOB_FINISHED_IND", "DOWNLOAD_FILES_REMOVED");
    static final List<String> STATUSES = Arrays.asList("UNKNOWN", "OK", "FAILED", "NOT_SUPPORTED");

    /** The code of an action; an unknown action throws IllegalArgumentException. */
    public static int actionCode(String action) {
        return codeIn(ACTIONS, action);
    }

    /** The code of a status ("OK" is 1); an unknown status throws IllegalArgumentException. */
    public static int statusCode(String status) {
        return codeIn(STATUSES, status);
    }

    static int codeIn(List<String> names, String name) {
        int code = names.indexOf(name);
        if (code < 0) throw new IllegalArgumentException("Unknown value " + name);
        return code;
    }
}

package res;

import java.util.Arrays;

import valnonix.apps.vd.application.MyApplication;

/** Strings of the app's resources, and lenient formatting. */
public final class BoundaryFactory {
    public static String getString(int stringRes) {
        return MyApplication.getInstance().getString(stringRes);
    }

    /** Fills each %s of template with the next arg; args left over are appended in brackets. */
    public static String format(String template, Object... args) {
        StringBuilder sb = new StringBuilder();
        int start = 0;
        int i = 0;
        for (int at; i < args.length && (at = template.indexOf("%s", start)) >= 0; i++) {
            sb.append(template, start, at).append(args[i]);
            start = at + 2;
        }
        sb.append(template.substring(start));
        if (i < args.length) {
            sb.append(Arrays.toString(Arrays.copyOfRange(args, i, args.length)));
        }
        return sb.toString();
    }
}

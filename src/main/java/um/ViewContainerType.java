package um;

import java.util.Arrays;
import java.util.List;

/** State keys each view container keeps across recreation. */
public final class ViewContainerType {
    public static final List FILES = Arrays.asList("FILE_VC_CURRENT_PATH");
}

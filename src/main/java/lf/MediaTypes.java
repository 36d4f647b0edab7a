package lf;

import java.util.Locale;

/** Tells the kind of file from an extension. */
public final class MediaTypes {
    public static final TypeRegistry registry = new TypeRegistry();

    /** The kind the extension names, OTHER when unknown. */
    public static MediaType typeOf(String extension) {
        MediaType type = registry.types.get(extension.toLowerCase(Locale.ROOT));
        return type != null ? type : MediaType.OTHER;
    }

    public static boolean isType(String extension, MediaType type) {
        return typeOf(extension) == type;
    }
}

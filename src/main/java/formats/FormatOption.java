package formats;

/** A format row of the format choice dialog. */
public class FormatOption {
    public VideoFormat format;
}

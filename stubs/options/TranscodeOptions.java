// Stand-in for Glide Options.
package options;

public final class TranscodeOptions {
}

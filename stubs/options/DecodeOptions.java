// Stand-in for Glide Options
package options;

public class DecodeOptions {
}

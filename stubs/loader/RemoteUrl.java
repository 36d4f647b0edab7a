// Stand-in for Glide's GlideUrl.
package loader;

public class RemoteUrl {
}

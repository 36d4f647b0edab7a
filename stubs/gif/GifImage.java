// Stand-in for Glide's GifDrawable.
package gif;

public class GifImage {
}

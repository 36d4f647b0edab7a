// Stand-in for a Glide model loader source (renamed)
package content;

public class ContentSource {
}

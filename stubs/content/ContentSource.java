// Stand-in for a Glide model loader source
package content;

public class ContentSource {
}

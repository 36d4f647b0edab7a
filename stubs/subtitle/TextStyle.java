// Stand-in for Media3 TtmlStyle: inherit copies the styles the other one sets.
package subtitle;

public class TextStyle {
    public int bold = -1;
    public int italic = -1;
    public Integer color;

    public void inherit(TextStyle other) {
        if (other == null) {
            return;
        }
        if (other.bold != -1) {
            bold = other.bold;
        }
        if (other.italic != -1) {
            italic = other.italic;
        }
        if (other.color != null) {
            color = other.color;
        }
    }
}

// Stand-in for Media3 Cue.Builder: text is the text; build() makes the cue, here the text itself.
package w1;

public class CueBuilder {
    public CharSequence text;

    public Object build() {
        return text;
    }
}

// Stand-in for Media3 Cue.Builder (renamed): a is the text; a() builds the cue, here the text itself.
package w1;

public class a_2 {
    public CharSequence a;

    public Object a() {
        return a;
    }
}

// Stand-in for Media3 playback helper (renamed)
package g2;

public class t_2 {
}

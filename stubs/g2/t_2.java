// Stand-in for Media3 playback helper
package g2;

public class t_2 {
}

// Stand-in for Media3 playback state (renamed)
package b2;

public class f_2 {
}

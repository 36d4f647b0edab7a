// Stand-in for Media3 playback state
package b2;

public class f_2 {
}

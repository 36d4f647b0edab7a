// Stand-in for Media3 CueGroup (renamed).
package w1;

public class c_2 {
}

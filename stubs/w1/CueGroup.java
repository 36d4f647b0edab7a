// Stand-in for Media3 CueGroup.
package w1;

public class CueGroup {
}

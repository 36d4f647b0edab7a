// Stand-in for Media3 ExoTrackSelection.Definition.
package selection;

public class Definition {
    public Group group;
    public int[] tracks;
}

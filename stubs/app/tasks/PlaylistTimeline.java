// Stand-in for Media3 PlaylistTimeline: a timeline of child timelines.
package app.tasks;

public class PlaylistTimeline extends u1.g1 {
    public u1.g1[] E = new u1.g1[0];
}

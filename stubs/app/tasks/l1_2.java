// Stand-in for Media3 PlaylistTimeline: a timeline of child timelines.
package app.tasks;

public class l1_2 extends u1.g1 {
    public u1.g1[] E = new u1.g1[0];
}

// Stand-in for Media3 PlaylistTimeline: a timeline of child timelines.
package app.tasks;

public class PlaylistTimeline extends u1.Timeline {
    public u1.Timeline[] E = new u1.Timeline[0];
}

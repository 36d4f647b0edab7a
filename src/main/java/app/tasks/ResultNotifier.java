/*
 * Pushes player state held by owner to a u1.PlayerListener: b() sends h0 through P for kind 0 and
 * j0 through N otherwise, and n() wraps the iteration's flag set in u1.u0_2 for O.
 */
package app.tasks;

public final class ResultNotifier implements x1.ListenerSetEvent, x1.IterationFinishedEvent {
    public final int kind;
    public final ExoPlayerImpl owner;

    public ResultNotifier(ExoPlayerImpl owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void b(Object obj) {
        switch (this.kind) {
            case 0:
                ((u1.PlayerListener) obj).P(this.owner.h0);
                return;
            default:
                ((u1.PlayerListener) obj).N(this.owner.j0);
                return;
        }
    }

    @Override
    public void n(Object obj, u1.FlagSet flags) {
        u1.PlayerListener listener = (u1.PlayerListener) obj;
        this.owner.getClass();
        listener.O(new u1.u0_2(flags));
    }
}

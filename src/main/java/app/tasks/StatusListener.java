package app.tasks;

public final class StatusListener implements n2.b0_2 {
    public final g1 host;

    public StatusListener(g1 host) {
        this.host = host;
    }

    /**
     * Ignores source and timeline and only passes 22 to B.d.
     */
    @Override
    public final void a(n2.a_2 source, u1.Timeline timeline) {
        ((ExoPlayerImplInternal) this.host.g).B.d(22);
    }
}

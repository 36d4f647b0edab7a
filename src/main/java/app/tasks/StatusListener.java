/*
 * Answers any source timeline report by sending message 22 through B of the host's info refresh
 * listener, ignoring both arguments.
 */
package app.tasks;

public final class StatusListener implements n2.b0_2 {
    public final MediaSourceList host;

    public StatusListener(MediaSourceList host) {
        this.host = host;
    }

    @Override
    public final void a(n2.a_2 source, u1.Timeline timeline) {
        ((ExoPlayerImplInternal) this.host.infoRefreshListener).B.d(22);
    }
}

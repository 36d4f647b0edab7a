// Stand-in for a player event listener (library code)
package kn;

import java.util.Set;

public interface p_2 {
    void forwardStatus(sf.e_2 source, eg.MasterPlaylist status, boolean flag1, boolean flag2, sf.e_2 target, String tag, String text, fj.b_2 listener);

    void forwardEvent(sf.e_2 source, sf.e_2 target, String tag);

    void forwardLoadUpdate(sf.e_2 source, f2.DashManifest data, boolean flag1, boolean flag2, sf.e_2 target, String tag, String text, fj.b_2 listener);

    void forwardMessage(sf.e_2 source, tj.a_2 message, sf.e_2 target, String tag, String text, fj.b_2 listener);

    void forwardSettings(ic.o_2 settings);

    void forwardProgress(sf.e_2 source, eg.MediaPlaylist progress, boolean flag1, boolean flag2, sf.e_2 target, String tag, String text, fj.b_2 listener);

    void forwardCallback(w_2 callback, sf.e_2 source, String tag, fj.b_2 listener);

    void forwardSet(Set set);
}

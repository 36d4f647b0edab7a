// Stand-in for the Mobile Ads InterstitialAdLoadCallback (renamed t7.b).
package t7;

public abstract class b_2 {
    public abstract void c(h7.j_2 error);

    public abstract void e(Object ad);
}

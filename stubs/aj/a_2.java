// Stand-in for AndroidX OnBackPressedCallback hooks
package aj;

public interface a_2 {
    void e();

    boolean w();
}

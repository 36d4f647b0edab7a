// Stand-in for an AndroidX fragment-manager internal.
package androidx.fragment.app;

public class q0_2 {
}

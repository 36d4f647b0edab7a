// Stand-in for Firebase Remote Config RolloutAssignment
package hc;

public class e_2 {
    public static int a;
}

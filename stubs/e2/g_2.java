// Stand-in for Media3 DashMediaSource ISO timing parser (renamed)
package e2;

public class g_2 {
}

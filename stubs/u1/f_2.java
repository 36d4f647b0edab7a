// Stand-in for Media3 DeviceInfo; the player stand-in reports none.
package u1;

public class f_2 {
}

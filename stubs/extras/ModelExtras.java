// Stand-in for AndroidX CreationExtras.
package extras;

public class ModelExtras {
}

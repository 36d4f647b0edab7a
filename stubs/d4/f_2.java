// Stand-in for Media3 IMediaController.
package d4;

public interface f_2 extends android.os.IInterface {
}

// Stand-in for Media3 IMediaController.
package d4;

public interface IMediaController extends android.os.IInterface {
}

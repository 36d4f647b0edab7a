// Stand-in for Media3 Format: the video width, height and rotation in degrees.
package u1;

public class Format {
    public int width;
    public int height;
    public int rotationDegrees;
}

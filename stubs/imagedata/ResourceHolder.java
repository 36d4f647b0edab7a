// Stand-in for Glide Resource: a loaded image.
package imagedata;

public interface ResourceHolder {
}

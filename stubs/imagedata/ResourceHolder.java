// Stand-in for Glide Resource (renamed): a loaded image.
package imagedata;

public interface ResourceHolder {
}

// Stand-in for Glide Resource: holds a decoded resource.
package resources;

public interface ResourceHolder {
    Object get();
}

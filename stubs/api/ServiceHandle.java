// Stand-in for a Play services API client handle.
package api;

public class ServiceHandle {
}

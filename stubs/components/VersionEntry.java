// Stand-in for Firebase LibraryVersion: a library name and version.
package components;

public class VersionEntry {
    public final String name;
    public final String version;

    public VersionEntry(String name, String version) {
        this.name = name;
        this.version = version;
    }
}

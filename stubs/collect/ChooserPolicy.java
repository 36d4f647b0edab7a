// Stand-in for Guava MultimapBuilder key ordering: natural order of keys.
package collect;

public enum ChooserPolicy {
    DEFAULT
}

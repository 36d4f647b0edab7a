/*
 * Holds a FileViewContainerFragment owner and a string tag, both final and set only by the
 * constructor.
 */
package app.core2;

public final class KeyedTarget {
    public final FileViewContainerFragment owner;
    public final String tag;

    public KeyedTarget(FileViewContainerFragment fileViewContainerFragment, String str) {
        this.owner = fileViewContainerFragment;
        this.tag = str;
    }
}

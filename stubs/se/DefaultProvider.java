// Stand-in for a library default provider.
package se;

public class DefaultProvider {
    public static final DefaultProvider instance = new DefaultProvider();
}

// Stand-in for a library cache policy.
package cache;

public interface Holder {
    long getCacheTime(String key);

    String getDefaultValue();

    String getEmptyValue(String key);
}

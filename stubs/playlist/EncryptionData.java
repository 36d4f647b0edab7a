// Stand-in for a M3U playlist library's key data.
package playlist;

public class EncryptionData {
    public EncryptionMethod method;
}

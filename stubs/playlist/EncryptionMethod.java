// Stand-in for a M3U playlist library's encryption methods.
package playlist;

public enum EncryptionMethod {
    NONE, AES, SAMPLE_AES
}

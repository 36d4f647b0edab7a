// Stand-in for Play services' AppSetIdClient.
package appset;

public interface AppSetClient {
    Object fetchId();
}

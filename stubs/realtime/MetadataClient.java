// Stand-in for Firebase Remote Config metadata client
package realtime;

public class MetadataClient {
}

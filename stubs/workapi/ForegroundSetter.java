// Stand-in for AndroidX WorkManager ForegroundUpdater.
package workapi;

public interface ForegroundSetter {
}

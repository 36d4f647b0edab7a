// Stand-in for AndroidX WorkManager ProgressUpdater.
package workapi;

public interface ProgressSetter {
}

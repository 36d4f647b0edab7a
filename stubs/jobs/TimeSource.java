// Stand-in for the Crashlytics CurrentTimeProvider.
package jobs;

public interface TimeSource {
}

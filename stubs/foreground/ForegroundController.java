// Stand-in for the WorkManager foreground processor.
package foreground;

public interface ForegroundController {
}

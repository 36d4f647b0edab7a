// Stand-in for the renamed WorkManager foreground processor.
package foreground;

public interface ForegroundController {
}

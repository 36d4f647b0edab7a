// Stand-in for the Play services Task a continuation is given.
package asynctasks;

public class PendingTask {
}

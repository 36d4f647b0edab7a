// Stand-in for a library session data.
package state;

public class SessionData {
}

// Stand-in for a renamed library session data.
package state;

public class SessionData {
}

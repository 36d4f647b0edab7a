// Stand-in for a renamed analytics transport event.
package events;

public class Event {
}

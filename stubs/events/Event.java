// Stand-in for an analytics transport event.
package events;

public class Event {
}

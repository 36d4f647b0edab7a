// Stand-in for Media3 AnalyticsListener.EventTime.
package c2;

public class EventTime {
}

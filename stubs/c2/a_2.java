// Stand-in for Media3 AnalyticsListener.EventTime (renamed a).
package c2;

public class a_2 {
}

// Stand-in for a Media3 analytics event with a string detail.
package c2;

public class f_2 {
    public f_2(EventTime eventTime, int kind, String detail) {
    }
}

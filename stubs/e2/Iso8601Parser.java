// Stand-in for Media3 DashMediaSource ISO timing parser
package e2;

public class Iso8601Parser {
}

// Stand-in for Media3 IcyHeaders.
package h3;

public class IcyHeaders {
}

// Stand-in for a HTML parser's error list; maxSize 0 tracks none.
package htmlparser;

public class ErrorList {
    public int maxSize;
}

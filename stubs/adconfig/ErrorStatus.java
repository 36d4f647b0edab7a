// Stand-in for Google Mobile Ads internal error status
package adconfig;

public class ErrorStatus {
    public String message = "Internal error.";
    public int code;
}

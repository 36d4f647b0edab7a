// Stand-in for Crashlytics HttpResponse
package response;

public class MessageData {
    public int code;
    public String body;
}

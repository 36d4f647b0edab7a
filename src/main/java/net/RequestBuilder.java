package net;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/** Builds and runs one HTTP request over HttpURLConnection. */
public class RequestBuilder {
    public String method = "GET";
    public Request request;

    /** Takes the URL and headers of the request. */
    public void from(Request request) {
        this.request = request;
    }

    /** Opens the connection, sends the headers and waits for the status. */
    public Response execute() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(20000);
        connection.setReadTimeout(30000);
        for (Map.Entry<String, String> header : request.headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        connection.getResponseCode();
        return new Response(connection);
    }
}

package http;

import java.io.IOException;

/** Options of one HTTP request; open() gives the unconnected Response. */
public abstract class ConnectionBuilder {
    public Request request;
    public String acceptEncoding;
    /** Inclusive byte range asked for with a Range header; -1 leaves that end open. */
    public long rangeStart = -1L;
    public long rangeEnd = -1L;

    public void setRequest(Request request) {
        this.request = request;
    }

    public abstract Response open() throws IOException;
}

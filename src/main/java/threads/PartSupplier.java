package threads;

import java.io.IOException;

import http.Request;
import http.Response;

/** Gives a part thread the connected response for a byte range of the request, or null when ranges are refused. */
public interface PartSupplier {
    Response open(Request request, long start, long end) throws IOException;

    /** Told when a part has fetched all its chunks. */
    void partDone(long partId);
}

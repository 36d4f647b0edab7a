package threads;

import java.io.IOException;
import java.util.HashSet;

import http.Request;
import http.Response;

/**
 * Lets the part that starts at byte 0 read the first response's body; other ranges get their own
 * requests. The first response is closed once every part is done.
 */
public final class ValueProvider implements PartSupplier {
    public Response response;
    public int partCount;
    public HashSet completedParts;

    @Override
    public Response open(Request request, long start, long end) throws IOException {
        if (start == 0 && response.isReusable()) {
            return response;
        }
        return RangeRequests.open(request, start, end);
    }

    @Override
    public synchronized void partDone(long partId) {
        completedParts.add(partId);
        if (completedParts.size() >= partCount) {
            response.close();
        }
    }
}

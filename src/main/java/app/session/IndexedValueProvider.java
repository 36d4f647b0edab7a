package app.session;

import java.io.IOException;

import http.Request;
import http.Response;
import threads.PartSupplier;
import threads.RangeRequests;

/** Opens a new ranged request for every chunk a part asks for. */
public final class IndexedValueProvider implements PartSupplier {
    public final int kind;

    public IndexedValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Response open(Request request, long start, long end) throws IOException {
        return RangeRequests.open(request, start, end);
    }

    @Override
    public void partDone(long partId) {
    }
}

package hosts;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import net.Request;
import resolve.ResolveCallback;

/**
 * Checks after delayMs whether the request answers; the first that does is stored in error. Each
 * try takes one from hostIndex, so all threads together try at most its starting value.
 */
public class HostResolveThread extends Thread {
    public Request request;
    public AtomicInteger hostIndex;
    public long delayMs;
    public ArrayList threads;
    public ResolveCallback callback;
    public AtomicReference error;

    public HostResolveThread(String name) {
        super(name);
    }

    @Override
    public void run() {
        try {
            Thread.sleep(delayMs);
            while (error.get() == null && !callback.isCancelled() && hostIndex.getAndDecrement() > 0) {
                HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
                connection.setRequestMethod("HEAD");
                for (java.util.Map.Entry<String, String> header : request.headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                int code = connection.getResponseCode();
                connection.disconnect();
                if (code == 200) {
                    error.compareAndSet(null, request);
                }
            }
        } catch (InterruptedException ignored) {
        } catch (Exception e) {
            logging.ErrorLog.log(e);
        }
    }
}

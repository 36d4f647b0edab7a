// Stand-in for Glide DataFetcherGenerator.FetcherReadyCallback
package u5;

public interface FetcherReadyCallback {
    void a();

    void b(f_2 key, Exception error, com.bumptech.glide.load.data.DataFetcher fetcher, Object source);

    void d(s5.e_2 key, Object data, com.bumptech.glide.load.data.DataFetcher fetcher, Object source, f_2 original);
}

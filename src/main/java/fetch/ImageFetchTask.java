package fetch;

import android.os.AsyncTask;

import imageload.ImageCallback;
import imageload.ImageResult;
import net.HttpClient;
import net.ImageRequest;
import ui.wrapper.MultiDelegate;

/** Fetches and decodes one image in the background, then calls back on the main thread. */
public class ImageFetchTask extends AsyncTask<Void, Void, ImageResult> {
    public HttpClient client;
    public ImageRequest request;
    public ImageCallback callback;
    public Object handler;

    public ImageFetchTask(int kind) {
    }

    @Override
    protected ImageResult doInBackground(Void... params) {
        return MultiDelegate.fetchImage(client, request);
    }

    @Override
    protected void onPostExecute(ImageResult result) {
        MultiDelegate.deliverResult(result, callback, handler);
    }
}

package tracks;

import android.content.Context;
import android.os.AsyncTask;

import net.RequestFactory;
import requests.RequestDecorator;

/** Background task started when the PIN lock is switched; its mode comes with the decorator. */
public class RefreshTask extends AsyncTask<Void, Void, Void> {
    public final Context context;
    public final RequestDecorator decorator;

    public RefreshTask(Context context, String userAgent, RequestDecorator decorator, RequestFactory factory) {
        this.context = context.getApplicationContext();
        this.decorator = decorator;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return null;
    }
}

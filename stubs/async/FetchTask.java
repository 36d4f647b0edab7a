// Stand-in for the ads background link fetch: fetches nothing and tells no one.
package async;

import android.os.AsyncTask;

public final class FetchTask extends AsyncTask<Void, Void, Void> {
    public final int kind;
    public Object handler;
    public requests.LinkRequest request;
    public Object listener;
    public Throwable error;

    public FetchTask(int kind) {
        this.kind = kind;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return null;
    }
}

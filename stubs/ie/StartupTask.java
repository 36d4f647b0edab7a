// Stand-in for a library startup task: nothing to set up.
package ie;

import android.os.AsyncTask;

public class StartupTask extends AsyncTask<Void, Void, Void> {
    public StartupTask(int kind) {
    }

    @Override
    protected Void doInBackground(Void... params) {
        return null;
    }
}

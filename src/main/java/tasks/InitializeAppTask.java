package tasks;

import android.os.AsyncTask;

/** Work started once the policy is accepted; nothing is left to prepare in the background. */
public class InitializeAppTask extends AsyncTask<Void, Void, Void> {
    public InitializeAppTask(int kind) {
    }

    @Override
    protected Void doInBackground(Void... params) {
        return null;
    }
}

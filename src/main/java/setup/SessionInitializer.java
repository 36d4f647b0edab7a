package setup;

import app.downloader2.DownloadHelper;

import config.SharedConfig;

import lifecycle.ForegroundTracker;

import valnonix.apps.vd.application.MyApplication;

/** Turns the PIN lock on: makes its config and lets it watch the app come to the foreground. */
public final class SessionInitializer {
    public static void initialize(DownloadHelper manager) {
        SharedConfig config = new SharedConfig(manager, MyApplication.getInstance());
        DownloadHelper.sharedConfig = config;
        ForegroundTracker.instance.listeners.add(config);
    }
}

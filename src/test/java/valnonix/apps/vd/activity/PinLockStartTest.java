package valnonix.apps.vd.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.downloader2.DownloadHelper;
import config.SharedConfig;
import defaults.DefaultsHolder;
import valnonix.apps.vd.application.MyApplication;

/** A PIN lock switched on in an earlier process asks for the PIN when the app is launched. */
@RunWith(RobolectricTestRunner.class)
public class PinLockStartTest {

    @Test
    public void restartedProcessAsksForPinAtLaunch() {
        DefaultsHolder.settings.edit().putBoolean("pinLockEnable", true).putInt("currentAcceptedPolicyVersion", 2).commit();
        new SharedConfig(null, MyApplication.getInstance()).setPin("1234");
        // The stored settings of an earlier process are read when the application starts.
        DownloadHelper.sharedConfig = null;
        MyApplication.getInstance().onCreate();

        MasterActivity activity = Robolectric.buildActivity(MasterActivity.class).setup().get();
        Intent ask = shadowOf(activity).getNextStartedActivity();
        assertEquals(PinEnterActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals(4, ask.getIntExtra("type", -1));
    }
}

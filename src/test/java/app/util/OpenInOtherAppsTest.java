/*
 * Calls the WebHelpers and AppUtils helpers from a plain Activity and reads back the intents they
 * start through Robolectric's shadow. Each test then turns on checkActivities, so starting an
 * activity that no app resolves throws. In that case the test expects a toast message instead.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.bumptech.glide.WebHelpers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Handing links to other apps: the store page of the pro app, sharing the app and the feedback mail. */
@RunWith(RobolectricTestRunner.class)
public class OpenInOtherAppsTest {

    @Test
    public void proAppLinkOpensTheStoreOrSaysItIsMissing() {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        // After this call the test expects a view intent on a market link, with this app's package
        // URL-encoded into the referrer.
        WebHelpers.J(app);
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        String link = store.getDataString();
        assertTrue(link, link.startsWith("market://details?id="));
        assertTrue(link, link.endsWith("&referrer=utm_source%3D" + app.getPackageName() + "%26utm_campaign%3Din_house"));

        // From here on an intent with no matching app throws, as on a device without the store
        // app, and the message arrives as a toast after the looper runs.
        shadowOf(app.getApplication()).checkActivities(true);
        WebHelpers.J(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Google Play is not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareAndFeedbackIntentsCarryTheirTexts() {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        WebHelpers.shareApp(app, "share_button");
        Intent chooser = shadowOf(app).getNextStartedActivity();
        // shareApp starts a chooser, and the send intent itself is carried inside it as
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("&utm_source=share_button&utm_campaign=in_house"));

        // Mail is sent as SENDTO on a bare mailto: URI, with the recipient array and the subject
        // in extras.
        AppUtils.sendEmail(app, "support@mail.example", null, null, "VD_feedback", "text");
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[] {"support@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("VD_feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        shadowOf(app.getApplication()).checkActivities(true);
        // With no mail app that can resolve the intent, the call ends in the no-mail toast rather
        // than an exception reaching the test.
        AppUtils.sendEmail(app, "support@mail.example", null, null, "", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No e-mail app found", ShadowToast.getTextOfLatestToast());
    }
}

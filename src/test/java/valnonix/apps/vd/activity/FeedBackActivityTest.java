/*
 * Checks the feedback form's send button. With the default problem type a page URL is required.
 * Once it is given, a SENDTO mail intent is started with a report body and the activity finishes.
 * Choosing the problem type at spinner position 2 hides the URL field, and its text is then left
 * out of the body.
 */
package valnonix.apps.vd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valnonix.apps.vd.activity.SettingsActivityTest.find;
import static valnonix.apps.vd.activity.SettingsActivityTest.idle;

import android.content.Intent;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import valnonix.apps.avd.R;

/** Feedback by e-mail: a page problem needs the page URL; the report goes to the support address. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Test
    public void sendRequiresUrlForPageProblemsThenMailsReport() {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        idle();
        activity.messageEdit.setText("The clip is not found");
        activity.findViewById(R.id.sendButton).performClick();
        // Without a URL the no-URL error message appears and no activity is started.
        assertNotNull(find(activity, activity.getString(R.string.feedbackNoUrlProvidedErrorMsg)));
        assertNull("nothing is sent without the URL", shadowOf(activity).getNextStartedActivity());

        activity.urlEdit.setText("https://example.com/watch");
        activity.findViewById(R.id.sendButton).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The body lists the problem type and the URL on separate lines, includes an AdBlock line
        // and ends with the user's message.
        assertTrue(body, body.contains("Problem type: VIDEO_NOT_DETECTED\nUrl: https://example.com/watch\n"));
        assertTrue(body.contains("AdBlock: ") && body.endsWith("The clip is not found"));
        assertTrue(activity.isFinishing());

        FeedBackActivity other = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((Spinner) other.findViewById(R.id.problemType)).setSelection(2);
        // Idling delivers the selection of position 2, which the body reports as OTHER, to the
        // activity before the URL is set.
        idle();
        other.urlEdit.setText("https://example.com/hidden");
        other.findViewById(R.id.sendButton).performClick();
        String otherBody = shadowOf(other).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(otherBody.contains("Problem type: OTHER\n"));
        // Text typed into the hidden URL field is ignored, so no Url line appears.
        assertFalse("a hidden URL field is not sent", otherBody.contains("Url:"));
    }
}

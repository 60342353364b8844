/*
 * Drives MainActivity end to end under Robolectric against a MockWebServer. Each launch queues one
 * reply, starts the activity and waits for the background request and posted UI work to finish.
 * The tests cover a Privacy-Policy reply that asks first, a plain page reply followed by OK or
 * Cancel, and replies or failures that fall back to WelcomeAct.
 */
package app.launch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.balirewi.bal.R;
import com.balirewi.bal.WelcomeAct;
import com.balirewi.bal.LaunchPack.MainActivity;

import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private static final String PAGE = "https://bal.test/page";

    @Rule
    public final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() {
        // This must come before any activity starts, because LaunchFragment reads the preference
        // in onCreate.
        MainActivity.savePreference(RuntimeEnvironment.getApplication(), "launchUrl", server.url("/").toString());
    }

    private MainActivity launch(String reply) {
        // The server answers requests in queue order, so each launch consumes exactly the reply
        // queued for it.
        server.enqueue(new MockResponse().setBody(reply));
        return Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * Polls up to 1000 times with 10 ms sleeps, about 10 seconds, and drains the main looper each
     * time so runOnUiThread blocks run. The final assert fails the test if the condition never
     * held.
     */
    private static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void assertWelcomeOpened(Activity activity) throws Exception {
        // openWelcome() finishes only after finishAfterLoad is set, so finishing signals that the
        // posted block has run.
        waitFor(activity::isFinishing);
        assertEquals(WelcomeAct.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static View pageShown(Activity activity, String page) throws Exception {
        waitFor(() -> activity.getFragmentManager().findFragmentById(android.R.id.content) instanceof ResultFragment);
        View view = activity.getFragmentManager().findFragmentById(android.R.id.content).getView();
        assertEquals(page, shadowOf((WebView) view.findViewById(R.id.web)).getLastLoadedUrl());
        return view;
    }

    @Test
    public void privacyPolicyIsAskedFirst() throws Exception {
        MainActivity activity = launch("OK https://bal.test/Privacy-Policy");
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the click, the page is the Privacy-Policy URL itself, and the preference "askPath"
        // is expected to be "Ok".
        pageShown(activity, "https://bal.test/Privacy-Policy");
        assertFalse(dialog.isShowing());
        assertEquals("Ok", activity.getSharedPreferences(MainActivity.PREFERENCES, 0).getString("askPath", null));
    }

    @Test
    public void pageIsShownWithoutAskingThenConfirmedOrCancelled() throws Exception {
        MainActivity activity = launch("OK " + PAGE);
        pageShown(activity, PAGE).findViewById(R.id.ok).performClick();
        // A reply without the marker must not produce any dialog.
        assertNull(ShadowDialog.getLatestDialog());
        assertWelcomeOpened(activity);

        // A second launch in the same test needs its own queued reply, since the first one was
        // already consumed.
        activity = launch("OK " + PAGE);
        pageShown(activity, PAGE).findViewById(R.id.cancel).performClick();
        assertTrue(activity.isFinishing());
        // Cancel finishes the activity without starting WelcomeAct.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void otherRepliesAndFailuresOpenWelcome() throws Exception {
        // "OK game" fails the http check; "OK" has no second word and takes the exception path;
        // after shutdown, the request itself fails in onCreate's thread.
        assertWelcomeOpened(launch("OK game"));
        assertWelcomeOpened(launch("OK"));
        server.shutdown();
        assertWelcomeOpened(Robolectric.setupActivity(MainActivity.class));
    }
}

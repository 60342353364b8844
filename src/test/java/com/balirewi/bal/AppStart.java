/*
 * Manual start helper rather than an assertion test. It starts MainActivity, against the launchUrl
 * system property when one is given, waits for the request, and prints which activity was started.
 */
package com.balirewi.bal;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.balirewi.bal.LaunchPack.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start: MainActivity against -DlaunchUrl.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Without the property, the saved preference or the launch_url resource decides the URL.
        if (System.getProperty("launchUrl") != null) {
            MainActivity.savePreference(RuntimeEnvironment.getApplication(), "launchUrl", System.getProperty("launchUrl"));
        }
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // A fixed three-second wait gives the network request time; idle() then runs the UI work
        // it posted.
        Thread.sleep(3000);
        shadowOf(Looper.getMainLooper()).idle();
        // Prints null if no activity has been started yet.
        System.out.println("Started: " + shadowOf(activity).getNextStartedActivity());
    }
}

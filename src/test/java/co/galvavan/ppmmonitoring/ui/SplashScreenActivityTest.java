/*
 * Checks where SplashScreenActivity sends the user once its delay has passed. With no stored login
 * it opens LoginActivity; once is_login is true in the shared prefs, a second splash opens
 * SelectProjectActivity.
 */
package co.galvavan.ppmmonitoring.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.media.DialogHelper;

import co.galvavan.ppmmonitoring.ServerTest;
import co.galvavan.ppmmonitoring.ui.auth.LoginActivity;
import co.galvavan.ppmmonitoring.ui.project.SelectProjectActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashScreenActivityTest extends ServerTest {

    /**
     * Advancing the main looper's clock by 700 ms lets the delayed routing run. The splash must
     * then be finishing and must have started exactly one next screen.
     */
    private Intent routeAfterSplash() {
        SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void routesToLoginThenToProjectsOnceLoggedIn() {
        assertEquals(LoginActivity.class.getName(), routeAfterSplash().getComponent().getClassName());
        // The flag is written to the same prefs object the app reads, and commit() makes it
        // visible before the second splash starts.
        DialogHelper.prefs.prefs.edit().putBoolean("is_login", true).commit();
        assertEquals(SelectProjectActivity.class.getName(), routeAfterSplash().getComponent().getClassName());
    }
}

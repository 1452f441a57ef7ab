/*
 * Drives LoginActivity against the stub server: a good login, a refused login, an HTTP error and
 * an unreachable server. Each case types credentials, presses login, then runs the main looper
 * until the answer arrives from OkHttp's threads. After a failure the progress bar must be gone
 * and the screen must stay open.
 */
package co.galvavan.ppmmonitoring.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.network.Credentials;
import app.prefs.SecurePrefs;

import co.galvavan.ppmmonitoring.ServerTest;
import co.galvavan.ppmmonitoring.ui.project.SelectProjectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends ServerTest {

    /**
     * Fills both inputs and presses the button; the request runs asynchronously, so callers must
     * wait for its effect.
     */
    private LoginActivity typeAndSend(String email, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.binding.usernameInput.setText(email);
        activity.binding.passwordInput.setText(password);
        activity.binding.loginButton.performClick();
        return activity;
    }

    @Test
    public void loginStoresTheUserAndOpensProjects() {
        // A fresh SecurePrefs starts with no login, so anything found afterwards was stored by
        // this login.
        assertNull(new SecurePrefs().getLoginData());
        LoginActivity activity = typeAndSend("andi@example.com", "secret123");
        // Finishing is the sign that the answer was handled; the stored values are read only after
        // that.
        waitFor(activity::isFinishing);
        assertEquals(SelectProjectActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        SecurePrefs prefs = new SecurePrefs();
        assertTrue(prefs.prefs.getBoolean("is_login", false));
        assertNotNull(prefs.prefs.getString("token", null));
        // A new SecurePrefs reads what the activity committed and shows the stored login data
        // parses back to the user's name.
        assertEquals("Andi Wijaya", prefs.getLoginData().name);
    }

    @Test
    public void refusedLoginShowsTheServerMessage() {
        LoginActivity activity = typeAndSend("andi@example.com", "wrong");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast text comes from the server's answer, not from the app's own strings.
        assertEquals("Wrong email or password", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void unsuccessfulAnswerShowsTheError() {
        // Pointing the base URL at a path the stub answers with 401 turns the answer into an HTTP
        // error.
        Credentials.baseUrl = server.baseUrl() + "nowhere/";
        LoginActivity activity = typeAndSend("andi@example.com", "secret123");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("HTTP 401 Unauthorized", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
    }

    @Test
    public void unreachableServerShowsTheError() {
        // The server is stopped before the request, so the call fails at connection level. Only
        // the toast's presence is checked, because its text comes from that error.
        server.stop();
        Credentials.client = null;
        LoginActivity activity = typeAndSend("andi@example.com", "secret123");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
        assertTrue(!activity.isFinishing());
    }
}

/*
 * Robolectric tests of the profile, edit-profile, change-password, about and logout screens, each
 * run after a sign-in done in @Before. They check what each screen shows once its asynchronous
 * load lands. They also check that saved changes are read back by a freshly built screen, and that
 * a refused answer closes the progress dialog and shows the message as a toast or Snackbar. next()
 * pops the next started intent, and changePassword() fills in and submits the password form.
 */
package co.galvavan.ppmmonitoring.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.binding.EditProfileBinding;
import app.media.DialogHelper;
import app.profile.handlers.EditProfileViewModel;
import app.prefs.SecurePrefs;

import co.galvavan.ppmmonitoring.R;
import co.galvavan.ppmmonitoring.ServerTest;
import co.galvavan.ppmmonitoring.data.response.GetProfileResponse;
import co.galvavan.ppmmonitoring.ui.auth.LoginActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ProfileScreensTest extends ServerTest {

    /**
     * JUnit runs this before every test, so each screen starts with a signed-in user;
     * refusedTokenClosesTheProgressAndSaysSo removes the stored token afterwards to undo that.
     */
    @Before
    public void login() throws Exception {
        signIn("andi@example.com", "secret123");
    }

    /**
     * Returns the class name of the next intent the activity started and consumes that intent, so
     * successive calls see successive starts; if nothing was started, getComponent is called on
     * null and throws.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * The form's fields are used as the binding names them: emailInput takes the old password,
     * passwordInput the new one and nameInput the repeat. The form is submitted at once, and the
     * method returns without waiting for the answer.
     */
    private ChangePasswordActivity changePassword(String old, String typed, String repeated) {
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        activity.binding.emailInput.setText(old);
        activity.binding.passwordInput.setText(typed);
        activity.binding.nameInput.setText(repeated);
        activity.binding.submitButton.performClick();
        return activity;
    }

    @Test
    public void profileShowsTheUserAndOpensItsScreens() {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The name is checked without waiting, while the email waits, so the name must be on
        // screen right after setup and the email only after the load.
        assertEquals("Andi Wijaya", activity.binding.nameText.getText().toString());
        waitFor(() -> activity.binding.emailText.length() > 0);
        assertEquals("andi@example.com", activity.binding.emailText.getText().toString());
        assertEquals("081234567890", activity.binding.phoneText.getText().toString());
        // Each action starts one screen, and next() consumes that start before the following
        // action, so each check sees its own intent.
        activity.binding.editIcon.performClick();
        assertEquals(EditProfileActivity.class.getName(), next(activity));
        activity.binding.toolbar.toolbar.getMenu().performIdentifierAction(R.id.action_change_password, 0);
        assertEquals(ChangePasswordActivity.class.getName(), next(activity));
        activity.binding.toolbar.toolbar.getMenu().performIdentifierAction(R.id.action_about, 0);
        assertEquals(AboutActivity.class.getName(), next(activity));
    }

    @Test
    public void editedProfileIsSavedAndReadBack() {
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        EditProfileBinding binding = EditProfileActivity.getBinding(edit);
        // Waits for the loaded profile to fill the form before typing, so the loaded values land
        // first and the edits are what gets saved.
        waitFor(() -> binding.etName.length() > 0);
        assertEquals("andi", binding.etAddress.getText().toString());
        binding.etName.setText("Andi W.");
        binding.etPhone.setText("0811");
        binding.btnSave.performClick();
        waitFor(edit::isFinishing);
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());
        // A new ProfileActivity showing "Andi W." and "0811" proves the change outlived the edit
        // screen and not just its views.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        waitFor(() -> profile.binding.phoneText.length() > 0);
        assertEquals("Andi W.", profile.binding.nameText.getText().toString());
        assertEquals("0811", profile.binding.phoneText.getText().toString());
    }

    @Test
    public void refusedProfileLoadClosesTheProgressAndShowsTheMessage() {
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        GetProfileResponse refused = new GetProfileResponse();
        refused.message = "Profile not found";
        // ViewModelProvider with the activity as owner returns the view model instance the
        // activity already uses, so this value reaches the activity's observer without any
        // request.
        new ViewModelProvider(edit).get(EditProfileViewModel.class).getDataProfile().setValue(refused);
        // The progress dialog must be dismissed even though this answer carries no profile data.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        waitFor(() -> edit.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        TextView message = edit.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Profile not found", message.getText().toString());
    }

    @Test
    public void refusedTokenClosesTheProgressAndSaysSo() {
        // Removing the stored token leaves the three requests that follow unauthorized.
        DialogHelper.prefs.prefs.edit().remove("token").commit();
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // Toast counts 1, 2 and 3 check that loading the profile, saving it and changing the
        // password each report their own refusal once, in that order.
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        EditProfileActivity.getBinding(edit).btnSave.performClick();
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        changePassword("secret123", "fresh789", "fresh789");
        waitFor(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("HTTP 401 Unauthorized", ShadowToast.getTextOfLatestToast());
        // After all three failures the latest progress dialog must be closed.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void changedPasswordIsTheOneLoginAccepts() {
        // After the change, logging in with the new password must finish LoginActivity, which the
        // test takes as the login being accepted.
        ChangePasswordActivity activity = changePassword("secret123", "fresh789", "fresh789");
        waitFor(activity::isFinishing);
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.usernameInput.setText("andi@example.com");
        login.binding.passwordInput.setText("fresh789");
        login.binding.loginButton.performClick();
        waitFor(login::isFinishing);
    }

    @Test
    public void wrongOldPasswordKeepsTheScreenWithTheServerMessage() {
        // A wrong old password must leave the screen open, with the server's message in a
        // Snackbar.
        ChangePasswordActivity activity = changePassword("wrong", "fresh789", "fresh789");
        waitFor(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Old password is wrong", message.getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("PPM Monitoring\nVersion 1.0", activity.binding.title.getText().toString());
    }

    @Test
    public void logoutClearsTheLoginAndLandsOnLogin() throws Exception {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // A file in the cache directory lets the test check that logout empties the cache.
        File cached = new File(activity.getCacheDir(), "cached.jpg");
        assertTrue(cached.createNewFile());
        activity.binding.toolbar.toolbar.getMenu().performIdentifierAction(R.id.action_logout, 0);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        assertFalse(new SecurePrefs().prefs.getBoolean("is_login", false));
        assertFalse(cached.exists());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK clears the existing task, so the profile and earlier screens
        // are not kept behind the login screen.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}

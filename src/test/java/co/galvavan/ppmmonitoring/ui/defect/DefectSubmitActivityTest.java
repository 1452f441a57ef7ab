/*
 * Covers DefectSubmitActivity for a signed-in user with a marked picture on disk. Each test opens
 * the screen for a project, waits for its locations, and sends a caption through the confirmation
 * dialog. Results are checked on the screen and in the project's findings, read through
 * HomeViewModel. Project TWR has several locations and shows a spinner. RSD has one location,
 * which is chosen without it.
 */
package co.galvavan.ppmmonitoring.ui.defect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import app.home.HomeViewModel;
import app.media.DialogHelper;

import co.galvavan.ppmmonitoring.R;
import co.galvavan.ppmmonitoring.ServerTest;
import co.galvavan.ppmmonitoring.data.response.ListSrfResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class DefectSubmitActivityTest extends ServerTest {

    /** Opens the screen for a project with a marked picture and waits for its locations. */
    private DefectSubmitActivity open(String code) throws Exception {
        // The session must be stored before the screen starts, because it loads locations as soon
        // as it is created.
        signIn("andi@example.com", "secret123");
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "marked.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        DefectSubmitActivity activity = Robolectric.buildActivity(DefectSubmitActivity.class,
                new Intent().putExtra("code", code).putExtra("file_path", file.getPath())).setup().get();
        // Locations arrive on OkHttp's threads; the tests pick from them only after the list is
        // filled.
        waitFor(() -> !activity.locations.isEmpty());
        return activity;
    }

    /**
     * The submit button only asks for confirmation; the positive button of the latest alert dialog
     * actually sends.
     */
    private static void send(DefectSubmitActivity activity, String caption) {
        activity.binding.etCaption.setText(caption);
        activity.binding.btnSubmit.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static List<ListSrfResponse.Data> findings(String code) {
        // Builds a new view model and waits until its LiveData holds the server's list for the
        // project.
        LiveData<ListSrfResponse> list = new HomeViewModel().getListSrf(code, "", "", 0);
        waitFor(() -> list.getValue() != null);
        return list.getValue().data;
    }

    @Test
    public void submittedDefectAppearsInTheFindings() throws Exception {
        DefectSubmitActivity activity = open("TWR");
        assertEquals(View.VISIBLE, activity.binding.spinnerDefectUnit.getVisibility());
        // Entry 2 must map to code TWR-U15C. Idling lets the spinner's selection callback set
        // codeUnit.
        activity.binding.spinnerDefectUnit.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("TWR-U15C", activity.codeUnit);
        send(activity, "Cracked tile");
        // The counter shows characters left: "Cracked tile" is 12 characters, so 188 means a limit
        // of 200.
        assertEquals("188", activity.binding.tvRemainChar.getText().toString());
        waitFor(activity::isFinishing);
        assertEquals("Defect submitted", shadowOf(activity).getResultIntent().getStringExtra("messages"));
        // The new finding comes first in the list, with the chosen location's name and the status
        // Open.
        ListSrfResponse.Data added = findings("TWR").get(0);
        assertEquals("Cracked tile", added.desc);
        assertEquals("Unit 15C", added.location);
        assertEquals("Open", added.status);
    }

    @Test
    public void singleLocationIsPickedWithoutTheSpinner() throws Exception {
        DefectSubmitActivity activity = open("RSD");
        // With one location the spinner stays INVISIBLE, keeping its space, and that location's
        // code is used directly.
        assertEquals(View.INVISIBLE, activity.binding.spinnerDefectUnit.getVisibility());
        assertEquals("RSD-B01", activity.codeUnit);
    }

    private static void assertRefused(DefectSubmitActivity activity) {
        // The snackbar is looked up by its text view id; the wait ends when one is shown.
        waitFor(() -> activity.findViewById(R.id.snackbar_text) != null);
        TextView snack = activity.findViewById(R.id.snackbar_text);
        assertEquals("HTTP 401 Unauthorized", snack.getText().toString());
        assertFalse(activity.isFinishing());
        // Whatever alert dialog was shown last must be closed once the error is shown.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void refusedTokenClosesTheProgressAndSaysSo() throws Exception {
        DefectSubmitActivity sent = open("RSD");
        // The token is removed after the first screen has loaded its locations. A second screen
        // built from the same Intent is then refused while loading, and the first is refused when
        // it sends.
        DialogHelper.prefs.prefs.edit().remove("token").commit();
        assertRefused(Robolectric.buildActivity(DefectSubmitActivity.class, sent.getIntent()).setup().get());
        // One snackbar shows at a time: let that one time out first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        send(sent, "Cracked tile");
        assertRefused(sent);
    }

    @Test
    public void emptyCaptionShowsMustFilledAndSendsNothing() throws Exception {
        DefectSubmitActivity activity = open("RSD");
        // An empty caption is confirmed, yet the screen must show must_filled and stay open.
        send(activity, "");
        shadowOf(Looper.getMainLooper()).idle();
        TextView snack = activity.findViewById(R.id.snackbar_text);
        assertEquals(activity.getString(R.string.must_filled), snack.getText().toString());
        assertFalse(activity.isFinishing());
        // RSD still has its one finding, so nothing was sent.
        assertEquals(1, findings("RSD").size());
    }
}

/*
 * Covers DefectDrawActivity from camera result to submit screen. Each test signs in, lets the
 * activity ask for a photo, writes a small JPEG where the camera URI points, then returns
 * RESULT_OK. Picking a place from the list dialog must watermark the picture with the place and
 * the user's name, then start DefectSubmitActivity for a result. The last option instead opens a
 * typed-place dialog whose cancel brings the list back.
 */
package co.galvavan.ppmmonitoring.ui.defect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import co.galvavan.ppmmonitoring.R;
import co.galvavan.ppmmonitoring.ServerTest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class DefectDrawActivityTest extends ServerTest {

    /** FileProvider keeps each authority's folders for the process; every test has new ones. */
    @Before
    public void forgetFileProviderFolders() throws Exception {
        // The cache is a private static field, so it is reached by reflection and read with
        // get(null).
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Opens the screen for project TWR and hands in a photo as the camera app's answer. */
    private DefectDrawActivity photoTaken() throws Exception {
        // Signing in first stores the login data the user-name watermark is taken from.
        signIn("andi@example.com", "secret123");
        DefectDrawActivity activity = Robolectric.buildActivity(DefectDrawActivity.class,
                new Intent().putExtra("code", "TWR")).setup().get();
        // Creating the activity already starts the camera for a result, so no click is needed.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri uri = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera app writes the file the URI names ("photos" is the app's cache folder).
        try (OutputStream out = new FileOutputStream(new File(activity.getCacheDir(), uri.getLastPathSegment()))) {
            // A 40×30 JPEG gives the activity a real, decodable file at the camera's output path.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data Intent, because the picture travels in the file, not in the
        // result.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        return activity;
    }

    /**
     * Clicks an item in the newest list dialog, then idles the main looper so the work posted by
     * the click runs before the asserts.
     */
    private static void choosePlace(int which) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void chosenPlaceMarksThePictureAndOpensSubmit() throws Exception {
        DefectDrawActivity activity = photoTaken();
        // Index 1 is the option whose text is expected on the watermark.
        choosePlace(1);
        assertEquals("Bedroom", DefectDrawActivity.getBinding(activity).tvPlaceWatermark.getText().toString());
        assertEquals("Andi Wijaya", DefectDrawActivity.getBinding(activity).tvPicWatermark.getText().toString());
        Intent submit = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(DefectSubmitActivity.class.getName(), submit.getComponent().getClassName());
        assertEquals("TWR", submit.getStringExtra("code"));
        // A non-empty file at file_path shows the marked picture was written before the submit
        // screen opened.
        assertTrue(new File(submit.getStringExtra("file_path")).length() > 0);
        // The submit screen's OK result with a messages extra must close this screen and pass the
        // same message on as its own result.
        shadowOf(activity).receiveResult(submit, Activity.RESULT_OK, new Intent().putExtra("messages", "Sent"));
        assertTrue(activity.isFinishing());
        assertEquals("Sent", shadowOf(activity).getResultIntent().getStringExtra("messages"));
    }

    @Test
    public void lastOptionTakesATypedPlaceAndCancelAsksAgain() throws Exception {
        DefectDrawActivity activity = photoTaken();
        // The last entry of placeOptions is the one that asks for a typed place.
        int other = activity.placeOptions.length - 1;
        choosePlace(other);
        // The typed-place dialog is the only fragment, so index 0 reaches it.
        Dialog comment = ((DialogFragment) activity.getSupportFragmentManager().getFragments().get(0)).getDialog();
        // Cancel must bring the place list back, which the next choosePlace relies on.
        comment.findViewById(R.id.btn_cancel).performClick();
        choosePlace(other);
        // Choosing again shows a new dialog, so the fragment is looked up afresh instead of
        // reusing the cancelled one.
        comment = ((DialogFragment) activity.getSupportFragmentManager().getFragments().get(0)).getDialog();
        ((EditText) comment.findViewById(R.id.et_comment)).setText("Stairwell 3");
        comment.findViewById(R.id.btn_save).performClick();
        assertEquals("Stairwell 3", DefectDrawActivity.getBinding(activity).tvPlaceWatermark.getText().toString());
        assertEquals(DefectSubmitActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}

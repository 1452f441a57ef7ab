/*
 * Robolectric unit tests for helper classes outside the screens. They cover the field-numbered
 * parcel, the Moshi adapters for four response types, EXIF-based picture turning, recursive file
 * deletion, and a main-looper handler factory with its dispatcher. Each test builds its own
 * inputs, so none depends on another's state.
 */
package co.galvavan.ppmmonitoring;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;

import androidx.exifinterface.media.ExifInterface;

import app.media.DialogHelper;
import app.media.ExifRotator;
import app.parcel.BaseParcel;
import app.parcel.FieldParcel;

import co.galvavan.ppmmonitoring.data.response.DefectSubmitResponse;
import co.galvavan.ppmmonitoring.data.response.GetProfileResponse;
import co.galvavan.ppmmonitoring.data.response.ListLocationResponse;
import co.galvavan.ppmmonitoring.data.response.ListSrfResponse;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.awt.image.BufferedImage;
import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.AndroidKeyStoreStandIn;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    /**
     * Fields are written with ids 1, 2 and 4, one holding a nested child, then read back from the
     * same Parcel after rewinding it.
     */
    @Test
    public void fieldParcelReadsFieldsBackById() {
        Parcel parcel = Parcel.obtain();
        FieldParcel out = new FieldParcel(parcel);
        out.startField(1);
        // A null array is written on purpose; reading must give null back, not an empty array.
        out.writeByteArray(null);
        out.startField(2);
        BaseParcel child = out.createChild();
        child.startField(1);
        child.writeString("inner");
        child.endField();
        out.startField(4);
        out.writeByteArray(new byte[] {1, 2, 3});
        out.endField();

        // The writer has left the position at the end, so it must go back to 0 before a reader can
        // see the data.
        parcel.setDataPosition(0);
        FieldParcel in = new FieldParcel(parcel);
        assertTrue(in.seekField(1));
        assertNull(in.readByteArray());
        assertTrue(in.seekField(2));
        BaseParcel inner = in.createChild();
        assertTrue(inner.seekField(1));
        assertEquals("inner", inner.readString());
        // No field 3 was written. The failed seek must not consume field 4, which is found next.
        assertFalse(in.seekField(3));
        assertTrue(in.seekField(4));
        assertArrayEquals(new byte[] {1, 2, 3}, in.readByteArray());
        // Seeking past the last field must report false rather than throw.
        assertFalse(in.seekField(5));
    }

    @Test
    public void moshiUsesTheGeneratedAdapters() throws Exception {
        Moshi moshi = new Moshi.Builder().build();
        Object[][] cases = {
                {ListLocationResponse.class, "{\"status\":true,\"message\":\"ok\",\"data\":[{\"code\":\"TWR-U12A\",\"name\":\"Unit 12A\"}]}"},
                {ListSrfResponse.class, "{\"status\":false,\"message\":\"Project not found\"}"},
                {DefectSubmitResponse.class, "{\"status\":true,\"data\":{},\"message\":\"Saved\"}"},
                {GetProfileResponse.Data.class, "{\"username\":\"andi\",\"user_fullname\":\"Andi Wijaya\",\"user_phone\":\"0812\",\"user_email\":\"andi@example.com\"}"}};
        for (Object[] c : cases) {
            JsonAdapter<Object> adapter = moshi.adapter((Class<Object>) c[0]);
            // The adapter's toString prefix shows that Moshi found the generated adapter instead
            // of falling back to reflection.
            assertTrue(adapter.toString().startsWith("GeneratedJsonAdapter("));
            // Round trip with an unknown key spliced in by replacing the opening brace:
            // `{"status":...}` becomes `{"extra":[1],"status":...}`. Output equal to the original
            // shows that unknown keys are skipped, keys are written in the case's order, and an
            // absent data field stays absent (the ListSrfResponse case).
            assertEquals(c[1], adapter.toJson(adapter.fromJson("{\"extra\":[1]," + ((String) c[1]).substring(1))));
        }
        assertEquals("Project not found", moshi.adapter(ListSrfResponse.class).fromJson((String) cases[1][1]).message);
        // Each refusal checks Moshi's exact message, which names the missing or null property and
        // its JSON path.
        assertRefused(moshi.adapter(GetProfileResponse.Data.class), "{\"username\":\"andi\"}",
                "Required value 'userFullname' (JSON name 'user_fullname') missing at $");
        assertRefused(moshi.adapter(ListLocationResponse.class), "{\"status\":true,\"message\":\"\",\"data\":null}",
                "Non-null value 'data' was null at $.data");
        assertRefused(moshi.adapter(DefectSubmitResponse.class), "{\"message\":\"Saved\"}",
                "Required value 'status' missing at $");
    }

    private static void assertRefused(JsonAdapter<?> adapter, String json, String message) throws Exception {
        try {
            adapter.fromJson(json);
            // AssertionError is not a JsonDataException, so it passes through the catch and fails
            // the test when the JSON is accepted.
            throw new AssertionError("accepted " + json);
        } catch (JsonDataException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void exifRotatorTurnsOnlyTurnedPictures() throws Exception {
        File jpeg = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        // One 40×20 JPEG is reused; each pass only rewrites its orientation tag.
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        for (String orientation : new String[] {"6", "1"}) {
            ExifInterface exif = new ExifInterface(jpeg.getPath());
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
            exif.saveAttributes();
            Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
            // Orientation 6 (turned a quarter) must swap the sides to 20×40. Orientation 1
            // (upright) must return the very same Bitmap instance.
            Bitmap upright = ExifRotator.INSTANCE.rotateBitmap(jpeg.getPath(), bitmap);
            if (orientation.equals("1")) {
                assertSame(bitmap, upright);
            } else {
                assertEquals(20, upright.getWidth());
                assertEquals(40, upright.getHeight());
            }
        }
    }

    @Test
    public void deleteRecursiveRemovesATreeAndRefusesAMissingPath() throws Exception {
        AndroidKeyStoreStandIn.install();
        File root = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tree");
        // The tree has a nested folder holding a file plus a top-level file, so both deep and
        // shallow entries must be removed.
        new File(root, "a/b").mkdirs();
        assertTrue(new File(root, "a/b/c.txt").createNewFile());
        assertTrue(new File(root, "d.txt").createNewFile());
        assertTrue(DialogHelper.deleteRecursive(root));
        assertFalse(root.exists());
        // Once the root is gone, a second call must return false.
        assertFalse(DialogHelper.deleteRecursive(root));
    }

    @Test
    public void asyncHandlerMarksItsMessagesAndRunsTheMainDispatcher() {
        for (boolean async : new boolean[] {true, false}) {
            Handler handler = f.a.n1.c.a(Looper.getMainLooper(), async);
            Message message = handler.obtainMessage();
            // Android sets the asynchronous flag as the handler enqueues a message, so the message
            // must be sent before the flag is checked.
            handler.sendMessage(message);
            assertEquals(async, message.isAsynchronous());
        }
        // A one-element array lets the lambda record that it ran, since captured locals must be
        // effectively final.
        boolean[] ran = {false};
        f.a.n1.c.dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> ran[0] = true);
        // The block is expected to run only when the main looper is idled, so the check comes
        // after.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
    }
}

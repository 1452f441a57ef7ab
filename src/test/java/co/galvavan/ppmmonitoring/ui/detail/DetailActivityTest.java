/*
 * Covers the finding detail screen, its status history screen and the zoom screen against the stub
 * server. Detail tests sign in, open a project and finding code, and wait until the code appears
 * on screen, so the answer has been bound. Clicks are followed through DetailClickListener to the
 * next screen's Intent, which the status test feeds into DetailStatusActivity. The zoom test
 * drives TouchImageView with synthetic two-finger events.
 */
package co.galvavan.ppmmonitoring.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.galvavan.ppmmonitoring.R;
import co.galvavan.ppmmonitoring.ServerTest;
import co.galvavan.ppmmonitoring.helper.TouchImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class DetailActivityTest extends ServerTest {

    /**
     * Both extras identify the finding: the project code and the finding's own code.
     */
    private DetailActivity open(String srfCode) throws Exception {
        signIn("andi@example.com", "secret123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("extra_code", "TWR").putExtra("extra_srf_code", srfCode);
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        // contentEquals compares against the CharSequence without converting it first.
        waitFor(() -> srfCode.contentEquals(activity.binding.tvCodeDetail.getText()));
        return activity;
    }

    @Test
    public void detailShowsTheFindingWithAnEmptyRequesterAsDash() throws Exception {
        DetailActivity activity = open("TWR-003");
        assertEquals("Lobby", activity.binding.tvLocationDetail.getText().toString());
        assertEquals("Broken light in the lobby ceiling", activity.binding.tvDescDetail.getText().toString());
        assertEquals("Open", activity.binding.tvStatusDetail.getText().toString());
        // The finding has an empty requester, which the screen must show as a single dash.
        assertEquals("-", activity.binding.tvRequestByDetail.getText().toString());
        // The loading dialog must be closed once the answer is shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        activity.binding.ivImageDetail.performClick();
        Intent zoom = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZoomImageActivity.class.getName(), zoom.getComponent().getClassName());
        // The image extra is the absolute URL on the stub server, passed on unchanged.
        assertEquals(server.baseUrl() + "images/finding.png", zoom.getStringExtra("extra_image"));
    }

    @Test
    public void refusedTokenClosesTheProgressAndSaysSo() {
        // No sign-in happens here, so the request goes without a stored token and the stub answers
        // 401.
        Robolectric.buildActivity(DetailActivity.class, new Intent()
                .putExtra("extra_code", "TWR").putExtra("extra_srf_code", "TWR-003")).setup();
        waitFor(() -> "HTTP 401 Unauthorized".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void statusScreenListsTheLogWithTheLastDividerHidden() throws Exception {
        DetailActivity activity = open("TWR-001");
        activity.binding.btnStatusDetail.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The status screen is built from the exact Intent the detail screen started, so the whole
        // finding arrives with it.
        DetailStatusActivity status = Robolectric.buildActivity(DetailStatusActivity.class, intent).setup().get();
        RecyclerView list = status.binding.recyclerView;
        // The log has three entries; the wait also covers the RecyclerView laying them out.
        waitFor(() -> list.getChildCount() == 3);
        View last = list.getChildAt(2);
        assertEquals("Done", ((TextView) last.findViewById(R.id.tv_status_detail_status)).getText().toString());
        assertEquals("By Budi Santoso", ((TextView) last.findViewById(R.id.tv_name_detail_status)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.view4).getVisibility());
        // The divider shows under every entry except the last.
        assertEquals(View.GONE, last.findViewById(R.id.view4).getVisibility());
    }

    /**
     * With no rotation, the matrix's X scale entry is the image's current zoom.
     */
    private static float scale(TouchImageView view) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Two fingers 200 px apart about (160, 200), then spread to 600 px. */
    private static void pinch(View view) {
        // The second pointer gets id 1 so the pointer-down, move and pointer-up events can tell
        // the two fingers apart.
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        // Shifting 1 by 8 puts pointer index 1 into the action, the same as using
        // ACTION_POINTER_INDEX_SHIFT.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN | 1 << 8, MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_POINTER_UP | 1 << 8};
        // Each spread scales the half-distance of 100 px. At 1 the fingers sit at x 60 and 260,
        // 200 apart. At 3 they sit at −140 and 460, 600 apart.
        float[] spreads = {1, 1, 1.5f, 3, 3};
        for (int i = 0; i < actions.length; i++) {
            float half = 100 * spreads[i];
            MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            at[0].x = 160 - half; at[1].x = 160 + half; at[0].y = at[1].y = 200;
            // The first event carries one pointer and the others two. Event times step by 20 ms so
            // the detector sees an ordered gesture.
            view.dispatchTouchEvent(MotionEvent.obtain(0, i * 20, actions[i], i == 0 ? 1 : 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        }
    }

    @Test
    public void zoomScreenZoomsThePictureByPinch() {
        ZoomImageActivity zoom = Robolectric.buildActivity(ZoomImageActivity.class).setup().get();
        TouchImageView image = zoom.binding.touchImage;
        image.setImageDrawable(new BitmapDrawable(zoom.getResources(), Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)));
        float fitted = scale(image);
        pinch(image);
        // The finger distance tripled from 200 to 600 px, so the scale must have grown by more
        // than half.
        assertTrue(scale(image) > fitted * 1.5f);
    }
}

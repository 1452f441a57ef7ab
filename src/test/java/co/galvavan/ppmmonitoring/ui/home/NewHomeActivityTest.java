/*
 * Robolectric tests of the findings screen, NewHomeActivity, and its HomeViewModel, run as a
 * signed-in user except where a refused login is the point. Each screen test builds the activity
 * through open(), waits for asynchronous answers to reach the views, then drives a search, a tap,
 * the filter dialog or the add button. It then checks the next started intent or the visible rows.
 * shown() turns the laid-out rows into one string so that a whole list is compared in one step.
 */
package co.galvavan.ppmmonitoring.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.FilterDialog;
import app.home.HomeViewModel;

import co.galvavan.ppmmonitoring.R;
import co.galvavan.ppmmonitoring.ServerTest;
import co.galvavan.ppmmonitoring.data.response.ListSrfResponse;
import co.galvavan.ppmmonitoring.ui.defect.DefectDrawActivity;
import co.galvavan.ppmmonitoring.ui.detail.DetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class NewHomeActivityTest extends ServerTest {

    /**
     * Signs in before the activity is built, so its first load already runs as that user; the
     * "code" extra names the project and "type" the kind of findings to list ("public" or "unit"),
     * and setup() takes the activity through create, start and resume.
     */
    private NewHomeActivity open(String type) throws Exception {
        signIn("andi@example.com", "secret123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewHomeActivity.class)
                .putExtra("code", "TWR").putExtra("type", type);
        return Robolectric.buildActivity(NewHomeActivity.class, intent).setup().get();
    }

    /** The finding codes the list shows, top to bottom. */
    private static String shown(NewHomeActivity activity) {
        // Only rows the RecyclerView has laid out as children are read, so this reflects the
        // screen rather than the adapter, and an empty list gives "". Two rows give "TWR-004
        // TWR-003 ", and trim drops the last space.
        RecyclerView list = activity.binding.rvFinding;
        StringBuilder codes = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            codes.append(((TextView) list.getChildAt(i).findViewById(R.id.tv_code_finding)).getText()).append(' ');
        }
        return codes.toString().trim();
    }

    @Test
    public void listShowsFindingsSearchNarrowsAndTapOpensDetail() throws Exception {
        NewHomeActivity activity = open("public");
        // The list fills only after the response arrives, so the test waits for it; the expected
        // order puts TWR-004 above TWR-003.
        waitFor(() -> shown(activity).equals("TWR-004 TWR-003"));
        activity.binding.etSearch.setText("lobby");
        // The search is submitted through the keyboard's search action, as pressing the search key
        // would; the text is set first so the action has a term to send.
        activity.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> shown(activity).equals("TWR-003"));
        // Tapping the only remaining row must open DetailActivity with the project code under
        // "extra_code" and the finding code under "extra_srf_code".
        activity.binding.rvFinding.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("TWR", detail.getStringExtra("extra_code"));
        assertEquals("TWR-003", detail.getStringExtra("extra_srf_code"));
    }

    @Test
    public void eachRequestAnswersInItsOwnLiveData() throws Exception {
        signIn("andi@example.com", "secret123");
        HomeViewModel viewModel = new HomeViewModel();
        // Both calls share one view model but pass a last argument of 0 and 3; two separate
        // answers, of 2 rows and 1 row, show that the second request does not overwrite the first
        // one's LiveData.
        LiveData<ListSrfResponse> unit = viewModel.getListSrf("TWR", "unit", "", 0);
        LiveData<ListSrfResponse> done = viewModel.getListSrf("TWR", "unit", "", 3);
        waitFor(() -> unit.getValue() != null && done.getValue() != null);
        assertEquals(2, unit.getValue().data.size());
        assertEquals(1, done.getValue().data.size());
    }

    @Test
    public void refusedTokenStopsRefreshingAndSaysSo() {
        // There is no signIn here, so the list request is refused; the screen must show the error
        // as a toast and stop the pull-to-refresh spinner.
        NewHomeActivity activity = Robolectric.buildActivity(NewHomeActivity.class,
                new Intent().putExtra("code", "TWR").putExtra("type", "unit")).setup().get();
        waitFor(() -> "HTTP 401 Unauthorized".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.binding.swipeHome.isRefreshing());
    }

    @Test
    public void filterChangesWhatTheListShows() throws Exception {
        NewHomeActivity activity = open("unit");
        waitFor(() -> shown(activity).equals("TWR-002 TWR-001"));
        activity.binding.btnFilter.performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("filter") != null);
        FilterDialog dialog = (FilterDialog) activity.getSupportFragmentManager().findFragmentByTag("filter");
        RadioGroup group = dialog.requireView().findViewById(R.id.rg_filter);
        // The fourth radio button (index 3) should reload the list down to one finding and leave
        // srfType at 3, which the last assertion checks once the dialog is gone.
        group.getChildAt(3).performClick();
        waitFor(() -> shown(activity).equals("TWR-001"));
        dialog.requireView().findViewById(R.id.btn_filter_close).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("filter") == null);
        assertEquals(3, activity.srfType);
    }

    @Test
    public void newDefectStartsDrawingAndShowsItsMessage() throws Exception {
        NewHomeActivity activity = open("unit");
        activity.binding.fabAdd.performClick();
        // The add button must start DefectDrawActivity for a result and pass the project code
        // under "code".
        ShadowActivity.IntentForResult draw = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DefectDrawActivity.class.getName(), draw.intent.getComponent().getClassName());
        assertEquals("TWR", draw.intent.getStringExtra("code"));
        // Handing back RESULT_OK with a "messages" extra must make the home screen show that text
        // in a Snackbar.
        shadowOf(activity).receiveResult(draw.intent, Activity.RESULT_OK,
                new Intent().putExtra("messages", "Defect sent"));
        waitFor(() -> activity.findViewById(R.id.snackbar_text) != null);
        assertEquals("Defect sent", ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString());
    }
}

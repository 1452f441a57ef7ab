/*
 * Robolectric tests of the project list screen. Once signed in, it loads the projects, and a
 * tapped row opens SelectRequestTypeActivity with that project's fields as extras. A manual
 * refresh reloads the list, while a refused token or a stopped server ends the refresh and shows a
 * toast. open() returns only after the first load has ended, judged by the refresh spinner
 * stopping.
 */
package co.galvavan.ppmmonitoring.ui.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.network.Credentials;
import app.project.handlers.SelectProjectRefreshListener;

import co.galvavan.ppmmonitoring.R;
import co.galvavan.ppmmonitoring.ServerTest;
import co.galvavan.ppmmonitoring.ui.profile.ProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SelectProjectActivityTest extends ServerTest {

    private SelectProjectActivity open() throws Exception {
        signIn("andi@example.com", "secret123");
        SelectProjectActivity activity = Robolectric.buildActivity(SelectProjectActivity.class).setup().get();
        // The spinner stopping is taken as the end of the first load, whichever way it ended.
        waitFor(() -> !activity.binding.swipeRefresh.isRefreshing());
        return activity;
    }

    @Test
    public void listsProjectsAndATapOpensOne() throws Exception {
        SelectProjectActivity activity = open();
        assertEquals(2, activity.adapter.getItemCount());
        // Measuring and laying out the list at 360 by 640 pixels makes it create its row views, so
        // getChildAt has rows to return.
        activity.binding.recyclerView.measure(0, 0);
        activity.binding.recyclerView.layout(0, 0, 360, 640);
        TextView count = activity.binding.recyclerView.getChildAt(0).findViewById(R.id.tv_count_select_project);
        assertEquals("4", count.getText().toString());
        // Row 1 is the second project, RSD; its image and report URLs come back absolute, built on
        // the server's base URL.
        activity.binding.recyclerView.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectRequestTypeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("RSD", intent.getStringExtra("data_code"));
        assertEquals("Green Residence", intent.getStringExtra("data_name"));
        assertEquals(server.baseUrl() + "images/residence.png", intent.getStringExtra("data_image"));
        assertEquals(1, intent.getIntExtra("data_count_unit", -1));
        assertEquals(0, intent.getIntExtra("data_count_public", -1));
        assertEquals(server.baseUrl() + "report?code=RSD", intent.getStringExtra("data_url"));

        // The toolbar's first menu item must open ProfileActivity.
        activity.binding.toolbar.toolbar.getMenu().performIdentifierAction(
                activity.binding.toolbar.toolbar.getMenu().getItem(0).getItemId(), 0);
        assertEquals(ProfileActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refreshReplacesTheList() throws Exception {
        SelectProjectActivity activity = open();
        // The listener is called by hand as a swipe would call it, with the spinner set first; 2
        // items afterwards, not 4, show that the reload replaced the list instead of appending to
        // it.
        activity.binding.swipeRefresh.setRefreshing(true);
        new SelectProjectRefreshListener(activity).onRefresh();
        waitFor(() -> !activity.binding.swipeRefresh.isRefreshing());
        assertEquals(2, activity.adapter.getItemCount());
    }

    @Test
    public void refusedTokenStopsRefreshingAndSaysSo() {
        SelectProjectActivity activity = Robolectric.buildActivity(SelectProjectActivity.class).setup().get();
        waitFor(() -> "HTTP 401 Unauthorized".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.binding.swipeRefresh.isRefreshing());
    }

    @Test
    public void unreachableServerStopsRefreshingAndSaysSo() throws Exception {
        // With the server stopped, the test asks only for some toast, since the connection error
        // text is not fixed; the adapter must stay empty.
        server.stop();
        Credentials.client = null;
        SelectProjectActivity activity = Robolectric.buildActivity(SelectProjectActivity.class).setup().get();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(activity.binding.swipeRefresh.isRefreshing());
        assertEquals(0, activity.adapter.getItemCount());
    }
}

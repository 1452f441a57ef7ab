/*
 * Robolectric test that SelectRequestTypeActivity shows the project passed in its extras, and that
 * its second and third cards open the public findings list and the report page. The extras use the
 * same keys that SelectProjectActivity puts on its intent.
 */
package co.galvavan.ppmmonitoring.ui.project;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import co.galvavan.ppmmonitoring.ui.home.NewHomeActivity;
import co.galvavan.ppmmonitoring.ui.report.ReportActivity;

import co.galvavan.ppmmonitoring.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SelectRequestTypeActivityTest extends ServerTest {

    @Test
    public void showsTheProjectAndOpensItsFindingsAndReport() {
        Intent start = new Intent().putExtra("data_code", "TWR").putExtra("data_name", "Harbour Tower")
                .putExtra("data_image", server.baseUrl() + "images/tower.png")
                .putExtra("data_count_unit", 2).putExtra("data_count_public", 1)
                .putExtra("data_url", server.baseUrl() + "report?code=TWR");
        SelectRequestTypeActivity activity = Robolectric.buildActivity(SelectRequestTypeActivity.class,
                start.setClassName("co.galvavan.ppmmonitoring", SelectRequestTypeActivity.class.getName())).setup().get();
        assertEquals("Harbour Tower", activity.binding.titleText.getText().toString());
        // The subtitle is built from the two count extras, 2 and 1.
        assertEquals("2 unit, 1 public findings", activity.binding.subtitleText.getText().toString());

        // cardTwo must open NewHomeActivity with type "public", and cardThree must pass the report
        // URL on unchanged.
        activity.binding.cardTwo.performClick();
        Intent findings = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewHomeActivity.class.getName(), findings.getComponent().getClassName());
        assertEquals("TWR", findings.getStringExtra("code"));
        assertEquals("public", findings.getStringExtra("type"));

        activity.binding.cardThree.performClick();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(server.baseUrl() + "report?code=TWR", report.getStringExtra("data_url"));
    }
}

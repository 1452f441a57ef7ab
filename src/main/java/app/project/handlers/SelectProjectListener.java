/*
 * Opens the request-type screen for the project picked in the list. It copies the project's code,
 * name, image, unit count, public count and url into the launching intent.
 */
package app.project.handlers;

import android.content.Intent;

import co.galvavan.ppmmonitoring.ui.project.SelectProjectActivity;
import co.galvavan.ppmmonitoring.ui.project.SelectRequestTypeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SelectProjectListener implements ProjectListAdapter.ProjectSelectCallback {
    public final SelectProjectActivity activity;

    public SelectProjectListener(SelectProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProjectSelected(String code, String name, String image, int countUnit, int countPublic, String url) {
        // The four string values must be non-null; any null throws before the screen opens.
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(url, "url");
        Intent intent = new Intent(this.activity, SelectRequestTypeActivity.class);
        // The receiving screen must read the same data_ keys, and the two counts are stored as int
        // extras.
        intent.putExtra("data_code", code);
        intent.putExtra("data_name", name);
        intent.putExtra("data_image", image);
        intent.putExtra("data_count_unit", countUnit);
        intent.putExtra("data_count_public", countPublic);
        intent.putExtra("data_url", url);
        this.activity.startActivity(intent);
    }
}

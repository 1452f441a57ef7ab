/*
 * Turns a click on the finding detail screen into a screen change, chosen by the which code given
 * at construction. Code 0 opens ZoomImageActivity with only the image, and every other code opens
 * DetailStatusActivity with the whole finding.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import co.galvavan.ppmmonitoring.data.response.SrfDetailResponse;
import co.galvavan.ppmmonitoring.ui.detail.DetailActivity;
import co.galvavan.ppmmonitoring.ui.detail.DetailStatusActivity;
import co.galvavan.ppmmonitoring.ui.detail.ZoomImageActivity;

/**
 * 0: the image opens the zoomed image; 1: the status button opens the status history.
 */
public final class DetailClickListener implements View.OnClickListener {

    public final int which;
    public final DetailActivity activity;
    public final SrfDetailResponse.Data data;

    public DetailClickListener(int which, DetailActivity activity, SrfDetailResponse.Data data) {
        this.which = which;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Only 0 is tested, so 1 and any other value reach the status screen.
        if (which == 0) {
            intent = new Intent(activity, ZoomImageActivity.class).putExtra("extra_image", data.image);
        } else {
            // The whole Data object goes in one extra, so the receiving screen gets every field,
            // not just the image.
            intent = new Intent(activity, DetailStatusActivity.class).putExtra("extra_data", data);
        }
        activity.startActivity(intent);
    }
}

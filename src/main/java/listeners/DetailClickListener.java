package listeners;

import android.view.View;

import co.galvavan.ppmmonitoring.data.response.SrfDetailResponse;
import co.galvavan.ppmmonitoring.ui.detail.DetailActivity;

/**
 * 0: the image opens the zoomed image; 1: the status button opens the status history.
 * (Its issue completes it.)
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
    }
}

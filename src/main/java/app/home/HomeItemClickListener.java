/*
 * Opens DetailActivity for a tapped finding, passing the home screen's code together with the
 * finding's own code.
 */
package app.home;

import android.content.Intent;

import co.galvavan.ppmmonitoring.data.response.ListSrfResponse;
import co.galvavan.ppmmonitoring.ui.detail.DetailActivity;
import co.galvavan.ppmmonitoring.ui.home.NewHomeActivity;

public final class HomeItemClickListener implements FindingAdapter.ItemClickListener {

  public final NewHomeActivity activity;

  public HomeItemClickListener(NewHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(ListSrfResponse.Data data) {
    Intent intent = new Intent(activity, DetailActivity.class);
    // DetailActivity must read these values back under the same keys, extra_code and
    // extra_srf_code.
    intent.putExtra("extra_code", activity.code);
    intent.putExtra("extra_srf_code", data.code);
    activity.startActivity(intent);
  }
}

/*
 * Closes the held DetailActivity by calling finish whenever the view this listener is set on is
 * clicked.
 */
package app.detail;

import android.view.View;

import co.galvavan.ppmmonitoring.ui.detail.DetailActivity;

public final class DetailFinishListener implements View.OnClickListener {

  public final DetailActivity activity;

  public DetailFinishListener(DetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.finish();
  }
}

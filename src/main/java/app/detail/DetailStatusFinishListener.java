/*
 * Closes the held DetailStatusActivity by calling finish whenever the view this listener is set on
 * is clicked.
 */
package app.detail;

import android.view.View;

import co.galvavan.ppmmonitoring.ui.detail.DetailStatusActivity;

public final class DetailStatusFinishListener implements View.OnClickListener {

  public final DetailStatusActivity activity;

  public DetailStatusFinishListener(DetailStatusActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.finish();
  }
}

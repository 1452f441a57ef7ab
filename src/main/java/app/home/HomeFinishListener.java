/*
 * Closes the held NewHomeActivity by calling finish whenever the view this listener is set on is
 * clicked.
 */
package app.home;

import android.view.View;

import co.galvavan.ppmmonitoring.ui.home.NewHomeActivity;

public final class HomeFinishListener implements View.OnClickListener {

  public final NewHomeActivity activity;

  public HomeFinishListener(NewHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.finish();
  }
}

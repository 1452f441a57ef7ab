/*
 * Runs the home screen's refreshData each time the swipe-refresh layout this listener is
 * registered on is pulled.
 */
package app.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.galvavan.ppmmonitoring.ui.home.NewHomeActivity;

public final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

  public final NewHomeActivity activity;

  public HomeRefreshListener(NewHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onRefresh() {
    activity.refreshData();
  }
}

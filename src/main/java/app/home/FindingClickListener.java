/*
 * Passes a click on a finding row to the adapter's ItemClickListener, along with the Data bound to
 * that row.
 */
package app.home;

import android.view.View;

import co.galvavan.ppmmonitoring.data.response.ListSrfResponse;

/**
 * @see FindingAdapter.FindingViewHolder.populate
 */
public final class FindingClickListener implements View.OnClickListener {
  
  public final FindingAdapter.FindingViewHolder holder;

  public final ListSrfResponse.Data data;
  
  public FindingClickListener(FindingAdapter.FindingViewHolder holder, ListSrfResponse.Data data) {
    this.holder = holder;
    this.data = data;
  }

  @Override
  public final void onClick(View view) {
    // Read at click time, so a listener set after binding still receives clicks. When it is null
    // the click is ignored.
    final FindingAdapter.ItemClickListener itemClickListener = holder.adapter.listener;
    if (itemClickListener != null) itemClickListener.onItemClick(data);
  }
}

/*
 * Binds the status log entries of an SRF detail response to RecyclerView rows inflated from
 * recyclerview_detail_status. Each row shows the status, the date, a "By " name line and a card
 * tinted from the entry's color string. The view4 element is hidden on the final row only. The
 * list is stored by reference, so changes to it appear only after a notify call on this adapter.
 */
package app.detail;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.galvavan.ppmmonitoring.R;
import co.galvavan.ppmmonitoring.data.response.SrfDetailResponse;

import java.util.ArrayList;

public final class DetailStatusAdapter extends RecyclerView.Adapter {

  /**
   * Objek utama
   *
   * @see Log
   */
  public ArrayList<SrfDetailResponse.Data.Log> logs;

  /**
   * @param listItem datalist objek dari [Log]
   *
   * @see logs
   */
  public DetailStatusAdapter(ArrayList<SrfDetailResponse.Data.Log> listItem) {
    super();
    logs = listItem;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View mView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.recyclerview_detail_status, parent, false);
    return new StatusViewHolder(mView);
  }

  @Override
  public int getItemCount() {
    return logs.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only ever returns a StatusViewHolder.
    final StatusViewHolder itemHolder = (StatusViewHolder) holder;
    itemHolder.populate(logs.get(position));
  }

  public final class StatusViewHolder extends RecyclerView.ViewHolder {

    public StatusViewHolder(View itemView) {
      super(itemView);
    }

    /**
     * fungsi ini digunakan untuk memasukkan data item ke layout/card/UI
     *
     * @param item datalist objek dari [Log]
     *
     * @see logs
     */
    void populate(SrfDetailResponse.Data.Log item) {
      TextView tvStatus = itemView.findViewById(R.id.tv_status_detail_status);
      TextView tvDate = itemView.findViewById(R.id.tv_date_detail_status);
      TextView tvName = itemView.findViewById(R.id.tv_name_detail_status);
      View mView = itemView.findViewById(R.id.view4);
      CardView cardView = itemView.findViewById(R.id.cv_detail_status);

      String by = "By "+item.name;
      tvStatus.setText(item.status);
      tvDate.setText(item.date);
      tvName.setText(by);
      // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so every
      // log color must be a valid color string or the bind fails.
      cardView.setCardBackgroundColor(Color.parseColor(item.color));

      // Visibility is set in both branches because a recycled holder keeps the state of its
      // previous row. With three logs, only position 2 hides view4.
      if (getAbsoluteAdapterPosition() == logs.size() - 1) mView.setVisibility(View.GONE);
      else mView.setVisibility(View.VISIBLE);
    }
  }
}

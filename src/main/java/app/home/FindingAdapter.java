/*
 * Shows SRF findings as RecyclerView rows inflated from recyclerview_finding. Each row shows text
 * fields, a status label colored from the item, and an image loaded through Glide with the stored
 * context. A click goes from the row to a FindingClickListener, which reads this adapter's
 * listener field and passes it the row's Data. If no listener is set, clicks do nothing.
 */
package app.home;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.galvavan.ppmmonitoring.R;
import co.galvavan.ppmmonitoring.data.response.ListSrfResponse.Data;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public final class FindingAdapter extends RecyclerView.Adapter {

  /**
   * May be assigned before or after binding, because it is read on each click rather than captured
   * when the row is bound.
   */
  public ItemClickListener listener;

  public Context context;

  /**
   * Objek utama
   *
   * @see Data
   */
  public ArrayList<Data> items;

  /**
   * @param csx context yang memanggil [RecyclerView.Adapter] ini
   * @param listItem datalist objek dari [Data]
   */
  public FindingAdapter(Context csx, ArrayList<Data> listItem) {
    super();
    context = csx;
    items = listItem;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View mView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.recyclerview_finding, parent, false);
    return new FindingViewHolder(mView);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only ever returns a FindingViewHolder.
    final FindingViewHolder itemHolder = (FindingViewHolder) holder;
    itemHolder.populate(items.get(position));
  }

  public interface ItemClickListener {
    void onItemClick(Data data);
  }

  public final class FindingViewHolder extends RecyclerView.ViewHolder {

    // outer adapter, read by FindingClickListener
    final FindingAdapter adapter = FindingAdapter.this;

    public FindingViewHolder(View itemView) {
      super(itemView);
    }

    /**
     * fungsi ini digunakan untuk memasukkan data item ke layout/card/UI
     *
     * @param item datalist objek dari [Data]
     *
     * @see Data
     */
    void populate(final Data item) {
      TextView tvStatus  = itemView.findViewById(R.id.tv_status_finding);
      TextView tvDate  = itemView.findViewById(R.id.tv_date_finding);
      TextView tvCode  = itemView.findViewById(R.id.tv_code_finding);
      TextView desc  = itemView.findViewById(R.id.tv_desc_finding);
      TextView tvLocation  = itemView.findViewById(R.id.tv_location_finding);
      ImageView mImageView = itemView.findViewById(R.id.iv_finding);
      tvStatus.setText(item.status);
      tvDate.setText(item.date);
      tvCode.setText(item.code);
      desc.setText(item.desc);
      tvLocation.setText(item.location);
      // Color.parseColor throws IllegalArgumentException if statusColor is not a color string it
      // understands, which fails this bind.
      tvStatus.setBackgroundColor(Color.parseColor(item.statusColor));

      // The same loading drawable serves as both placeholder and error image, so a failed load
      // keeps showing it. centerCrop fills the ImageView.
      Glide.with(context)
          .load(item.image)
          .apply(
              new RequestOptions()
                  .placeholder(R.drawable.ic_loading)
                  .error(R.drawable.ic_loading)
                  .centerCrop()
          )
          .into(mImageView);

      // A fresh listener is attached on each bind so that a recycled row always reports the item
      // it currently shows.
      itemView.setOnClickListener(new FindingClickListener(this, item));
    }
  }
}

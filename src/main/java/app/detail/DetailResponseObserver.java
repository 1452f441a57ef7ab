/*
 * Fills the detail screen from an SRF detail response delivered through LiveData observation. On a
 * successful response, each text view in the activity's binding gets its matching field, Glide
 * loads the image, and the image and status button get click listeners, in that order, before the
 * loading dialog is dismissed. When success is false nothing is changed and the dialog is left
 * open.
 */
package app.detail;

import androidx.lifecycle.Observer;

import app.media.DialogHelper;

import co.galvavan.ppmmonitoring.data.response.SrfDetailResponse;
import co.galvavan.ppmmonitoring.ui.detail.DetailActivity;

import com.bumptech.glide.Glide;

import listeners.DetailClickListener;

public final class DetailResponseObserver implements Observer<SrfDetailResponse> {

  public final DetailActivity activity;

  public DetailResponseObserver(DetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(SrfDetailResponse t) {
    if (t.success) {
      SrfDetailResponse.Data data = t.data;
      activity.binding.tvCodeDetail.setText(data.code);
      activity.binding.tvReqDateDetail.setText(data.reqDate);
      activity.binding.tvLocationDetail.setText(data.location);
      activity.binding.tvLabourNameDetail.setText(data.labourName);
      activity.binding.tvDescDetail.setText(data.desc);
      activity.binding.tvNoteDetail.setText(data.note);
      activity.binding.tvStatusDetail.setText(data.status);
      activity.binding.tvProblemCausedDetail.setText(data.problemCaused);
      activity.binding.tvWoDescriptionDetail.setText(data.woDescription);
      // an empty requester is shown as "-"
      if ("".equals(data.requestBy)) {
        activity.binding.tvRequestByDetail.setText("-");
      } else {
        // A null requestBy also reaches this branch, because equals is called on the literal and
        // does not throw.
        activity.binding.tvRequestByDetail.setText(data.requestBy);
      }
      Glide.with(activity).load(data.image).into(activity.binding.ivImageDetail);
      // Both listeners share the same data object, and the first argument (0 for the image, 1 for
      // the status button) is what tells them apart.
      activity.binding.ivImageDetail.setOnClickListener(new DetailClickListener(0, activity, data));
      activity.binding.btnStatusDetail.setOnClickListener(new DetailClickListener(1, activity, data));
      DialogHelper.dismissDialog();
    }
  }
}

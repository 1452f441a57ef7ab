/*
 * Handles a pick from the place list on the draw screen. The last option opens a CommentDialog
 * wired with the draw comment and cancel listeners. Any other option stamps the chosen place, the
 * user's name and the current weekday and time onto the watermark views, then shows progress and
 * captures the image.
 */
package app.defect;

import android.content.DialogInterface;
import android.widget.TextView;

import app.prefs.SecurePrefs;
import app.media.DialogHelper;

import co.galvavan.ppmmonitoring.data.response.LoginResponse;
import co.galvavan.ppmmonitoring.ui.defect.DefectDrawActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DefectSubmitUnitListener implements DialogInterface.OnClickListener {

    public final DefectDrawActivity activity;

    public DefectSubmitUnitListener(DefectDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The last option lets the user type the place in a comment dialog
        if (which == activity.placeOptions.length - 1) {
            dialog.dismiss();
            CommentDialog dialogFragment = new CommentDialog();
            // show() only schedules the fragment transaction, so the callbacks assigned just after
            // it are in place before the user can enter or cancel.
            dialogFragment.show(activity.getSupportFragmentManager(),
                    dialogFragment.getTag());
            CommentDialog.CancelCallback onCancelDialogClickListener = new
                    DefectDrawCancelListener(activity);
            dialogFragment.onCancelDialogClickListener = onCancelDialogClickListener;
            CommentDialog.CommentCallback onDialogClickListener = new
                    DefectDrawCommentListener(activity);
            dialogFragment.onDialogClickListener = onDialogClickListener;
        } else {
            Date date = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat(
                    "EEEE", new Locale("id", "ID")
            );
            String day = sdf.format(date);
            date = new Date();
            sdf = new SimpleDateFormat(
                    "dd-MM-yyyy HH:mm", new Locale("id", "ID")
            );
            String desiredDate = sdf.format(date);
            // The watermark reads as the Indonesian weekday name, a comma, then dd-MM-yyyy HH:mm,
            // using the same formats as DefectDrawCommentListener.
            String wm = "" + day + ", " + desiredDate;
            LoginResponse.Data loginData = new SecurePrefs().getLoginData();
            String pic = null;
            if (loginData != null) pic = loginData.name;
            TextView tvPlace = DefectDrawActivity.getBinding(activity).tvPlaceWatermark;
            // which indexes placeOptions directly; with four options, indexes 0 to 2 land here and
            // index 3 opens the comment dialog.
            tvPlace.setText(activity.placeOptions[which]);
            TextView tvPic = DefectDrawActivity.getBinding(activity).tvPicWatermark;
            tvPic.setText(pic);
            TextView tvDate = DefectDrawActivity.getBinding(activity).tvDateWatermark;
            tvDate.setText(wm);
            DialogHelper.showProgress(activity);
            DefectDrawActivity.captureImage(activity);
        }
    }
}

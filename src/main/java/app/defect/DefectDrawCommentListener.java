/*
 * Handles text typed in the comment dialog: it fills the three watermark views with the typed
 * place, the logged-in user's name and the current weekday and time, then shows a progress dialog
 * and asks the activity to capture the image.
 */
package app.defect;

import android.widget.TextView;

import app.prefs.SecurePrefs;
import app.media.DialogHelper;

import co.galvavan.ppmmonitoring.data.response.LoginResponse;
import co.galvavan.ppmmonitoring.ui.defect.DefectDrawActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DefectDrawCommentListener implements CommentDialog.CommentCallback {

    public final DefectDrawActivity activity;

    public DefectDrawCommentListener(DefectDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCommentEntered(String comment) {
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
        // The watermark date reads as the Indonesian weekday name, a comma, then the date and time
        // in dd-MM-yyyy HH:mm form.
        String wm = "" + day + ", " + desiredDate;
        LoginResponse.Data loginData = new SecurePrefs().getLoginData();
        String pic = null;
        // Without stored login data the name stays null, and the PIC view then shows no text.
        if (loginData != null) pic = loginData.name;
        TextView tvPlace = DefectDrawActivity.getBinding(activity).tvPlaceWatermark;
        tvPlace.setText(comment);
        TextView tvPic = DefectDrawActivity.getBinding(activity).tvPicWatermark;
        tvPic.setText(pic);
        TextView tvDate = DefectDrawActivity.getBinding(activity).tvDateWatermark;
        tvDate.setText(wm);
        DialogHelper.showProgress(activity);
        DefectDrawActivity.captureImage(activity);
    }
}

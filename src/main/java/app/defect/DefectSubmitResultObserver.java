/*
 * Handles the server's answer to a defect submit. On success it saves the drawn bitmap to the
 * gallery, returns RESULT_OK with the server message and finishes the activity. On failure it
 * dismisses the progress dialog and shows the message in a snackbar.
 */
package app.defect;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;

import androidx.lifecycle.Observer;

import app.media.DialogHelper;

import co.galvavan.ppmmonitoring.data.response.DefectSubmitResponse;
import co.galvavan.ppmmonitoring.ui.defect.DefectSubmitActivity;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class DefectSubmitResultObserver implements Observer<DefectSubmitResponse> {

    public final DefectSubmitActivity activity;

    public DefectSubmitResultObserver(DefectSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(DefectSubmitResponse response) {
        // A null response is ignored, and the progress dialog is left showing.
        if (response == null) return;
        boolean status = response.status;
        if (status) {
            // Android 10+ saves through the activity; older versions write the PNG to DCIM
            if (Build.VERSION.SDK_INT >= 29) {
                try {
                    activity.saveImageToGallery(activity.bitmap);
                } catch (Exception e) {
                    // Saving a copy is best effort; the submit result is returned anyway
                }
            } else {
                Bitmap bitmap = activity.bitmap;
                String dcim = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM).toString();
                // The name uses the current epoch milliseconds, so a save at 1700000000123 ms
                // becomes IMG_1700000000123.png in the public DCIM folder.
                File file = new File(dcim,
                        "IMG_" + System.currentTimeMillis() + ".png");
                try {
                    FileOutputStream stream = new FileOutputStream(file);
                    // PNG is lossless, so compress ignores the quality value 95.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 95, stream);
                    stream.close();
                } catch (IOException e) {
                    // A failed write is only logged, and the success result below is still
                    // returned.
                    e.printStackTrace();
                }
            }
            Intent intent = new Intent();
            intent.putExtra(
                    "messages", response.message
            );
            // The caller reads the server message from the "messages" extra.
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            DialogHelper.dismissDialog();
            Snackbar.make(
                    activity.binding.container,
                    response.message,
                    Snackbar.LENGTH_SHORT
            ).show();
        }
    }
}

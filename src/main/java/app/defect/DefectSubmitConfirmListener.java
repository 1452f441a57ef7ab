/*
 * Runs when the user confirms a defect submit. If the caption, codeUnit and code are filled, it
 * shows a progress dialog and may register the scanned file with the media scanner. It then
 * launches SubmitDefectTask on the main dispatcher and observes the view model's mSubmit for the
 * result. Otherwise it shows a must-filled snackbar.
 */
package app.defect;

import android.content.DialogInterface;
import android.media.MediaScannerConnection;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.media.DialogHelper;

import co.galvavan.ppmmonitoring.R;
import co.galvavan.ppmmonitoring.ui.defect.DefectSubmitActivity;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DefectSubmitConfirmListener implements DialogInterface.OnClickListener {

    public final DefectSubmitActivity activity;

    public DefectSubmitConfirmListener(DefectSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The confirm dialog closes first on both paths, so a failed check leaves only the
        // snackbar on screen.
        dialog.dismiss();
        CharSequence comment = activity.binding.etCaption.getText();
        // codeUnit and code count as unset only when they equal the empty string, and the caption
        // needs at least one character.
        boolean isFilled = comment.length() > 0
                && !Objects.equals(activity.codeUnit, "")
                && !Objects.equals(activity.code, "");
        if (isFilled) {
            DialogHelper.showProgress(activity);
            // The media scan runs only when scanPath is non-empty, and its completion is ignored
            // through MediaScanCallback.
            if (activity.scanPath.length() > 0) {
                String[] file = new String[]{activity.scanPath};
                MediaScannerConnection.scanFile(activity, file, null, MediaScanCallback.INSTANCE);
            }
            DefectSubmitViewModel defectSubmitViewModel =
                    activity.viewModel.getValue();
            File imageFile = new File(activity.filePath);
            String codeUnit = activity.codeUnit;
            String commentText = comment.toString();
            String code = activity.code;
            // A fresh LiveData replaces mSubmit before the launch, so the observer added below
            // does not receive a result kept from an earlier submit.
            defectSubmitViewModel.mSubmit = new MutableLiveData<>();
            // Sends the defect in a coroutine; the result is posted to mSubmit
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new SubmitDefectTask(defectSubmitViewModel, codeUnit, commentText, code,
                            imageFile, null));
            LiveData submitResult = defectSubmitViewModel.mSubmit;
            // With the activity as lifecycle owner, the result is delivered only while the
            // activity is started, and the observer is dropped when the activity is destroyed.
            submitResult.observe(
                    activity,
                    new DefectSubmitResultObserver(activity)
            );
        } else {
            Snackbar.make(activity.binding.container,
                    activity.getString(R.string.must_filled), Snackbar.LENGTH_SHORT).show();
        }
    }
}

package co.galvavan.ppmmonitoring.ui.defect;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.DefectDrawBinding;

/**
 * Takes and marks a defect's photo. (Declarations its handlers need; its issue completes it.)
 */
public class DefectDrawActivity extends AppCompatActivity {

    public String[] placeOptions;
    private DefectDrawBinding binding;

    public static DefectDrawBinding getBinding(DefectDrawActivity activity) {
        return activity.binding;
    }

    public static void captureImage(DefectDrawActivity activity) {
    }

    public static void onCommentCancelled(DefectDrawActivity activity) {
    }
}

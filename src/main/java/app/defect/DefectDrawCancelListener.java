/*
 * Forwards the comment dialog's cancel event to DefectDrawActivity.onCommentCancelled for the
 * activity it was created with.
 */
package app.defect;

import co.galvavan.ppmmonitoring.ui.defect.DefectDrawActivity;

public final class DefectDrawCancelListener implements CommentDialog.CancelCallback {

    public final DefectDrawActivity activity;

    public DefectDrawCancelListener(DefectDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        DefectDrawActivity.onCommentCancelled(activity);
    }
}

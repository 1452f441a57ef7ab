/*
 * Colours an AlertDialog's buttons once it is shown, making the positive button blue and the
 * negative button red.
 */
package app.defect;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Button;

public final class DialogButtonColorListener implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;

    public DialogButtonColorListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The buttons are read in onShow because AlertDialog.getButton returns null until the
        // dialog has been created.
        Button btnPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        btnPositive.setTextColor(Color.BLUE);
        Button btnNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        btnNegative.setTextColor(Color.RED);
    }
}

/*
 * Colors the buttons of an alert dialog once it is shown: the positive button blue, the negative
 * button red.
 */
package app.profile.handlers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;

public final class DialogButtonColorListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Done in onShow because the dialog's buttons are looked up only after the dialog is
        // shown; an earlier lookup may find no button.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLUE);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.RED);
    }

    public DialogButtonColorListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }
}

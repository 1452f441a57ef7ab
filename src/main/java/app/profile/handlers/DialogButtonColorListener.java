package app.profile.handlers;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Runs in onShow because the dialog's buttons exist only once it is shown.
 */
public final class DialogButtonColorListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // -1 is the positive button in blue (0xFF0000FF), and -2 is the negative button in red
        // (0xFFFF0000).
        dialog.getButton(-1).setTextColor(-16776961);
        dialog.getButton(-2).setTextColor(-65536);
    }

    public DialogButtonColorListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }
}

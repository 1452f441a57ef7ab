/*
 * Stateless dialog button handler that just dismisses the dialog, so one shared INSTANCE can serve
 * many dialogs.
 */
package app.defect;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

package app.profile.handlers;

import android.widget.Toast;

import app.binding.SignUpBinding;
import app.media.DialogHelper;
import co.galvavan.ppmmonitoring.data.response.DefaultResponse;
import co.galvavan.ppmmonitoring.ui.profile.ChangePasswordActivity;

import com.google.android.material.snackbar.Snackbar;

import d.y.c.i_2;

/**
 * On success, shows a long toast and closes the screen. On failure, the screen stays open and the
 * message goes into a snackbar.
 */
public final class ChangePasswordResultObserver<T> implements g.o.o {
    public final ChangePasswordActivity activity;

    @Override
    public void onChanged(Object response) {
        DefaultResponse res = (DefaultResponse) response;
        // Dismissed before branching, so the dialog is gone on both paths.
        DialogHelper.nothing.dismissDialog();
        if (res.success) {
            Toast.makeText(this.activity, res.message, 1).show();
            this.activity.finish();
            return;
        }
        SignUpBinding binding = this.activity.binding;
        if (binding != null) {
            Snackbar.j(binding.panel, res.message, 0).k();
            return;
        }
        i_2.k("binding");
        throw null;
    }

    public ChangePasswordResultObserver(ChangePasswordActivity changePasswordActivity) {
        this.activity = changePasswordActivity;
    }
}

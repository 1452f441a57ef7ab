/*
 * Reacts to the result of a password change. The progress dialog is closed first. On success the
 * message shows as a toast and the screen closes; on failure the message shows in a snackbar on
 * the screen's panel.
 */
package app.profile.handlers;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.binding.SignUpBinding;
import app.media.DialogHelper;
import co.galvavan.ppmmonitoring.data.response.DefaultResponse;
import co.galvavan.ppmmonitoring.ui.profile.ChangePasswordActivity;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordResultObserver implements Observer<DefaultResponse> {
    public final ChangePasswordActivity activity;

    @Override
    public void onChanged(DefaultResponse res) {
        // Dismissed before either branch, so the dialog never outlives the request whatever the
        // result.
        DialogHelper.dismissDialog();
        if (res.success) {
            Toast.makeText(this.activity, res.message, Toast.LENGTH_LONG).show();
            this.activity.finish();
            return;
        }
        SignUpBinding binding = this.activity.binding;
        if (binding != null) {
            Snackbar.make(binding.panel, res.message, Snackbar.LENGTH_LONG).show();
            return;
        }
        // Reached only when the activity's binding was never set, which raises an error naming
        // binding.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public ChangePasswordResultObserver(ChangePasswordActivity changePasswordActivity) {
        this.activity = changePasswordActivity;
    }
}

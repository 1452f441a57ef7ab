package app.defect;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.binding.EditBinding;

/**
 * Asks for a typed place. Save hands the text to onDialogClickListener; cancel (the button or
 * back) goes to onCancelDialogClickListener. Both callbacks are set by the caller after show().
 */
public class CommentDialog extends DialogFragment {

    public CancelCallback onCancelDialogClickListener;
    public CommentCallback onDialogClickListener;

    public interface CancelCallback {
        void onCancel();
    }

    public interface CommentCallback {
        void onCommentEntered(String comment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EditBinding binding = EditBinding.inflate(inflater, container, false);
        binding.saveButton.setOnClickListener(v -> {
            dismiss();
            onDialogClickListener.onCommentEntered(binding.input.getText().toString());
        });
        binding.cancelButton.setOnClickListener(v -> getDialog().cancel());
        return binding.root;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        onCancelDialogClickListener.onCancel();
    }
}

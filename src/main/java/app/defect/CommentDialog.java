package app.defect;

import androidx.fragment.app.DialogFragment;

/**
 * Asks for a typed place. (Declarations its callers need; its issue completes it.)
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
}

package app.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * Chooses which findings the list shows. (Its issue completes it.)
 */
public class FilterDialog extends DialogFragment {
}

package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;

import co.galvavan.ppmmonitoring.R;
import co.galvavan.ppmmonitoring.ui.home.NewHomeActivity;

/**
 * Chooses which findings the list shows. The options are in srfType order (0 all, 1 Open,
 * 2 On Progress, 3 Done); a choice refreshes the list at once.
 */
public class FilterDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final NewHomeActivity activity = (NewHomeActivity) requireActivity();
        final View view = inflater.inflate(R.layout.dialog_filter, container, false);
        RadioGroup group = view.findViewById(R.id.rg_filter);
        ((RadioButton) group.getChildAt(activity.srfType)).setChecked(true);
        group.setOnCheckedChangeListener((g, checkedId) -> {
            activity.srfType = g.indexOfChild(g.findViewById(checkedId));
            activity.refreshData();
        });
        view.findViewById(R.id.btn_filter_close).setOnClickListener(new FilterClickListener(this));
        return view;
    }
}

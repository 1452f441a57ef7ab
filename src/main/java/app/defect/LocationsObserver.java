/*
 * Fills DefectSubmitActivity's location list from a successful server response and sets up the
 * unit spinner. With more than one location, the spinner is shown with a hint entry plus each
 * name, and the activity is set as the selection listener. Otherwise the spinner is hidden and a
 * lone location's code becomes codeUnit. The progress dialog is dismissed only on a successful
 * response.
 */
package app.defect;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.lifecycle.Observer;

import app.media.DialogHelper;

import co.galvavan.ppmmonitoring.data.response.ListLocationResponse;
import co.galvavan.ppmmonitoring.ui.defect.DefectSubmitActivity;

import java.util.ArrayList;
import java.util.List;

public final class LocationsObserver implements Observer<ListLocationResponse> {

    public final DefectSubmitActivity activity;

    public LocationsObserver(DefectSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ListLocationResponse response) {
        boolean status = response.status;
        if (status) {
            // Clearing first makes a repeated response replace the list instead of appending
            // duplicates.
            if (!activity.locations.isEmpty()) {
                activity.locations.clear();
            }
            int size = response.data.size();
            for (int i = 0; i < size; i++) {
                activity.locations.add(response.data.get(i));
            }
            // The first entry is the spinner's hint
            List<String> spinnerArray = new ArrayList<>();
            // Because of this hint, spinner position p maps to locations.get(p - 1), and three
            // locations give four entries.
            spinnerArray.add("--Select Location--");
            if (!activity.locations.isEmpty()) {
                int size2 = activity.locations.size();
                for (int i = 0; i < size2; i++) {
                    spinnerArray.add(activity.locations.get(i).name);
                }
            }
            if (activity.locations.size() > 1) {
                Spinner sp = activity.binding.spinnerDefectUnit;
                sp.setVisibility(View.VISIBLE);
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(
                        activity,
                        android.R.layout.simple_spinner_item,
                        spinnerArray
                );
                arrayAdapter.setDropDownViewResource(
                        android.R.layout.simple_spinner_dropdown_item
                );
                Spinner sp2 = activity.binding.spinnerDefectUnit;
                sp2.setAdapter(arrayAdapter);
                Spinner sp4 = activity.binding.spinnerDefectUnit;
                sp4.setOnItemSelectedListener(activity);
            } else {
                // A single location is picked without showing the spinner
                Spinner sp3 = activity.binding.spinnerDefectUnit;
                // INVISIBLE keeps the spinner's space in the layout, and with zero locations
                // codeUnit is left as it was.
                sp3.setVisibility(View.INVISIBLE);
                if (!activity.locations.isEmpty()) {
                    activity.codeUnit = activity.locations.get(0).code;
                }
            }
            DialogHelper.dismissDialog();
        }
    }
}

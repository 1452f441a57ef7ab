/*
 * Keeps DefectSubmitActivity's remaining-character counter in step with the caption as the user
 * types; only onTextChanged does any work.
 */
package app.defect;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import co.galvavan.ppmmonitoring.ui.defect.DefectSubmitActivity;

public final class RemainCharWatcher implements TextWatcher {

    public final DefectSubmitActivity activity;

    public RemainCharWatcher(DefectSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.charCount = s.length();
        // The remaining count is maxChar minus the current length, so a 200 limit with 35
        // characters shows 165.
        String text = "" + (activity.maxChar - activity.charCount);
        TextView tvRemain = activity.binding.tvRemainChar;
        tvRemain.setText(text);
    }
}

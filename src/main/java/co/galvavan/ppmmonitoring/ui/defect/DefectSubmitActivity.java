package co.galvavan.ppmmonitoring.ui.defect;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.DefectSubmitBinding;
import app.defect.DefectSubmitViewModel;

import co.galvavan.ppmmonitoring.data.response.ListLocationResponse;

import java.util.ArrayList;

import kotlin.Lazy;

/**
 * Sends a marked defect photo. (Declarations its handlers need; its issue completes it.)
 */
public class DefectSubmitActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    public DefectSubmitBinding binding;
    public String code = "";
    public String codeUnit = "";
    public String filePath = "";
    public String scanPath = "";
    public Bitmap bitmap;
    public final ArrayList<ListLocationResponse.Data> locations = new ArrayList<>();
    public Lazy<DefectSubmitViewModel> viewModel;
    public int maxChar;
    public int charCount;

    public void saveImageToGallery(Bitmap bitmap) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}

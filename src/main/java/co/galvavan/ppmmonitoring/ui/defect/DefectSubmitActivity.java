/*
 * Shows the marked photo named by the "file_path" extra, loads the project's locations for the
 * "code" extra behind a progress dialog, and gathers a caption of at most maxChar characters. The
 * view model is reached through viewModel; its location list goes to LocationsObserver and its
 * failures to the lambda below. The submit button only opens a confirm dialog. The public fields
 * (codeUnit, locations, bitmap, filePath, charCount) are the state the listener classes can read
 * and change. onItemSelected keeps codeUnit in step with the location spinner.
 */
package co.galvavan.ppmmonitoring.ui.defect;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import app.binding.DefectSubmitBinding;
import app.binding.ToolbarBinding;
import app.defect.DefectSubmitConfirmListener;
import app.defect.DefectSubmitFinishListener;
import app.defect.DefectSubmitViewModel;
import app.defect.DialogButtonColorListener;
import app.defect.DismissClickListener;
import app.defect.GetListLocationContinuationKt;
import app.defect.LocationsObserver;
import app.defect.RemainCharWatcher;
import app.media.DialogHelper;

import co.galvavan.ppmmonitoring.R;
import co.galvavan.ppmmonitoring.data.response.ListLocationResponse;

import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Sends a marked defect photo ("file_path") with a caption and a location of the project ("code");
 * the confirm dialog's DefectSubmitConfirmListener starts the upload.
 */
public class DefectSubmitActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Public so the listener classes handed this activity can reach the views.
     */
    public DefectSubmitBinding binding;
    /**
     * Replaced in onCreate by the "code" extra, which is then sent with the location request.
     */
    public String code = "";
    /**
     * Stays "" until a real location is picked, and goes back to "" when the hint row is picked
     * again.
     */
    public String codeUnit = "";
    /**
     * Cache-file path from the draw screen; onCreate decodes it into bitmap.
     */
    public String filePath = "";
    public String scanPath = "";
    public Bitmap bitmap;
    /**
     * Holds the fetched locations in spinner order, shifted by one because the spinner's row 0 is
     * the hint.
     */
    public final ArrayList<ListLocationResponse.Data> locations = new ArrayList<>();
    /**
     * Wrapped in Lazy so the view model is built on the first getValue() call; onCreate makes that
     * call straight away.
     */
    public Lazy<DefectSubmitViewModel> viewModel;
    /**
     * The caption's character limit, also used as the starting remaining count.
     */
    public int maxChar = 200;
    public int charCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DefectSubmitBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        Toolbar toolbar = ToolbarBinding.bind(binding.root.findViewById(R.id.app_bar)).toolbar;
        toolbar.setTitle(R.string.submit_defect);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new DefectSubmitFinishListener(this));
        code = getIntent().getStringExtra("code");
        filePath = getIntent().getStringExtra("file_path");
        bitmap = BitmapFactory.decodeFile(filePath);
        binding.ivDefect.setImageBitmap(bitmap);
        // The LengthFilter drops any typed or pasted text past 200 characters, so the caption can
        // never exceed maxChar.
        binding.etCaption.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxChar)});
        // The caption starts empty, so all 200 characters remain; RemainCharWatcher updates this
        // text as the caption changes.
        binding.tvRemainChar.setText(String.valueOf(maxChar));
        binding.etCaption.addTextChangedListener(new RemainCharWatcher(this));
        viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(DefectSubmitViewModel.class));
        DefectSubmitViewModel model = viewModel.getValue();
        // Observed before the request starts, so an early answer still reaches LocationsObserver.
        model.getListLocation().observe(this, new LocationsObserver(this));
        // A failed call closes the progress dialog and tells why.
        model.getMThrowable().observe(this, t -> {
            DialogHelper.dismissDialog();
            Snackbar.make(binding.container, String.valueOf(t.getMessage()), Snackbar.LENGTH_SHORT).show();
        });
        // Shown before the request starts; the failure observer dismisses it.
        DialogHelper.showProgress(this);
        // The location request runs as a coroutine on the main thread, and its result comes back
        // through the view model's LiveData, not as a return value.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> GetListLocationContinuationKt.getListLocation(model, code, continuation));
        // The button itself sends nothing: the dialog's positive button
        // (DefectSubmitConfirmListener) starts the upload, and the negative one only dismisses.
        binding.btnSubmit.setOnClickListener(v -> {
            AlertDialog dialog = new AlertDialog.Builder(this).setMessage(R.string.submit_confirm)
                    .setNegativeButton(R.string.comment_cancel, DismissClickListener.INSTANCE)
                    .setPositiveButton(R.string.defect_submit, new DefectSubmitConfirmListener(this))
                    .create();
            // The listener is set before show() because the dialog's buttons exist only once it is
            // shown.
            dialog.setOnShowListener(new DialogButtonColorListener(dialog));
            dialog.show();
        });
    }

    /** Keeps a copy of the marked picture in the shared Pictures folder (Android 10 and later). */
    public void saveImageToGallery(Bitmap bitmap) throws IOException {
        ContentValues values = new ContentValues();
        // The name gets the current time in milliseconds, which keeps repeated saves apart.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        // The MediaStore row is created first, and the bytes go to the Uri it returns.
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // try-with-resources closes the stream; an IOException goes to the caller.
        try (OutputStream stream = getContentResolver().openOutputStream(uri)) {
            // The picture is written as PNG, a lossless format, so the quality value of 100 has no
            // effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /**
     * For example, position 3 reads locations.get(2), the third fetched location.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the "--Select Location--" hint.
        codeUnit = position > 0 ? locations.get(position - 1).code : "";
    }

    /**
     * codeUnit keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}

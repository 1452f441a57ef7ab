package co.galvavan.ppmmonitoring.ui.defect;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import app.binding.DefectDrawBinding;
import app.binding.ToolbarBinding;
import app.defect.DefectDrawFinishListener;
import app.defect.DefectSubmitUnitListener;
import app.media.DialogHelper;
import app.media.ExifRotator;

import co.galvavan.ppmmonitoring.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes and marks a defect's photo: the camera app writes the photo, the user picks its place, and
 * the marked picture goes on to DefectSubmitActivity, whose "messages" result is passed back.
 */
public class DefectDrawActivity extends AppCompatActivity {

    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_SUBMIT = 2;

    public String[] placeOptions;
    private DefectDrawBinding binding;
    private String code;
    private File photo;

    public static DefectDrawBinding getBinding(DefectDrawActivity activity) {
        return activity.binding;
    }

    /** Draws the marked container into a JPEG file and opens the submit screen with it. */
    public static void captureImage(DefectDrawActivity activity) {
        View root = activity.binding.root;
        // Lays the screen out again, so the watermark texts just set are drawn at their size.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        View container = activity.binding.container;
        Bitmap bitmap = Bitmap.createBitmap(container.getWidth(), container.getHeight(), Bitmap.Config.ARGB_8888);
        container.draw(new Canvas(bitmap));
        File file = new File(activity.getCacheDir(), "defect_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        DialogHelper.dismissDialog();
        Intent intent = new Intent(activity, DefectSubmitActivity.class)
                .putExtra("file_path", file.getPath()).putExtra("code", activity.code);
        activity.startActivityForResult(intent, REQUEST_SUBMIT);
    }

    /** A cancelled typed place asks for the place again. */
    public static void onCommentCancelled(DefectDrawActivity activity) {
        activity.askPlace();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DefectDrawBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        Toolbar toolbar = ToolbarBinding.bind(binding.root.findViewById(R.id.app_bar)).toolbar;
        toolbar.setTitle(R.string.take_defect);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new DefectDrawFinishListener(this));
        placeOptions = getResources().getStringArray(R.array.place_options);
        code = getIntent().getStringExtra("code");
        photo = new File(getCacheDir(), "defect_photo.jpg");
        // A screen recreated while the camera is open only waits for its answer.
        if (savedInstanceState == null) {
            Uri uri = FileProvider.getUriForFile(this, "co.galvavan.ppmmonitoring.fileprovider", photo);
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), REQUEST_CAMERA);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode != RESULT_OK) {
            finish();
        } else if (requestCode == REQUEST_CAMERA) {
            Bitmap bitmap = BitmapFactory.decodeFile(photo.getPath());
            binding.ivPhoto.setImageBitmap(ExifRotator.INSTANCE.rotateBitmap(photo.getPath(), bitmap));
            askPlace();
        } else if (resultCode == RESULT_OK) {
            // The submit screen's "messages" go on to the screen that opened this one.
            setResult(RESULT_OK, data);
            finish();
        } else {
            askPlace();
        }
    }

    private void askPlace() {
        new AlertDialog.Builder(this).setTitle(R.string.choose_place)
                .setItems(placeOptions, new DefectSubmitUnitListener(this)).show();
    }
}

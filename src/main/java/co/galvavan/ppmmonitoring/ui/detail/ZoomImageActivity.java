/*
 * Loads the image named by extra_image into a pinch-zoom view. Tapping the separate image view
 * closes the screen.
 */
package co.galvavan.ppmmonitoring.ui.detail;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.ZoomImageBinding;

import com.bumptech.glide.Glide;

/**
 * A finding's image (extra_image), zoomable by pinch; the close icon goes back.
 */
public class ZoomImageActivity extends AppCompatActivity {

    public ZoomImageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ZoomImageBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // The image view only closes the screen, nothing more.
        binding.image.setOnClickListener(v -> finish());
        // Glide loads the string asynchronously and fills touchImage when the load completes.
        Glide.with(this).load(getIntent().getStringExtra("extra_image")).into(binding.touchImage);
    }
}

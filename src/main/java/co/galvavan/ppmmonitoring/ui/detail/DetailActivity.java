/*
 * Shows one finding, identified by the extras extra_code and extra_srf_code. A progress dialog
 * stays up while a coroutine asks DetailViewModel for the finding. A successful answer reaches
 * DetailResponseObserver. A failure dismisses the dialog and shows the error's message in a toast.
 */
package co.galvavan.ppmmonitoring.ui.detail;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.binding.SrfDetailBinding;
import app.detail.DetailFinishListener;
import app.detail.DetailResponseObserver;
import app.detail.DetailViewModel;
import app.detail.GetSrfDetailCoroutineKt;
import app.media.DialogHelper;

import co.galvavan.ppmmonitoring.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * One finding, fetched by project code (extra_code) and finding code (extra_srf_code);
 * DetailResponseObserver fills the views.
 */
public class DetailActivity extends AppCompatActivity {

    public SrfDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SrfDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        String code = getIntent().getStringExtra("extra_code");
        String srfCode = getIntent().getStringExtra("extra_srf_code");
        // The title is the finding code itself, not a string resource.
        binding.toolbar.toolbar.setTitle(srfCode);
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        binding.toolbar.toolbar.setNavigationOnClickListener(new DetailFinishListener(this));
        // ViewModelProvider ties the view model to this activity.
        DetailViewModel viewModel = new ViewModelProvider(this).get(DetailViewModel.class);
        // Both observers are attached before the request starts, so neither outcome is missed.
        viewModel.getMData().observe(this, new DetailResponseObserver(this));
        viewModel.getMThrowable().observe(this, error -> {
            DialogHelper.dismissDialog();
            // String.valueOf turns an error with no message into the text "null" instead of
            // throwing.
            Toast.makeText(this, String.valueOf(error.getMessage()), Toast.LENGTH_LONG).show();
        });
        DialogHelper.showProgress(this);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> GetSrfDetailCoroutineKt.getSrfDetail(viewModel, code, srfCode, continuation));
    }
}

/*
 * Starts the app on a splash layout and hands the choice of next screen to SplashDelayTask, run in
 * a coroutine on the main thread.
 */
package co.galvavan.ppmmonitoring.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.prefs.SecurePrefs;
import app.splash.SplashDelayTask;

import co.galvavan.ppmmonitoring.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The launcher: shows the splash while SplashDelayTask chooses login or project selection.
 */
public class SplashScreenActivity extends AppCompatActivity {

    /**
     * Public and created before the coroutine starts, so code holding the activity can reach it.
     */
    public SecurePrefs mPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        mPreference = new SecurePrefs();
        // launch is called from Java through BuildersKt, so the suspend block is written as a
        // lambda taking the scope and a continuation. Passing that continuation to invoke lets the
        // task suspend and resume inside this coroutine.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new SplashDelayTask(this).invoke(continuation));
    }
}

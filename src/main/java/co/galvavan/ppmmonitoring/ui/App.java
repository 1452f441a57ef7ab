package co.galvavan.ppmmonitoring.ui;

import android.app.Application;
import android.content.Context;

/**
 * The application; gives code without a context of its own the app and its context.
 */
public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}

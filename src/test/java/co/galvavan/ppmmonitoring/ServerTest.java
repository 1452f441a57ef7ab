package co.galvavan.ppmmonitoring;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.media.DialogHelper;
import app.network.Credentials;
import app.prefs.SecurePrefs;

import com.squareup.moshi.Moshi;

import co.galvavan.ppmmonitoring.data.response.LoginResponse;

import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.AndroidKeyStoreStandIn;
import stubs.StubServer;

/**
 * Each test gets a fresh stub server that the app's Retrofit client points at, and the keystore
 * stand-in; a process-wide SecurePrefs is opened anew, as it would be in a new process.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        AndroidKeyStoreStandIn.install();
        server = StubServer.start(0);
        Credentials.baseUrl = server.baseUrl();
        Credentials.client = null;
        DialogHelper.prefs = new SecurePrefs();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds; answers arrive from OkHttp's threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs in at the stub and stores what LoginObserver stores, for screens behind the login. */
    protected void signIn(String email, String password) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + "login")
                .post(new FormBody.Builder().add("email", email).add("password", password).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            Moshi moshi = new Moshi.Builder().build();
            LoginResponse login = moshi.adapter(LoginResponse.class).fromJson(response.body().string());
            DialogHelper.prefs.prefs.edit().putString("token", login.data.token).putBoolean("is_login", true)
                    .putString("data_login", moshi.adapter(LoginResponse.Data.class).toJson(login.data)).commit();
        }
    }
}

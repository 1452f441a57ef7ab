/*
 * Reacts to a login result: on success it stores the token, a logged-in flag and the login data as
 * JSON in the shared preferences from LoginActivity.getPrefs, then opens SelectProjectActivity and
 * closes the login screen; on failure it hides the progress bar and shows the server message in a
 * toast. The success branch writes the preferences through three separate editors, each applied on
 * its own.
 */
package app.auth;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import co.galvavan.ppmmonitoring.data.response.LoginResponse;
import co.galvavan.ppmmonitoring.ui.auth.LoginActivity;
import co.galvavan.ppmmonitoring.ui.project.SelectProjectActivity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import okio.Buffer;

public final class LoginObserver implements Observer<LoginResponse> {

    public final LoginActivity activity;

    public LoginObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(LoginResponse response) {
        boolean status = response.status;
        if (status) {
            LoginResponse.Data tokenData = response.data;
            // If data is missing the token is null, and putString with a null value removes the
            // "token" key rather than storing anything.
            String token = tokenData != null ? tokenData.token : null;
            LoginActivity.getPrefs(activity).prefs.edit()
                    .putString("token", token).apply();
            LoginActivity.getPrefs(activity).prefs.edit()
                    .putBoolean("is_login", true).apply();
            LoginResponse.Data loginData = response.data;
            SharedPreferences.Editor editor =
                    LoginActivity.getPrefs(activity).prefs.edit();
            // The login data is stored as JSON
            JsonAdapter<LoginResponse.Data> adapter =
                    new Moshi.Builder().build().adapter(LoginResponse.Data.class);
            // Moshi writes into an in-memory okio Buffer, and readUtf8 then yields the whole JSON
            // text; a buffer is not expected to raise an IOException, so one is turned into an
            // AssertionError.
            Buffer buffer = new Buffer();
            try {
                adapter.toJson(JsonWriter.of(buffer), loginData);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            editor.putString("data_login", buffer.readUtf8()).apply();
            activity.startActivity(
                    new Intent(activity, SelectProjectActivity.class)
            );
            // finish() removes the login screen so that Back from project selection does not
            // return to it.
            activity.finish();
        } else {
            activity.binding.progressBar.setVisibility(View.GONE);
            Toast.makeText(
                    activity, response.message, Toast.LENGTH_LONG
            ).show();
        }
    }
}

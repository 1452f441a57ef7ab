/*
 * Holds the splash screen for 700 ms, then opens SelectProjectActivity when the stored is_login
 * flag is true, or LoginActivity otherwise, which includes the case where the flag is missing.
 */
package app.splash

import android.content.Intent
import android.widget.Toast
import co.galvavan.ppmmonitoring.ui.SplashScreenActivity
import co.galvavan.ppmmonitoring.ui.auth.LoginActivity
import co.galvavan.ppmmonitoring.ui.project.SelectProjectActivity
import kotlinx.coroutines.delay

class SplashDelayTask(private val activity: SplashScreenActivity) {
    suspend operator fun invoke() {
        delay(700L)
        try {
            val intent =
                if (activity.mPreference.prefs.getBoolean("is_login", false)) Intent(
                    activity,
                    SelectProjectActivity::class.java
                ) else Intent(
                    activity,
                    LoginActivity::class.java
                )
            activity.startActivity(intent)
            // Finishing the splash removes it from the back stack, so Back does not return to it.
            activity.finish()

        } catch (e: Exception) {
            Toast.makeText(activity, e.toString() + " && " + e.message, Toast.LENGTH_LONG).show()
        }
    }
}

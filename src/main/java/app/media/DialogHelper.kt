/*
 * Groups static helpers for Java callers: recursive file deletion, hiding the soft keyboard, and
 * one shared progress dialog. showProgress creates and shows the dialog and stores it in
 * alertDialog, and dismissDialog later closes whatever that field holds.
 */
package app.media

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import app.prefs.SecurePrefs
import java.io.File

object DialogHelper {
    @JvmField
    var prefs = SecurePrefs()
    lateinit var dialogBuilder: AlertDialog.Builder
    lateinit var alertDialog: AlertDialog

    @JvmStatic
    fun deleteRecursive(fileOrDirectory: File): Boolean {
        // Children are deleted depth first, and the first failure returns false at once; the
        // directory itself is deleted only after every child succeeds.
        if (fileOrDirectory.isDirectory)
            for (child in fileOrDirectory.list()) {
                val success = deleteRecursive(File(fileOrDirectory, child))
                if (!success) {
                    return false
                }
            }
        else if (!fileOrDirectory.isFile) {
            // Reached when the path is neither a directory nor a file, such as a path that does
            // not exist.
            return false
        }
        return fileOrDirectory.delete()
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity, view: View) {
        try {
            val inputMethodManager = activity.getSystemService(
                Activity.INPUT_METHOD_SERVICE
            ) as InputMethodManager

            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (e: Exception) {
            Log.d("hideKeyboard", "" + e.message)
        }
    }

    @JvmStatic
    fun dismissDialog() {
        // Calling this before any showProgress only logs the uninitialized-property error.
        try {
            if (alertDialog.isShowing) {
                alertDialog.dismiss()
            }
        } catch (e: UninitializedPropertyAccessException) {
            Log.d("TAG", e.message.toString())
        }
    }

    @JvmStatic
    fun showProgress(context: Context) {
        dialogBuilder =
            AlertDialog.Builder(context)
        val progressBar = ProgressBar(context)

        dialogBuilder.setCancelable(false)
        dialogBuilder.setView(progressBar)
        // Each call replaces alertDialog, so only the newest dialog can be dismissed.
        alertDialog = dialogBuilder.create()
        alertDialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00141414")))
            show()
        }
    }
}

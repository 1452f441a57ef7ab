/*
 * Logs the user out when a dialog button is pressed. It clears the shared preferences held by
 * DialogHelper, starts the login screen in a fresh task and finishes the profile screen. Then it
 * empties the app's cache directory in two passes: one through DialogHelper.deleteRecursive, whose
 * exceptions are logged and ignored, and one that walks the tree bottom-up.
 */
package app.profile.handlers;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import app.media.DialogHelper;
import co.galvavan.ppmmonitoring.ui.App;
import co.galvavan.ppmmonitoring.ui.auth.LoginActivity;
import co.galvavan.ppmmonitoring.ui.profile.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;

import java.io.File;
import java.util.Iterator;

public final class ProfileLogoutListener implements DialogInterface.OnClickListener {
    public final ProfileActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        File cacheDir;
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        Activity activity2 = this.activity;
        Intrinsics.checkNotNullParameter(activity2, "activity");
        // apply writes the cleared preferences in the background, so the login screen starts
        // without waiting for the disk.
        DialogHelper.prefs.prefs.edit().clear().apply();
        Intent intent = new Intent(activity2, LoginActivity.class);
        // A new task replaces the old one, so back cannot return to
        // the logged-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity2.startActivity(intent);
        // Finishing here removes the profile screen even though the cache work below still runs in
        // this same call.
        activity2.finish();
        boolean success = true;
        try {
            File f = App.getContext().getCacheDir();
            Intrinsics.checkNotNullExpressionValue(f, "App.context.cacheDir");
            DialogHelper.deleteRecursive(f);
        } catch (Exception e) {
            // A failure in the first pass is only logged, and the walk below still runs.
            Log.d("deleteCache!!!!", e.toString());
        }

        // Walk the cache directory bottom-up and delete every entry
        cacheDir = App.getContext().getCacheDir();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "App.context.cacheDir");
        Intrinsics.checkNotNullParameter(cacheDir, "$this$deleteRecursively");
        Intrinsics.checkNotNullParameter(cacheDir, "$this$walkBottomUp");
        // Bottom-up visits each directory's contents before the directory itself, so a directory
        // is empty by the time it is deleted; File.delete fails on a non-empty directory.
        FileWalkDirection direction = FileWalkDirection.BOTTOM_UP;
        Intrinsics.checkNotNullParameter(cacheDir, "$this$walk");
        Intrinsics.checkNotNullParameter(direction, "direction");
        Iterator<File> it = FilesKt.walk(cacheDir, direction).iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            File next = it.next();
            // An entry whose delete fails but which no longer exists is not treated as a failure.
            if (!next.delete() && next.exists()) {
                success = false;
            }
        }
    }

    public ProfileLogoutListener(ProfileActivity activity2) {
        this.activity = activity2;
    }
}

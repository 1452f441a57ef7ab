/*
 * Wraps the toolbar found inside an app bar; bind is the only factory and fails at once when the
 * toolbar is absent.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import co.galvavan.ppmmonitoring.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarBinding {
    public final Toolbar toolbar;

    public ToolbarBinding(final AppBarLayout appBarLayout, final AppBarLayout appBarMain, final Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public static ToolbarBinding bind(View rootView) {
        // The cast throws ClassCastException unless rootView is an AppBarLayout; the constructor
        // receives the app bar twice but stores only the toolbar.
        final AppBarLayout appBar = (AppBarLayout) rootView;
        final Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        if (toolbar != null) {
            return new ToolbarBinding(appBar, appBar, toolbar);
        }
        // getResourceName supplies the toolbar id's full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(R.id.toolbar);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Calls dismiss on the held dialog for a click on any view this listener is set on, whichever view
 * it is.
 */
package app.dialog;

import android.view.View;

/**
 * Closes the owning FilterDialog.
 */
public final class FilterClickListener implements View.OnClickListener {

  public final FilterDialog owner;

  public FilterClickListener(FilterDialog owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    owner.dismiss();
  }
}

/*
 * Collects the settings for building an alert dialog in one mutable holder: texts, icon, button
 * and item listeners, list adapter, custom and footer views. Only the context and inflater are
 * fixed at construction.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class AlertParams {
  public ListAdapter adapter;
  public boolean cancelable;
  public final ContextThemeWrapper context;
  public View customView;
  public Drawable icon;
  public final LayoutInflater inflater;
  public String message;
  public DialogInterface.OnClickListener negativeListener;
  public CharSequence negativeText;
  public DialogInterface.OnClickListener itemClickListener;
  public DialogInterface.OnClickListener positiveListener;
  public CharSequence positiveText;
  public CharSequence title;
  public View footerView;
  public boolean checkable;
  /**
   * Starts at -1, below any list index, so no item begins checked.
   */
  public int checkedItem = -1;
  public AlertExtra extra;

  public AlertParams(ContextThemeWrapper contextThemeWrapper) {
    this.context = contextThemeWrapper;
    // Dialogs start cancelable unless a caller clears this.
    this.cancelable = true;
    // The inflater is fetched from the themed context, so views inflated with it pick up that
    // theme.
    this.inflater =
        (LayoutInflater) contextThemeWrapper.getSystemService("layout_inflater");
  }
}

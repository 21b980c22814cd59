/*
 * Binds the header_qtv layout, holding its image and title views; it declares no bindable
 * variable, so callers fill both views themselves after inflate or bind.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.velmezo.shoof.R;

public abstract class HeaderQtvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSrc;

  @NonNull
  public final TextView titleHeader;

  /**
   * Receives views already cast by the implementing class; _localFieldCount is the number of
   * watched observable fields.
   */
  protected HeaderQtvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSrc, TextView titleHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSrc = imgSrc;
    this.titleHeader = titleHeader;
  }

  /**
   * Uses the default component; with attachToRoot false a given root only provides layout
   * parameters.
   */
  @NonNull
  public static HeaderQtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderQtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderQtvBinding>inflateInternal(inflater, R.layout.header_qtv, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters are absent until the view is added.
   */
  @NonNull
  public static HeaderQtvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderQtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderQtvBinding>inflateInternal(inflater, R.layout.header_qtv, null, false, component);
  }

  /**
   * The view must originate from header_qtv, because the binding type is chosen by that layout id.
   */
  @NonNull
  public static HeaderQtvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderQtvBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderQtvBinding)bind(component, view, R.layout.header_qtv);
  }
}

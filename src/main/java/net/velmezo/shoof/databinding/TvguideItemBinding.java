/*
 * Declares the data-binding contract for the tvguide_item layout: two text views and a TvGuide
 * item, with setItem left to a subclass such as TvguideItemBindingImpl. The static inflate and
 * bind overloads all funnel into ViewDataBinding, and the shorter ones supply DataBindingUtil's
 * default component.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.TvGuide;

public abstract class TvguideItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTxt;

  /**
   * Holds the bound TvGuide. Subclasses write it in setItem, and getItem returns it as stored,
   * including null.
   */
  @Bindable
  protected TvGuide mItem;

  protected TvguideItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvTxt = tvTxt;
  }

  /**
   * item may be null; TvguideItemBindingImpl then shows empty texts in white.
   */
  public abstract void setItem(@Nullable TvGuide item);

  @Nullable
  public TvGuide getItem() {
    return mItem;
  }

  @NonNull
  public static TvguideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvguideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvguideItemBinding>inflateInternal(inflater, R.layout.tvguide_item, root, attachToRoot, component);
  }

  @NonNull
  public static TvguideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvguideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so it is returned detached and gets no parent-based
    // layout parameters.
    return ViewDataBinding.<TvguideItemBinding>inflateInternal(inflater, R.layout.tvguide_item, null, false, component);
  }

  public static TvguideItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvguideItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from tvguide_item, since the binding is looked up by that
    // layout id.
    return (TvguideItemBinding)bind(component, view, R.layout.tvguide_item);
  }
}

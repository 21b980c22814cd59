/*
 * Declares the bound views of the match_stat_item layout, a LinearProgressIndicator and a title
 * TextView, along with the Statistic variable they show. setItem is left abstract for the concrete
 * subclass, which stores the item and triggers a rebind. The static inflate and bind methods all
 * route to ViewDataBinding with R.layout.match_stat_item. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.progressindicator.LinearProgressIndicator;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.Statistic;

public abstract class MatchStatItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearProgressIndicator statProgress;

  @NonNull
  public final TextView statTitle;

  @Bindable
  protected Statistic mItem;

  /**
   * A subclass must pass the progress bar and the title in this order.
   */
  protected MatchStatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearProgressIndicator statProgress, TextView statTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statProgress = statProgress;
    this.statTitle = statTitle;
  }

  public abstract void setItem(@Nullable Statistic item);

  @Nullable
  public Statistic getItem() {
    return mItem;
  }

  @NonNull
  public static MatchStatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and the new layout is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchStatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchStatItemBinding>inflateInternal(inflater, R.layout.match_stat_item, root, attachToRoot, component);
  }

  @NonNull
  public static MatchStatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchStatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and attachToRoot false, so the returned root view is
    // detached.
    return ViewDataBinding.<MatchStatItemBinding>inflateInternal(inflater, R.layout.match_stat_item, null, false, component);
  }

  public static MatchStatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchStatItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of a match_stat_item layout.
    return (MatchStatItemBinding)bind(component, view, R.layout.match_stat_item);
  }
}

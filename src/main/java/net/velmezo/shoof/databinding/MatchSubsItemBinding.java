/*
 * Declares the binding for the match_subs_item layout. It holds a Player variable, exposes no view
 * fields and leaves setItem abstract for the concrete subclass. The static inflate and bind
 * overloads go to ViewDataBinding with R.layout.match_subs_item. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.Player;

public abstract class MatchSubsItemBinding extends ViewDataBinding {
  @Bindable
  protected Player mItem;

  protected MatchSubsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Player item);

  @Nullable
  public Player getItem() {
    return mItem;
  }

  @NonNull
  public static MatchSubsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and the new layout is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchSubsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchSubsItemBinding>inflateInternal(inflater, R.layout.match_subs_item, root, attachToRoot, component);
  }

  @NonNull
  public static MatchSubsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchSubsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent and not attached, so the caller must add the root
    // view itself.
    return ViewDataBinding.<MatchSubsItemBinding>inflateInternal(inflater, R.layout.match_subs_item, null, false, component);
  }

  public static MatchSubsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchSubsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of a match_subs_item layout.
    return (MatchSubsItemBinding)bind(component, view, R.layout.match_subs_item);
  }
}

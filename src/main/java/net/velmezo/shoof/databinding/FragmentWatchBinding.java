/*
 * Declares the typed view references for the fragment_watch layout and the static entry points
 * that create them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_watch, and every bind overload ends in ViewDataBinding.bind, so the instance
 * receives views that are already located. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;

import net.velmezo.shoof.R;

public abstract class FragmentWatchBinding extends ViewDataBinding {
  @NonNull
  public final ContentMainBinding contentMain;

  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final ShimmerFrameLayout shimmerBrowse;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * _localFieldCount tells the superclass how many local fields it will observe; the four
   * references are set once here and stay final.
   */
  protected FragmentWatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentMainBinding contentMain, LayoutEmptyBinding layoutEmpty,
      ShimmerFrameLayout shimmerBrowse, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentMain = contentMain;
    this.layoutEmpty = layoutEmpty;
    this.shimmerBrowse = shimmerBrowse;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentWatchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters, and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchBinding>inflateInternal(inflater, R.layout.fragment_watch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is attached nowhere and receives no layout parameters from
    // a container.
    return ViewDataBinding.<FragmentWatchBinding>inflateInternal(inflater, R.layout.fragment_watch, null, false, component);
  }

  public static FragmentWatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWatchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_watch layout for the cast of the looked-up
    // binding to hold.
    return (FragmentWatchBinding)bind(component, view, R.layout.fragment_watch);
  }
}

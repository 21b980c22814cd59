/*
 * Declares the typed view references for the fragment_video layout and the static entry points
 * that create them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_video, and each bind overload ends in ViewDataBinding.bind, so both return an
 * instance built from views that are already located. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the ones that take it.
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

public abstract class FragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final ContentMainBinding contentMain;

  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final ShimmerFrameLayout shimmerBrowse;

  @NonNull
  public final MaterialToolbar toolbarBrowse;

  /**
   * _localFieldCount tells the superclass how many local fields it will observe; the four
   * references are stored once and never reassigned.
   */
  protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentMainBinding contentMain, LayoutEmptyBinding layoutEmpty,
      ShimmerFrameLayout shimmerBrowse, MaterialToolbar toolbarBrowse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentMain = contentMain;
    this.layoutEmpty = layoutEmpty;
    this.shimmerBrowse = shimmerBrowse;
    this.toolbarBrowse = toolbarBrowse;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root is attached nowhere and gets no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, component);
  }

  public static FragmentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_video layout, or the cast of the looked-up
    // binding does not hold.
    return (FragmentVideoBinding)bind(component, view, R.layout.fragment_video);
  }
}

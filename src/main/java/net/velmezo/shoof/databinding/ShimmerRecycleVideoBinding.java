/*
 * Declares the bound view for the shimmer_recycle_video loading placeholder and exposes its
 * ShimmerFrameLayout root as videos. No data variables are declared. Each inflate or bind overload
 * passes the shimmer_recycle_video layout id to the data binding library, substituting the default
 * binding component when the caller gives none.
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

import net.velmezo.shoof.R;

public abstract class ShimmerRecycleVideoBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout videos;

  /**
   * Only the shimmer root is stored; the component and field count go unchanged to the base class.
   */
  protected ShimmerRecycleVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout videos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videos = videos;
  }

  @NonNull
  public static ShimmerRecycleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerRecycleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShimmerRecycleVideoBinding>inflateInternal(inflater, R.layout.shimmer_recycle_video, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerRecycleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and the parentless deprecated overload, so the returned
    // root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerRecycleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShimmerRecycleVideoBinding>inflateInternal(inflater, R.layout.shimmer_recycle_video, null, false, component);
  }

  public static ShimmerRecycleVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerRecycleVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast narrows
    // the result to this type.
    return (ShimmerRecycleVideoBinding)bind(component, view, R.layout.shimmer_recycle_video);
  }
}

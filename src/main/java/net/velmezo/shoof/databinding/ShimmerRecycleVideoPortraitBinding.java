/*
 * Declares the bound view for the shimmer_recycle_video_portrait placeholder and exposes its
 * ShimmerFrameLayout root as videos, the same field name the landscape video placeholder uses. It
 * carries no data variables, and construction only stores the root. The inflate and bind overloads
 * all forward the shimmer_recycle_video_portrait layout id to the data binding library, defaulting
 * the binding component when none is passed.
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

public abstract class ShimmerRecycleVideoPortraitBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout videos;

  protected ShimmerRecycleVideoPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout videos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videos = videos;
  }

  @NonNull
  public static ShimmerRecycleVideoPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default binding component, so both entry
    // points share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerRecycleVideoPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShimmerRecycleVideoPortraitBinding>inflateInternal(inflater, R.layout.shimmer_recycle_video_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerRecycleVideoPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerRecycleVideoPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and its XML layout params are
    // not applied until a caller adds it.
    return ViewDataBinding.<ShimmerRecycleVideoPortraitBinding>inflateInternal(inflater, R.layout.shimmer_recycle_video_portrait, null, false, component);
  }

  public static ShimmerRecycleVideoPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerRecycleVideoPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast narrows the result to
    // this type.
    return (ShimmerRecycleVideoPortraitBinding)bind(component, view, R.layout.shimmer_recycle_video_portrait);
  }
}

/*
 * Declares the bound view for the shimmer_recycle_program loading placeholder, whose root is a
 * ShimmerFrameLayout exposed as program. It has no data variables, and the constructor only stores
 * the root. Every inflate and bind overload hands the shimmer_recycle_program layout id to the
 * data binding library, using the default binding component when none is given.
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

public abstract class ShimmerRecycleProgramBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout program;

  protected ShimmerRecycleProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout program) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the shimmer root is kept here; the component and field count go straight to the base
    // class.
    this.program = program;
  }

  @NonNull
  public static ShimmerRecycleProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerRecycleProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the library build layout params for the tree and, when attachToRoot is
    // true, add it to root.
    return ViewDataBinding.<ShimmerRecycleProgramBinding>inflateInternal(inflater, R.layout.shimmer_recycle_program, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerRecycleProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerRecycleProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout params from the XML are not applied until it is added to
    // a container.
    return ViewDataBinding.<ShimmerRecycleProgramBinding>inflateInternal(inflater, R.layout.shimmer_recycle_program, null, false, component);
  }

  public static ShimmerRecycleProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerRecycleProgramBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShimmerRecycleProgramBinding)bind(component, view, R.layout.shimmer_recycle_program);
  }
}

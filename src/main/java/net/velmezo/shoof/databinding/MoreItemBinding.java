/*
 * Gives typed factory entry points for the more_item layout. Each inflate overload inflates that
 * layout and each bind overload attaches to an existing view, and every result is cast to this
 * type. The overloads without a component argument forward to the component-taking ones, passing
 * DataBindingUtil's default component.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.velmezo.shoof.R;

@SuppressWarnings("unchecked")
public abstract class MoreItemBinding extends ViewDataBinding {
@SuppressWarnings("unused")
  protected MoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public static MoreItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static MoreItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // Passing root with attachToRoot false lets the root supply layout parameters without adding
    // the inflated view to it.
    return (MoreItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.more_item, root, attachToRoot, bindingComponent);
  }
  public static MoreItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static MoreItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // With a null parent the inflated view is returned unattached.
    return (MoreItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.more_item, null, false, bindingComponent);
  }
  public static MoreItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static MoreItemBinding bind(View view, Object bindingComponent) {
    // The layout id lets the library choose the matching binding class, and the cast expects a
    // view inflated from more_item.
    return (MoreItemBinding)bind(bindingComponent, view, R.layout.more_item);
  }
}

/*
 * Declares the data binding for item_filter: public fields for a ConstraintLayout background, a
 * logo image and a text view, plus the bound Program in mItem. Subclasses supply the views through
 * the protected constructor and implement setItem. The static inflate and bind methods pass the
 * layout id to ViewDataBinding with the default binding component, and the library returns the
 * concrete binding for that layout typed as this class.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.Program;

public abstract class ItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout filterBack;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView textView;

  /**
   * Stays null until setItem is called on the concrete binding; getItem returns it unchanged.
   */
  @Bindable
  protected Program mItem;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch.
   */
  protected ItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout filterBack, ImageView logoImage, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterBack = filterBack;
    this.logoImage = logoImage;
    this.textView = textView;
  }

  public abstract void setItem(@Nullable Program item);

  @Nullable
  public Program getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil.getDefaultComponent() so callers need not supply a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_filter and returns its binding; attachToRoot true adds the new root
    // to the given parent.
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against a container.
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, null, false, component);
  }

  public static ItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_filter, looked up by layout id and cast to this
    // type.
    return (ItemFilterBinding)bind(component, view, R.layout.item_filter);
  }
}

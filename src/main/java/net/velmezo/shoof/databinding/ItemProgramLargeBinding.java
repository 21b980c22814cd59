/*
 * Binds the item_program_large layout to a Program. It keeps final references to the layout's
 * share button and two image views, plus a bindable Program field. Setting that field is left to a
 * subclass, which also schedules the view update. The static inflate and bind overloads that take
 * no component pass DataBindingUtil's default component to the deprecated Object overloads, and
 * only those call ViewDataBinding's inflateInternal or bind.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.Program;

public abstract class ItemProgramLargeBinding extends ViewDataBinding {
  @NonNull
  public final Button btShare;

  @NonNull
  public final ImageView imageVid;

  @NonNull
  public final ImageView imageView;

  /**
   * Protected so the subclass's setItem can store the value; getItem returns it as it is, null
   * included.
   */
  @Bindable
  protected Program mItem;

  /**
   * The views arrive already found in the inflated layout, so these final fields are set once
   * here. The local field count goes to the base class, which tracks that many observable fields.
   */
  protected ItemProgramLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btShare, ImageView imageVid, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btShare = btShare;
    this.imageVid = imageVid;
    this.imageView = imageView;
  }

  /**
   * The subclass stores the value in mItem and requests a rebind, so views change on the next
   * binding pass, not during this call.
   */
  public abstract void setItem(@Nullable Program item);

  @Nullable
  public Program getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProgramLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemProgramLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, so root must then be non-null.
    return ViewDataBinding.<ItemProgramLargeBinding>inflateInternal(inflater, R.layout.item_program_large, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgramLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemProgramLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to add the returned root view
    // to a container itself.
    return ViewDataBinding.<ItemProgramLargeBinding>inflateInternal(inflater, R.layout.item_program_large, null, false, component);
  }

  @NonNull
  public static ItemProgramLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemProgramLargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id tells the base class which binding to
    // build for it, and the result is cast to this type.
    return (ItemProgramLargeBinding)bind(component, view, R.layout.item_program_large);
  }
}

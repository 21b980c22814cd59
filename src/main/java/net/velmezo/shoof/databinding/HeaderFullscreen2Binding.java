/*
 * Declares typed references to the bottom bar, image and title views of header_fullscreen2 and
 * holds the Program that the layout shows. The inflate and bind overloads produce an instance for
 * R.layout.header_fullscreen2, and those without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The item is written only through the abstract setItem and
 * read back with getItem.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.Program;

public abstract class HeaderFullscreen2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomBar;

  @NonNull
  public final ImageView imgSrc;

  @NonNull
  public final TextView titleHeader;

  /**
   * Protected so the implementing class can assign it in setItem; it stays null until an item is
   * set.
   */
  @Bindable
  protected Program mItem;

  protected HeaderFullscreen2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomBar, ImageView imgSrc, TextView titleHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.imgSrc = imgSrc;
    this.titleHeader = titleHeader;
  }

  public abstract void setItem(@Nullable Program item);

  @Nullable
  public Program getItem() {
    return mItem;
  }

  @NonNull
  public static HeaderFullscreen2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root contributes only layout parameters, and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderFullscreen2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderFullscreen2Binding>inflateInternal(inflater, R.layout.header_fullscreen2, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderFullscreen2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderFullscreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<HeaderFullscreen2Binding>inflateInternal(inflater, R.layout.header_fullscreen2, null, false, component);
  }

  public static HeaderFullscreen2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderFullscreen2Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated header_fullscreen2 layout for the cast to succeed.
    return (HeaderFullscreen2Binding)bind(component, view, R.layout.header_fullscreen2);
  }
}

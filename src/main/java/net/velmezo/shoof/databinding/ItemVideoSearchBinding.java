/*
 * Declares the abstract binding for the search result row: five public view fields plus one
 * bindable Video kept in mItem. Each static inflate overload ends in
 * ViewDataBinding.inflateInternal, and bind ends in ViewDataBinding.bind, with
 * R.layout.item_video_search. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Storing the item and refreshing the views are left to the
 * subclass through setItem.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.Video;

public abstract class ItemVideoSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btMore;

  @NonNull
  public final View cardImg;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView title;

  /**
   * Backing field for the item variable. getItem returns it as is, which is null before any
   * setItem.
   */
  @Bindable
  protected Video mItem;

  protected ItemVideoSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btMore, View cardImg, ImageView thumbnail, TextView timestamp, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btMore = btMore;
    this.cardImg = cardImg;
    this.thumbnail = thumbnail;
    this.timestamp = timestamp;
    this.title = title;
  }

  public abstract void setItem(@Nullable Video item);

  @Nullable
  public Video getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component lets the public entry point and its deprecated overload share
    // one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns its binding. With attachToRoot true, the
    // row is also added to root.
    return ViewDataBinding.<ItemVideoSearchBinding>inflateInternal(inflater, R.layout.item_video_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached.
    return ViewDataBinding.<ItemVideoSearchBinding>inflateInternal(inflater, R.layout.item_video_search, null, false, component);
  }

  public static ItemVideoSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ItemVideoSearchBinding)bind(component, view, R.layout.item_video_search);
  }
}

/*
 * Binds the item_video_continue layout to a Video and a click listener. It keeps final references
 * to the layout's more button, image view and two text views, plus two bindable fields, a Video
 * item and a click listener. Both setters are left to a subclass, which stores the value and
 * schedules the view update. The static inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated Object overloads, which alone reach
 * ViewDataBinding's inflateInternal or bind.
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

public abstract class ItemVideoContinueBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btMore;

  @NonNull
  public final ImageView imageVid;

  @NonNull
  public final TextView textVid;

  @NonNull
  public final TextView textView;

  /**
   * Protected so the subclass setter can store the listener, which the binding later puts on the
   * more button; getClickListener returns it as stored.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Written by the subclass's setItem; getItem returns it unchanged, null included.
   */
  @Bindable
  protected Video mItem;

  /**
   * The views come already found in the inflated layout, so these final fields are set once here.
   * The local field count goes to the base class, which tracks that many observable fields.
   */
  protected ItemVideoContinueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btMore, ImageView imageVid, TextView textVid, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btMore = btMore;
    this.imageVid = imageVid;
    this.textVid = textVid;
    this.textView = textView;
  }

  /**
   * Implemented by the subclass, which stores the value and requests a rebind so the button's
   * listener changes on the next pass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Implemented by the subclass, which stores the value and requests a rebind so the texts, image
   * and progress change on the next pass.
   */
  public abstract void setItem(@Nullable Video item);

  @Nullable
  public Video getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVideoContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemVideoContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, so root must then be non-null.
    return ViewDataBinding.<ItemVideoContinueBinding>inflateInternal(inflater, R.layout.item_video_continue, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoContinueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemVideoContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the returned root to a container.
    return ViewDataBinding.<ItemVideoContinueBinding>inflateInternal(inflater, R.layout.item_video_continue, null, false, component);
  }

  @NonNull
  public static ItemVideoContinueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemVideoContinueBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id lets the base class build the binding
    // for it, and the result is cast to this type.
    return (ItemVideoContinueBinding)bind(component, view, R.layout.item_video_continue);
  }
}

/*
 * Binds the item_video_d layout to a Video. It keeps final references to five views of that
 * layout: a more button, a card, a thumbnail, a timestamp text and a title text. It also holds one
 * bindable Video field, whose setter is left to a subclass that stores it and schedules the view
 * update. The static inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the deprecated Object overloads, and only those call ViewDataBinding's
 * inflateInternal or bind.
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

import com.google.android.material.card.MaterialCardView;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.Video;

public abstract class ItemVideoDBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btMore;

  @NonNull
  public final MaterialCardView cardImg;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView title;

  /**
   * Protected so the subclass's setItem can write it; getItem returns it unchanged, null included.
   */
  @Bindable
  protected Video mItem;

  /**
   * The views arrive already found in the inflated layout, so the five fields are set once and
   * stay final. The local field count goes to the base class, which tracks that many observable
   * fields.
   */
  protected ItemVideoDBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btMore, MaterialCardView cardImg, ImageView thumbnail, TextView timestamp,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btMore = btMore;
    this.cardImg = cardImg;
    this.thumbnail = thumbnail;
    this.timestamp = timestamp;
    this.title = title;
  }

  /**
   * The subclass stores the value in mItem; views change only when the binding pass runs.
   */
  public abstract void setItem(@Nullable Video item);

  @Nullable
  public Video getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVideoDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemVideoDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, so root must then be non-null.
    return ViewDataBinding.<ItemVideoDBinding>inflateInternal(inflater, R.layout.item_video_d, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemVideoDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the returned root to a
    // container.
    return ViewDataBinding.<ItemVideoDBinding>inflateInternal(inflater, R.layout.item_video_d, null, false, component);
  }

  @NonNull
  public static ItemVideoDBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemVideoDBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id lets the base class build the binding
    // for it, and the result is cast to this type.
    return (ItemVideoDBinding)bind(component, view, R.layout.item_video_d);
  }
}

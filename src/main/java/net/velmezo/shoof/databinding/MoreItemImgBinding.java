/*
 * Declares the typed view handle for the more_item_img layout. A subclass passes in five view
 * references and implements the setters for three bindable variables: a check listener, a click
 * listener and a More item. The getters read the protected fields directly. The inflate and bind
 * factories for this layout forward to the component-taking overloads with DataBindingUtil's
 * default component and cast each result to this type.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.More;

@SuppressWarnings("unchecked")
public abstract class MoreItemImgBinding extends ViewDataBinding {
  @Bindable
  protected CompoundButton.OnCheckedChangeListener mCheckListener;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The subclass reads the title, image, arrow, type and checked state from this item to fill the
   * row.
   */
  @Bindable
  protected More mItem;

  public final ImageView imageView3;

  public final ImageView img1;

  public final ConstraintLayout normalSetting;

  public final ImageView sImg;

  public final SwitchCompat switchSetting;

/**
 * The view arguments arrive already cast from the subclass's mapped bindings array, so their order
 * must match the subclass's call.
 */
@SuppressWarnings("unused")
  protected MoreItemImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView3, ImageView img1, ConstraintLayout normalSetting, ImageView sImg,
      SwitchCompat switchSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.img1 = img1;
    this.normalSetting = normalSetting;
    this.sImg = sImg;
    this.switchSetting = switchSetting;
  }

  /**
   * The subclass decides how, or whether, a change to the listener is tracked.
   */
  public abstract void setCheckListener(@Nullable CompoundButton.OnCheckedChangeListener CheckListener);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getCheckListener() {
    return mCheckListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The subclass stores the item and schedules the views to be rebound from it.
   */
  public abstract void setItem(@Nullable More Item);

  @Nullable
  public More getItem() {
    return mItem;
  }

  public static MoreItemImgBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static MoreItemImgBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The layout id fixes which layout is inflated, and a root with attachToRoot false still
    // supplies the layout parameters.
    return (MoreItemImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.more_item_img, root, attachToRoot, bindingComponent);
  }

  public static MoreItemImgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static MoreItemImgBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates with no parent view, so the result is not attached anywhere.
    return (MoreItemImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.more_item_img, null, false, bindingComponent);
  }

  public static MoreItemImgBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static MoreItemImgBinding bind(View view, Object bindingComponent) {
    // Returns the binding for a view inflated from more_item_img and casts it to this type.
    return (MoreItemImgBinding)bind(bindingComponent, view, R.layout.more_item_img);
  }
}

/*
 * Declares the binding for the item_video_large layout. It exposes seven views that callers reach
 * directly, among them the CheckButton and the toggle, play, add and share controls, plus a
 * bindable Video item. The overloads without a component fetch DataBindingUtil's default component
 * and delegate to the deprecated overloads that take one. Those call ViewDataBinding's
 * inflateInternal or bind with R.layout.item_video_large.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.Video;
import net.velmezo.shoof.helper.CheckButton;

public abstract class ItemVideoLargeBinding extends ViewDataBinding {
  /**
   * The subclass sets its checked state from item.wished.
   */
  @NonNull
  public final CheckButton avdImage;

  /**
   * btAdd, btPlay and btShare have no binding expressions; nothing in the binding writes to them.
   */
  @NonNull
  public final LinearLayout btAdd;

  @NonNull
  public final Button btPlay;

  @NonNull
  public final LinearLayout btShare;

  @NonNull
  public final ToggleButton btToggle;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final ImageView vidImg;

  /**
   * Set by the subclass's setItem and returned as-is by getItem.
   */
  @Bindable
  protected Video mItem;

  /**
   * Views arrive already located and cast by the subclass, in this parameter order.
   */
  protected ItemVideoLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckButton avdImage, LinearLayout btAdd, Button btPlay, LinearLayout btShare,
      ToggleButton btToggle, TextView txtTime, ImageView vidImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avdImage = avdImage;
    this.btAdd = btAdd;
    this.btPlay = btPlay;
    this.btShare = btShare;
    this.btToggle = btToggle;
    this.txtTime = txtTime;
    this.vidImg = vidImg;
  }

  public abstract void setItem(@Nullable Video item);

  @Nullable
  public Video getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVideoLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemVideoLargeBinding>inflateInternal(inflater, R.layout.item_video_large, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag return a detached tree.
    return ViewDataBinding.<ItemVideoLargeBinding>inflateInternal(inflater, R.layout.item_video_large, null, false, component);
  }

  public static ItemVideoLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoLargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_video_large.
    return (ItemVideoLargeBinding)bind(component, view, R.layout.item_video_large);
  }
}

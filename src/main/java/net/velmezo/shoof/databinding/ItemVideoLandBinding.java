/*
 * Declares the row binding for the item_video_land layout. It holds the four views the layout
 * exposes plus a Video item variable and a click-listener variable, and offers static inflate and
 * bind factories. The overloads without a component fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads that take one. Those call ViewDataBinding's inflateInternal
 * or bind with R.layout.item_video_land.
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
import net.velmezo.shoof.data.model.Video;

public abstract class ItemVideoLandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageVid;

  @NonNull
  public final TextView subTextVid;

  @NonNull
  public final TextView textVid;

  @NonNull
  public final TextView textView;

  /**
   * Set by the subclass's setItem; getItem returns it directly.
   */
  @Bindable
  protected Video mItem;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The subclass passes the views already found and cast. _localFieldCount is the number of
   * observable fields that the subclass watches.
   */
  protected ItemVideoLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageVid, TextView subTextVid, TextView textVid, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageVid = imageVid;
    this.subTextVid = subTextVid;
    this.textVid = textVid;
    this.textView = textView;
  }

  public abstract void setItem(@Nullable Video item);

  @Nullable
  public Video getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemVideoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemVideoLandBinding>inflateInternal(inflater, R.layout.item_video_land, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag give the caller a detached view tree, which the caller
    // must attach.
    return ViewDataBinding.<ItemVideoLandBinding>inflateInternal(inflater, R.layout.item_video_land, null, false, component);
  }

  public static ItemVideoLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoLandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from item_video_land.
    return (ItemVideoLandBinding)bind(component, view, R.layout.item_video_land);
  }
}

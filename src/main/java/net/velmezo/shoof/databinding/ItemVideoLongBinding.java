/*
 * Declares the binding for the item_video_long layout. It exposes an image view, a text view and
 * one bindable variable that holds a VideoEvent rather than a Video. The static inflate and bind
 * factories either use DataBindingUtil's default component or take one explicitly. They create the
 * binding through ViewDataBinding's inflateInternal or bind with R.layout.item_video_long.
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
import net.velmezo.shoof.data.model.VideoEvent;

public abstract class ItemVideoLongBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageVid;

  @NonNull
  public final TextView textVid;

  /**
   * Holds a VideoEvent. The subclass's setItem assigns it, and getItem returns it unchanged.
   */
  @Bindable
  protected VideoEvent mItem;

  /**
   * The subclass passes imageVid and textVid already located and cast.
   */
  protected ItemVideoLongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageVid, TextView textVid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageVid = imageVid;
    this.textVid = textVid;
  }

  public abstract void setItem(@Nullable VideoEvent item);

  @Nullable
  public VideoEvent getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVideoLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemVideoLongBinding>inflateInternal(inflater, R.layout.item_video_long, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag return a detached tree for the caller to attach.
    return ViewDataBinding.<ItemVideoLongBinding>inflateInternal(inflater, R.layout.item_video_long, null, false, component);
  }

  public static ItemVideoLongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoLongBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from item_video_long.
    return (ItemVideoLongBinding)bind(component, view, R.layout.item_video_long);
  }
}

/*
 * Declares the typed view handle for the news_item layout. A subclass supplies the thumbnail,
 * timestamp and title references and implements the setters for the bindable click listener and
 * Video item; the getters read the protected fields. The inflate and bind factories without a
 * component argument forward to the component-taking ones with DataBindingUtil's default
 * component, and every result is cast to this type.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.Video;

@SuppressWarnings("unchecked")
public abstract class NewsItemBinding extends ViewDataBinding {
  /**
   * The subclass attaches this listener to the row's root view.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The subclass uses this item to fill the thumbnail image, its content description, the title
   * and the timestamp.
   */
  @Bindable
  protected Video mItem;

  public final ImageView thumbnail;

  public final TextView timestamp;

  public final TextView title;

/**
 * The view arguments must arrive in the order thumbnail, timestamp, title, matching the subclass's
 * super call.
 */
@SuppressWarnings("unused")
  protected NewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, TextView timestamp, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.timestamp = timestamp;
    this.title = title;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The subclass implementation stores the item and requests a rebind of the item's views.
   */
  public abstract void setItem(@Nullable Video Item);

  @Nullable
  public Video getItem() {
    return mItem;
  }

  public static NewsItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static NewsItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // A root with attachToRoot false supplies layout parameters without attaching the inflated
    // view.
    return (NewsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.news_item, root, attachToRoot, bindingComponent);
  }

  public static NewsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static NewsItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates with no parent, so the result is not attached anywhere.
    return (NewsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.news_item, null, false, bindingComponent);
  }

  public static NewsItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static NewsItemBinding bind(View view, Object bindingComponent) {
    // The layout id lets the library find the binding class for this view, and the cast expects a
    // view inflated from news_item.
    return (NewsItemBinding)bind(bindingComponent, view, R.layout.news_item);
  }
}

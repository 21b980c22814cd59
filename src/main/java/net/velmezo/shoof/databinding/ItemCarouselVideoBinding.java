/*
 * Declares the shared shape of the data binding for item_carousel_video: public fields for the
 * buttons, player view, images, guideline and countdown views, plus the bound Program kept in
 * mItem. Concrete subclasses receive the views through the protected constructor and implement
 * setItem to store the Program and schedule a rebind. The static inflate and bind methods hand the
 * layout id to ViewDataBinding with the default binding component, and the library returns the
 * concrete subclass that matches the inflated layout, typed as this class.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.google.android.material.button.MaterialButton;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.Program;

public abstract class ItemCarouselVideoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btAdd;

  @NonNull
  public final MaterialButton btComingsoon;

  @NonNull
  public final MaterialButton btLive;

  @NonNull
  public final MaterialButton btPlay;

  @NonNull
  public final PlayerView epVideoView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageCarousel;

  @NonNull
  public final ImageView imageThumb;

  @NonNull
  public final LinearLayout timerBox;

  @NonNull
  public final TextView timerDays;

  @NonNull
  public final TextView timerHours;

  @NonNull
  public final TextView timerMin;

  @NonNull
  public final TextView timerSec;

  /**
   * Written by the subclasses' setItem; stays null until a Program is bound, and the subclasses
   * then bind as if the stream mode were 0.
   */
  @Bindable
  protected Program mItem;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; both
   * subclasses in this package pass 0.
   */
  protected ItemCarouselVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btAdd, MaterialButton btComingsoon, MaterialButton btLive,
      MaterialButton btPlay, PlayerView epVideoView, Guideline guideline, ImageView imageCarousel,
      ImageView imageThumb, LinearLayout timerBox, TextView timerDays, TextView timerHours,
      TextView timerMin, TextView timerSec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.btComingsoon = btComingsoon;
    this.btLive = btLive;
    this.btPlay = btPlay;
    this.epVideoView = epVideoView;
    this.guideline = guideline;
    this.imageCarousel = imageCarousel;
    this.imageThumb = imageThumb;
    this.timerBox = timerBox;
    this.timerDays = timerDays;
    this.timerHours = timerHours;
    this.timerMin = timerMin;
    this.timerSec = timerSec;
  }

  public abstract void setItem(@Nullable Program item);

  /**
   * Returns the Program last passed to setItem, or null if none has been set yet.
   */
  @Nullable
  public Program getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCarouselVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent(), so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarouselVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_carousel_video, attaches it to root only when
    // attachToRoot is true, and returns the library's binding for that layout.
    return ViewDataBinding.<ItemCarouselVideoBinding>inflateInternal(inflater, R.layout.item_carousel_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarouselVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarouselVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<ItemCarouselVideoBinding>inflateInternal(inflater, R.layout.item_carousel_video, null, false, component);
  }

  public static ItemCarouselVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarouselVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for an already inflated view by this layout id; the result
    // is cast to the base type so either concrete variant fits.
    return (ItemCarouselVideoBinding)bind(component, view, R.layout.item_carousel_video);
  }
}

/*
 * Holds typed references to the views of the header_fullscreen layout plus one bindable Program,
 * and offers static inflate and bind methods that return the concrete binding the data binding
 * library creates for that layout. A caller inflates or binds first, then passes a Program to
 * setItem, and the subclass copies its fields into the text views, share button and image. The
 * spinner, date button and two bar images are held as references only and are never written by the
 * binding pass.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.skydoves.powerspinner.PowerSpinnerView;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.Program;

public abstract class HeaderFullscreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomBar;

  @NonNull
  public final Button btShare;

  @NonNull
  public final MaterialButton dateButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView directors;

  @NonNull
  public final PowerSpinnerView dropdownSpinner;

  @NonNull
  public final ImageView imgSrc;

  @NonNull
  public final TextView presenters;

  @NonNull
  public final TextView producers;

  @NonNull
  public final TextView titleHeader;

  @NonNull
  public final ImageView topBar;

  /**
   * Null until setItem is called; getItem reads it back.
   */
  @Bindable
  protected Program mItem;

  /**
   * Each view argument arrives already cast by the subclass from its bindings array;
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected HeaderFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomBar, Button btShare, MaterialButton dateButton, TextView description,
      TextView directors, PowerSpinnerView dropdownSpinner, ImageView imgSrc,
      TextView presenters, TextView producers, TextView titleHeader, ImageView topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.btShare = btShare;
    this.dateButton = dateButton;
    this.description = description;
    this.directors = directors;
    this.dropdownSpinner = dropdownSpinner;
    this.imgSrc = imgSrc;
    this.presenters = presenters;
    this.producers = producers;
    this.titleHeader = titleHeader;
    this.topBar = topBar;
  }

  /**
   * Abstract so the concrete class can both store the value and mark its bindings dirty.
   */
  public abstract void setItem(@Nullable Program item);

  @Nullable
  public Program getItem() {
    return mItem;
  }

  /**
   * Uses the app-wide default component; with a root and attachToRoot false, the root only
   * supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static HeaderFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderFullscreenBinding>inflateInternal(inflater, R.layout.header_fullscreen, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view has no layout parameters until it is added somewhere.
   */
  @NonNull
  public static HeaderFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderFullscreenBinding>inflateInternal(inflater, R.layout.header_fullscreen, null, false, component);
  }

  /**
   * The view must have been inflated from header_fullscreen, because the library picks the binding
   * class by that layout id.
   */
  @NonNull
  public static HeaderFullscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderFullscreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderFullscreenBinding)bind(component, view, R.layout.header_fullscreen);
  }
}

/*
 * Exposes the eight views of the content_setting layout as final fields and offers static
 * factories that inflate or bind that layout through the data-binding runtime. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.content_setting, and every bind
 * overload ends in ViewDataBinding.bind with the same layout id. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The class is abstract, so the object
 * returned is a subclass instance that fills the fields through the protected constructor.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.velmezo.shoof.R;

public abstract class ContentSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView velmezoC;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final CardView card1;

  @NonNull
  public final TextView headTxt;

  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final RecyclerView recyclerMore;

  @NonNull
  public final RecyclerView recyclerProfile;

  @NonNull
  public final Button removeAcc;

  /**
   * Subclasses pass the views found in the inflated tree in this exact parameter order, and each
   * is stored one to one. _localFieldCount is the number of observable fields the subclass tracks
   * and goes to the ViewDataBinding base.
   */
  protected ContentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView velmezoC, TextView appVersion, CardView card1, TextView headTxt, ImageView imageHead,
      RecyclerView recyclerMore, RecyclerView recyclerProfile, Button removeAcc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.velmezoC = velmezoC;
    this.appVersion = appVersion;
    this.card1 = card1;
    this.headTxt = headTxt;
    this.imageHead = imageHead;
    this.recyclerMore = recyclerMore;
    this.recyclerProfile = recyclerProfile;
    this.removeAcc = removeAcc;
  }

  @NonNull
  public static ContentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, so both paths inflate in the same
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned binding's root itself.
    return ViewDataBinding.<ContentSettingBinding>inflateInternal(inflater, R.layout.content_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ContentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root view with no layout parameters from any parent.
    return ViewDataBinding.<ContentSettingBinding>inflateInternal(inflater, R.layout.content_setting, null, false, component);
  }

  public static ContentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ContentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from content_setting and the binding created
    // for that layout id is a ContentSettingBinding.
    return (ContentSettingBinding)bind(component, view, R.layout.content_setting);
  }
}

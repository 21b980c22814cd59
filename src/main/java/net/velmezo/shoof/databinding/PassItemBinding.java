package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.velmezo.shoof.R;

/**
 * Binding for pass_item: one subscription pass card, bound to a PassItem and a click listener.
 */
public abstract class PassItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView bestSeller;

  @NonNull
  public final android.widget.TextView infoTxt;

  @NonNull
  public final android.widget.Button pack;

  @NonNull
  public final android.widget.TextView pass;

  @NonNull
  public final android.widget.TextView textView2;

  @NonNull
  public final android.widget.TextView txtDetails;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected net.velmezo.shoof.data.model.PassItem mItem;

  protected PassItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView bestSeller,
      android.widget.TextView infoTxt,
      android.widget.Button pack,
      android.widget.TextView pass,
      android.widget.TextView textView2,
      android.widget.TextView txtDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bestSeller = bestSeller;
    this.infoTxt = infoTxt;
    this.pack = pack;
    this.pass = pass;
    this.textView2 = textView2;
    this.txtDetails = txtDetails;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setItem(@Nullable net.velmezo.shoof.data.model.PassItem item);

  @Nullable
  public net.velmezo.shoof.data.model.PassItem getItem() {
    return mItem;
  }

  @NonNull
  public static PassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PassItemBinding>inflateInternal(inflater, R.layout.pass_item, root, attachToRoot, component);
  }

  @NonNull
  public static PassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PassItemBinding>inflateInternal(inflater, R.layout.pass_item, null, false, component);
  }

  public static PassItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PassItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PassItemBinding)bind(component, view, R.layout.pass_item);
  }
}

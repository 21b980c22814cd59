/*
 * Binding for the item_loading_state layout: a retry button, a circular progress indicator and an
 * error text view, with no data variables. Callers drive these views directly through the public
 * fields. All inflate and bind overloads resolve to the item_loading_state layout id, and the
 * shorter forms supply DataBindingUtil's default component.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import net.velmezo.shoof.R;

public abstract class ItemLoadingStateBinding extends ViewDataBinding {
  @NonNull
  public final Button btRetry;

  @NonNull
  public final CircularProgressIndicator itemProgressBar;

  @NonNull
  public final TextView textViewError;

  /**
   * The three views arrive already located and are only stored. There is no item, so nothing here
   * writes to them.
   */
  protected ItemLoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btRetry, CircularProgressIndicator itemProgressBar, TextView textViewError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRetry = btRetry;
    this.itemProgressBar = itemProgressBar;
    this.textViewError = textViewError;
  }

  @NonNull
  public static ItemLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps parent and attachToRoot as given and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoadingStateBinding>inflateInternal(inflater, R.layout.item_loading_state, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemLoadingStateBinding>inflateInternal(inflater, R.layout.item_loading_state, null, false, component);
  }

  public static ItemLoadingStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadingStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against the item_loading_state layout id and casts the base result to
    // this type.
    return (ItemLoadingStateBinding)bind(component, view, R.layout.item_loading_state);
  }
}

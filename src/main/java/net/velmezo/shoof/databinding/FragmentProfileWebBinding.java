/*
 * Abstract data-binding type for the profile web screen. It exposes the toolbar, the WebView, a
 * loading indicator, and an error layout with its retry button. Every inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.fragment_profile_web, where the
 * library builds the concrete subclass. Overloads without a component pass DataBindingUtil's
 * default. The constructor assigns each field once.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.velmezo.shoof.R;

/**
 * Data-binding base for R.layout.fragment_profile_web. Each field is a view with an id in that layout, set once
 * by the subclass constructor.
 */
public abstract class FragmentProfileWebBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout errorView;

  @NonNull
  public final android.widget.ProgressBar loadingView;

  @NonNull
  public final android.widget.Button retryButton;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Parameters are in alphabetical field order, not the subclass's slot order. The subclass casts
   * each slot to match this order.
   */
  protected FragmentProfileWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout errorView,
      android.widget.ProgressBar loadingView,
      android.widget.Button retryButton,
      com.google.android.material.appbar.MaterialToolbar toolbar,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.retryButton = retryButton;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentProfileWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type. The layout id decides which binding the
    // library builds.
    return ViewDataBinding.<FragmentProfileWebBinding>inflateInternal(inflater, R.layout.fragment_profile_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated single-component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<FragmentProfileWebBinding>inflateInternal(inflater, R.layout.fragment_profile_web, null, false, component);
  }

  public static FragmentProfileWebBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, and the cast narrows the result to this type.
    return (FragmentProfileWebBinding)bind(component, view, R.layout.fragment_profile_web);
  }
}

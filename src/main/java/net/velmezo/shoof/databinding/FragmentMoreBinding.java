/*
 * Declares the typed holder for fragment_more, which exposes the included settings layout as its
 * own binding and a toolbar as a view. The inflate overloads route to inflateInternal with
 * R.layout.fragment_more, and the bind overloads route to ViewDataBinding.bind. After that, the
 * runtime constructs the matching subclass, which sets both final fields.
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
 * Data-binding base for R.layout.fragment_more. Each field is a view with an id in that layout, set once
 * by the subclass constructor.
 */
public abstract class FragmentMoreBinding extends ViewDataBinding {
  /**
   * A child binding rather than a view: the included content_setting layout is bound on its own
   * and reached through its fields.
   */
  @NonNull
  public final net.velmezo.shoof.databinding.ContentSettingBinding contentSetting;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbarMore;

  /**
   * Called only by subclasses once mapBindings has located the include and the toolbar.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.velmezo.shoof.databinding.ContentSettingBinding contentSetting,
      com.google.android.material.appbar.MaterialToolbar toolbarMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentSetting = contentSetting;
    this.toolbarMore = toolbarMore;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; root only provides layout params unless attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  public static FragmentMoreBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_more; other layouts do not fit the cast in the
    // overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}

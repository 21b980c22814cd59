/*
 * Abstract data-binding type for the profile screen. It exposes the toolbar, three text views for
 * name, e-mail and mobile, a country code picker, and the edit, save, logout and change-password
 * buttons. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_profile, where the library builds the concrete subclass. Overloads without a
 * component pass DataBindingUtil's default. The constructor sets each field once; all of them are
 * final.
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
 * Data-binding base for R.layout.fragment_profile. Each field is a view with an id in that layout, set once
 * by the subclass constructor.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final com.google.android.material.button.MaterialButton editButton;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView emailText;

  @NonNull
  public final android.widget.TextView mobileText;

  @NonNull
  public final com.hbb20.CountryCodePicker countryPicker;

  @NonNull
  public final com.google.android.material.button.MaterialButton saveButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton logoutButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton changePassButton;

  /**
   * Each argument lands in the field of the same name. Adding a view means adding it here, in the
   * field list, and in the subclass's id table and casts.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
com.google.android.material.appbar.MaterialToolbar toolbar,
      com.google.android.material.button.MaterialButton editButton,
      android.widget.TextView nameText,
      android.widget.TextView emailText,
      android.widget.TextView mobileText,
      com.hbb20.CountryCodePicker countryPicker,
      com.google.android.material.button.MaterialButton saveButton,
      com.google.android.material.button.MaterialButton logoutButton,
      com.google.android.material.button.MaterialButton changePassButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.editButton = editButton;
    this.nameText = nameText;
    this.emailText = emailText;
    this.mobileText = mobileText;
    this.countryPicker = countryPicker;
    this.saveButton = saveButton;
    this.logoutButton = logoutButton;
    this.changePassButton = changePassButton;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type. The library decides which binding to build
    // from the layout id.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated single-component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds, and the cast narrows the result to
    // this type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}

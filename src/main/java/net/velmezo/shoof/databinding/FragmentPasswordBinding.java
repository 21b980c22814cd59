/*
 * Wraps the password screen's views in a data-binding object whose fields live in
 * AbstractSignInBinding. inflate builds R.layout.fragment_password without attaching, adds it to
 * the parent when asked, and passes it to bind. bind treats the root as the container, finds six
 * child views by id, and throws a NullPointerException naming the first one missing. The overrides
 * report no variables and no pending work, so a rebind leaves the views as they are.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import net.velmezo.shoof.R;

import unnamed.AbstractSignInBinding;

/**
 * Binding for fragment_password: the password screen of a known e-mail. The layout binds no variables, so the binding only holds
 * its views, the fields of AbstractSignInBinding.
 */
public class FragmentPasswordBinding extends AbstractSignInBinding {
  /**
   * Parameters arrive in this class's lookup order but reach the superclass in its own order, with
   * the submit button second and the toolbar last. Keep both lists in step when adding a view.
   */
  protected FragmentPasswordBinding(@Nullable DataBindingComponent component, @NonNull View root, @NonNull LinearLayout container, @NonNull MaterialToolbar toolbar, @NonNull EditText emailInput, @NonNull EditText passwordInput, @NonNull ImageView iconView, @NonNull Button submitButton, @NonNull Button cancelButton) {
    super(component, root, submitButton, container, emailInput, passwordInput, cancelButton, iconView, toolbar);
    // Clears whatever tag the root view carries once the superclass constructor has run.
    root.setTag(null);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The inflater is never asked to attach; the view is added here. attachToRoot true therefore
    // needs a non-null root.
    View view = inflater.inflate(R.layout.fragment_password, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordBinding bind(@NonNull View root) {
    int id;
    missingId: {
      // The root itself is the container, so this id is recorded but never looked up. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      id = R.id.container;
      LinearLayout container = (LinearLayout) root;

      id = R.id.toolbar;
      // Each id is stored before its lookup, so lookups stop at the first absent view and the
      // error names that view.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.email_input;
      EditText emailInput = ViewBindings.findChildViewById(root, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.password_input;
      EditText passwordInput = ViewBindings.findChildViewById(root, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(root, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(root, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(root, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Passes no DataBindingComponent.
      return new FragmentPasswordBinding(null, root, container, toolbar, emailInput, passwordInput, iconView, submitButton, cancelButton);
    }
    // For example, if the icon is absent, id holds R.id.icon_view and the message names that
    // resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public void invalidateAll() {
    // Only schedules a rebind. Because executeBindings is empty, the rebind changes no view.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false tells callers this layout accepts no variable id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}

/*
 * Holds the eight views of fragment_login, with no bound variables. inflate creates the layout
 * unattached, adds it to the parent if asked, and passes the root to bind, which looks up each id
 * in turn and builds the binding with a null component. Although it extends ViewDataBinding, no
 * binding pass ever changes a view, so the data binding callbacks are empty or return a fixed
 * value.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import net.velmezo.shoof.R;

/**
 * Binding for fragment_login: the log-in screen: e-mail and password fields, log-in and biometric buttons, and the e-mail check link. The layout binds no variables, so the binding only holds
 * its views.
 */
public class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView emailErrorText;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button biometricButton;

  @NonNull
  public final TextView tvLoginButton;

  protected FragmentLoginBinding(@Nullable DataBindingComponent component, @NonNull View root, @NonNull MaterialToolbar toolbar, @NonNull ImageButton closeButton, @NonNull EditText emailEditText, @NonNull TextView emailErrorText, @NonNull EditText passwordEditText, @NonNull Button loginButton, @NonNull Button biometricButton, @NonNull TextView tvLoginButton) {
    // Zero local fields are registered because no observable value is tracked.
    super(component, root, 0);
    this.toolbar = toolbar;
    this.closeButton = closeButton;
    this.emailEditText = emailEditText;
    this.emailErrorText = emailErrorText;
    this.passwordEditText = passwordEditText;
    this.loginButton = loginButton;
    this.biometricButton = biometricButton;
    this.tvLoginButton = tvLoginButton;
    // Clears the root's tag; unlike the data-bound layouts above, no binding is stored on the view
    // afterwards.
    root.setTag(null);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates unattached and adds the view afterwards; passing attachToRoot as true needs a
    // non-null root.
    View view = inflater.inflate(R.layout.fragment_login, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View root) {
    int id;
    // The labelled block runs the lookups in field order, and the first null breaks out with id
    // still naming that view, so only the first missing view is reported.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(root, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      EditText emailEditText = ViewBindings.findChildViewById(root, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_error_text;
      TextView emailErrorText = ViewBindings.findChildViewById(root, id);
      if (emailErrorText == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      EditText passwordEditText = ViewBindings.findChildViewById(root, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(root, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.biometric_button;
      Button biometricButton = ViewBindings.findChildViewById(root, id);
      if (biometricButton == null) {
        break missingId;
      }

      id = R.id.tv_login_button;
      TextView tvLoginButton = ViewBindings.findChildViewById(root, id);
      if (tvLoginButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the component is null, so the binding uses no
      // DataBindingComponent.
      return new FragmentLoginBinding(null, root, toolbar, closeButton, emailEditText, emailErrorText, passwordEditText, loginButton, biometricButton, tvLoginButton);
    }
    // The message carries the resource name of the missing id, of the form package:id/name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public void invalidateAll() {
    // Schedules a rebind even though executeBindings has nothing to apply.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, because no state is kept that a pass could apply.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Rejects every variable id, since the layout declares none.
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

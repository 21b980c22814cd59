/*
 * Wraps the reset layout's views in typed fields after confirming that each one exists. The root
 * view itself becomes the container field; the toolbar, the e-mail field, the error text and the
 * buttons are found beneath it by id. inflate builds the tree and passes it to bind, which either
 * builds the binding or throws with the name of the first id it could not find.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * Binding for fragment_reset: the password reset request screen. The layout binds no variables, so the binding only holds
 * its views.
 */
public class FragmentResetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final Button backButton;

  /**
   * Registers no observable fields with the base class, then clears the root's tag after storing
   * the views.
   */
  protected FragmentResetBinding(@Nullable DataBindingComponent component, @NonNull View root, @NonNull LinearLayout container, @NonNull MaterialToolbar toolbar, @NonNull EditText emailInput, @NonNull TextView errorText, @NonNull Button sendButton, @NonNull Button backButton) {
    super(component, root, 0);
    this.container = container;
    this.toolbar = toolbar;
    this.emailInput = emailInput;
    this.errorText = errorText;
    this.sendButton = sendButton;
    this.backButton = backButton;
    root.setTag(null);
  }

  /**
   * The view is added to root after inflation rather than by the inflater, so root may be null
   * only when attachToRoot is false.
   */
  @NonNull
  public static FragmentResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    View view = inflater.inflate(R.layout.fragment_reset, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Assigns id before each search, so the thrown message always names the first view that was not
   * found, and any views after it are skipped.
   */
  @NonNull
  public static FragmentResetBinding bind(@NonNull View root) {
    int id;
    missingId: {
      // The container is the root itself, so it is cast rather than searched for and never takes
      // the missing-id path. A root that is not a LinearLayout throws ClassCastException here
      // instead of the NullPointerException below.
      id = R.id.container;
      LinearLayout container = (LinearLayout) root;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.email_input;
      EditText emailInput = ViewBindings.findChildViewById(root, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(root, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(root, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(root, id);
      if (backButton == null) {
        break missingId;
      }

      // The binding is created without a DataBindingComponent.
      return new FragmentResetBinding(null, root, container, toolbar, emailInput, errorText, sendButton, backButton);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public void invalidateAll() {
    // Schedules a rebind whose executeBindings does nothing, so there are no visible effects.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Rejects every variable id by returning false.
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

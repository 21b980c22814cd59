/*
 * Collects the result layout's views into typed fields once bind has confirmed that each is
 * present. inflate builds the view tree and passes it to bind. bind searches the ids in a fixed
 * order and throws with the name of the first one that is missing. Nothing is ever bound to the
 * views, so a rebind runs an empty executeBindings and hasPendingBindings stays false.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Binding for fragment_result: the screen shown after the reset e-mail is sent, with the resend countdown. The layout binds no variables, so the binding only holds
 * its views.
 */
public class FragmentResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView countdownView;

  @NonNull
  public final Button resendButton;

  @NonNull
  public final Button doneButton;

  /**
   * Registers zero observable fields with the base class, then clears the root's tag after storing
   * the views.
   */
  protected FragmentResultBinding(@Nullable DataBindingComponent component, @NonNull View root, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout contentLayout, @NonNull TextView countdownView, @NonNull Button resendButton, @NonNull Button doneButton) {
    super(component, root, 0);
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.countdownView = countdownView;
    this.resendButton = resendButton;
    this.doneButton = doneButton;
    root.setTag(null);
  }

  /**
   * The view is added to root by hand only when attachToRoot is true, so a null root works only
   * together with false.
   */
  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    View view = inflater.inflate(R.layout.fragment_result, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If countdown_view is missing, toolbar and content_layout have already been found, id holds
   * R.id.countdown_view, and the resend and done buttons are never searched.
   */
  @NonNull
  public static FragmentResultBinding bind(@NonNull View root) {
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(root, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.countdown_view;
      TextView countdownView = ViewBindings.findChildViewById(root, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.resend_button;
      Button resendButton = ViewBindings.findChildViewById(root, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(root, id);
      if (doneButton == null) {
        break missingId;
      }

      return new FragmentResultBinding(null, root, toolbar, contentLayout, countdownView, resendButton, doneButton);
    }
    // Turns the id left by the failed search into its full resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Always returns false, so no variable is ever reported as set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change can ever call for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}

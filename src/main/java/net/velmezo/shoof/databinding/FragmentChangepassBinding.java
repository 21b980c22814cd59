/*
 * Exposes eleven views of the fragment_changepass layout as final fields: two Buttons, one
 * CardView, three EditTexts and five TextViews. The class is abstract and extends ViewDataBinding,
 * and a subclass supplies the views through the protected constructor. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with R.layout.fragment_changepass, and every bind
 * overload reaches ViewDataBinding.bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.velmezo.shoof.R;

public abstract class FragmentChangepassBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Button goBack;

  @NonNull
  public final TextView msgNewPwd;

  @NonNull
  public final TextView msgOldPwd;

  @NonNull
  public final TextView msgRePwd;

  @NonNull
  public final EditText newPwd;

  @NonNull
  public final EditText oldPwd;

  @NonNull
  public final EditText rePwd;

  @NonNull
  public final TextView textVie2;

  @NonNull
  public final TextView textView3;

  /**
   * The parameter order is fixed: a subclass must pass each view in this order, and the fields are
   * assigned one to one.
   */
  protected FragmentChangepassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave, CardView cardView, Button goBack, TextView msgNewPwd, TextView msgOldPwd,
      TextView msgRePwd, EditText newPwd, EditText oldPwd, EditText rePwd, TextView textVie2,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.cardView = cardView;
    this.goBack = goBack;
    this.msgNewPwd = msgNewPwd;
    this.msgOldPwd = msgOldPwd;
    this.msgRePwd = msgRePwd;
    this.newPwd = newPwd;
    this.oldPwd = oldPwd;
    this.rePwd = rePwd;
    this.textVie2 = textVie2;
    this.textView3 = textView3;
  }

  @NonNull
  public static FragmentChangepassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated Object overload with the default component, so both paths
    // inflate in the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChangepassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentChangepassBinding>inflateInternal(inflater, R.layout.fragment_changepass, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangepassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChangepassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root view detached.
    return ViewDataBinding.<FragmentChangepassBinding>inflateInternal(inflater, R.layout.fragment_changepass, null, false, component);
  }

  public static FragmentChangepassBinding bind(@NonNull View view) {
    // Meant for a view already inflated from fragment_changepass; the default component is passed
    // on to the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentChangepassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is a FragmentChangepassBinding.
    return (FragmentChangepassBinding)bind(component, view, R.layout.fragment_changepass);
  }
}

/*
 * Keeps final references to the views of a sign-in layout: two buttons, two text inputs, a
 * container, an icon and a toolbar. Callers reach the views through these fields, and the class
 * adds no behaviour beyond its ViewDataBinding base.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class AbstractSignInBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final Button submitButton;
    public final LinearLayout container;
    public final EditText emailInput;
    public final EditText passwordInput;
    public final Button cancelButton;
    public final ImageView iconView;
    public final MaterialToolbar toolbar;

    static {
        DEFAULT_FLAGS = 0;
    }

    public AbstractSignInBinding(final DataBindingComponent viewHolderContext, final View rootView, final Button submitButton, final LinearLayout container, final EditText emailInput, final EditText passwordInput, final Button cancelButton, final ImageView iconView, final MaterialToolbar toolbar) {
        // The third ViewDataBinding argument is the count of observable local fields, so zero
        // means this binding tracks no observable variables of its own.
        super(viewHolderContext, rootView, 0);
        this.submitButton = submitButton;
        this.container = container;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.cancelButton = cancelButton;
        this.iconView = iconView;
        this.toolbar = toolbar;
    }
}

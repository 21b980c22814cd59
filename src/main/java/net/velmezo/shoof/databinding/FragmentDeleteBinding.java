/*
 * Typed view holder for the fragment_delete layout, with the static ways to obtain one: inflate a
 * new tree, optionally attached to a parent, or bind an existing view. The fields are set once in
 * the constructor from views a subclass has already located. Every factory ends in a
 * ViewDataBinding call keyed by R.layout.fragment_delete.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.velmezo.shoof.R;

public abstract class FragmentDeleteBinding extends ViewDataBinding {
    @NonNull
    public final Button btSave;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final Button goBack;
    @NonNull
    public final TextView textMsg;
    @NonNull
    public final TextView textVie2;
    @NonNull
    public final TextView textView3;

    protected FragmentDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btSave
            , CardView cardView
            , Button goBack
            , TextView textMsg
            , TextView textVie2
            , TextView textView3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSave = btSave;
        this.cardView = cardView;
        this.goBack = goBack;
        this.textMsg = textMsg;
        this.textVie2 = textVie2;
        this.textView3 = textView3;
    }

    /**
     * Uses the default binding component. The parent is annotated non-null here, so callers
     * without a parent should use the one-argument overload.
     */
    @NonNull
    public static FragmentDeleteBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDeleteBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delete, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false. The returned root therefore gets no layout
     * params from a container until the caller adds it somewhere.
     */
    @Deprecated
    @NonNull
    public static FragmentDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delete, null, false, component);
    }

    @NonNull
    public static FragmentDeleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view inflated from fragment_delete. The cast assumes the view came
     * from that layout.
     */
    @Deprecated
    @Nullable
    public static FragmentDeleteBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDeleteBinding) bind(component, view, R.layout.fragment_delete);
    }
}

/*
 * Typed holder for the fragment_fullscreen2 layout. It exposes a progress indicator, an included
 * layout_empty binding, a RecyclerView, a shimmer view and a toolbar, with static factories to
 * inflate or bind that layout. Views arrive already located from a subclass and are stored once in
 * the protected constructor.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import net.velmezo.shoof.R;

public abstract class FragmentFullscreen2Binding extends ViewDataBinding {
    @NonNull
    public final CircularProgressIndicator itemProgressBar;
    @Nullable
    public final LayoutEmptyBinding layoutEmpty;
    @NonNull
    public final RecyclerView recyclerMain;
    @NonNull
    public final ShimmerFrameLayout shimVideo;
    @Nullable
    public final MaterialToolbar toolbar;

    protected FragmentFullscreen2Binding(Object _bindingComponent, View _root, int _localFieldCount
            , CircularProgressIndicator itemProgressBar
            , LayoutEmptyBinding layoutEmpty
            , RecyclerView recyclerMain
            , ShimmerFrameLayout shimVideo
            , MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemProgressBar = itemProgressBar;
        this.layoutEmpty = layoutEmpty;
        this.recyclerMain = recyclerMain;
        this.shimVideo = shimVideo;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentFullscreen2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take the binding component explicitly; the others pass
     * DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static FragmentFullscreen2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fullscreen2, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and the default component, so attaching the returned root is left to
     * the caller.
     */
    @NonNull
    public static FragmentFullscreen2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFullscreen2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fullscreen2, null, false, component);
    }

    /**
     * Returns the binding for an existing view using the default component. The cast assumes the
     * view was inflated from fragment_fullscreen2.
     */
    @NonNull
    public static FragmentFullscreen2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static FragmentFullscreen2Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFullscreen2Binding) bind(component, view, R.layout.fragment_fullscreen2);
    }
}

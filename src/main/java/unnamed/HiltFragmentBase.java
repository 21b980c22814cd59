/*
 * Hilt-backed base for several dialog fragments, where fragmentIndex picks which concrete fragment
 * it stands for: 0 ChangePassFragment, 1 DeleteFragment, 4 FullscreenFragment, and 2, 3 and other
 * values fragments with nothing to inject. On attach it builds a context wrapper once and injects
 * members once through the component from a lazily created FragmentComponentManager. The Activity
 * overload also rejects reattachment to another activity. getContext returns that wrapper, layout
 * inflaters get a wrapped context, and view models come from Hilt's fragment factory.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import net.velmezo.shoof.ui.account.ChangePassFragment;
import net.velmezo.shoof.ui.account.DeleteFragment;
import net.velmezo.shoof.ui.accout.ChangePassFragment_GeneratedInjector;
import net.velmezo.shoof.ui.accout.DeleteFragment_GeneratedInjector;
import net.velmezo.shoof.ui.details.FullscreenFragment;
import net.velmezo.shoof.ui.details.FullscreenFragment_GeneratedInjector;

/**
 * Base fragment for Hilt fragments. Its screens are dialogs (they dismiss themselves and pick the
 * dialog theme), so it is a DialogFragment; added to a container it shows as a plain fragment.
 */
public abstract class HiltFragmentBase extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Set at construction and never changed; every overridden method switches on it, and the
     * branches differ only in which injector onAttach calls.
     */
    public final int fragmentIndex;
    /**
     * Monitor guarding creation of componentHolder, so concurrent first calls to
     * generatedComponent build only one FragmentComponentManager.
     */
    public final Object componentLock;
    /**
     * Wrapper around the base context that getContext hands out. It is created once on attach and
     * never cleared in this class, and onAttach(Activity) uses it to detect reattachment to a
     * different activity.
     */
    public ContextWrapper componentContext;
    /**
     * Records, when the wrapper is created, whether the platform getContext fix is disabled. When
     * true, getContext keeps returning the cached wrapper even after the base context becomes
     * null.
     */
    public boolean hasParentContext;
    /**
     * Set to true just before the injector runs, so whichever onAttach overload gets there first
     * injects and every later attach skips injection.
     */
    public boolean injected;
    /**
     * Volatile so a thread that sees it non-null outside the lock also sees a fully built manager;
     * the fast path reads it without locking.
     */
    public volatile FragmentComponentManager componentHolder;

    /**
     * Both flags start false, so the first attach creates the wrapper and performs injection.
     */
    public HiltFragmentBase(int index) {
        this.fragmentIndex = index;
        hasParentContext = false;
        componentLock = new Object();
        injected = false;
    }

    /**
     * Double-checked lazy creation: the outer null check skips the lock once the manager exists,
     * and the inner check stops two racing threads from each creating one. The same manager's
     * component is returned on every later call.
     */
    private final Object lazyComponentZero() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    /**
     * Same double-checked creation as lazyComponentZero, reached for index 1.
     */
    private final Object lazyComponentOne() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    /**
     * Same double-checked creation, reached for index 2.
     */
    private final Object lazyComponentTwo() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    /**
     * Same double-checked creation, reached for index 3.
     */
    private final Object lazyComponentThree() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    /**
     * Same double-checked creation, reached for index 4.
     */
    private final Object lazyComponentFour() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    /**
     * Activity attach path. After the superclass call, it rejects an attach to an activity other
     * than the one the existing wrapper belongs to, then ensures the wrapper and injects once.
     * Example: attached to activity A, detached, then attached to B. componentContext still wraps
     * A, findActivity returns A rather than B, and the state check fails.
     */
    @Override
    public final void onAttach(Activity activity) {
        switch (fragmentIndex) {
            // Index 0 injects as ChangePassFragment through its generated injector; the cast is
            // unchecked, so this index must be used only by that subclass.
            case 0 -> {
                super.onAttach(activity);
                ContextWrapper existing = this.componentContext;
                // A null wrapper means this is the first attach, so any activity passes.
                Preconditions.checkState(existing == null || FragmentComponentManager.findActivity(existing) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // The wrapper is created before injection, so getContext already returns it while
                // members are injected.
                ensureContextWrapperZero();
                // This check-then-set makes injection run once per instance, even though both
                // onAttach overloads contain it and attach can repeat.
                if (!this.injected) {
                    this.injected = true;
                    ((ChangePassFragment_GeneratedInjector) generatedComponent()).injectChangePassFragment(UnsafeCasts.<ChangePassFragment>unsafeCast(this));
                }
            }
            // Index 1 injects as DeleteFragment, again through an unchecked cast.
            case 1 -> {
                super.onAttach(activity);
                ContextWrapper existing = this.componentContext;
                Preconditions.checkState(existing == null || FragmentComponentManager.findActivity(existing) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperOne();
                if (!this.injected) {
                    this.injected = true;
                    ((DeleteFragment_GeneratedInjector) generatedComponent()).injectDeleteFragment(UnsafeCasts.<DeleteFragment>unsafeCast(this));
                }
            }
            // Index 2 only marks injection as done; no injector is called.
            case 2 -> {
                super.onAttach(activity);
                ContextWrapper existing = this.componentContext;
                Preconditions.checkState(existing == null || FragmentComponentManager.findActivity(existing) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperTwo();
                if (!this.injected) {
                    this.injected = true;
                    // ProgramDetailFragment has no members to inject.
                }
            }
            // Index 3 likewise only marks injection as done.
            case 3 -> {
                super.onAttach(activity);
                ContextWrapper existing = this.componentContext;
                Preconditions.checkState(existing == null || FragmentComponentManager.findActivity(existing) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperThree();
                if (!this.injected) {
                    this.injected = true;
                    // ProgramVideosFragment has no members to inject.
                }
            }
            // Index 4 injects as FullscreenFragment through its generated injector.
            case 4 -> {
                super.onAttach(activity);
                ContextWrapper existing = this.componentContext;
                Preconditions.checkState(existing == null || FragmentComponentManager.findActivity(existing) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperFour();
                if (!this.injected) {
                    this.injected = true;
                    ((FullscreenFragment_GeneratedInjector) generatedComponent()).injectFullscreenFragment(UnsafeCasts.<FullscreenFragment>unsafeCast(this));
                }
            }
            // Any other index only marks injection as done, like indices 2 and 3.
            default -> {
                super.onAttach(activity);
                ContextWrapper existing = this.componentContext;
                Preconditions.checkState(existing == null || FragmentComponentManager.findActivity(existing) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperFive();
                if (!this.injected) {
                    this.injected = true;
                    // MatchPlayerFragment has no members to inject.
                }
            }
        }
    }

    /**
     * Context attach path: it creates the same wrapper and performs the same one-time injection as
     * onAttach(Activity), but the reattachment check exists only in the Activity overload.
     */
    @Override
    public void onAttach(Context context) {
        switch (fragmentIndex) {
            case 0 -> {
                super.onAttach(context);
                // If the Activity overload already ran inside super.onAttach, the wrapper exists
                // and injected is true, so this branch changes nothing further.
                ensureContextWrapperZero();
                if (!this.injected) {
                    this.injected = true;
                    ((ChangePassFragment_GeneratedInjector) generatedComponent()).injectChangePassFragment(UnsafeCasts.<ChangePassFragment>unsafeCast(this));
                }
            }
            case 1 -> {
                super.onAttach(context);
                ensureContextWrapperOne();
                if (!this.injected) {
                    this.injected = true;
                    ((DeleteFragment_GeneratedInjector) generatedComponent()).injectDeleteFragment(UnsafeCasts.<DeleteFragment>unsafeCast(this));
                }
            }
            case 2 -> {
                super.onAttach(context);
                ensureContextWrapperTwo();
                if (!this.injected) {
                    this.injected = true;
                    // ProgramDetailFragment has no members to inject.
                }
            }
            case 3 -> {
                super.onAttach(context);
                ensureContextWrapperThree();
                if (!this.injected) {
                    this.injected = true;
                    // ProgramVideosFragment has no members to inject.
                }
            }
            case 4 -> {
                super.onAttach(context);
                ensureContextWrapperFour();
                if (!this.injected) {
                    this.injected = true;
                    ((FullscreenFragment_GeneratedInjector) generatedComponent()).injectFullscreenFragment(UnsafeCasts.<FullscreenFragment>unsafeCast(this));
                }
            }
            default -> {
                super.onAttach(context);
                ensureContextWrapperFive();
                if (!this.injected) {
                    this.injected = true;
                    // MatchPlayerFragment has no members to inject.
                }
            }
        }
    }

    /**
     * Returns a clone of the superclass inflater whose context is a Hilt wrapper for this
     * fragment, so views inflated through it get that wrapper as their context. A new wrapper is
     * built on each call; componentContext is not reused.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (fragmentIndex) {
            case 0 -> {
                LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
            }
            case 1 -> {
                LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
            }
            case 2 -> {
                LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
            }
            case 3 -> {
                LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
            }
            case 4 -> {
                LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
            }
            default -> {
                LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
            }
        }
    }

    /**
     * Returns the Hilt component that onAttach casts to an injector interface. Every index shares
     * the single componentHolder, and the default branch inlines the same double-checked creation.
     */
    @Override
    public final Object generatedComponent() {
        switch (fragmentIndex) {
            case 0 -> {
                return lazyComponentZero();
            }
            case 1 -> {
                return lazyComponentOne();
            }
            case 2 -> {
                return lazyComponentTwo();
            }
            case 3 -> {
                return lazyComponentThree();
            }
            case 4 -> {
                return lazyComponentFour();
            }
            default -> {
                if (this.componentHolder == null) {
                    synchronized (this.componentLock) {
                        if (this.componentHolder == null) {
                            this.componentHolder = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentHolder.generatedComponent();
            }
        }
    }

    /**
     * Wraps the superclass default factory in Hilt's fragment factory, which creates Hilt view
     * models and hands other classes to the wrapped default; every index does the same.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (fragmentIndex) {
            case 0 -> {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 1 -> {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 2 -> {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 3 -> {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 4 -> {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            default -> {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
        }
    }

    /**
     * Creates the wrapper only when none exists, so repeated calls from both onAttach overloads
     * and from getContext keep returning the first wrapper. The fix flag is read from the base
     * context at that moment and never updated afterwards.
     */
    public void ensureContextWrapperZero() {
        if (this.componentContext == null) {
            Context baseContext = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same as ensureContextWrapperZero, used by index 1.
     */
    public void ensureContextWrapperOne() {
        if (this.componentContext == null) {
            Context baseContext = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same as ensureContextWrapperZero, used by index 2.
     */
    public void ensureContextWrapperTwo() {
        if (this.componentContext == null) {
            Context baseContext = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same as ensureContextWrapperZero, used by index 3.
     */
    public void ensureContextWrapperThree() {
        if (this.componentContext == null) {
            Context baseContext = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same as ensureContextWrapperZero, used by index 4.
     */
    public void ensureContextWrapperFour() {
        if (this.componentContext == null) {
            Context baseContext = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same as ensureContextWrapperZero, used by any other index.
     */
    public void ensureContextWrapperFive() {
        if (this.componentContext == null) {
            Context baseContext = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Hands out the cached wrapper instead of the base context. Example: before the first attach,
     * super.getContext() is null and hasParentContext is false, so null is returned. After a
     * detach with the platform fix disabled, hasParentContext is true, so the wrapper from the
     * earlier attach is still returned. With a base context but no wrapper yet, one is created
     * here.
     */
    @Override
    public final Context getContext() {
        switch (fragmentIndex) {
            case 0 -> {
                // Null comes back only when there is no base context and the flag was false when
                // the wrapper was made.
                if (super.getContext() == null && !this.hasParentContext) {
                    return null;
                }
                ensureContextWrapperZero();
                return this.componentContext;
            }
            case 1 -> {
                if (super.getContext() == null && !this.hasParentContext) {
                    return null;
                }
                ensureContextWrapperOne();
                return this.componentContext;
            }
            case 2 -> {
                if (super.getContext() == null && !this.hasParentContext) {
                    return null;
                }
                ensureContextWrapperTwo();
                return this.componentContext;
            }
            case 3 -> {
                if (super.getContext() == null && !this.hasParentContext) {
                    return null;
                }
                ensureContextWrapperThree();
                return this.componentContext;
            }
            case 4 -> {
                if (super.getContext() == null && !this.hasParentContext) {
                    return null;
                }
                ensureContextWrapperFour();
                return this.componentContext;
            }
            default -> {
                if (super.getContext() == null && !this.hasParentContext) {
                    return null;
                }
                ensureContextWrapperFive();
                return this.componentContext;
            }
        }
    }
}

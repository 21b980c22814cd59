/*
 * Gives fragments Hilt dependency injection through one base class whose overrides all switch on a
 * kind fixed at construction. On attach, the branch for that kind builds a context wrapper from
 * the base context once and then runs the matching member injector at most once. The injector gets
 * the fragment component from a FragmentComponentManager that is created lazily under a lock.
 * getContext and onGetLayoutInflater hand out wrapped contexts instead of the plain one, and the
 * default view model factory is routed through Hilt's fragment factory. The wrapper, flag,
 * injected marker and component holder are shared by every branch, so whichever entry point runs
 * first sets them up for the rest.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import net.velmezo.shoof.ui.account.FavoriteFragment;
import net.velmezo.shoof.ui.account.WatchFragment;
import net.velmezo.shoof.ui.accout.FavoriteFragment_GeneratedInjector;
import net.velmezo.shoof.ui.accout.WatchFragment_GeneratedInjector;
import net.velmezo.shoof.ui.browse.LastVideosFragment;
import net.velmezo.shoof.ui.browse.LastVideosFragment_GeneratedInjector;
import net.velmezo.shoof.ui.browse.VideoFragment;
import net.velmezo.shoof.ui.browse.VideoFragment_GeneratedInjector;
import net.velmezo.shoof.ui.home.HomeFragment;
import net.velmezo.shoof.ui.home.HomeFragment_GeneratedInjector;
import net.velmezo.shoof.ui.live.LiveFragment;
import net.velmezo.shoof.ui.live.LiveFragment_GeneratedInjector;
import net.velmezo.shoof.ui.login.LoginFragment;
import net.velmezo.shoof.ui.login.LoginFragment_GeneratedInjector;
import net.velmezo.shoof.ui.more.MoreFragment;
import net.velmezo.shoof.ui.more.MoreFragment_GeneratedInjector;
import net.velmezo.shoof.ui.search.SearchFragment;
import net.velmezo.shoof.ui.search.SearchFragment_GeneratedInjector;

/**
 * Base for every injected fragment here. fragmentKind picks the branch in each override. Kinds 0
 * to 9 cast to FavoriteFragment, HomeFragment, LastVideosFragment, LiveFragment, LoginFragment,
 * MoreFragment, ProgramFragment2, ReelsFragment, SearchFragment and VideoFragment, and any other value
 * casts to WatchFragment. A subclass must pass the kind that matches its own class, or the first
 * attach throws ClassCastException.
 */
public abstract class GeneratedFragmentBase extends Fragment
        implements GeneratedComponentManager<Object> {
    /**
     * Context returned by getContext and used to find the host activity in the re-attach check. It
     * stays null until the first ensureContextWrapperN call builds it from the base context, and
     * nothing in this class clears it, so a later attach reuses the same wrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set once, together with contextWrapper, from FragmentGetContextFix on the base
     * context. While it is true, getContext keeps returning the wrapper even when the underlying
     * fragment context is null.
     */
    public boolean flag;
    /**
     * Created on the first generatedComponent call and reused after that. It is volatile so that a
     * thread reading it outside the lock, in the double-checked creation, sees a fully built
     * manager and not a partly constructed one.
     */
    public volatile FragmentComponentManager componentHolder;
    /**
     * Monitor for the double-checked creation of componentHolder. Each instance gets its own new
     * Object, so separate fragments never block each other while creating their managers.
     */
    public final Object componentLock;
    // Selects which concrete fragment this base serves
    public final int fragmentKind;
    /**
     * Guards member injection. Each branch sets it to true before calling its injector, so
     * repeated attaches, or both onAttach overloads running for one instance, inject only once.
     * Because it is set first, an injector that throws is not retried on a later attach.
     */
    public boolean injected;

    /**
     * Stores only the kind. The wrapper and the component holder start null and are built lazily,
     * so the constructor never reads a context; before attach, super.getContext is still null.
     */
    public GeneratedFragmentBase(int kind) {
        fragmentKind = kind;
        flag = false;
        componentLock = new Object();
        injected = false;
    }

    /**
     * Older attach callback that takes the Activity. Every branch calls the base class first and
     * then runs the re-attach check. After that it builds the wrapper and injects, in that order,
     * so the wrapper exists before any injector runs.
     */
    @Override
    public final void onAttach(Activity activity) {
        // fragmentKind is final, so every call on one instance takes the same branch. The branches
        // differ only in the wrapper helper and the injector they call.
        switch (fragmentKind) {
            case 0: {
                super.onAttach(activity);
                // Example: a fragment kept alive is attached to a new activity while
                // contextWrapper still wraps the old one. findActivity then returns the old
                // activity, the comparison fails, and checkState throws IllegalStateException with
                // this message. On a first attach contextWrapper is null and the check passes.
                Preconditions.checkState(
                        contextWrapper == null
                                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");
                // Every ensureContextWrapperN has the same body, so which number a kind uses
                // affects only reading, not behavior. Kind 0 uses number 6.
                ensureContextWrapper6();
                if (!injected) {
                    // Set before the injector call, so whichever onAttach overload reaches this
                    // block second finds the flag already true and skips the injection.
                    injected = true;
                    ((FavoriteFragment_GeneratedInjector) generatedComponent()).injectFavoriteFragment(UnsafeCasts.<FavoriteFragment>unsafeCast(this));
                }
                break;
            }
            case 1: {
                super.onAttach(activity);
                Preconditions.checkState(
                        contextWrapper == null
                                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");
                ensureContextWrapper2();
                if (!injected) {
                    injected = true;
                    ((HomeFragment_GeneratedInjector) generatedComponent()).injectHomeFragment(UnsafeCasts.<HomeFragment>unsafeCast(this));
                }
                break;
            }
            case 2: {
                super.onAttach(activity);
                Preconditions.checkState(
                        contextWrapper == null
                                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");
                ensureContextWrapper10();
                if (!injected) {
                    injected = true;
                    ((LastVideosFragment_GeneratedInjector) generatedComponent()).injectLastVideosFragment(UnsafeCasts.<LastVideosFragment>unsafeCast(this));
                }
                break;
            }
            case 3: {
                super.onAttach(activity);
                Preconditions.checkState(
                        contextWrapper == null
                                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");
                ensureContextWrapper4();
                if (!injected) {
                    injected = true;
                    ((LiveFragment_GeneratedInjector) generatedComponent()).injectLiveFragment(UnsafeCasts.<LiveFragment>unsafeCast(this));
                }
                break;
            }
            case 4: {
                super.onAttach(activity);
                Preconditions.checkState(
                        contextWrapper == null
                                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");
                ensureContextWrapper5();
                if (!injected) {
                    injected = true;
                    ((LoginFragment_GeneratedInjector) generatedComponent()).injectLoginFragment(UnsafeCasts.<LoginFragment>unsafeCast(this));
                }
                break;
            }
            case 5: {
                super.onAttach(activity);
                Preconditions.checkState(
                        contextWrapper == null
                                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");
                ensureContextWrapper7();
                // MoreFragment's injection is done in injectMembers, which has the same once-only
                // check as the inline branches.
                injectMembers();
                break;
            }
            case 6: {
                super.onAttach(activity);
                Preconditions.checkState(
                        contextWrapper == null
                                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");
                ensureContextWrapper1();
                if (!injected) {
                    // Kinds 6 and 7 only flip the flag. No injector is called and
                    // generatedComponent is not touched, so for these kinds componentHolder stays
                    // null unless something else asks for the component.
                    injected = true;
                    // ProgramFragment2 has no members to inject.
                }
                break;
            }
            case 7: {
                super.onAttach(activity);
                Preconditions.checkState(
                        contextWrapper == null
                                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");
                ensureContextWrapper3();
                if (!injected) {
                    injected = true;
                    // ReelsFragment has no members to inject.
                }
                break;
            }
            case 8: {
                super.onAttach(activity);
                Preconditions.checkState(
                        contextWrapper == null
                                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");
                ensureContextWrapper8();
                if (!injected) {
                    injected = true;
                    ((SearchFragment_GeneratedInjector) generatedComponent()).injectSearchFragment(UnsafeCasts.<SearchFragment>unsafeCast(this));
                }
                break;
            }
            case 9: {
                super.onAttach(activity);
                Preconditions.checkState(
                        contextWrapper == null
                                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");
                ensureContextWrapper11();
                if (!injected) {
                    injected = true;
                    ((VideoFragment_GeneratedInjector) generatedComponent()).injectVideoFragment(UnsafeCasts.<VideoFragment>unsafeCast(this));
                }
                break;
            }
            default: {
                // Any kind outside 0 to 9, negatives included, lands here and treats this fragment
                // as a WatchFragment.
                super.onAttach(activity);
                Preconditions.checkState(
                        contextWrapper == null
                                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");
                ensureContextWrapper9();
                if (!injected) {
                    injected = true;
                    ((WatchFragment_GeneratedInjector) generatedComponent()).injectWatchFragment(UnsafeCasts.<WatchFragment>unsafeCast(this));
                }
                break;
            }
        }
    }

    /**
     * Current attach callback. It runs the same per-kind sequence as the Activity overload but
     * without the re-attach check. When both callbacks run for one instance, the shared injected
     * flag lets only the first one to reach the injector call it.
     */
    @Override
    public final void onAttach(Context context) {
        switch (fragmentKind) {
            case 0: {
                super.onAttach(context);
                ensureContextWrapper6();
                if (!injected) {
                    injected = true;
                    ((FavoriteFragment_GeneratedInjector) generatedComponent()).injectFavoriteFragment(UnsafeCasts.<FavoriteFragment>unsafeCast(this));
                }
                break;
            }
            case 1: {
                super.onAttach(context);
                ensureContextWrapper2();
                if (!injected) {
                    injected = true;
                    ((HomeFragment_GeneratedInjector) generatedComponent()).injectHomeFragment(UnsafeCasts.<HomeFragment>unsafeCast(this));
                }
                break;
            }
            case 2: {
                super.onAttach(context);
                ensureContextWrapper10();
                if (!injected) {
                    injected = true;
                    ((LastVideosFragment_GeneratedInjector) generatedComponent()).injectLastVideosFragment(UnsafeCasts.<LastVideosFragment>unsafeCast(this));
                }
                break;
            }
            case 3: {
                super.onAttach(context);
                ensureContextWrapper4();
                if (!injected) {
                    injected = true;
                    ((LiveFragment_GeneratedInjector) generatedComponent()).injectLiveFragment(UnsafeCasts.<LiveFragment>unsafeCast(this));
                }
                break;
            }
            case 4: {
                super.onAttach(context);
                ensureContextWrapper5();
                if (!injected) {
                    injected = true;
                    ((LoginFragment_GeneratedInjector) generatedComponent()).injectLoginFragment(UnsafeCasts.<LoginFragment>unsafeCast(this));
                }
                break;
            }
            case 5: {
                super.onAttach(context);
                ensureContextWrapper7();
                // Same MoreFragment path as in the Activity overload; whichever overload runs
                // first does the injection.
                injectMembers();
                break;
            }
            case 6: {
                super.onAttach(context);
                ensureContextWrapper1();
                if (!injected) {
                    injected = true;
                    // ProgramFragment2 has no members to inject.
                }
                break;
            }
            case 7: {
                super.onAttach(context);
                ensureContextWrapper3();
                if (!injected) {
                    injected = true;
                    // ReelsFragment has no members to inject.
                }
                break;
            }
            case 8: {
                super.onAttach(context);
                ensureContextWrapper8();
                if (!injected) {
                    injected = true;
                    ((SearchFragment_GeneratedInjector) generatedComponent()).injectSearchFragment(UnsafeCasts.<SearchFragment>unsafeCast(this));
                }
                break;
            }
            case 9: {
                super.onAttach(context);
                ensureContextWrapper11();
                if (!injected) {
                    injected = true;
                    ((VideoFragment_GeneratedInjector) generatedComponent()).injectVideoFragment(UnsafeCasts.<VideoFragment>unsafeCast(this));
                }
                break;
            }
            default: {
                super.onAttach(context);
                ensureContextWrapper9();
                if (!injected) {
                    injected = true;
                    ((WatchFragment_GeneratedInjector) generatedComponent()).injectWatchFragment(UnsafeCasts.<WatchFragment>unsafeCast(this));
                }
                break;
            }
        }
    }

    /**
     * Every branch clones the base inflater with a context wrapper made around that inflater and
     * this fragment. Views inflated from the fragment's layout then get a context that carries the
     * fragment's component rather than the plain host context. All branches are identical, so a
     * new kind needs no change here.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (fragmentKind) {
            case 0: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                // createContextWrapper runs on every inflater request and makes a fresh wrapper
                // around this inflater. It does not reuse contextWrapper, which wraps the
                // fragment's base context instead.
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 1: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 2: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 3: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 4: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 5: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 6: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 7: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 8: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 9: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            default: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
        }
    }

    // Injects the singleton dependencies of MoreFragment
    public void injectMembers() {
        // Called by kind 5 from both onAttach overloads; the second caller finds injected already
        // true and returns without injecting.
        if (!injected) {
            injected = true;
            // The component's injectMoreFragment fills database and networkHelper from the
            // singleton component.
            ((MoreFragment_GeneratedInjector) generatedComponent()).injectMoreFragment(UnsafeCasts.<MoreFragment>unsafeCast(this));
        }
    }

    /**
     * Double-checked lazy creation of the component manager. The unlocked null test keeps the
     * usual path free of locking. The second test inside the lock stops two threads that both saw
     * null from creating two managers. Example: threads A and B both read null; A takes the lock
     * and creates the manager; B then takes the lock, sees a manager and skips creation.
     */
    private final Object lazyComponent0() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    // The manager is built around this fragment, so the component it hands back is
                    // tied to this fragment instance.
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        // Read after the block without holding the lock. The volatile write inside the lock makes
        // the non-null, fully constructed manager visible here.
        return componentHolder.generatedComponent();
    }

    /**
     * Same creation as lazyComponent0, used by kind 1. All lazyComponentN share componentHolder
     * and componentLock, and one instance only ever reaches the helper for its own kind.
     */
    private final Object lazyComponent1() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    /**
     * Kind 2's copy of the double-checked creation.
     */
    private final Object lazyComponent2() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    /**
     * Kind 3's copy of the double-checked creation.
     */
    private final Object lazyComponent3() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    /**
     * Kind 4's copy; LoginFragment's injector fetches its component through here.
     */
    private final Object lazyComponent4() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    /**
     * Kind 5's copy; injectMembers reaches it through generatedComponent.
     */
    private final Object lazyComponent5() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    /**
     * Kind 6's copy. It is not reached from onAttach, because that kind injects nothing.
     */
    private final Object lazyComponent6() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    /**
     * Kind 7's copy. Like kind 6, it is reached only if generatedComponent is called from
     * elsewhere.
     */
    private final Object lazyComponent7() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    /**
     * Kind 8's copy of the double-checked creation.
     */
    private final Object lazyComponent8() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    /**
     * Kind 9's copy; the default kind inlines this logic in generatedComponent instead of calling
     * a helper.
     */
    private final Object lazyComponent9() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    /**
     * Builds the wrapper once from the fragment's base context and records the get-context fix
     * setting read from that same context. Both are assigned together and only while
     * contextWrapper is null, so flag keeps the value read on the first build. Used by kind 6.
     */
    public void ensureContextWrapper1() {
        if (contextWrapper == null) {
            // Reads super.getContext to get the unwrapped context. This class's getContext would
            // return the wrapper itself, or call back into this method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated after the wrapper is assigned. When it yields true, getContext keeps
            // returning the wrapper after the base context goes null; when it yields false,
            // getContext returns null in that case.
            flag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 1's wrapper builder, reached from both onAttach overloads and from getContext.
     */
    public void ensureContextWrapper2() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            flag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Each branch first checks the base context. If it is null and flag is false, the fragment
     * counts as detached and null is returned. Otherwise the wrapper is built if needed and
     * returned.
     */
    @Override
    public final Context getContext() {
        switch (fragmentKind) {
            case 0: {
                // Example: after detach, super.getContext is null. With flag false this returns
                // null; with flag true the branch goes on and returns the wrapper kept from the
                // earlier attach. Before the first attach flag is still false, so null comes back
                // and nothing is built.
                if (super.getContext() == null && !flag) {
                    return null;
                }
                ensureContextWrapper6();
                // Reached only when the base context is non-null or flag is true. flag becomes
                // true only after a wrapper has been assigned, so this path never builds a wrapper
                // from a null base context.
                return contextWrapper;
            }
            case 1: {
                if (super.getContext() == null && !flag) {
                    return null;
                }
                ensureContextWrapper2();
                return contextWrapper;
            }
            case 2: {
                if (super.getContext() == null && !flag) {
                    return null;
                }
                ensureContextWrapper10();
                return contextWrapper;
            }
            case 3: {
                if (super.getContext() == null && !flag) {
                    return null;
                }
                ensureContextWrapper4();
                return contextWrapper;
            }
            case 4: {
                if (super.getContext() == null && !flag) {
                    return null;
                }
                ensureContextWrapper5();
                return contextWrapper;
            }
            case 5: {
                if (super.getContext() == null && !flag) {
                    return null;
                }
                ensureContextWrapper7();
                return contextWrapper;
            }
            case 6: {
                if (super.getContext() == null && !flag) {
                    return null;
                }
                ensureContextWrapper1();
                return contextWrapper;
            }
            case 7: {
                if (super.getContext() == null && !flag) {
                    return null;
                }
                ensureContextWrapper3();
                return contextWrapper;
            }
            case 8: {
                if (super.getContext() == null && !flag) {
                    return null;
                }
                ensureContextWrapper8();
                return contextWrapper;
            }
            case 9: {
                if (super.getContext() == null && !flag) {
                    return null;
                }
                ensureContextWrapper11();
                return contextWrapper;
            }
            default: {
                if (super.getContext() == null && !flag) {
                    return null;
                }
                ensureContextWrapper9();
                return contextWrapper;
            }
        }
    }

    /**
     * Supplies the fragment component to the injectors and to Hilt lookups. Kinds 0 to 9 delegate
     * to their lazyComponentN. The default kind inlines the same double-checked creation on the
     * same holder and lock.
     */
    @Override
    public final Object generatedComponent() {
        switch (fragmentKind) {
            case 0: {
                return lazyComponent0();
            }
            case 1: {
                return lazyComponent1();
            }
            case 2: {
                return lazyComponent2();
            }
            case 3: {
                return lazyComponent3();
            }
            case 4: {
                return lazyComponent4();
            }
            case 5: {
                return lazyComponent5();
            }
            case 6: {
                return lazyComponent6();
            }
            case 7: {
                return lazyComponent7();
            }
            case 8: {
                return lazyComponent8();
            }
            case 9: {
                return lazyComponent9();
            }
            default: {
                // Inline version of the lazyComponentN logic for WatchFragment and any unlisted
                // kind, sharing componentHolder and componentLock.
                if (componentHolder == null) {
                    synchronized (componentLock) {
                        if (componentHolder == null) {
                            componentHolder = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentHolder.generatedComponent();
            }
        }
    }

    /**
     * Kind 7's wrapper builder, with the same once-only body as ensureContextWrapper1.
     */
    public void ensureContextWrapper3() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            flag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 3's wrapper builder.
     */
    public void ensureContextWrapper4() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            flag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 4's wrapper builder, run before LoginFragment is injected.
     */
    public void ensureContextWrapper5() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            flag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 0's wrapper builder.
     */
    public void ensureContextWrapper6() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            flag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 5's wrapper builder, run before injectMembers.
     */
    public void ensureContextWrapper7() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            flag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 8's wrapper builder.
     */
    public void ensureContextWrapper8() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            flag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Wrapper builder for the default kind, used for WatchFragment and any kind above 9 or below
     * 0.
     */
    public void ensureContextWrapper9() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            flag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 2's wrapper builder.
     */
    public void ensureContextWrapper10() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            flag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 9's wrapper builder.
     */
    public void ensureContextWrapper11() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            flag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Wraps the base Fragment's default factory in Hilt's fragment factory, passing the base
     * factory in as the delegate. ViewModelProvider calls that name no factory therefore go
     * through Hilt. Every branch is the same.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (fragmentKind) {
            case 0: {
                // Uses super to get the delegate; calling this override instead would recurse.
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 1: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 2: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 3: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 4: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 5: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 6: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 7: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 8: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 9: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            default: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
        }
    }
}

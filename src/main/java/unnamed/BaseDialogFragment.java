package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import net.velmezo.shoof.ui.home.HomeSheetFragment;
import net.velmezo.shoof.ui.home.HomeSheetFragment_GeneratedInjector;

/**
 * Base of the injected bottom sheets: its fragment component (child of the host activity's) and
 * the view model factory that builds Hilt's view models. The kind names the sheet: 0
 * DevicesBottomSheet, 1 HomeSheetFragment, 2 SubscriptionBottomSheet, 3 ProgramVideosFragment.
 * Only HomeSheetFragment has members to inject; the others take their view models from the
 * factory. Screens built without a kind (LiveFragment, ManageSubscriptionFragment) have no members
 * to inject either.
 */
public abstract class BaseDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  public final int kind;

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /** LiveFragment and ManageSubscriptionFragment pass no kind: none of the numbered sheets. */
  public BaseDialogFragment() {
    this(-1);
  }

  public BaseDialogFragment(int kind) {
    super();
    this.kind = kind;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      if (kind == 1) {
        ((HomeSheetFragment_GeneratedInjector) this.generatedComponent()).injectHomeSheetFragment(UnsafeCasts.<HomeSheetFragment>unsafeCast(this));
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

/*
 * Lazily builds and caches a dependency component for one owner, choosing the recipe by kind. Kind
 * 0 builds an application component from an AppController. Kind 1 builds a fragment component from
 * the hosting activity's entry point. Both paths use double-checked locking on a private lock with
 * a volatile field, so concurrent get() calls share one built component. A static helper unwraps
 * ContextWrapper layers down to an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import net.velmezo.shoof.AppController;

public final class LazyComponentHolder implements ComponentSupplier
{
	public volatile ComponentHolder component;

	public final int kind;

	public final Object lock;
	public final Object owner;

	public LazyComponentHolder(final DispatchingWrapper owner)
	{
		kind = 0;
		this.lock = new Object();
		this.owner = owner;
	}

	private Object createComponent()
	{
		if (component == null)
		{
			synchronized (lock)
			{
				// Checked again under the lock because another thread may have built the component
				// while this one waited.
				if (component == null)
				{
					DispatchingWrapper dispatchingWrapper = (DispatchingWrapper) owner;

					final AppController target = (AppController) dispatchingWrapper.target;

					final ComponentBuilder builder = new ComponentBuilder(target, false);

					final DataModule dataModule = new DataModule();
					final ViewModelModule viewModelComponentBuilder2 = new ViewModelModule();

					component = new ComponentImpl(builder, dataModule, viewModelComponentBuilder2);
				}
			}
		}

		return component;
	}

	@Override
	public final Object get()
	{
		switch (kind)
		{
			case 0:
				return createComponent();
			default:
				if (component == null)
				{
					final Object fragmentComponentManager = lock;

					synchronized (fragmentComponentManager) {
						if (component == null) {
							component = createHiltComponent();
						}
					}
				}

				return component;
		}
	}

	public FragmentComponent createHiltComponent() {
		DataSource dataSource = (DataSource) owner;

		FragmentHost host = dataSource.host;

		// The fragment's host must have an activity, and that activity must be an entry-point
		// activity; otherwise creation fails with the matching message.
		if ((host == null ? null : host.activity) != null) {
			StateChecks.checkState(
					(host == null ? null : host.activity) instanceof EntryPointActivity,
					"Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s",
					(host == null ? null : host.activity).getClass()
			);

			FragmentHost host2 = dataSource.host;

			EntryPointPair entryPointPair = (EntryPointPair) (FragmentEntryPoint) BaseAuthTask
					.getEntryPoint(host2 != null ? host2.activity : null, FragmentEntryPoint.class);

			ComponentImpl componentImpl = entryPointPair.component;
			EntryPointPair componentFactory = entryPointPair.factory;

			return new FragmentComponent(componentImpl, componentFactory);
		}

		Checks.fail("Hilt Fragments must be attached before creating the component.");
		return null;
	}

	public static final Context unwrapContext(Context context) {
		// Stops at the first Activity or at the first context that is not a wrapper; for example,
		// a wrapper around an Activity yields that Activity.
		while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
			context = ((ContextWrapper) context).getBaseContext();
		}
		return context;
	}

	public LazyComponentHolder(final DataSource owner)
	{
		kind = 1;
		this.lock = new Object();
		this.owner = owner;
	}
}

/*
 * Lazily supplies objects for a live fragment, with an integer id choosing which one. Ids 0 to 2
 * read the store, the extras or the instance factory from the fragment's required host at call
 * time. Any other id returns the fragment itself.
 */
package unnamed;

import net.velmezo.shoof.ui.live.LiveFragment;

public final class LiveFragmentProvider implements ValueProvider {
    public final int id;
    public final LiveFragment fragment;

    public LiveFragmentProvider(LiveFragment liveFragment, int i) {
        this.id = i;
        this.fragment = liveFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        LiveFragment liveFragment = this.fragment;
        // The host is looked up on each call, so these ids depend on the fragment being attached
        // when invoke runs.
        switch (i) {
            case 0:
                return liveFragment.requireHost().getStore();
            case 1:
                return liveFragment.requireHost().getExtras();
            case 2:
                InstanceFactory factory = liveFragment.requireHost().getFactory();
                return factory;
            default:
                return liveFragment;
        }
    }
}

package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import net.velmezo.shoof.extensions.ExtensionsKtKt;
import net.velmezo.shoof.ui.details.FullscreenFragment;
import net.velmezo.shoof.ui.details.QtvVelmezoFragment;

/**
 * One listener serves several screens. type selects both the behaviour and how target is cast: 1
 * FullscreenFragment; type 4 reacts only to scroll state changes. A target that does not match its
 * type fails with ClassCastException.
 */
public final class RecyclerScrollListener extends RecyclerView.OnScrollListener
{
	public final Object target;

	public final int type;

	public RecyclerScrollListener( final Object arg, final int num )
	{
		super();
		this.type = num;
		this.target = arg;
	}

	@Override
	public void onScrollStateChanged( final RecyclerView recyclerView, final int stateInt )
	{
		switch (type) {
			case 4:
				// QtvVelmezoFragment's BaseAuthTask.onScrollStateChanged(fragment) stands nowhere and
				// nothing tells what it did (open gap).
				break;
		}
	}

	@Override
	public void onScrolled( final RecyclerView recyclerView, final int dx, final int dy )
	{
		switch (this.type) {
			case 1:
				final var fragment = (FullscreenFragment) this.target;
				// Adds dy to the running position and clamps it at 0.
				fragment.setSelectedIndex(fragment.getSelectedIndex() + dy);
				if (fragment.getSelectedIndex() < 0) {
					fragment.setSelectedIndex(0);
				}
				// Example: a toolbar height of 100 and position 200 give 0.8*200/400 = 0.4, so
				// alpha is 81. Beyond 500 the toolbar is left as it was.
				final var opacity = 0.8f * fragment.getSelectedIndex() / (500 - fragment.getBinding().toolbar.getHeight());
				if (fragment.getSelectedIndex() >= 0 && fragment.getSelectedIndex() <= 500) {
					fragment.getBinding().toolbar.getBackground().setAlpha((int) (opacity * 204.0f));
					fragment.getBinding().toolbar.setTitleTextColor(ExtensionsKtKt.getColorWithAlpha(opacity));
					return;
				}
				break;
		}
	}
}

/*
 * Supplies one object for a player activity, selected by an integer kind fixed at construction.
 * Kinds 0, 3, 6 to 10 and any other kind look up a view by ID in the activity's root view,
 * returning null while no root view is set. Kind 1 builds a track selector and kind 2 an ExoPlayer
 * using the activity's track selector value. Kind 4 inflates and binds the player layout, and kind
 * 5 creates a controller.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import net.velmezo.shoof.PlayerActivity;
import net.velmezo.shoof.R;
import net.velmezo.shoof.helper.MuteButton;

public final class PlayerViewSupplier implements Producer
{
	public final int kind;

	public final PlayerActivity activity;

	public PlayerViewSupplier(final PlayerActivity activity, final int kind)
	{
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final Object invoke()
	{
		int marker;

		final int kind = this.kind;

		final PlayerActivity activity = this.activity;

		switch (kind)
		{
			case 0:
			{
				final View rootView = activity.rootView;
				return rootView != null ? (TextView) rootView.findViewById(R.id.liveTxt) : null;
			}

			case 1:
			{

				marker = PlayerActivity.initMarker;
				final DefaultTrackSelector defaultTrackSelector = new DefaultTrackSelector(activity);
				final DefaultTrackSelector.Parameters.Builder parametersBuilderBuildUponParameters = defaultTrackSelector.buildUponParameters();
				// Prefers image tracks over video and limits the video size considered for
				// selection to 1920 by 1080 pixels.
				defaultTrackSelector.setParameters(parametersBuilderBuildUponParameters.setPrioritizeImageOverVideoEnabled(true).setMaxVideoSize(1920, 1080));
				return defaultTrackSelector;
			}

			case 2:
			{

				marker = PlayerActivity.initMarker;
				// Reads the activity's track selector value and builds the player around it.
				return new ExoPlayer.Builder(activity)
					.setTrackSelector((DefaultTrackSelector) activity.trackSelector.getValue())
					.build();
			}

			case 3:
			{
				final View rootView = activity.rootView;
				return rootView != null ? (ImageView) rootView.findViewById(R.id.exo_back_button) : null;
			}

			case 4:
			{
				marker = PlayerActivity.initMarker;
				// The layout is inflated without a parent, and its root is cast to
				// ConstraintLayout for the binding.
				final View root = activity.getLayoutInflater().inflate(R.layout.activity_player, null, false);
				final ConstraintLayout layout = (ConstraintLayout) root;
				// i always holds the ID being checked, so the failure message names the first
				// missing child; for example, a missing progress bar reports the progressBar
				// resource name.
				int i = R.id.player_view;
				final PlayerView viewById = (PlayerView) ViewUtils.findChildViewById(R.id.player_view, root);
				if (viewById != null)
				{
					i = R.id.progressBar;
					final CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewUtils.findChildViewById(R.id.progressBar, root);
					if (circularProgressIndicator != null)
					{
						i = R.id.txt_error;
						final TextView textView = (TextView) ViewUtils.findChildViewById(R.id.txt_error, root);
						if (textView != null)
						{
							return new PlayerBinding(layout, viewById, circularProgressIndicator, textView);
						}
					}
				}
				// Reached only when one of the three required children is absent, because the
				// binding needs all of them.
				Checks.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
				return null;
			}

			case 5:
			{
				marker = PlayerActivity.initMarker;
				return new PlayerController(activity);
			}

			case 6:
			{
				final View rootView = activity.rootView;
				return rootView != null ? (DefaultTimeBar) rootView.findViewById(R.id.exo_progress) : null;
			}

			case 7:
			{
				final View rootView = activity.rootView;
				return rootView != null ? (LinearLayout) rootView.findViewById(R.id.thumbnailContainer) : null;
			}

			case 8:
			{
				final View rootView = activity.rootView;
				return rootView != null ? (TextView) rootView.findViewById(R.id.scrubTimeText) : null;
			}

			case 9:
			{
				final View rootView = activity.rootView;
				return rootView != null ? (ImageView) rootView.findViewById(R.id.thumbnailPreview) : null;
			}

			case 10:
			{
				final View rootView = activity.rootView;
				return rootView != null ? (TextView) rootView.findViewById(R.id.exo_position) : null;
			}

			default:
			{
				final View rootView = activity.rootView;
				return rootView != null ? (MuteButton) rootView.findViewById(R.id.muteButton) : null;
			}
		}
	}
}

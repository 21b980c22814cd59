/*
 * Adapts media3 player callbacks to one of three targets, chosen by kind. Kind 0 turns player
 * errors into ErrorInfo text for an ErrorCallback. Kind 1 keeps the current reel of a
 * ReelsFragment in step with buffering, playing, looping, backward seeks and errors. Any other
 * kind refreshes the four updaters of a PlayerHolder after each batch of events. Each handler
 * casts target to the type its kind expects, so a mismatched pair fails with ClassCastException
 * only when a handling callback fires. Callbacks that no kind handles return at once.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.core.math.MathUtils;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.mediacodec.MediaCodecDecoderException;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.io.IOException;
import java.util.List;

public final class PlayerEventRelay implements Player.Listener {
    public final int kind;
    public final Object target;

    /**
     * kind selects the behaviour, and target must be the type that kind casts to; neither is
     * checked when the relay is built.
     */
    public PlayerEventRelay(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * No kind reacts to audio attribute, session, device or volume changes; these overrides only
     * return.
     */
    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAudioSessionIdChanged(int audioSessionId) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    /**
     * Changes to the available commands are ignored, so no kind enables or disables controls from
     * them.
     */
    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onCues(CueGroup cues) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    /**
     * This list overload and the CueGroup overload above are both ignored, so no kind shows
     * subtitles.
     */
    @Override
    public final void onCues(List list) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    /**
     * media3 calls this once per batch, after the individual callbacks, so every PlayerHolder
     * updater refreshes together whatever changed; the events argument is never inspected.
     */
    @Override
    public final void onEvents(Player player, Player.Events events) {
        switch (this.kind) {
            case 0:
            case 1:
                return;
            default:
                PlayerHolder holder = (PlayerHolder) this.target;
                holder.firstUpdater.update();
                holder.secondUpdater.update();
                holder.thirdUpdater.update();
                holder.fourthUpdater.update();
                return;
        }
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    /**
     * For kind 1, the current reel counts as active while it plays and also while it buffers, so a
     * stall does not flip the holder to inactive; with no current holder nothing happens.
     */
    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                ReelsFragment reelsFragment = (ReelsFragment) this.target;
                ReelViewHolder currentReelHolder = reelsFragment.getCurrentReelHolder();
                if (currentReelHolder != null) {
                    boolean active = false;
                    if (isPlaying) {
                        active = true;
                    } else {
                        Player player = reelsFragment.player;
                        // 2 is Player.STATE_BUFFERING; a missing player leaves active false.
                        if (player != null && player.getPlaybackState() == 2) {
                            active = true;
                        }
                    }
                    currentReelHolder.setPlaybackActive(active);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Loading progress is not tracked; kind 1 follows buffering through onPlaybackStateChanged
     * instead.
     */
    @Override
    public final void onLoadingChanged(boolean isLoading) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    /**
     * For kind 1, reason 0 is Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT: when the reel loops, the
     * stored position goes back to 0 even without a holder; other reasons are ignored.
     */
    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                if (reason == 0) {
                    ReelsFragment reelsFragment = (ReelsFragment) this.target;
                    reelsFragment.playbackPosition = 0L;
                    ReelViewHolder currentReelHolder = reelsFragment.getCurrentReelHolder();
                    if (currentReelHolder != null) {
                        ((LinearProgressIndicator) currentReelHolder.binding.reelProgress).setProgressCompat(MathUtils.clamp(0, 0, 100), true);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    /**
     * For kind 1, buffering (state 2) shows the holder's buffering state and marks it active; any
     * other state clears buffering and leaves the active flag to onIsPlayingChanged.
     */
    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                ReelViewHolder currentReelHolder = ((ReelsFragment) this.target).getCurrentReelHolder();
                if (currentReelHolder != null) {
                    currentReelHolder.setBuffering(playbackState == 2);
                    if (playbackState == 2) {
                        currentReelHolder.setPlaybackActive(true);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int reason) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    /**
     * Kind 0 reports a message built from the most specific cause it can find, always paired with
     * the original error code. Kind 1 resets the reel and shows the fragment's error text. The
     * getClass calls throw NullPointerException on a null argument.
     */
    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        switch (this.kind) {
            case 0:
                ErrorCallback errorCallback = (ErrorCallback) this.target;
                playbackException.getClass();
                if (playbackException instanceof ExoPlaybackException) {
                    ExoPlaybackException error = (ExoPlaybackException) playbackException;
                    int type = error.type;
                    // Type 0 is TYPE_SOURCE, 1 is TYPE_RENDERER and 2 is TYPE_UNEXPECTED; each
                    // cause getter is called only for its own type, because media3 throws
                    // IllegalStateException otherwise.
                    if (type == 0) {
                        IOException sourceException = error.getSourceException();
                        sourceException.getClass();
                        errorCallback.onError(new ErrorInfo(error.errorCode, 0, ExceptionFormatter.format(sourceException)));
                        return;
                    } else if (type != 1) {
                        if (type != 2) {
                            // Any other type, such as TYPE_REMOTE, formats the whole error.
                            errorCallback.onError(new ErrorInfo(error.errorCode, 0, ExceptionFormatter.format(error)));
                            return;
                        }
                        RuntimeException unexpectedException = error.getUnexpectedException();
                        unexpectedException.getClass();
                        errorCallback.onError(new ErrorInfo(error.errorCode, 0, ExceptionFormatter.format(unexpectedException)));
                        return;
                    } else {
                        // Decoder setup failures get fixed texts; every other renderer exception,
                        // decoder failures included, is formatted by ExceptionFormatter.
                        Exception rendererException = error.getRendererException();
                        rendererException.getClass();
                        if (rendererException instanceof MediaCodecRenderer.DecoderInitializationException) {
                            if (rendererException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                                errorCallback.onError(new ErrorInfo(error.errorCode, 0, "Unable to query device decoders"));
                                return;
                            }
                            MediaCodecRenderer.DecoderInitializationException decoderInitializationException = (MediaCodecRenderer.DecoderInitializationException) rendererException;
                            // A mime type of video/avc gives "No secure decoder for video/avc"
                            // when a secure decoder was required, and "No decoder for video/avc"
                            // otherwise.
                            if (decoderInitializationException.secureDecoderRequired) {
                                errorCallback.onError(new ErrorInfo(error.errorCode, 0, "No secure decoder for " + decoderInitializationException.mimeType));
                                return;
                            }
                            errorCallback.onError(new ErrorInfo(error.errorCode, 0, "No decoder for " + decoderInitializationException.mimeType));
                            return;
                        } else if (rendererException instanceof MediaCodecDecoderException) {
                            errorCallback.onError(new ErrorInfo(error.errorCode, 0, ExceptionFormatter.format(rendererException)));
                            return;
                        } else {
                            errorCallback.onError(new ErrorInfo(error.errorCode, 0, ExceptionFormatter.format(rendererException)));
                            return;
                        }
                    }
                } else {
                    // Errors that are not ExoPlaybackException become "code: message"; error code
                    // 5 with the message "boom" gives "5: boom".
                    int errorCode = playbackException.errorCode;
                    errorCallback.onError(new ErrorInfo(playbackException.errorCode, 0, errorCode + ": " + playbackException.getMessage()));
                    return;
                }
            case 1:
                // The holder is looked up before each step, so the reel's state changes only when
                // a holder exists, but the error text is shown in every case.
                playbackException.getClass();
                ReelViewHolder currentReelHolder = ((ReelsFragment) this.target).getCurrentReelHolder();
                if (currentReelHolder != null) {
                    currentReelHolder.setBuffering(false);
                }
                ReelViewHolder currentReelHolder2 = ((ReelsFragment) this.target).getCurrentReelHolder();
                if (currentReelHolder2 != null) {
                    currentReelHolder2.setPlaybackActive(false);
                }
                ((TextView) ((ReelsFragment) this.target).binding.errorText).setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }

    /**
     * Clearing an error is ignored; kinds 0 and 1 react only through onPlayerError when a new
     * error arrives.
     */
    @Override
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    /**
     * Playback state is handled in onPlaybackStateChanged and playing state in onIsPlayingChanged,
     * so this combined callback does nothing.
     */
    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    /**
     * Only the three-argument overload below acts, and only for kind 1.
     */
    @Override
    public final void onPositionDiscontinuity(int reason) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    /**
     * For kind 1, a backward jump, such as from 9500 ms to 0, resets the stored position and
     * animates the progress bar to 0; forward jumps and unchanged positions do nothing.
     */
    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                oldPosition.getClass();
                newPosition.getClass();
                if (newPosition.positionMs < oldPosition.positionMs) {
                    ReelsFragment reelsFragment = (ReelsFragment) this.target;
                    reelsFragment.playbackPosition = 0L;
                    ReelViewHolder currentReelHolder = reelsFragment.getCurrentReelHolder();
                    if (currentReelHolder != null) {
                        ((LinearProgressIndicator) currentReelHolder.binding.reelProgress).setProgressCompat(MathUtils.clamp(0, 0, 100), true);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * The first rendered frame does not change the reel state; the active and buffering flags come
     * from the playing and state callbacks.
     */
    @Override
    public final void onRenderedFirstFrame() {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    /**
     * Seek increments, repeat and shuffle modes and skip-silence are not used by any kind.
     */
    @Override
    public final void onSeekBackIncrementChanged(long seekBackIncrementMs) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    /**
     * Timeline and track changes need no handler, because the PlayerHolder updaters are refreshed
     * from onEvents whatever changed.
     */
    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    /**
     * No kind resizes views when the video or surface size changes.
     */
    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onVolumeChanged(float volume) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}

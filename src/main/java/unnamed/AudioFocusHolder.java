/*
 * Bundles the settings for one audio-focus request and, on API 26 and above, prebuilds the
 * platform AudioFocusRequest from them. Below 26, focusRequest stays null and the listener is
 * stored wrapped together with the handler. Instances compare by value, so two holders built from
 * equal settings are interchangeable, for example as map keys.
 */
package unnamed;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

import j$.util.Objects;

public final class AudioFocusHolder {
    public final AudioAttributesHolder audioAttributesHolder;
    public final int audioStreamType;
    public final AudioManager.OnAudioFocusChangeListener focusChangeListener;
    /**
     * Null below API 26, so any use of it needs the same SDK check.
     */
    public final Object focusRequest;
    public final Handler handler;
    public final boolean willPauseWhenDucked;

    public AudioFocusHolder(int i, AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener, Handler handler, AudioAttributesHolder audioAttributesHolder, boolean willPauseWhenDucked, boolean acceptsDelayedFocusGain) {
        this.audioStreamType = i;
        this.handler = handler;
        this.audioAttributesHolder = audioAttributesHolder;
        this.willPauseWhenDucked = willPauseWhenDucked;
        // Below API 26 the listener is wrapped with the handler. From 26 the handler goes to the
        // builder instead, so the stored listener stays the raw one.
        if (Build.VERSION.SDK_INT < 26) {
            this.focusChangeListener = new FocusChangeListenerWrapper(onAudioFocusChangeListener, handler);
        } else {
            this.focusChangeListener = onAudioFocusChangeListener;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            // The first constructor argument is passed to AudioFocusRequest.Builder, whose
            // constructor takes the focus-gain type.
            this.focusRequest = new AudioFocusRequest.Builder(i).setAudioAttributes(audioAttributesHolder.getAttributes()).setWillPauseWhenDucked(willPauseWhenDucked).setOnAudioFocusChangeListener(onAudioFocusChangeListener, handler).setAcceptsDelayedFocusGain(acceptsDelayedFocusGain).build();
            return;
        }
        this.focusRequest = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioFocusHolder)) {
            return false;
        }
        AudioFocusHolder audioFocusHolder = (AudioFocusHolder) obj;
        // focusRequest and the delayed-gain flag take no part, so holders that differ only in
        // acceptsDelayedFocusGain are equal. The handler is compared with equals directly, so a
        // null handler on this side throws NullPointerException.
        if (this.audioStreamType == audioFocusHolder.audioStreamType && this.willPauseWhenDucked == audioFocusHolder.willPauseWhenDucked && Objects.equals(this.focusChangeListener, audioFocusHolder.focusChangeListener) && this.handler.equals(audioFocusHolder.handler) && Objects.equals(this.audioAttributesHolder, audioFocusHolder.audioAttributesHolder)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, so equal holders land in the same
        // bucket.
        return Objects.hash(new Object[]{Integer.valueOf(this.audioStreamType), this.focusChangeListener, this.handler, this.audioAttributesHolder, Boolean.valueOf(this.willPauseWhenDucked)});
    }
}

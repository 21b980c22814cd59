/*
 * Fills one event row from an Event and an isHome flag, using a bitmask of dirty flags to decide
 * what to recompute. Bit 1 marks the event as changed, bit 2 the side flag and bit 4 a full
 * refresh. setEvent and the constructor set these bits and then run a binding pass, and
 * executeBindings takes the mask and clears it under a lock. executeBindings then adds higher bits
 * to record which way each null check went, and later steps read those bits to pick which Event
 * getters to call. The row has two mirrored halves: a home event fills the main icon and name, and
 * an away event fills the side icon and name.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.velmezo.shoof.data.model.Event;

public final class EventItemBinding extends BindingBase {
    public static final int DEFAULT_FLAGS = 0;
    public final ImageView eventIcon;
    public final ImageView eventSideIcon;
    public Event event;
    /**
     * Has no setter here, so a change only shows on the next binding pass; null is treated as
     * false, which means away.
     */
    public Boolean isHome;
    public final TextView minuteText;
    public final TextView primaryNameText;
    public final TextView scoreDetailText;
    public final TextView scoreText;
    public final TextView secondaryNameText;

    public EventItemBinding(final View rootView) {
        super(null, rootView, 0);
        // Collects the nine views of the layout into an array; index 0 is the root
        // ConstraintLayout and the others are the child views assigned below.
        final Object[] bindings = BindingBase.mapBindings(rootView, 9, null, null);
        this.eventIcon = (ImageView) bindings[1];
        this.eventSideIcon = (ImageView) bindings[6];
        this.primaryNameText = (TextView) bindings[2];
        this.secondaryNameText = (TextView) bindings[7];
        this.minuteText = (TextView) bindings[3];
        this.scoreText = (TextView) bindings[8];
        this.scoreDetailText = (TextView) bindings[5];
        this.extraText = (TextView) bindings[4];
        // All bits stay set while the views are wired up; the mask is narrowed to the full-refresh
        // bit just before the first binding pass.
        this.dirtyFlags = -1L;
        this.eventIcon.setTag((Object) null);
        this.eventSideIcon.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.primaryNameText.setTag((Object) null);
        this.secondaryNameText.setTag((Object) null);
        this.minuteText.setTag((Object) null);
        this.scoreText.setTag((Object) null);
        this.scoreDetailText.setTag((Object) null);
        this.extraText.setTag((Object) null);
        this.bindRoot(rootView);
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.executePendingBindings();
    }

    public final TextView extraText;
    public long dirtyFlags;

    /**
     * Stores the event and runs a binding pass at once, so the row is current when this returns.
     */
    public final void setEvent(final Event event) {
        this.event = event;
        synchronized (this) {
            // isHome is a plain field, so it may have changed before this call.
            this.dirtyFlags |= 3L;
        }
        this.requestRebind();
        this.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending work; executeBindings resets the mask to zero.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the mask in one locked step, so bits that setEvent sets after this
        // point stay pending for the next pass and are not wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Event event = this.event;
        final Boolean isHome = this.isHome;
        int secondNameMissing = 1;
        int secondNameEmpty = 0;
        String secondName;
        int player2NameMissing;
        int timeMinMissing;
        int homeScorePresent;
        Integer timeMin;
        Integer homeScore;
        // On an event change or a full refresh, reads the three nullable fields once and records
        // for each whether it is missing: bit 0x1000 or 0x800 for player2Name, 0x4000 or 0x2000
        // for timeMin, and 0x400 or 0x200 for homeScore.
        if ((dirtyFlags & 5L) != 0L) {
            if (event != null) {
                secondName = event.getPlayer2Name();
                timeMin = event.getTimeMin();
                homeScore = event.getHomeScore();
            } else {
                secondName = null;
                timeMin = null;
                homeScore = null;
            }
            player2NameMissing = secondName == null ? 1 : 0;
            timeMinMissing = timeMin == null ? 1 : 0;
            homeScorePresent = homeScore != null ? 1 : 0;
            if ((dirtyFlags & 0x200005L) != 0L) {
                dirtyFlags |= player2NameMissing != 0 ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= timeMinMissing != 0 ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= homeScorePresent != 0 ? 0x400L : 0x200L;
            }
        } else {
            player2NameMissing = 0;
            timeMinMissing = 0;
            homeScorePresent = 0;
            timeMin = null;
            homeScore = null;
            secondName = null;
        }
        boolean home;
        boolean away;
        int sideVisibility;
        int mainVisibility;
        if ((dirtyFlags & 7L) != 0L) {
            // A null isHome counts as away. A home row sets bits 0x100100 and 0x28000 and an away
            // row sets 0x80080 and 0x50000; either way one bit reaches the 0x140000 and 0x10100
            // tests below, so type and playerName are read for both sides.
            home = isHome == null ? false : isHome;
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= home ? 64L : 32L;
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= home ? 1048832L : 524416L;
            }
            final long visibilityDirty = dirtyFlags & 6L;
            // 8 is View.GONE and 0 is View.VISIBLE: an away event hides the main views and shows
            // the side views, and a home event does the reverse.
            mainVisibility = visibilityDirty != 0L && !home ? 8 : 0;
            away = !home;
            if (visibilityDirty != 0L) {
                dirtyFlags |= !home ? 16L : 8L;
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= !home ? 327680L : 163840L;
            }
            sideVisibility = (dirtyFlags & 6L) != 0L ? (!home ? 0 : 8) : 0;
        } else {
            home = false;
            sideVisibility = 0;
            mainVisibility = 0;
            away = false;
        }
        // Built only when timeMin is present (bit 0x2000): a minute of 45 becomes "45'".
        String minuteLabel = (0x2000L & dirtyFlags) != 0L ? timeMin + "'" : null;
        String reason;
        Integer awayScore;
        String type;
        String playerName;
        if ((0x151d00L & dirtyFlags) != 0L) {
            // Re-reads player2Name when it was present; when it was missing (bit 0x1000), the
            // reason is read instead and later fills the same slot.
            if ((dirtyFlags & 0x800L) != 0L && event != null) {
                secondName = event.getPlayer2Name();
            }
            reason = (dirtyFlags & 0x1000L) != 0L && event != null ? event.getReason() : null;
            awayScore = (dirtyFlags & 0x400L) != 0L && event != null ? event.getAwayScore() : null;
            type = (0x140000L & dirtyFlags) != 0L && event != null ? event.getType() : null;
            playerName = (0x10100L & dirtyFlags) != 0L && event != null ? event.getPlayerName() : null;
        } else {
            playerName = null;
            reason = null;
            awayScore = null;
            type = null;
        }
        String scoreLabel;
        if ((dirtyFlags & 0x400L) != 0L) {
            // Reached only when homeScore is present: a home score of 2 and an away score of 1
            // give "2-1".
            scoreLabel = homeScore + "-" + awayScore;
        } else {
            scoreLabel = null;
        }
        String primaryName;
        String sideType;
        if ((dirtyFlags & 7L) != 0L) {
            // A home row puts the player name on the main text and the type on the main icon,
            // while the side gets "" and null; an away row swaps these, leaving primaryName "" and
            // passing the type to the side icon.
            primaryName = home ? playerName : "";
            if (!away) {
                playerName = "";
            }
            sideType = away ? type : null;
            if (!home) {
                type = null;
            }
        } else {
            playerName = null;
            primaryName = null;
            type = null;
            sideType = null;
        }
        final long eventDirty = dirtyFlags & 5L;
        if (eventDirty != 0L) {
            // Missing values become empty strings rather than null, and a missing player2Name
            // falls back to the reason read above.
            if (homeScorePresent == 0) {
                scoreLabel = "";
            }
            if (player2NameMissing != 0) {
                secondName = reason;
            }
            if (timeMinMissing != 0) {
                minuteLabel = "";
            }
            if (secondName != null) {
                secondNameMissing = 0;
            }
            if (eventDirty != 0L) {
                dirtyFlags |= secondNameMissing != 0 ? 4194304L : 2097152L;
            }
            secondNameEmpty = secondNameMissing;
        } else {
            minuteLabel = null;
            scoreLabel = null;
            secondName = null;
        }
        final long textDirty = dirtyFlags & 5L;
        // Becomes "" when both player2Name and reason are null.
        final String secondText = textDirty != 0L ? (secondNameEmpty != 0 ? "" : secondName) : null;
        // Visibility changes only when isHome has changed or a full refresh is pending, so the
        // layout of the two halves is left as it is otherwise.
        if ((dirtyFlags & 6L) != 0L) {
            this.eventIcon.setVisibility(mainVisibility);
            this.eventSideIcon.setVisibility(sideVisibility);
            this.primaryNameText.setVisibility(mainVisibility);
            this.secondaryNameText.setVisibility(sideVisibility);
            this.minuteText.setVisibility(mainVisibility);
            this.scoreText.setVisibility(sideVisibility);
        }
        if ((dirtyFlags & 7L) != 0L) {
            ImageBinder.setImage(this.eventIcon, type);
            ImageBinder.setImage(this.eventSideIcon, sideType);
            TextBinder.setText(this.primaryNameText, primaryName);
            TextBinder.setText(this.secondaryNameText, playerName);
        }
        if (textDirty != 0L) {
            // minuteText and scoreText both receive the second name or reason, while the score
            // label goes to scoreDetailText and the minute label to extraText.
            TextBinder.setText(this.minuteText, secondText);
            TextBinder.setText(this.scoreText, secondText);
            TextBinder.setText(this.scoreDetailText, scoreLabel);
            TextBinder.setText(this.extraText, minuteLabel);
        }
    }
}

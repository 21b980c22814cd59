/*
 * Binds one match event and a Boolean side flag to a row that mirrors itself: the flag picks which
 * half (icon, player name, secondary text) is visible, while the score and minute text are shared.
 * The item and position setters store their value, set dirty bit 0x1 or 0x2, notify and request a
 * rebind. invalidateAll sets 0x4 instead. executeBindings later takes and clears those bits under
 * the instance lock, derives every display string, and writes only the views whose inputs changed.
 * Inside that pass, higher bits record which branch of each condition was taken, so reason and
 * away score are read only when their branch needs them.
 */
package net.velmezo.shoof.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MatchEventItemBindingImpl extends MatchEventItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MatchEventItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 9-slot array with no included layouts and no
        // id-only views. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MatchEventItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the layout tags that mapBindings used to locate each view, once the superclass
        // has stored the view references.
        this.eventImg1.setTag(null);
        this.eventImg2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playerName1.setTag(null);
        this.playerName2.setTag(null);
        this.textView2.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Runs last so that the first executeBindings pass fills every view, even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is included in every mask that executeBindings tests (0x5, 0x6, 0x7), so a
            // full invalidation recomputes all views whatever the item or position is.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 7 select item and position. Any other id returns false, so the caller learns
        // that the variable does not belong to this layout. A value of the wrong type fails at the
        // cast.
        if (4 == variableId) {
            setItem((net.velmezo.shoof.data.model.Event) variable);
        }
        else if (7 == variableId) {
            setPosition((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.velmezo.shoof.data.model.Event Item) {
        // The reference is stored before the bit is set, so the rebind that requestRebind
        // schedules reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Boolean Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits under the lock means a setter that runs during this pass
        // sets bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.velmezo.shoof.data.model.Event item = mItem;
        java.lang.Boolean position = mPosition;
        java.lang.Integer itemAwayScore = null;
        java.lang.String itemPlayer2Name = null;
        int itemTimeMin = 0;
        java.lang.Integer itemHomeScore = null;
        java.lang.String stringValueOfItemTimeMin = null;
        java.lang.String stringItemHomeScore = null;
        boolean positionBoolean = false;
        boolean notPositionBoolean = false;
        java.lang.String itemPlayerName = null;
        java.lang.String itemType = null;
        boolean itemHomeScoreIsNotNull = false;
        java.lang.String itemReason = null;
        boolean itemPlayer2NameIsNull = false;
        int positionVisibility = 0;
        int notPositionVisibility = 0;
        java.lang.String positionItemPlayerName = null;
        java.lang.String notPositionItemPlayerName = null;
        java.lang.String positionItemType = null;
        java.lang.String notPositionItemType = null;

        // Runs on an item change or invalidation. With a null item, player2Name stays null,
        // timeMin is 0 (so the text is "0'"), and homeScore is null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.player2Name
                    itemPlayer2Name = item.getPlayer2Name();
                    // read item.timeMin
                    itemTimeMin = item.getTimeMin();
                    // read item.homeScore
                    itemHomeScore = item.getHomeScore();
                }


                // read item.player2Name == null
                itemPlayer2NameIsNull = (itemPlayer2Name) == (null);
                // read item.timeMin + "\'"
                stringValueOfItemTimeMin = itemTimeMin + "\'";
                // read item.homeScore != null
                itemHomeScoreIsNotNull = (itemHomeScore) != (null);
                // 0x1000 (no second player) later triggers reading the reason; 0x800 triggers
                // reading player2Name again.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemPlayer2NameIsNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // 0x400 (home score present) later triggers reading the away score and building
                // the score text.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemHomeScoreIsNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        // safeUnbox turns a null position into false, so an unset flag shows the second half of
        // the row.
        if ((dirtyFlags & 0x7L) != 0) {



                // read safeUnbox(position)
                positionBoolean = androidx.databinding.ViewDataBinding.safeUnbox(position);
                if((dirtyFlags & 0x6L) != 0) {
                    if(positionBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Bits 0x40000 and 0x100 later trigger reading type and player name for the first
                // half. For example, position true also sets 0xa000 below, and the combined mask
                // still selects both reads.
                if((dirtyFlags & 0x7L) != 0) {
                    if(positionBoolean) {
                            dirtyFlags |= 0x40100L;
                    }
                    else {
                            dirtyFlags |= 0x20080L;
                    }
                }


                // read !safeUnbox(position)
                notPositionBoolean = !positionBoolean;
                if((dirtyFlags & 0x6L) != 0) {
                    if(notPositionBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // 0x14000 gives the second half its type and player-name reads when position is
                // false. With either value, exactly one half requests both getters.
                if((dirtyFlags & 0x7L) != 0) {
                    if(notPositionBoolean) {
                            dirtyFlags |= 0x14000L;
                    }
                    else {
                            dirtyFlags |= 0xa000L;
                    }
                }
                // Visibility is recomputed only when position changes or on invalidation. An
                // item-only change leaves it as it was.
                if((dirtyFlags & 0x6L) != 0) {
                    // read safeUnbox(position) ? View.VISIBLE : View.GONE
                    positionVisibility = ((positionBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !safeUnbox(position) ? View.VISIBLE : View.GONE
                    notPositionVisibility = ((notPositionBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // 0x55d00 is the union of the branch bits 0x40000, 0x10000, 0x4000, 0x1000, 0x800, 0x400
        // and 0x100, so this block runs only if some branch asked for a getter.
        if ((dirtyFlags & 0x55d00L) != 0) {
                if ((dirtyFlags & 0x800L) != 0) {
                    if (item != null) {
                        // read item.player2Name
                        itemPlayer2Name = item.getPlayer2Name();
                    }
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    if (item != null) {
                        // read item.reason
                        itemReason = item.getReason();
                    }
                }
                if ((dirtyFlags & 0x400L) != 0) {
                    if (item != null) {
                        // read item.awayScore
                        itemAwayScore = item.getAwayScore();
                    }
                }
                if ((dirtyFlags & 0x50000L) != 0) {
                    if (item != null) {
                        // read item.type
                        itemType = item.getType();
                    }
                }
                if ((dirtyFlags & 0x4100L) != 0) {
                    if (item != null) {
                        // read item.playerName
                        itemPlayerName = item.getPlayerName();
                    }
                }
        }
        // For example, home score 2 and away score 1 give "2-1".
        if ((dirtyFlags & 0x400L) != 0) {
                // read item.homeScore + "-" + item.awayScore
                stringItemHomeScore = itemHomeScore + "-" + itemAwayScore;
        }
        // Only the visible half receives the name and type; the hidden half gets "" and null. For
        // example, position true gives playerName1 the name and playerName2 "".
        if ((dirtyFlags & 0x7L) != 0) {
                // read safeUnbox(position) ? item.playerName : ""
                positionItemPlayerName = ((positionBoolean) ? (itemPlayerName) : (""));
                // read !safeUnbox(position) ? item.playerName : ""
                notPositionItemPlayerName = ((notPositionBoolean) ? (itemPlayerName) : (""));
                // read !safeUnbox(position) ? item.type : null
                notPositionItemType = ((notPositionBoolean) ? (itemType) : (null));
                // read safeUnbox(position) ? item.type : null
                positionItemType = ((positionBoolean) ? (itemType) : (null));
        }
        // The secondary text falls back from player2Name to reason to "". The score shows "" when
        // homeScore is null.
        if ((dirtyFlags & 0x5L) != 0) {



                // read item.homeScore != null ? item.homeScore + "-" + item.awayScore : ""
                stringItemHomeScore = ((itemHomeScoreIsNotNull) ? (stringItemHomeScore) : (""));
                // read item.player2Name == null ? item.reason : item.player2Name
                itemPlayer2Name = ((itemPlayer2NameIsNull) ? (itemReason) : (itemPlayer2Name));
                // fall back to "" when neither the second player nor a reason is set
                itemPlayer2Name = (((itemPlayer2Name) == (null)) ? ("") : (itemPlayer2Name));
        }

        // Each pair receives opposite visibilities, so exactly one icon, name and secondary text
        // is shown.
        if ((dirtyFlags & 0x6L) != 0) {
            this.eventImg1.setVisibility(positionVisibility);
            this.eventImg2.setVisibility(notPositionVisibility);
            this.playerName1.setVisibility(positionVisibility);
            this.playerName2.setVisibility(notPositionVisibility);
            this.textView2.setVisibility(positionVisibility);
            this.textView4.setVisibility(notPositionVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any change, because the type passed to each icon depends on both the item
            // and the position.
            net.velmezo.shoof.adapter.BindAdapter.setImageUri(this.eventImg1, positionItemType);
            net.velmezo.shoof.adapter.BindAdapter.setImageUri(this.eventImg2, notPositionItemType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerName1, positionItemPlayerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerName2, notPositionItemPlayerName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // textView2 and textView4 receive the same text; the visibility pass decides which one
            // is seen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, itemPlayer2Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, itemPlayer2Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, stringItemHomeScore);
            // For example, timeMin 45 displays as "45'".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, stringValueOfItemTimeMin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Fills a head-to-head row from one Head2head item. Its nine getters feed two logo images and
 * seven text views, of which league and time sit in private views with no public field. setItem
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2. Either bit makes executeBindings read all
 * nine getters in one pass and write every view.
 */
package net.velmezo.shoof.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MatchH2hItemBindingImpl extends MatchH2hItemBinding {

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
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView9;

    public MatchH2hItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root into 10 slots. Slot 0 is the root layout, 2 holds the league text and 9
        // the time text; the others back the public fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MatchH2hItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to awayLogo 7, awayName 8, homeLogo 5, homeName 4, mDate 1, score 6 and venue
        // 3, following the superclass parameter order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the binding tags that mapBindings used to find the views, so the views no longer
        // carry them.
        this.awayLogo.setTag(null);
        this.awayName.setTag(null);
        this.homeLogo.setTag(null);
        this.homeName.setTag(null);
        this.mDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.score.setTag(null);
        this.venue.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit so the first pass populates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is part of the 0x3 mask tested in executeBindings, so invalidation forces a
            // full rewrite.
            mDirtyFlags = 0x2L;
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
        // Id 4 is the only variable here. Any other id returns false and leaves the binding
        // unchanged.
        if (4 == variableId) {
            setItem((net.velmezo.shoof.data.model.Head2head) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.velmezo.shoof.data.model.Head2head Item) {
        // Setting the bit after storing the item lets the scheduled rebind read the new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock keeps a setItem made during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.velmezo.shoof.data.model.Head2head item = mItem;
        java.lang.String itemAwayLogo = null;
        java.lang.String itemLeague = null;
        java.lang.String itemDate = null;
        java.lang.String itemVenue = null;
        java.lang.String itemAwayName = null;
        java.lang.String itemHomeName = null;
        java.lang.String itemHomeLogo = null;
        java.lang.String itemTime = null;
        java.lang.String itemScore = null;

        // All getters share one condition, because this layout has only one variable to track.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item skips every getter, leaving all nine values null. Each text view is
                // then set to null, and loadLogo receives null for both logos.
                if (item != null) {
                    // read item.awayLogo
                    itemAwayLogo = item.getAwayLogo();
                    // read item.league
                    itemLeague = item.getLeague();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.venue
                    itemVenue = item.getVenue();
                    // read item.awayName
                    itemAwayName = item.getAwayName();
                    // read item.homeName
                    itemHomeName = item.getHomeName();
                    // read item.homeLogo
                    itemHomeLogo = item.getHomeLogo();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.score
                    itemScore = item.getScore();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadLogo receives the logo strings unchanged; how they are shown is up to that
            // adapter.
            net.velmezo.shoof.adapter.BindAdapter.loadLogo(this.awayLogo, itemAwayLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awayName, itemAwayName);
            net.velmezo.shoof.adapter.BindAdapter.loadLogo(this.homeLogo, itemHomeLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeName, itemHomeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDate, itemDate);
            // The league and time texts go to the private views from slots 2 and 9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemLeague);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.score, itemScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.venue, itemVenue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds fragment_overview by turning three inputs into view updates: team1Logo and team2Logo feed
 * the header logos, and item feeds the prediction bar. Each setter stores its value, ORs its own
 * dirty bit and requests a rebind. executeBindings snapshots and clears the bits, then refreshes
 * only the view groups whose mask matches. Logos go through BindAdapter.loadLogo, and the three
 * chances are shown as the value followed by "%".
 */
package net.velmezo.shoof.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the overview: the header logos from team1Logo and team2Logo, and the prediction bar
 * (both logos, home, draw and away chances in percent) from item.
 */
public class FragmentOverviewBindingImpl extends FragmentOverviewBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with expressions but no id carry binding tags and take slots 1 to 7; the plain id
        // views get 8 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 hold the tagged views; the views with ids follow from slot 8.
        sViewsWithIds.put(net.velmezo.shoof.R.id.title1, 8);
        sViewsWithIds.put(net.velmezo.shoof.R.id.title2, 9);
        sViewsWithIds.put(net.velmezo.shoof.R.id.score, 10);
        sViewsWithIds.put(net.velmezo.shoof.R.id.time, 11);
        sViewsWithIds.put(net.velmezo.shoof.R.id.stadium, 12);
        sViewsWithIds.put(net.velmezo.shoof.R.id.mDateTime, 13);
        sViewsWithIds.put(net.velmezo.shoof.R.id.prediction, 14);
        sViewsWithIds.put(net.velmezo.shoof.R.id.recycler_events, 15);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public FragmentOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: root 0, seven tagged views 1 to 7, eight ids 8 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, so the slots are not in sequence,
        // for example mDateTime is slot 13 and title1 is slot 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The root and the tagged views are kept privately; clearing their tags removes the
        // inflation markers once they have been located.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Sets the "all" bit, so the first pass writes every bound view even if no input has been
        // set, and items and logos start as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the "all" bit; it is part of every mask in executeBindings, so one bit
                // forces all three groups to refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the variable id against the BR constants; an unknown id returns false so the
        // caller knows it was not consumed.
        if (net.velmezo.shoof.BR.item == variableId) {
            setItem((net.velmezo.shoof.data.model.PredictionData) variable);
        }
        else if (net.velmezo.shoof.BR.team1Logo == variableId) {
            setTeam1Logo((java.lang.String) variable);
        }
        else if (net.velmezo.shoof.BR.team2Logo == variableId) {
            setTeam2Logo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.velmezo.shoof.data.model.PredictionData Item) {
        // The field is written before the bit is set, so any pass that sees the bit also sees the
        // new value.
        this.mItem = Item;
        synchronized(this) {
            // The bits are ORed, so several setter calls before a pass merge into one pass that
            // covers them all.
            mDirtyFlags |= 0x1L;
        }
        // Lets property listeners on this binding know item changed, separately from the view
        // refresh.
        notifyPropertyChanged(net.velmezo.shoof.BR.item);
        super.requestRebind();
    }

    @Override
    public void setTeam1Logo(@Nullable java.lang.String Team1Logo) {
        this.mTeam1Logo = Team1Logo;
        synchronized(this) {
            // Bit 0x2 matches only the mask 0xa below, so a new team1Logo reloads the first header
            // logo and nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(net.velmezo.shoof.BR.team1Logo);
        super.requestRebind();
    }

    @Override
    public void setTeam2Logo(@Nullable java.lang.String Team2Logo) {
        this.mTeam2Logo = Team2Logo;
        synchronized(this) {
            // Bit 0x4 reaches only the mask 0xc, leaving the header's first logo and the
            // prediction bar untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(net.velmezo.shoof.BR.team2Logo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setter that runs after the clear sets
        // its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep the inputs steady for the rest of the pass even if a setter runs meanwhile.
        net.velmezo.shoof.data.model.PredictionData item = mItem;
        java.lang.String team1Logo = mTeam1Logo;
        java.lang.String team2Logo = mTeam2Logo;
        java.lang.String itemTeam1Logo = null;
        java.lang.String itemTeam2Logo = null;
        java.lang.String itemTeam1ProbabilityPercent = null;
        java.lang.String itemDrawProbabilityPercent = null;
        java.lang.String itemTeam2ProbabilityPercent = null;

        // 0x9 is item plus "all". For example, after only setTeam1Logo the flags are 0x2, and 0x2
        // & 0x9 is 0, so item is not read at all.
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null item the bar shows no logos and no texts.
                if (item != null) {
                    // read item.team1Logo
                    itemTeam1Logo = item.getTeam1Logo();
                    // read item.team2Logo
                    itemTeam2Logo = item.getTeam2Logo();
                    // read item.team1Probability + "%"
                    itemTeam1ProbabilityPercent = (item.getTeam1Probability()) + ("%");
                    // read item.drawProbability + "%"
                    itemDrawProbabilityPercent = (item.getDrawProbability()) + ("%");
                    // read item.team2Probability + "%"
                    itemTeam2ProbabilityPercent = (item.getTeam2Probability()) + ("%");
                }
        }
        // 0xa is team1Logo plus "all"; with flags 0x2 this gives 0x2 and the first header logo
        // reloads.
        if ((dirtyFlags & 0xaL) != 0) {
            net.velmezo.shoof.adapter.BindAdapter.loadLogo(this.mboundView1, team1Logo);
        }
        // 0xc is team2Logo plus "all"; the header's second logo reloads only when its own bit or
        // the "all" bit is set.
        if ((dirtyFlags & 0xcL) != 0) {
            net.velmezo.shoof.adapter.BindAdapter.loadLogo(this.mboundView2, team2Logo);
        }
        // The whole prediction bar refreshes together; with a null item every one of the five
        // views receives null. A probability of 45 is shown as "45%".
        if ((dirtyFlags & 0x9L) != 0) {
            net.velmezo.shoof.adapter.BindAdapter.loadLogo(this.mboundView3, itemTeam1Logo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTeam1ProbabilityPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemDrawProbabilityPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemTeam2ProbabilityPercent);
            net.velmezo.shoof.adapter.BindAdapter.loadLogo(this.mboundView7, itemTeam2Logo);
        }
    }
    // dirty flags: 0x1 item, 0x2 team1Logo, 0x4 team2Logo, 0x8 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

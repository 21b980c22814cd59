/*
 * Shows one Statistic as a row: team1's value in one TextView, team2's in another, the type as the
 * title and percent on a progress bar. setItem sets bit 0x1 and invalidateAll sets bit 0x2, and
 * both request a rebind. executeBindings swaps out the flags under lock and, when either bit is
 * set, reads the statistic and writes all four views. A missing team value is shown as "0". A null
 * Statistic gives "0" for both teams, progress 0 and a null title.
 */
package net.velmezo.shoof.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MatchStatItemBindingImpl extends MatchStatItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public MatchStatItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 collected views are indexed as follows: 0 is the root, 1 and 3 are the team texts,
        // 2 is the title and 4 is the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MatchStatItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes the progress bar before the title, so index 4 comes before
        // index 2 here.
        super(bindingComponent, root, 0
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two team TextViews are held only in private fields because the base class exposes no
        // field for them.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.statProgress.setTag(null);
        this.statTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the initial all-ones value and any other pending bits,
                // and 0x2 alone still triggers a full rebind.
                mDirtyFlags = 0x2L;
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
        // Only variable id 4 is accepted, and any other id returns false.
        if (4 == variableId) {
            setItem((net.velmezo.shoof.data.model.Statistic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.velmezo.shoof.data.model.Statistic Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing 0x1 keeps any pending 0x2, and either bit causes a full rebind.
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
            // Taking and clearing the flags together under the lock keeps a concurrent setItem's
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfTeam2 = null;
        int percent = 0;
        boolean team1Null = false;
        boolean team2Null = false;
        java.lang.String teamComputeJavaLangStringValueOfTeam1 = null;
        net.velmezo.shoof.data.model.Statistic item = mItem;
        java.lang.String type = null;
        java.lang.String team2 = null;
        java.lang.String team1 = null;
        java.lang.String stringValueOfTeam1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // For a null item, percent stays 0 and type, team1 and team2 stay null.
            if (item != null) {
                // read item.percent
                percent = item.getPercent();
                // read item.type
                type = item.getType();
                // read item.team2
                team2 = item.getTeam2();
                // read item.team1
                team1 = item.getTeam1();
            }


                // read (team2) == (null)
                team2Null = (team2) == (null);
                // read (team1) == (null)
                team1Null = (team1) == (null);
            // 0x20/0x10 record whether team2 is null, and 0x8/0x4 whether team1 is null, in the
            // local copy of the flags.
            if((dirtyFlags & 0x3L) != 0) {
                if(team2Null) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(team1Null) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (team2) != (null) ? String.valueOf(team2) : null
                stringValueOfTeam2 = ((team2Null) ? (null) : (team2));
        }
        // Bit 0x4 is set only when team1 is non-null, so String.valueOf runs only then. Otherwise
        // stringValueOfTeam1 stays null and is replaced by "0" next.
        if ((dirtyFlags & 0x4L) != 0) {
                // read String.valueOf(team1)
                stringValueOfTeam1 = (team1) != (null) ? String.valueOf(team1) : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read (team1) == (null) ? "0" : team1
                teamComputeJavaLangStringValueOfTeam1 = ((team1Null) ? ("0") : (stringValueOfTeam1));

                // read (team2) == (null) ? "0" : team2
                stringValueOfTeam2 = ((team2Null) ? ("0") : (stringValueOfTeam2));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, teamComputeJavaLangStringValueOfTeam1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfTeam2);
            // percent is passed through as is, and the indicator's own maximum decides how full
            // the bar appears.
            this.statProgress.setProgress(percent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statTitle, type);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

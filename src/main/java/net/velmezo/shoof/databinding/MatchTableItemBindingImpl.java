/*
 * Fills a standings row from a Ranking. When the ranking's header flag is true, the cells show the
 * fixed labels "#", "Team", "P", "W", "D", "L" and "PTS", and the logo view is set to GONE.
 * Otherwise the cells show the club name and the ranking's numbers converted with "" + value.
 * setItem sets bit 0x1 and invalidateAll sets 0x2. executeBindings swaps the flags out under lock,
 * decides between header and data, reads only the fields the chosen case needs and writes the
 * eight cell views. With a null Ranking the header flag stays false, so the number cells show
 * "null" and the team name is null.
 */
package net.velmezo.shoof.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MatchTableItemBindingImpl extends MatchTableItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MatchTableItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 collected views are indexed as follows: 0 root, 1 rowId, 2 teamImg, 3 textTeam, 4
        // textPlay, 5 textWin, 6 textLost, 7 textTies and 8 textPoints.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MatchTableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the super constructor's parameter order rather than counting up.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rowId.setTag(null);
        this.teamImg.setTag(null);
        this.textLost.setTag(null);
        this.textPlay.setTag(null);
        this.textPoints.setTag(null);
        this.textTeam.setTag(null);
        this.textTies.setTag(null);
        this.textWin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the initial all-ones value, and 0x2 alone passes every
                // 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled, and any other id returns false so the caller knows it was
        // not applied.
        if (4 == variableId) {
            setItem((net.velmezo.shoof.data.model.Ranking) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.velmezo.shoof.data.model.Ranking Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing 0x1 keeps a pending 0x2, and either bit rebinds the whole row.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock keeps a setItem that arrives
            // mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemMatchesPlayedJavaLangObjectNullItemHeaderP = null;
        int itemHeaderGoneVisible = 0;
        java.lang.String itemRankJavaLangObjectNullItemHeader = null;
        java.lang.String itemMatchesWonJavaLangObjectNullItemHeaderW = null;
        java.lang.String itemMatchesWonJavaLangObjectNull = null;
        java.lang.String itemHeaderTeamItemContestantClubName = null;
        java.lang.String itemPointsJavaLangObjectNullItemHeaderPTS = null;
        java.lang.String itemMatchesLostJavaLangObjectNullItemHeaderL = null;
        net.velmezo.shoof.data.model.Ranking item = mItem;
        boolean itemHeader = false;
        java.lang.String itemPointsJavaLangObjectNull = null;
        java.lang.String itemContestantClubName = null;
        java.lang.String itemRankJavaLangObjectNull = null;
        java.lang.String itemMatchesLostJavaLangObjectNull = null;
        java.lang.String itemMatchesPlayedJavaLangObjectNull = null;
        java.lang.String itemMatchesDrawnJavaLangObjectNull = null;
        java.lang.String itemLogo = null;
        java.lang.String itemMatchesDrawnJavaLangObjectNullItemHeaderD = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // Logo and header are read only for a non-null item. Otherwise itemHeader stays false
            // and the data case is taken.
            if (item != null) {
                // read item.logo
                itemLogo = item.getLogo();
                // read item.header
                itemHeader = item.getHeader();
            }
            // Each bit pair records the header branch for one cell, with the lower bit meaning
            // "not header". The pairs are 0x4/0x8 for rank, 0x40/0x80 lost, 0x100/0x200 team name,
            // 0x400/0x800 drawn, 0x1000/0x2000 points, 0x4000/0x8000 played and 0x10000/0x20000
            // won. The reads below test these lower bits.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemHeader) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemHeader) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemHeader) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemHeader) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemHeader) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemHeader) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemHeader) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemHeader) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // The club name is read only in the data case, because a header row shows "Team" instead.
        if ((dirtyFlags & 0x100L) != 0) {

                if (item != null) {
                    // read item.contestantClubName
                    itemContestantClubName = item.getContestantClubName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.header ? View.GONE : View.VISIBLE
                itemHeaderGoneVisible = ((itemHeader) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each conversion runs only in the data case. For example, matchesDrawn 4 gives "4", and a
        // null item gives "null".
        if ((dirtyFlags & 0x400L) != 0) {
                // read ("") + (item.matchesDrawn)
                itemMatchesDrawnJavaLangObjectNull = ("") + (item != null ? item.getMatchesDrawn() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // read ("") + (item.rank)
                itemRankJavaLangObjectNull = ("") + (item != null ? item.getRank() : null);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // read ("") + (item.matchesLost)
                itemMatchesLostJavaLangObjectNull = ("") + (item != null ? item.getMatchesLost() : null);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                // read ("") + (item.points)
                itemPointsJavaLangObjectNull = ("") + (item != null ? item.getPoints() : null);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
                // read ("") + (item.matchesWon)
                itemMatchesWonJavaLangObjectNull = ("") + (item != null ? item.getMatchesWon() : null);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
                // read ("") + (item.matchesPlayed)
                itemMatchesPlayedJavaLangObjectNull = ("") + (item != null ? item.getMatchesPlayed() : null);
        }
        // In the header case the computed strings above were never filled and stay null, but the
        // fixed labels chosen here replace them.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.header ?"L": ("") + (item.matchesLost)
                itemMatchesLostJavaLangObjectNullItemHeaderL = ((itemHeader) ? ("L") : (itemMatchesLostJavaLangObjectNull));

                // read item.header ? "#":(""+item.rank)
                itemRankJavaLangObjectNullItemHeader = ((itemHeader) ? ("#") : (itemRankJavaLangObjectNull));

                // read item.header ? "P":(""+item.matchesPlayed)
                itemMatchesPlayedJavaLangObjectNullItemHeaderP = ((itemHeader) ? ("P") : (itemMatchesPlayedJavaLangObjectNull));

                // read item.header ? "W":(""+item.matchesWon)
                itemMatchesWonJavaLangObjectNullItemHeaderW = ((itemHeader) ? ("W") : (itemMatchesWonJavaLangObjectNull));

                // read item.header ? "Team":item.contestantClubName
                itemHeaderTeamItemContestantClubName = ((itemHeader) ? ("Team") : (itemContestantClubName));

                // read item.header ? "PTS" :(""+item.points)
                itemPointsJavaLangObjectNullItemHeaderPTS = ((itemHeader) ? ("PTS") : (itemPointsJavaLangObjectNull));

                // read item.header ? "D":(""+item.matchesDrawn)
                itemMatchesDrawnJavaLangObjectNullItemHeaderD = ((itemHeader) ? ("D") : (itemMatchesDrawnJavaLangObjectNull));
        }
        // loadLogo receives itemLogo in both cases. For header rows, itemLogo is still read when
        // the item is non-null, and the image view is then set to GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowId, itemRankJavaLangObjectNullItemHeader);
            net.velmezo.shoof.adapter.BindAdapter.loadLogo(this.teamImg, itemLogo);
            this.teamImg.setVisibility(itemHeaderGoneVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLost, itemMatchesWonJavaLangObjectNullItemHeaderW);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPlay, itemPointsJavaLangObjectNullItemHeaderPTS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPoints, itemMatchesLostJavaLangObjectNullItemHeaderL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTeam, itemHeaderTeamItemContestantClubName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTies, itemMatchesDrawnJavaLangObjectNullItemHeaderD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textWin, itemMatchesPlayedJavaLangObjectNullItemHeaderP);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

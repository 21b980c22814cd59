/*
 * Binds a Program to the item_carousel_video views. setItem stores the item and sets dirty bit
 * 0x1, invalidateAll sets bit 0x2, and either bit makes executeBindings choose button visibilities
 * from the stream mode and load the promo image and logo through BindAdapter.loadImage3.
 * mDirtyFlags is shared between the setters and executeBindings and is read and cleared under the
 * object's lock. The constructor maps the views into slots, clears their tags and calls
 * invalidateAll, so a first pass runs even before any item is set.
 */
package net.velmezo.shoof.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.velmezo.shoof.R;

public class ItemCarouselVideoBindingImpl extends ItemCarouselVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get slots 6 to 14; slots 0 to 5 hold the root
        // and the five views updated in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ep_video_view, 6);
        sViewsWithIds.put(R.id.image_thumb, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.timerBox, 9);
        sViewsWithIds.put(R.id.timerDays, 10);
        sViewsWithIds.put(R.id.timerHours, 11);
        sViewsWithIds.put(R.id.timerMin, 12);
        sViewsWithIds.put(R.id.timerSec, 13);
        sViewsWithIds.put(R.id.bt_live, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemCarouselVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the number of slots, one more than the highest index, 14, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemCarouselVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields; the casts must follow the base constructor's parameter
        // order, e.g. slot 14 is bt_live and slot 3 is bt_play.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.media3.ui.PlayerView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that marked the bound views once mapBindings has found them.
        this.btAdd.setTag(null);
        this.btComingsoon.setTag(null);
        this.btPlay.setTag(null);
        this.imageCarousel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this stays true from setItem or invalidateAll until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the "item" variable
        if (4 == variableId) {
            setItem((net.velmezo.shoof.data.model.Program) variable);
        }
        else {
            // Any other id is not a variable of this layout, and false tells the caller nothing
            // was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.velmezo.shoof.data.model.Program Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that item changed; requestRebind then schedules executeBindings
        // instead of updating the views at once.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means bits set by setItem while this pass
            // runs survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.velmezo.shoof.data.model.Program item = mItem;
        boolean isComingSoon = false;
        boolean isPlayable = false;
        java.lang.String mboundView2Logo = null;

        int itemStreamMode1 = 0;
        java.lang.String itemPromoImg = null;
        int playVisibility = 0;
        int btComingsoonVisibility = 0;

        // Mask 0x3 covers both the item bit and the full-rebind bit; either one recomputes every
        // view below.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the stream mode stays 0 and both image strings stay null, so
                // play and add become visible.
                if (item != null) {
                    // read item.streamMode
                    itemStreamMode1 = item.getStream_mode();
                    // read item.promoImg
                    itemPromoImg = item.getPromo_img();
                    // read item.logo
                    mboundView2Logo = item.getLogo();
                }

                // stream mode 2 shows the coming-soon button
                isComingSoon = (itemStreamMode1) == (2);
                // stream mode 0 shows the play and add buttons
                isPlayable = (itemStreamMode1) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(isComingSoon) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isPlayable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Stream mode 2 gives coming-soon VISIBLE with play and add GONE; mode 0 gives the
                // reverse; any other value, such as 1, hides all three.
                btComingsoonVisibility = ((isComingSoon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                playVisibility = ((isPlayable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // btAdd shares playVisibility with btPlay; bt_live, the timer views and the player
            // view are never changed by this pass.
            this.btAdd.setVisibility(playVisibility);
            this.btComingsoon.setVisibility(btComingsoonVisibility);
            this.btPlay.setVisibility(playVisibility);
            // The carousel image comes from getPromo_img here, whereas the sw600dp variant uses
            // getImage.
            net.velmezo.shoof.adapter.BindAdapter.loadImage3(this.imageCarousel, itemPromoImg);
            net.velmezo.shoof.adapter.BindAdapter.loadImage3(this.mboundView2, mboundView2Logo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

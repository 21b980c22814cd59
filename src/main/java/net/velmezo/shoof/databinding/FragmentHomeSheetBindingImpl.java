/*
 * Binds a Video item to the home sheet views. setItem stores the item, sets flag 0x1 and schedules
 * a rebind. executeBindings takes and clears the flags, then reads the item's fields once either
 * 0x1 or the invalidate-all bit 0x2 is set. It pushes those values to the views through
 * BindAdapter and the data binding library's adapters. A null item leaves the defaults in place:
 * null strings, false and 0.
 */
package net.velmezo.shoof.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.Video;

public class FragmentHomeSheetBindingImpl extends FragmentHomeSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no include layouts.
        sIncludes = null;
        // Five views are found by id at slots 7 to 11. Slots 0 to 6 have no id entry: they are the
        // root and the six views written in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drag_handle, 7);
        sViewsWithIds.put(R.id.bt_play, 8);
        sViewsWithIds.put(R.id.realtimeBlurView, 9);
        sViewsWithIds.put(R.id.bt_share, 10);
        sViewsWithIds.put(R.id.btInfo, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * A title TextView with no public field; only executeBindings writes to it.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentHomeSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers slots 0 through 11, the highest index read in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (net.velmezo.shoof.helper.CheckButton) bindings[6]
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[4]
            , (net.velmezo.realtimeblurview.RealtimeBlurView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.avdImage.setTag(null);
        this.btFavorite.setTag(null);
        this.imageVid.setTag(null);
        this.linearProgressIndicator.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings tests the mask 0x3, so this bit
                // or the item bit 0x1 alone is enough for a full refresh.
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
        // 4 is the id of the item variable, the same one setItem passes to notifyPropertyChanged.
        // Any other id returns false and changes nothing.
        if (4 == variableId) {
            setItem((Video) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Video Item) {
        // After storing the item and setting its flag, notifyPropertyChanged(4) tells listeners
        // for the item property. requestRebind then schedules executeBindings instead of running
        // it now, so several setItem calls before the next frame produce one pass.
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
            // The flags are copied and reset under the lock, so a setItem arriving during this
            // pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidDataBindingBindAdapterLoadImage2Value = null;
        // The item is read once into a local, so every view gets values from the same object even
        // if setItem runs meanwhile.
        net.velmezo.shoof.data.model.Video item = mItem;
        java.lang.String itemImage = null;
        java.lang.String itemTitle = null;
        java.lang.Integer itemPercent = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemPercent = 0;
        java.lang.String itemDuration = null;
        boolean itemWished = false;

        // The mask 0x3 covers the item bit 0x1 and the invalidate-all bit 0x2. When neither is
        // set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every getter call is skipped, and the defaults declared above
                // are used.
                if (item != null) {
                    // read item.percent
                    itemPercent = item.getPercent();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.wished
                    itemWished = item.getWished();
                    // read item.duration
                    itemDuration = item.getDuration();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.percent)
                androidxDatabindingViewDataBindingSafeUnboxItemPercent = androidx.databinding.ViewDataBinding.safeUnbox(itemPercent);
                // read BindAdapter.loadImage2(imageVid, item.image)
                androidDataBindingBindAdapterLoadImage2Value = itemImage;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The wished flag drives both the custom CheckButton and the favorite ToggleButton, so
            // the two always show the same state.
            net.velmezo.shoof.adapter.BindAdapter.isChecked(this.avdImage, itemWished);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btFavorite, itemWished);
            // The image string goes to BindAdapter.loadImage2 unchanged, including null.
            net.velmezo.shoof.adapter.BindAdapter.loadImage2(this.imageVid, androidDataBindingBindAdapterLoadImage2Value);
            // The progress bar gets the unboxed value, so a null percent becomes 0 and 45 stays
            // 45. setVisibility receives the boxed Integer, null included.
            this.linearProgressIndicator.setProgress(androidxDatabindingViewDataBindingSafeUnboxItemPercent);
            net.velmezo.shoof.adapter.BindAdapter.setVisibility(this.linearProgressIndicator, itemPercent);
            // The title goes to the unnamed TextView and the duration to txtTime. A null value is
            // passed through as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, itemDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
    flag mapping end*/
}

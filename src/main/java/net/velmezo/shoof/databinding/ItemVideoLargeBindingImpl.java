/*
 * Binds a Video item onto the large video card: setItem records the item and marks bit 0x1, and
 * executeBindings writes the title, duration and wished state into the views and loads a resized
 * copy of the image at width 700. One synchronized dirty word is shared by setItem, invalidateAll,
 * hasPendingBindings and executeBindings, and executeBindings snapshots and clears it before
 * binding. The constructor maps nine slots, three of them id-only buttons, and calls invalidateAll
 * so the first pass writes everything.
 */
package net.velmezo.shoof.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.velmezo.shoof.R;

public class ItemVideoLargeBindingImpl extends ItemVideoLargeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The play, share and add buttons have ids but no expressions. They take indices 6, 7 and
        // 8, after the root and the five bound views, which gives the 9 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bt_play, 6);
        sViewsWithIds.put(R.id.bt_share, 7);
        sViewsWithIds.put(R.id.btAdd, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemVideoLargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemVideoLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the superclass parameter order: avdImage, btAdd, btPlay, btShare,
        // btToggle, txtTime, vidImg.
        super(bindingComponent, root, 0
            , (net.velmezo.shoof.helper.CheckButton) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.avdImage.setTag(null);
        this.btToggle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtTime.setTag(null);
        this.vidImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Catch-all bit 0x2, inside the 0x3 mask used by executeBindings.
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
        // Only id 4, the item, is accepted; any other id returns false.
        if (4 == variableId) {
            setItem((net.velmezo.shoof.data.model.Video) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.velmezo.shoof.data.model.Video Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed, so a pending catch-all bit is kept.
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
            // Snapshot and clear under the lock, so a concurrent setItem schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.velmezo.shoof.data.model.Video Item = mItem;
        java.lang.String itemTitle = null;
        boolean itemWished = false;
        java.lang.String itemDuration = null;
        java.lang.String itemImage = null;
        java.lang.String stringValueItemImage = null;
        java.lang.String stringValueItemImageW700Width700 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the title and duration null and wished false.
                if (Item != null) {
                    // read item.title
                    itemTitle = Item.getTitle();
                    // read item.image
                    itemImage = Item.getImage();
                    // read item.wished
                    itemWished = Item.getWished();
                    // read item.duration
                    itemDuration = Item.getDuration();
                }


                // resize service url for item.image
                stringValueItemImage = "https://media.example/resize?url=" + android.net.Uri.encode(itemImage);


                // resize service url for item.image with width 700
                stringValueItemImageW700Width700 = stringValueItemImage + "&w=700";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both the CheckButton and the toggle follow item.wished, so a null item leaves both
            // unchecked.
            net.velmezo.shoof.adapter.BindAdapter.isChecked(this.avdImage, itemWished);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btToggle, itemWished);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, itemDuration);

            // The image string passed here is the resize address with a width of 700 appended,
            // built from the Uri-encoded item.image. Encoding keeps reserved characters out of the
            // query: for example, an image value of "a b&c" becomes "a%20b%26c".
            net.velmezo.shoof.adapter.BindAdapter.loadImage(this.vidImg, stringValueItemImageW700Width700, androidx.appcompat.content.res.AppCompatResources.getDrawable(vidImg.getContext(), R.drawable.placeholder));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

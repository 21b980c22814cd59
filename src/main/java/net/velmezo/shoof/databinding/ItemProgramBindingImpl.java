/*
 * Binds a Program and a click listener to a card. The portrait loads into imageVid with a
 * placeholder drawable passed along. The title becomes the image's content description and a text
 * label. A non-null logo shows a logo image in place of that label. Bit 0x1 marks the item and 0x2
 * the listener, while 0x4 requests a full refresh. This lets executeBindings reapply the listener
 * without reloading images, and update the item without touching the listener.
 */
package net.velmezo.shoof.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import net.velmezo.shoof.R;
import net.velmezo.shoof.adapter.BindAdapter;
import net.velmezo.shoof.data.model.Program;

public class ItemProgramBindingImpl extends ItemProgramBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final MaterialCardView mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemProgramBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots: card at 0, portrait at 1, logo image at 2, title text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProgramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.imageVid.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the full-refresh bit is 0x4, because 0x1 and 0x2 belong to the two
                // variables. It passes both the 0x5 and the 0x6 tests.
                mDirtyFlags = 0x4L;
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
        // Id 4 maps to the item and id 2 to the listener, the same ids each setter passes to
        // notifyPropertyChanged. Any other id returns false.
        if (4 == variableId) {
            setItem((Program) variable);
        }
        else if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Program Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Setting only 0x2 makes the next pass reapply the listener while skipping all image
            // loading.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits inside the same Program show only after setItem is
        // called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps setter calls made during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        Program item = mItem;
        String itemLogo = null;
        String itemPortrait = null;
        int itemLogoNotNullViewVISIBLEViewGONE = 0;
        int itemLogoNotNullViewGONEViewVISIBLE = 0;
        View.OnClickListener clickListener = mClickListener;

        boolean itemLogoNotNull = false;

        // Item values are read only when bit 0x1 or 0x4 is set. On a listener-only change they
        // stay at their defaults and are not written.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the logo null, so it counts as absent and the title label is
                // shown.
                if (item != null) {
                    // read item.portrait
                    itemPortrait = item.getPortrait();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.logo
                    itemLogo = item.getLogo();
                }


                // read item.logo != null
                itemLogoNotNull = itemLogo != null;
            if((dirtyFlags & 0x5L) != 0) {
                if(itemLogoNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemLogoNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.logo != null ? View.VISIBLE : View.GONE
                itemLogoNotNullViewVISIBLEViewGONE = ((itemLogoNotNull) ? (View.VISIBLE) : (View.GONE));
                // read item.logo != null ? View.GONE : View.VISIBLE
                itemLogoNotNullViewGONEViewVISIBLE = ((itemLogoNotNull) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Runs on bit 0x2 or 0x4. A null listener is set as is.
            this.mboundView0.setOnClickListener(clickListener);
        }
        // Example: a non-null logo makes the logo image VISIBLE and the title text GONE. A null
        // logo makes the logo GONE and the title VISIBLE, so exactly one of the two shows.
        if ((dirtyFlags & 0x5L) != 0) {

            // The content description is set only when getBuildSdkInt reports 4 or higher.
            if(getBuildSdkInt() >= 4) {
                this.imageVid.setContentDescription(itemTitle);
            }
            BindAdapter.loadImage(this.imageVid, itemPortrait, AppCompatResources.getDrawable(this.imageVid.getContext(), R.drawable.placeholder));
            this.mboundView2.setVisibility(itemLogoNotNullViewVISIBLEViewGONE);
            // loadImage2 is still called when the logo is null, right after the view is hidden.
            BindAdapter.loadImage2(this.mboundView2, itemLogo);
            TextViewBindingAdapter.setText(this.mboundView3, itemTitle);
            this.mboundView3.setVisibility(itemLogoNotNullViewGONEViewVISIBLE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): item.logo != null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): item.logo != null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): item.logo != null ? View.VISIBLE : View.GONE
        flag 6 (0x40L): item.logo != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}

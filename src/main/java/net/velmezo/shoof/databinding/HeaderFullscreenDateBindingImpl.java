/*
 * Copies a Program into the header_fullscreen_date views. setItem records the value and sets dirty
 * bit 0x1, invalidateAll sets bit 0x2, and both ask for a rebind; executeBindings then swaps the
 * flags to zero under the lock and, if either bit was set, reads all Program fields and updates
 * every bound view together. Access to mDirtyFlags is synchronized because the setters and the
 * binding pass may run at different times.
 */
package net.velmezo.shoof.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.velmezo.shoof.R;

public class HeaderFullscreenDateBindingImpl extends HeaderFullscreenDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only topBar and bottomBar are located by id, in slots 8 and 9; slots 0 to 7 hold the bound
     * views, giving the 10 slots passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 8);
        sViewsWithIds.put(R.id.bottomBar, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HeaderFullscreenDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Indices must agree with the layout and sViewsWithIds: slot 9 is bottomBar, slot 1 imgSrc,
     * slot 2 titleHeader and slot 0 the root.
     */
    private HeaderFullscreenDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            );
        // Removes the binding tags that mapBindings relied on to find these views.
        this.btShare.setTag(null);
        this.description.setTag(null);
        this.directors.setTag(null);
        this.imgSrc.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.presenters.setTag(null);
        this.producers.setTag(null);
        this.titleHeader.setTag(null);
        // Ties the root view to this binding; invalidateAll afterwards guarantees the first pass
        // writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending item bit, which does no harm because the binding pass
                // reacts to either bit the same way.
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
        // 4 is the id of the "item" variable
        if (4 == variableId) {
            setItem((net.velmezo.shoof.data.model.Program) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.velmezo.shoof.data.model.Program Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flagging before requesting the rebind makes sure the next pass includes the new
            // item; notifyPropertyChanged(4) informs observers of the item property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step keeps a concurrent setItem from being swallowed:
        // its new bit survives and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.velmezo.shoof.data.model.Program item = mItem;
        java.lang.String itemShareURL = null;
        int itemShareURLJavaLangObjectNullViewVISIBLEViewINVISIBLE = 0;
        java.lang.String itemBody = null;
        java.lang.String itemTitle = null;
        java.lang.String itemImageMFalseGet0int = null;
        java.lang.String itemPresenters = null;
        java.lang.String itemDirectors = null;
        java.lang.String itemProducers = null;

        // Either bit in 0x3 triggers a full read. A null item leaves all strings null, so every
        // text is cleared and btShare becomes INVISIBLE, still taking up space; only a non-null
        // ShareURL makes it VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.ShareURL
                    itemShareURL = item.getShareURL();
                    // read item.body
                    itemBody = item.getBody();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.Image
                    itemImageMFalseGet0int = item.getImage();
                    // read item.presenters
                    itemPresenters = item.getPresenters();
                    // read item.directors
                    itemDirectors = item.getDirectors();
                    // read item.producers
                    itemProducers = item.getProducers();
                }


                // read item.ShareURL != null ? View.VISIBLE : View.INVISIBLE
                itemShareURLJavaLangObjectNullViewVISIBLEViewINVISIBLE = ((itemShareURL != null) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btShare.setVisibility(itemShareURLJavaLangObjectNullViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, itemBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directors, itemDirectors);
            net.velmezo.shoof.adapter.BindAdapter.loadImage3(this.imgSrc, itemImageMFalseGet0int);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.presenters, itemPresenters);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.producers, itemProducers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleHeader, itemTitle);
            // setContentDescription was added in API level 4, hence the guard before reusing the
            // title as the image description.
            if (getBuildSdkInt() >= 4) {
                this.imgSrc.setContentDescription(itemTitle);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

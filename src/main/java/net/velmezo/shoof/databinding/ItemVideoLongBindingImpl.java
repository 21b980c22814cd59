/*
 * Binds a VideoEvent to a card layout that holds one image and one title text. setItem stores the
 * event, sets dirty bit 0x1 and asks for a rebind, and invalidateAll sets bit 0x2. executeBindings
 * later takes and clears those bits under the object lock. When either bit was set, it builds an
 * image URL from the event's landscape field with a resize-service prefix and a width of 700, then
 * writes that URL and the title to the two views. After construction, each read and write of
 * mDirtyFlags goes through synchronized(this), so a setter on one thread and a binding pass on
 * another see a consistent value.
 */
package net.velmezo.shoof.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemVideoLongBindingImpl extends ItemVideoLongBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // Dirty Flag
    private  long mDirtyFlags = -1L;

    public ItemVideoLongBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: slot 0 is the card root, slot 1 the image and slot 2
        // the title text. No view is located by id alone, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVideoLongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tag of each captured view is cleared once the field holds it, which leaves the tag
        // free for other use.
        this.imageVid.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textVid.setTag(null);
        setRootTag(root);
        // Queues a first full pass, so the views are filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced. executeBindings
                // tests both bits through the same 0x3 mask, so the pass still refreshes
                // everything.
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
        // Only variable id 4 is accepted, and the cast throws if the value is not a VideoEvent.
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (4 == variableId) {
            setItem((net.velmezo.shoof.data.model.VideoEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.velmezo.shoof.data.model.VideoEvent Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: after construction the flags hold 0x2. setItem makes them 0x3, and the next
            // executeBindings sees a non-zero 0x3 mask and refreshes both views.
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
            // The flags are copied and zeroed in one locked step. A setItem that lands during this
            // pass therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        net.velmezo.shoof.data.model.VideoEvent item = mItem;
        java.lang.String itemLandscapeJavaLangString = null;
        java.lang.String itemLandscape = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the title and landscape stay null, and the URL is still built
                // from the null landscape.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.landscape
                    itemLandscape = item.getLandscape();
                }


                // read resize service url + (itemLandscape)
                itemLandscapeJavaLangString = ("https://media.example/resize?url=") + android.net.Uri.encode(itemLandscape);


                // append the requested width
                itemLandscapeJavaLangString = (itemLandscapeJavaLangString) + ("&w=700");
        }
        // The views are written only when the item changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            // The finished URL goes to BindAdapter.loadImage3 and the title to the text view.
            net.velmezo.shoof.adapter.BindAdapter.loadImage3(this.imageVid, itemLandscapeJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVid, itemTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Data binding for a suggestion list item that shows the suggestion title in a text view. A
 * dirty-flag field records pending work. The constructor marks the title dirty and asks for a
 * rebind. executeBindings takes and clears the flags under a lock, then sets the text when either
 * of the low two bits is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.Suggestion;

public final class SuggestionItemBinding extends SuggestionItemBindingBase {

    /**
     * mapBindings gets three slots, and this table sends the icon view to slot 2.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.suggestion_icon, 2);
    }

    public SuggestionItemBinding(final View rootView) {
        this(rootView, BaseDataBinding.mapBindings(rootView, 3, null, viewIds));
    }

    private SuggestionItemBinding(final View rootView, final Object[] bindings) {
        super(null, rootView, (AppCompatTextView) bindings[1]);
        ImageView suggestionIcon = (ImageView) bindings[2];
        suggestionText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        synchronized (this) {
            // Bit 1 falls inside the 0x3 mask, so the first executeBindings sets the title.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared together under the lock, so a flag set after the copy
        // waits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Suggestion suggestion = this.suggestion;
        String suggestionTitle = null;

        if ((dirtyFlags & 0x3) != 0) {
            // read suggestion.title
            suggestionTitle = (suggestion) != null ? suggestion.getTitle() : null;
        }
        if ((dirtyFlags & 0x3) != 0) {
            TextBinder.setText(this.suggestionText, suggestionTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any dirty bit remains set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}

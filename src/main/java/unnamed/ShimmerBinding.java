/*
 * Abstract binding base for a layout with an included empty-state binding, a RecyclerView and a
 * shimmer placeholder. It passes 1 as the third BindingBase argument and keeps the three parts as
 * public final fields.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding extends BindingBase {
    public static final int EMPTY_FLAGS = 0;

    public final LayoutEmptyBinding headerBinding;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerBinding(BindingComponent obj, View view,
                          LayoutEmptyBinding header,
                          RecyclerView recycler,
                          ShimmerFrameLayout shimmer
    ) {
        super(obj, view, 1);

        this.headerBinding = header;
        this.recyclerView = recycler;
        this.shimmerLayout = shimmer;
    }
}

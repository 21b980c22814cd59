/*
 * Wraps a context so that layout inflation through it yields a LayoutInflater cloned into this
 * wrapper. The clone is made on the first request and reused afterward. Every other system-service
 * request goes straight to the base context. Both constructors register a ViewCleanupObserver on
 * the given DataSource's lifecycle.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

public final class InflaterContextWrapper extends ContextWrapper {
    /**
     * Source for the clone. It stays null until a constructor supplies it or the first request
     * fetches it from the base context.
     */
    public LayoutInflater baseInflater;
    /**
     * Cached clone bound to this wrapper; it is built once and then returned for every
     * layout_inflater request.
     */
    public LayoutInflater inflater;


    public InflaterContextWrapper(Context context, DataSource dataSource) {
        super(context);
        ViewCleanupObserver observer = new ViewCleanupObserver(this, 7);

        this.baseInflater = null; // Set base inflater to null

        dataSource.lifecycle.addObserver(observer);
    }


    public InflaterContextWrapper(LayoutInflater inflater, DataSource dataSource) {
        super(inflater.getContext());
        ViewCleanupObserver observer = new ViewCleanupObserver(this, 7);

        this.baseInflater = inflater;

        dataSource.lifecycle.addObserver(observer);
    }

    @Override
    public final Object getSystemService(String s) {
        if (!"layout_inflater".equals(s)) {
            return getBaseContext().getSystemService(s);
        }
        LayoutInflater layoutInflater = this.inflater;
        if (layoutInflater == null) {

            LayoutInflater baseInflater = this.baseInflater;
            if (baseInflater == null) {
                layoutInflater = (LayoutInflater) getBaseContext().getSystemService("layout_inflater");
                this.baseInflater = layoutInflater;
            } else {
                layoutInflater = baseInflater;
            }
            // cloneInContext(this) makes inflated views get this wrapper as their context. For
            // example, the first call without a base inflater fetches the base context's inflater,
            // stores it, clones it and caches the clone.
            layoutInflater = layoutInflater.cloneInContext(this);
            this.inflater = layoutInflater;
            return layoutInflater;
        }
        return layoutInflater;
    }
}

/*
 * Caches one Glide RequestManager per LifecycleHandle in a HashMap. getRequestManager returns the
 * cached manager or builds a new one wired to that lifecycle, stores it, and attaches a
 * ManagerCleanup listener bound to this cache and that lifecycle.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.HashMap;

public final class RequestManagerCache {
    public final HashMap managers;

    public RequestManagerCache(int mode) {
        // Every mode leaves managers as an empty HashMap.
        switch (mode) {
            case 2:
                this.managers = new HashMap();
                return;
            default:
                this.managers = new HashMap();
                new HashMap();
                return;
        }
    }

    public RequestManager getRequestManager(Context context, Glide glide, LifecycleHandle lifecycle, ActivityHost activityHost, boolean z) {
        PathUtils.checkThread();
        PathUtils.checkThread();
        HashMap hashMap = this.managers;
        RequestManager requestManager = (RequestManager) hashMap.get(lifecycle);
        // On a miss the new manager is put in the map before the cleanup listener is attached, so
        // the listener is registered for an entry that already exists.
        if (requestManager == null) {
            LifecycleAdapter adapter = new LifecycleAdapter(lifecycle);
            ExecutorHolder treeNode = new ExecutorHolder(28, this, activityHost);
            RequestManager requestManager2 = new RequestManager(glide, adapter, treeNode, context);
            hashMap.put(lifecycle, requestManager2);
            adapter.addListener(new ManagerCleanup(this, lifecycle));
            // z starts only a newly created manager; a cached one is returned as it is, whatever z
            // is.
            if (z) {
                requestManager2.onStart();
            }
            return requestManager2;
        }
        return requestManager;
    }

    public RequestManagerCache(ManagerFactory factory) {
        this.managers = new HashMap();
    }
}

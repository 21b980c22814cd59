/*
 * Handles the binding of a Custom Tabs service. Once connected, it wraps the binder and warms the
 * service up. It then opens a session with a new callback and prefetches the subclass's URL, and
 * if asked it launches a VIEW intent tied to that session. The instance must be a
 * TabsLauncher.Connection, which supplies url, launchOnConnect and launchContext, and context must
 * be set before the connection arrives. RemoteExceptions from the remote calls are swallowed, and
 * a failed session open ends the method quietly.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

public abstract class CustomTabsServiceConnection implements ServiceConnection {

    public Context context;

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // context must be set before binding completes; otherwise DataFactory.throwIllegalState is
        // called.
        if (context != null) {
            int stubMarker = TabsServiceStub.initMarker;
            ExecutorProvider session = null;
            TabsService custom;
            if (service == null) {
                custom = null;
            } else {
                // A binder in the same process yields its TabsService directly; otherwise a proxy
                // is created that forwards calls to the remote binder.
                IInterface local = service.queryLocalInterface(TabsService.DESCRIPTOR);
                if (local != null && local instanceof TabsService) {
                    custom = (TabsService) local;
                } else {
                    TabsServiceProxy proxy = new TabsServiceProxy();
                    custom = proxy;
                    proxy.remote = service;
                }
            }
            TabsLauncher.Connection self = (TabsLauncher.Connection) this;
            TabsServiceProxy tabsCustom = ((TabsServiceProxy) custom);
            try {
                // A failed warm-up is ignored, and the session is still attempted.
                tabsCustom.prepare();
            } catch (RemoteException e) {
            }
            TabsCallback callback = new TabsCallback();
            // The callback is attached to itself under its descriptor so that the service can call
            // back into this process through it.
            callback.attachInterface(callback, TabsCallbackContract.DESCRIPTOR);
            new Handler(Looper.getMainLooper());
            try {
                if (tabsCustom.openSession(callback)) {
                    session = new ExecutorProvider(custom, callback, name, 16);
                }
            } catch (RemoteException e) {
            }
            // Without a session there is no prefetch and no launch.
            if (session == null) {
                return;
            }
            Uri uri = Uri.parse(self.url);
            Bundle c2 = new Bundle();
            try {
                // ExecutorProvider carries the service, the callback and the component name as
                // first, second and third.
                TabsService bbCustom = (TabsService) session.first;
                ((TabsServiceProxy) bbCustom).prefetchUrl((TabsCallback) session.second, uri, c2);
            } catch (RemoteException e) {
            }
            if (self.launchOnConnect) {
                TabsIntentBuilder cti = new TabsIntentBuilder(0);
                Intent intent = new Intent("android.intent.action.VIEW");
                cti.intent = intent;
                cti.extras = new TabsExtras(15);
                cti.configured = true;
                intent.setPackage(((ComponentName) session.third).getPackageName());
                TabsCallback sessionCallback = (TabsCallback) session.second;
                Bundle bundle = new Bundle();
                // The session binder goes under the Custom Tabs session extra, so the browser ties
                // the opened tab to this session.
                bundle.putBinder("android.support.customtabs.extra.SESSION", sessionCallback);
                intent.putExtras(bundle);
                ObjectPair built = cti.build();
                Intent intent2 = ((Intent) built.first);
                intent2.setData(uri);
                intent2.addFlags(268435456); // FLAG_ACTIVITY_NEW_TASK
                Bundle c = (Bundle) built.second;
                Context context = self.launchContext;
                // The activity is started from launchContext rather than the context field;
                // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
                context.startActivity(intent2, c);
            }
        } else {
            DataFactory.throwIllegalState("Custom Tabs Service connected before an application" +
                    "context has been provided.");
        }
    }
}

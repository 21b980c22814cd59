/*
 * Supplies a value chosen by id from a ValuePair module. Id 0 looks up the ApplicationInfo of the
 * com.google.android.gms package through the context in module.first and wraps it in PresentRef,
 * or returns AbsentRef when the package manager reports the name as not found; any other id wraps
 * module.second in a LazySource inside a PresentRef.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.Objects;

public final class InstanceProvider implements InstanceSource {
  public final int id;
  public final ValuePair module;

  public InstanceProvider(ValuePair module, int id) {
    this.id = id;
    this.module = module;
  }

  @Override
  public final Object get() {
    int id = this.id;
    ValuePair module = this.module;
    switch (id) {
      case 0: {
        Context context = (Context) module.first;
        Object lock = GmsPackageInfo.lock;
        OptionalRef result;
        try {
          ApplicationInfo applicationInfo = context.getPackageManager()
              .getApplicationInfo("com.google.android.gms", 0);
          result = new PresentRef(Objects.requireNonNull(applicationInfo));
        } catch (PackageManager.NameNotFoundException e) {
          result = AbsentRef.INSTANCE;
        }
        return result;
      }
      default: {
        LazySource source = new LazySource((InstanceSource) module.second);
        return new PresentRef(source);
      }
    }
  }
}

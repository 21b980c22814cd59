/*
 * Hilt entry point installed in the fragment component. That component implements
 * injectPackageFragment to fill PackageFragment's injected members.
 */
package net.velmezo.shoof.ui.gpay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PackageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PackageFragment_GeneratedInjector {
  void injectPackageFragment(PackageFragment packageFragment);
}

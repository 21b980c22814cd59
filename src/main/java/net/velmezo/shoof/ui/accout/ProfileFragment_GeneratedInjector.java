/*
 * Declares the method Dagger implements to fill a ProfileFragment's injected members.
 */
package net.velmezo.shoof.ui.accout;

import net.velmezo.shoof.ui.account.ProfileFragment;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}

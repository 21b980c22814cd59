/*
 * Declares the method Dagger implements to fill a ChangePassFragment's injected members.
 */
package net.velmezo.shoof.ui.accout;

import net.velmezo.shoof.ui.account.ChangePassFragment;

public interface ChangePassFragment_GeneratedInjector {
  void injectChangePassFragment(ChangePassFragment changePassFragment);
}

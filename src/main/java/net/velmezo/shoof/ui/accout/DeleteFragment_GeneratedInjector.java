/*
 * Declares the method Dagger implements to fill a DeleteFragment's injected members.
 */
package net.velmezo.shoof.ui.accout;

import net.velmezo.shoof.ui.account.DeleteFragment;

public interface DeleteFragment_GeneratedInjector {
  void injectDeleteFragment(DeleteFragment deleteFragment);
}

package net.velmezo.shoof.ui.accout;

/**
 * Fills the dependency fields of the given DeleteFragment instance.
 */
public interface DeleteFragment_GeneratedInjector {
  void injectDeleteFragment(DeleteFragment deleteFragment);
}

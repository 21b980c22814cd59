package net.velmezo.shoof.ui.accout;

/**
 * Fills the dependency fields of the given ChangePassFragment instance.
 */
public interface ChangePassFragment_GeneratedInjector {
  void injectChangePassFragment(ChangePassFragment changePassFragment);
}

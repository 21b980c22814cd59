/*
 * Declares the method Dagger implements to fill a ProgramFragment's injected members.
 */
package net.velmezo.shoof.ui.browse;

public interface ProgramFragment_GeneratedInjector {
  void injectProgramFragment(ProgramFragment programFragment);
}

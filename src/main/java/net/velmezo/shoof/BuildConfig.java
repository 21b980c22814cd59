package net.velmezo.shoof;

/**
 * Build constants of the app module.
 */
public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
}

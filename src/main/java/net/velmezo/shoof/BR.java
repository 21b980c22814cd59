package net.velmezo.shoof;

/**
 * Ids of the data-binding variables the layouts declare, as the bindings' setVariable and
 * notifyPropertyChanged use them.
 */
public class BR {
  public static final int _all = 0;

  public static final int checkListener = 1;

  public static final int clickListener = 2;

  public static final int item = 4;

  public static final int position = 7;

  public static final int team1Logo = 8;

  public static final int team2Logo = 9;
}

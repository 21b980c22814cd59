package unnamed;

/**
 * An alignment, each constant carrying its value: -1 for {@link #LEFT}, 0 for {@link #CENTER}
 * and 1 for {@link #RIGHT}.
 */
public enum Alignment {
  LEFT(-1), CENTER(0), RIGHT(1);
  /**
   * Declaration order matches value order: LEFT < CENTER < RIGHT.
   */
  public final int value;

  Alignment(int value) {
    this.value = value;
  }
}

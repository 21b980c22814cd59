package unnamed;

/** Interface for objects whose drawable state can be manipulated. */
public interface StatefulTarget {

  /** Called with the new state. */
  boolean onStateChange(int[] state);

  /** Returns the current state. */
  int[] getState();

  void reset();
}

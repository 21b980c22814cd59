/*
 * Declares no members and only extends BaseOptions.
 */
package unnamed;

public abstract interface MarkerOptions extends BaseOptions {
}

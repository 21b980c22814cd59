/*
 * Lists three policy values; no behavior is attached to them here.
 */
package unnamed;

public enum PreventionPolicy {
    ALLOW,

    PREVENT_WHEN_EMPTY,

    PREVENT
}

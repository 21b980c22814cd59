/*
 * Concrete container that adds nothing and passes the event internals to its superclass.
 */
package unnamed;

public final class StubContainer extends BaseContainer {
	public StubContainer( EventInternals tcEventInternals ) {
		super( tcEventInternals );
	}
}

/*
 * Abstract handler base whose constructor passes null to the base handler.
 */
package unnamed;

public abstract class AbstractHandler extends BaseHandler implements HandlerContract {
    public static final int NONE;

    static {
        NONE = 0;
    }

    protected AbstractHandler() {
        super(null);
    }
}

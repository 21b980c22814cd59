/*
 * BaseException subclass, built bare or passing an exception to BaseException.
 */
package unnamed;

public class ProcessingException extends BaseException {
    public ProcessingException() {}
    public ProcessingException(Exception e) { super(e); }
}

package org.dormelix.ml3.model.state.writers;

/**
 * Exception class for exceptions which might occur writing {@link IState}s to
 * some streams. It can wrap other exceptions as its cause.
 * 
 */
public class StateWriteException extends Exception {

	/**
	 * Checked, so callers of write and close must handle or declare it.
	 */
	public StateWriteException() {
		super();
	}

	public StateWriteException(String msg) {
		super(msg);
	}

	public StateWriteException(Throwable cause) {
		super(cause);
	}

	public StateWriteException(String msg, Throwable cause) {
		super(msg, cause);
	}
}

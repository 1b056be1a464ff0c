package org.dormelix.ml3.model.state.writers;

import org.dormelix.ml3.model.state.IState;

/**
 * Interface for the classes which can write a {@link IState} into a file.
 * 
 */
public interface IStateWriter {

	/**
	 * Writes a given {@link IState} to the target file.
	 * 
	 * @param state
	 *            the state which shall be written
	 * @param now
	 *            the actual simulation time
	 * @throws StateWriteException
	 *             thrown if an exception occurs during writing
	 */
	void write(IState state, double now) throws StateWriteException;

	/**
	 * Ends writing. For writers built on one stream, this closes that stream.
	 */
	void close() throws StateWriteException;
}

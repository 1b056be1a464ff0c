/*
 * Writes each state with standard Java object serialization onto the stream the base class hands
 * in, so the state and everything it references must be serializable, or the resulting IOException
 * is wrapped.
 */
package org.dormelix.ml3.model.state.writers;

import java.io.File;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

import org.dormelix.ml3.model.state.IState;

public class SerializationStateWriter extends AbstractStateWriter {

	public SerializationStateWriter(String pattern) {
		super(pattern);
	}

	public SerializationStateWriter(File file) throws IOException {
		super(file);
	}

	public SerializationStateWriter(OutputStream out) {
		super(out);
	}

	@Override
	protected void write(OutputStream outputStream, IState state, double now) throws StateWriteException {
		try {
			// The object stream is not closed here, so the target stream stays open for the base
			// class to close.
			@SuppressWarnings("resource")
			ObjectOutputStream oos = new ObjectOutputStream(outputStream);
			oos.writeObject(state);
		} catch (IOException e) {
			throw new StateWriteException(e);
		}
	}

}

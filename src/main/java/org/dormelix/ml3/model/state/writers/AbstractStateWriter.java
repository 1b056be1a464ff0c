package org.dormelix.ml3.model.state.writers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.dormelix.ml3.model.state.IState;

/**
 * Abstract {@link IStateWriter} implementation. The writing to {@link File}s is
 * implemented here in this class via {@link OutputStream}s. Via the pattern
 * given as a {@link String} the file name can also include the simulation time!
 * 
 */
public abstract class AbstractStateWriter implements IStateWriter {

	private String pattern;

	private OutputStream outputStream;

	/**
	 * True when one stream was given at construction: every write goes to that stream and close()
	 * closes it. False means each write opens a new file named by the pattern.
	 */
	private boolean hasOS;

	/**
	 * @param pattern
	 *            String in which {@code $time} will be replaced with the
	 *            simulation time!
	 */
	public AbstractStateWriter(String pattern) {
		this.pattern = pattern;
		hasOS = false;
	}

	public AbstractStateWriter(File file) throws IOException {
		outputStream = new FileOutputStream(file);
		hasOS = true;
	}

	public AbstractStateWriter(OutputStream out) {
		outputStream = out;
		hasOS = true;
	}

	@Override
	public void write(IState state, double now) throws StateWriteException {
		if (hasOS) {
			write(outputStream, state, now);
		} else {
			// The time is rounded to a whole number, so a pattern "state_$time.json" with now 12.6
			// gives "state_13.json". Two times that round alike write to the same file, and the
			// later one replaces it.
			String path = pattern.replaceAll("\\$time", String.format("%.0f", now));

			try (OutputStream thisWriter = new FileOutputStream(path)) {
				write(thisWriter, state, now);
			} catch (IOException e) {
				throw new StateWriteException(e);
			}
		}
	}

	@Override
	public void close() throws StateWriteException {
		// Only a stream given at construction is closed here. Per-write files are closed inside
		// write.
		try {
			if (hasOS) {
				outputStream.close();
			}
		} catch (IOException e) {
			throw new StateWriteException(e);
		}
	}

	/**
	 * Writes a given state to a stream.
	 * 
	 * @param outputStream
	 *            stream to write to
	 * @param state
	 *            state to write
	 * @param now
	 *            simulation time
	 * @throws StateWriteException
	 *             thrown if any {@link Exception} occur during writing
	 */
	abstract protected void write(OutputStream outputStream, IState state, double now) throws StateWriteException;
}

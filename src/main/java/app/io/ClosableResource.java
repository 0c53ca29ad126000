/*
 * A Closeable whose close does nothing, so closing it any number of times has no effect.
 */
package app.io;

import java.io.Closeable;

public final class ClosableResource implements Closeable {
	@Override
	public void close() {
	}
}

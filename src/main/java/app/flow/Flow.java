package app.flow;

import java.util.Iterator;

/**
 * A source of elements that are read through an iterator.
 */
public interface Flow<T> {

	Iterator<T> iterator();
}

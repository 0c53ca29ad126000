/*
 * A Flow that can also hand out a sub-flow for an integer index.
 */
package app.flow;

public interface IndexedFlow<T> extends Flow<T> {

	public Flow<T> at(int index);
}

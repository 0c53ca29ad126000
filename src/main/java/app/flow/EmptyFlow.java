/*
 * A single shared empty Flow: its iterator yields nothing, and at() returns that same instance for
 * every index.
 */
package app.flow;

import kotlin.collections.EmptyIterator;

import java.util.Iterator;

public final class EmptyFlow implements Flow, IndexedFlow {

	public final static EmptyFlow empty = new EmptyFlow();

	@Override
	public Iterator iterator() {
		return EmptyIterator.INSTANCE;
	}

	@Override
	public EmptyFlow at(int index) {
		return empty;
	}
}

/*
 * An abstract collector that drains a Flow by passing the flow's iterator to the subclass's
 * emitAll, following Kotlin's coroutine calling style.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.Iterator;

public abstract class FlowCollector<T> {

	public final Object collect(Flow<? extends T> flow, Continuation<? super Unit> continuation) {
		Object result = emitAll(flow.iterator(), continuation);
		// The suspended marker is returned unchanged so that the caller suspends too; any other
		// result from emitAll is replaced by Unit.
		return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
	}

	public abstract Object emitAll(Iterator<? extends T> iterator, Continuation<? super Unit> continuation);

	public abstract Object emit(T value, Continuation<? super Unit> continuation);
}

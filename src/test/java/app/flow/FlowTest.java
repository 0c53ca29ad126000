/*
 * Checks how a FlowCollector's collect call drives a Flow and what it returns. The test's
 * collector pulls each value from the flow's iterator in emitAll and records it in a shared list.
 * A flag decides whether emitAll reports suspension or some other result. collect is expected to
 * turn a non-suspending result into Unit and to hand the suspension marker back unchanged. A
 * second test checks that the shared empty flow yields nothing and stays the same object when
 * indexed.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Test;

public class FlowTest {

	/**
	 * A do-nothing continuation: collect is called directly and never resumed, so the continuation
	 * only has to supply a context.
	 */
	private final Continuation<Unit> done = new Continuation<Unit>() {
		@Override
		public CoroutineContext getContext() {
			return EmptyCoroutineContext.INSTANCE;
		}

		@Override
		public void resumeWith(Object result) {
		}
	};

	private final List<String> seen = new ArrayList<>();
	private boolean suspend;

	private final FlowCollector<String> collector = new FlowCollector<String>() {
		@Override
		public Object emitAll(Iterator<? extends String> iterator, Continuation<? super Unit> continuation) {
			while (iterator.hasNext()) {
				emit(iterator.next(), continuation);
			}
			// "other" is neither Unit nor the suspension marker, so the first collect call shows
			// collect replacing it with Unit.
			return suspend ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : "other";
		}

		@Override
		public Object emit(String value, Continuation<? super Unit> continuation) {
			seen.add(value);
			return Unit.INSTANCE;
		}
	};

	@Test
	public void collectEmitsAllAndPassesSuspensionOn() {
		Flow<String> flow = () -> Arrays.asList("x", "y").iterator();
		assertSame(Unit.INSTANCE, collector.collect(flow, done));
		assertEquals(Arrays.asList("x", "y"), seen);
		// The second collect builds a fresh iterator from the same lambda, so seen grows to x, y,
		// x, y; it is not checked again.
		suspend = true;
		assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), collector.collect(flow, done));
	}

	@Test
	public void emptyFlowHasNoElementsAtAnyIndex() {
		assertFalse(EmptyFlow.empty.iterator().hasNext());
		// at with any index, here 3, gives back the very same empty instance rather than failing.
		assertSame(EmptyFlow.empty, EmptyFlow.empty.at(3));
	}
}

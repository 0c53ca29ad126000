/*
 * Provides a null-or-empty list check and in-place removal of each element that a caller-supplied
 * Matcher accepts for a criteria value.
 */
package util;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class CollectionUtil {
	public static boolean isEmpty(List<?> list) {
		return list == null || list.size() == 0;
	}

	public static <T, U> boolean removeMatching(Collection<T> collection, U param, Matcher<? super T, U> predicate) {
		Iterator<T> iterator = collection.iterator();
		boolean removed = false;
		while (iterator.hasNext()) {
			// Removing through the iterator avoids ConcurrentModificationException. For example,
			// removing 2 from [1,2,2] by equality leaves [1] and returns true.
			if (predicate.matches(iterator.next(), param)) {
				removed = true;
				iterator.remove();
			}
		}
		return removed;
	}

	public interface Matcher<T, U> {
		boolean matches(T item, U criteria);
	}
}

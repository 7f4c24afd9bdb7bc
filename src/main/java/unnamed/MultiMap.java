/*
 * Declares a map where one key holds a collection of values, with pair-wise put and remove.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

public interface MultiMap {
	Collection entries();

	Map asMap();

	Collection get(Object obj);

	boolean put(Object obj, Object obj2);

	boolean remove(Object obj, Object obj2);

	int size();

	Collection values();
}

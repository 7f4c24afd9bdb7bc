/*
 * Serialized form of an immutable list: only the element array is written, and readResolve
 * rebuilds an ImmutableList from it.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.io.Serializable;

public final class SerializedImmutableList implements Serializable {
  private static final long serialVersionUID = 0L;
  public final Object[] elements;

  public SerializedImmutableList(Object[] elements) {
    this.elements = elements;
  }

  public Object readResolve() {
    // copyOf throws NullPointerException if any element is null.
    return ImmutableList.copyOf(this.elements);
  }
}

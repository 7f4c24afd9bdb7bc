// Stands in for libGDX's runnable queue (Array) as the Android backend keeps it: runnables posted
// for the render thread, taken in order.
package unnamed;

import java.util.ArrayList;

public class Queue<T> extends ArrayList<T> {
}

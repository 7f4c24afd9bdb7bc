// Stand-in for the androidx SimpleArrayMap that holds FontRequestWorker's pending replies (request
// key -> list of waiting consumers); only the bundled library fragment (ResultCallback) uses it.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class CallbackMap extends HashMap<String, ArrayList<ValueConsumer>> {
}

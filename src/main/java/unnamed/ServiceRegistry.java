/*
 * Holds one static, raw-typed HashMap shared by every user of this class.
 */
package unnamed;

import java.util.HashMap;

public abstract class ServiceRegistry {

    public static final HashMap services = new HashMap<>();

}

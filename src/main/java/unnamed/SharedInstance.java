/*
 * Holds a single shared INSTANCE with no state.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SharedInstance {

    @NotNull
    public static final SharedInstance INSTANCE = new SharedInstance();

    public SharedInstance() {}
}

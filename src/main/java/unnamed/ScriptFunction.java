/*
 * Base for a named script function with a read-only parameter list and a pure flag; subclasses
 * implement execute.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class ScriptFunction {

    public final String name;
    public final List parameters;

    public final boolean pure;

    public ScriptFunction(String name, List parameters, boolean pure) {
        this.name = name;
        // This is a read-only view: writes through it throw, but later changes to the passed list
        // still show through.
        this.parameters = Collections.unmodifiableList(parameters);
        this.pure = pure;
    }

    abstract public Object execute(List args);


}

// Stand-in for Kotlin's lambda base interface (kotlin.jvm.internal.FunctionBase) under the bundled
// fragments' name; only the bundled lambda class LambdaImpl implements it. A function with an arity.
package unnamed;

@SuppressWarnings("rawtypes")
public interface ArityFunction extends kotlin.Function {
    /** The number of parameters the function takes. */
    int getArity();
}

/*
 * Serializable base class for function objects: getArity returns the arity given at construction,
 * and toString asks TypeUtils for the function's name.
 */
package unnamed

import java.io.Serializable

abstract class LambdaImpl(private val arity: Int) : Serializable, ArityFunction {
    override fun getArity(): Int {
        return this.arity
    }

    override fun toString(): String {
        return TypeUtils.getFunctionName(this)
    }
}

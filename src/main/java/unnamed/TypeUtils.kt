/*
 * Reflection helpers that name a lambda's function interface and build KTypeImpl values.
 */
package unnamed

import kotlin.Function as KotlinFunction
import kotlin.reflect.KClassifier as TypeClassifier

open class TypeUtils() {

  constructor(flags: Int) : this()

  companion object {
    // Renders the lambda's function interface without the kotlin.jvm.functions. prefix
    @JvmStatic
    fun getFunctionName(function: KotlinFunction<*>): String {
      // Reads the first generic interface of the lambda's class; its string form includes the type
      // arguments.
      val type = function.javaClass.genericInterfaces[0].toString()
      return if (type.startsWith("kotlin.jvm.functions.")) {
        // 21 is the length of "kotlin.jvm.functions.", so "Function1<...>" and what follows
        // remain.
        type.substring(21)
      } else {
        type
      }
    }

    // Passes nullability to KTypeImpl as 1 when marked nullable, otherwise 0.
    @JvmStatic
    fun createType(classifier: TypeClassifier,
        arguments: List<*>, isMarkedNullable: Boolean) :
        KTypeImpl = KTypeImpl(classifier, arguments, if (isMarkedNullable) 1 else 0)
  }
}

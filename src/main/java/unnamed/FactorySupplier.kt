/*
 * A single function class whose ordinal picks what invoke returns: a random int, Unit, a fresh map
 * or holder, reflected InputMethodManager fields, or one of several descriptors. The companion
 * keeps one shared instance for each ordinal from 0 to 14, and any other ordinal yields a new
 * DefaultEntry. Ordinals 4, 5 and 14 and the fallback create a new object on every call, and
 * ordinal 6 repeats its reflection each time.
 */
package unnamed

import android.view.inputmethod.InputMethodManager
import java.lang.reflect.Field
import java.util.concurrent.ConcurrentHashMap

class FactorySupplier(
    arity: Int,
    @JvmField val ordinal: Int,
    ) : LambdaImpl(arity), Function0<Any?> {
    override fun invoke(): Any? = when (ordinal) {
            // With a bound-exclusive nextInt this gives 0 to 2147418111, so adding 65536 yields
            // 65536 to 2147483647, the Int maximum, without overflow.
            0 -> RandomSource.defaultRandom.nextInt(2147418112) + 65536
            1-> Unit
            2-> Unit
            3 -> Unit
            4 -> ConcurrentHashMap<Any, Any>()
            5 -> StateHolder()
            6 -> {
                // Falls back to a no-op access object when the hidden fields are missing
                val fields: ServedViewFields = try {
                    // Each lookup reads InputMethodManager's own declared fields and makes them
                    // accessible; the three Field objects go to ReflectedServedViewFields in the
                    // order mH, mServedView, mNextServedView.
                    val servedViewField: Field = InputMethodManager::class.java.getDeclaredField("mServedView")
                    servedViewField.isAccessible = true
                    val nextServedViewField: Field = InputMethodManager::class.java.getDeclaredField("mNextServedView")
                    nextServedViewField.isAccessible = true
                    val hField: Field = InputMethodManager::class.java.getDeclaredField("mH")
                    hField.isAccessible = true
                    ReflectedServedViewFields(hField, servedViewField, nextServedViewField)
                } catch (e: NoSuchFieldException) {
                    MissingServedViewFields
                }
                fields
            }
            7 -> PrimitiveDescriptorHolder.descriptor
            8 -> NullDescriptorHolder.descriptor
            9 -> LiteralDescriptorHolder.descriptor
            10 -> ObjectDescriptorHolder.descriptor
            11 -> ArrayDescriptorHolder.descriptor
            12 -> NullDescriptorHolder.alternateDescriptor
            13 -> Unit
            14 -> EntryCollection()
            else -> DefaultEntry()
        }

    companion object {
        /**
         * All shared instances have arity 0 and use ordinals 0 to 14, so none of them reaches the
         * DefaultEntry fallback.
         */
        @JvmField val intBoundsSupplier = FactorySupplier(0, 0)
        @JvmField val unitSupplierOne = FactorySupplier(0, 1)
        @JvmField val unitSupplierTwo = FactorySupplier(0, 2)
        @JvmField val unitSupplierThree = FactorySupplier(0, 3)
        @JvmField val concurrentMapSupplier = FactorySupplier(0, 4)
        @JvmField val stateHolderSupplier = FactorySupplier(0, 5)
        @JvmField val inputMethodFieldSupplier = FactorySupplier(0, 6)
        @JvmField val primitiveDescriptorSupplier = FactorySupplier(0, 7)
        @JvmField val nullDescriptorSupplier = FactorySupplier(0, 8)
        @JvmField val literalDescriptorSupplier = FactorySupplier(0, 9)
        @JvmField val objectDescriptorSupplier = FactorySupplier(0, 10)
        @JvmField val arrayDescriptorSupplier = FactorySupplier(0, 11)
        @JvmField val alternateDescriptorSupplier = FactorySupplier(0, 12)
        @JvmField val unitSupplierFour = FactorySupplier(0, 13)
        @JvmField val entryCollectionSupplier = FactorySupplier(0, 14)
    }
}

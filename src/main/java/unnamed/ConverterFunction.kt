/*
 * Turns one untyped input into another value, picking the conversion by the integer variant fixed
 * at construction. Conversions include parsing and writing visibility values, coercing numbers,
 * booleans and URIs, formatting throwables and map entries, and filling a descriptor builder. Two
 * variants log a DataStore corruption with the current process name and return a fresh preferences
 * state. The companion object holds one shared arity-1 instance per variant, and any variant above
 * 28 takes the final branch.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.database.SQLException
import android.net.Uri
import android.os.Build
import android.util.Log
import com.google.android.gms.common.util.ProcessUtils
import java.io.File

// A single Function1 implementation whose behaviour is selected by [variant].
class ConverterFunction(arity: Int, @JvmField val variant: Int) : LambdaBase(arity), Function1<Any?, Any?> {
    /**
     * Each branch casts the input to the type it expects, so a wrong input type throws
     * ClassCastException.
     */
    override fun invoke(input: Any?): Any? {
        val value = input
        when (variant) {
            // The match is exact and case-sensitive, so "Visible" or any other unknown string
            // returns null rather than throwing.
            0 -> return when ((value as String)) {
                "visible" -> Visibility.VISIBLE
                "invisible" -> Visibility.INVISIBLE
                "gone" -> Visibility.GONE
                else -> null
            }

            1 -> return (value as Visibility).value

            2 -> return value is MarkerElement

            // Prefixes a backslash to the matched text, so a match of "." becomes "\.".
            3 -> return ("\\" + (value as MatchResult).value)

            4 -> {
                val error = value as Throwable
                // A LabeledException gets its label between the dash and the message, e.g. " -
                // label: message"; any other throwable gives " - message".
                return if (error is LabeledException) (" - " + error.label + ": " + ResourceHelper.messageOf(error)) else (" - " + ResourceHelper.messageOf(error))
            }

            5 -> return (" - " + ResourceHelper.messageOf(value as Throwable))

            6 -> return BundleUtils.toText(value)

            7 -> return BundleUtils.toText(value)

            // The canonical form resolves "." and ".." segments and symbolic links and can throw
            // IOException.
            8 -> return FilePath((value as File).getCanonicalFile().getAbsolutePath())

            // A variadic argument is rendered from the type's string form after "vararg "; a plain
            // one uses the type's typeName.
            9 -> return (if ((value as FunctionArgument).isVariadic) ("vararg " + value.type) else value.type.typeName)

            // Registers the five JSON element kinds in this fixed order, each wrapped in a
            // DeferredDescriptor, then returns Unit.
            10 -> {
                DescriptorBuilder.addElement(value as DescriptorBuilder, "JsonPrimitive", DeferredDescriptor(JsonElementDescriptors.primitive))
                DescriptorBuilder.addElement(value, "JsonNull", DeferredDescriptor(JsonElementDescriptors.jsonNull))
                DescriptorBuilder.addElement(value, "JsonLiteral", DeferredDescriptor(JsonElementDescriptors.literal))
                DescriptorBuilder.addElement(value, "JsonObject", DeferredDescriptor(JsonElementDescriptors.jsonObject))
                DescriptorBuilder.addElement(value, "JsonArray", DeferredDescriptor(JsonElementDescriptors.jsonArray))
                return Unit
            }

            11 -> {
                val entry = value as Map.Entry<*, *>
                val key = entry.key as String
                val element = entry.value as JsonValue
                // Produces the key as written by JsonStrings.appendQuoted, then ':', then the
                // element's own string form.
                val builder = StringBuilder()
                JsonStrings.appendQuoted(builder, key)
                return builder.append(':').append(element).toString()
            }

            12 -> {
                val entry = value as Map.Entry<*, *>
                val obj = entry.value
                // Byte arrays are printed element by element, e.g. "  name = [1, 2]"; other values
                // use string concatenation, so null prints as "null".
                return StringUtils2.concat(
                    StringBuilder("  "),
                    (entry.key as PreferenceKey).name,
                    " = ",
                    if (obj is ByteArray) java.util.Arrays.toString(obj) else "" + obj
                )
            }

            // Only 0 maps to false and 1 to true; any other number gives null, and other types
            // throw.
            13 -> {
                return when (value) {
                    is Boolean -> value
                    is Number -> {
                        // Doubles are compared exactly, so 0.5 gives null; other numbers are
                        // truncated by toInt first, so a Float 1.5f becomes 1 and gives true.
                        if (value is Double) {
                            val doubleValue = value.toDouble()
                            if (doubleValue != 0.0) {
                                if (doubleValue == 1.0) true else null
                            } else {
                                false
                            }
                        } else {
                            val intValue = value.toInt()
                            if (intValue != 0) {
                                if (intValue == 1) true else null
                            } else {
                                false
                            }
                        }
                    }
                    else -> throw ClassCastException("Received value of wrong type")
                }
            }

            // Accepts a raw string or a UrlValue, parsing its inner string; anything else throws.
            14 -> {
                return when (value) {
                    is String -> Uri.parse(value)
                    is UrlValue -> Uri.parse(value.value)
                    else -> throw ClassCastException("Received value of wrong type")
                }
            }

            // toInt truncates, so 3.9 becomes IntValue of 3.
            15 -> return IntValue.of((value as Number).toInt())

            16 -> return (value as Number).toDouble()

            17 -> return (value as Number).toLong()

            // Null passes through as null; a string yields whatever NumberParsing.parseIntOrNull
            // returns, and an IntValue is unwrapped.
            18 -> return when (value) {
                is String -> NumberParsing.parseIntOrNull(value)
                is IntValue -> value.value
                null -> null
                else -> throw ClassCastException("Received value of wrong type")
            }

            19 -> return (value as Uri).toString()
            // The context is only type-checked; the result is always an empty list.
            20 -> {
                (value as Context)
                return emptyList<Any>()
            }

            // The decoded result comes from the entry's payload alone.
            21 -> {
                val entry = value as CacheEntry
                val config = DecoderConfig.shared
                return PayloadDecoder.decode(entry.payload)
            }
            // The extras are only type-checked; each call builds a new DefaultViewModel.
            22 -> {
                (value as InitializerExtras)
                return DefaultViewModel()
            }

            23 -> {
                (value as DescriptorBuilder)
                return Unit
            }

            24 -> return ElementLookup.resolve(value as SourceElement)
            25 -> {
                // Returns null when no cause resolves, otherwise the text that
                // ResourceHelper.describe gives for it.
                val cause = ElementLookup.resolve(value as SourceElement)
                return if (cause != null) ResourceHelper.describe(cause) else null
            }

            // Looks up the process name for the log line and replaces the corrupted data with
            // PreferencesState(true) instead of rethrowing.
            26 -> {
                val throwable = value as DataStoreCorruptionException
                val sdk = Build.VERSION.SDK_INT
                // Above API 33 the name comes from Process.myProcessName, from API 28 to 33 from
                // Application.getProcessName, and below 28 only from ProcessUtils; if each source
                // yields null the name is empty.
                val process: String = when {
                    sdk > 33 -> android.os.Process.myProcessName()
                    sdk < 28 -> null
                    else -> Application.getProcessName()
                } ?: ProcessUtils.getMyProcessName() ?: ""
                Log.w("FirebaseSessionsRepo", "CorruptionException in sessions DataStore in $process.", throwable)
                return PreferencesState(true)
            }

            // Same recovery as the sessions branch, differing only in log tag and message.
            27 -> {
                val throwable = value as DataStoreCorruptionException
                val sdk = Build.VERSION.SDK_INT
                val process: String = when {
                    sdk > 33 -> android.os.Process.myProcessName()
                    sdk < 28 -> null
                    else -> Application.getProcessName()
                } ?: ProcessUtils.getMyProcessName() ?: ""
                Log.w("SessionsSettings", "CorruptionException in settings DataStore in $process.", throwable)
                return PreferencesState(true)
            }

            // Always throws; the ids are joined with ", ", so [3, 7] gives "ids: 3, 7".
            28 -> throw SQLException("Insertion failed for raw jsons with ids: ${(value as List<*>).joinToString()}")

            else -> return (value as Identifiable).id
        }
    }

    /**
     * Each field pairs arity 1 with one variant number; its behaviour is whatever that variant's
     * branch of invoke does, and 29 reaches the final branch, which returns the Identifiable's id.
     */
    companion object {
        @JvmField
        val visibilityParser: ConverterFunction = ConverterFunction(1, 0)

        @JvmField
        val visibilityWriter: ConverterFunction = ConverterFunction(1, 1)

        @JvmField
        val instanceOfDescriptor: ConverterFunction = ConverterFunction(1, 2)

        @JvmField
        val stackTraceFormatter: ConverterFunction = ConverterFunction(1, 3)

        @JvmField
        val throwableFormatter: ConverterFunction = ConverterFunction(1, 4)

        @JvmField
        val fileToPath: ConverterFunction = ConverterFunction(1, 5)

        @JvmField
        val argumentDescriptorFormatter: ConverterFunction = ConverterFunction(1, 6)

        @JvmField
        val serialDescriptorBuilder: ConverterFunction = ConverterFunction(1, 7)

        @JvmField
        val mapEntryFormatter: ConverterFunction = ConverterFunction(1, 8)

        @JvmField
        val mapEntryFieldFormatter: ConverterFunction = ConverterFunction(1, 9)

        @JvmField
        val booleanConverter: ConverterFunction = ConverterFunction(1, 10)

        @JvmField
        val uriConverter: ConverterFunction = ConverterFunction(1, 11)

        @JvmField
        val intBoxer: ConverterFunction = ConverterFunction(1, 12)

        @JvmField
        val doubleConverter: ConverterFunction = ConverterFunction(1, 13)

        @JvmField
        val longConverter: ConverterFunction = ConverterFunction(1, 14)

        @JvmField
        val integerParser: ConverterFunction = ConverterFunction(1, 15)

        @JvmField
        val uriToString: ConverterFunction = ConverterFunction(1, 16)

        @JvmField
        val contextEmptyList: ConverterFunction = ConverterFunction(1, 17)

        @JvmField
        val serialEntryMapper: ConverterFunction = ConverterFunction(1, 18)

        @JvmField
        val initializerFactory: ConverterFunction = ConverterFunction(1, 19)

        @JvmField
        val unitIgnorer: ConverterFunction = ConverterFunction(1, 20)

        @JvmField
        val dataStoreValueMapper: ConverterFunction = ConverterFunction(1, 21)

        @JvmField
        val dataStoreNullableMapper: ConverterFunction = ConverterFunction(1, 22)

        @JvmField
        val sessionsCorruptionHandler: ConverterFunction = ConverterFunction(1, 23)

        @JvmField
        val settingsCorruptionHandler: ConverterFunction = ConverterFunction(1, 24)

        @JvmField
        val failedTransactionsThrower: ConverterFunction = ConverterFunction(1, 25)

        @JvmField
        val idExtractor: ConverterFunction = ConverterFunction(1, 26)

        @JvmField
        val stringifier: ConverterFunction = ConverterFunction(1, 27)

        @JvmField
        val nullSafeMapper: ConverterFunction = ConverterFunction(1, 28)

        @JvmField
        val defaultIdMapper: ConverterFunction = ConverterFunction(1, 29)
    }
}

/*
 * Gathers unrelated static helpers on the companion of an abstract base class whose tag chooses
 * how it hashes and prints. The helpers cover device checks for emulators, root and debuggers, and
 * reflective Type copying, comparison and resolution. They also cover compression, little-endian
 * stream I/O, PSSH box building and parsing, JSON descriptor lookup and module checks,
 * pull-to-refresh overscroll, measure-spec arithmetic and chip-denomination splitting. Little
 * state is shared: cacheKey keys the per-descriptor alternative-name cache, EMPTY_TYPES supplies
 * empty wildcard bounds, and CHIP_DENOMINATIONS feeds the chip methods. resolveType builds on
 * resolveSupertype and isSameType, getMinimalDenominations calls decomposeValue over and over, and
 * getPsshData calls parsePsshAtom, which reads the layout buildPsshBox writes.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Debug
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.graphics.GL20
import unnamed.Gdx2DPixmap
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.yandex.div.core.view2.Div2View
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.AbstractList
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.NoSuchElementException
import java.util.RandomAccess
import java.util.Scanner
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater

/**
 * Base for subclasses told apart by tag; the shape getters branch on the runtime subclass,
 * toString and hashCode branch on the tag, and the text methods throw unless a subclass overrides
 * them.
 */
abstract class GeneralUtils(@JvmField val tag: Int) {

    // Only some subclasses parse or code text; the kinds (FixedSizeCache) do not
    open fun parseList(source: String, target: List<Any?>): List<Any?> = throw UnsupportedOperationException()

    /**
     * The default throws UnsupportedOperationException; InvalidEncodingException is declared so
     * that overriding decoders can report bad input.
     */
    @Throws(InvalidEncodingException::class)
    open fun decodeString(bs: ByteArray, offset: Int, byteCount: Int): String = throw UnsupportedOperationException()

    open fun encodeInto(input: String, data: ByteArray, offset: Int, byteCount: Int): Int = throw UnsupportedOperationException()

    /**
     * Returns the height of a RectShape, or the diameter of a CircleShape, so radius 3 gives 6.
     * Any other subclass throws NoWhenBranchMatchedException, so a new shape subclass must be
     * handled here and in getShapeWidth.
     */
    fun getShapeHeight(): Float {
        if (this is RectShape) {
            return this.height
        }
        if (this !is CircleShape) {
            throw NoWhenBranchMatchedException()
        }
        return this.radius * 2
    }

    /**
     * Mirror of getShapeHeight for width; a circle's width equals its height, the radius times
     * two.
     */
    fun getShapeWidth(): Float {
        if (this is RectShape) {
            return this.width
        }
        if (this !is CircleShape) {
            throw NoWhenBranchMatchedException()
        }
        return this.radius * 2
    }

    // Tag 25 identifies instances by their simple class name
    override fun hashCode(): Int {
        // Hashing the simple name keeps hashCode consistent with toString, so two tag-25 instances
        // of the same class hash alike; other tags keep identity hashing.
        return when (tag) {
            25 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (tag) {
            // The !! makes a null simple name throw NullPointerException instead of returning
            // null.
            25 -> ClassRefs.of(javaClass).getSimpleName()!!
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        val HEX_DIGITS: CharArray = charArrayOf()

        // Type-related constants
        @JvmField
        val EMPTY_TYPES: Array<Type> = emptyArray()

        @JvmField
        val EMPTY_INTS: IntArray = intArrayOf()

        @JvmField
        val EMPTY_OBJECTS: Array<Any?> = emptyArray()

        @JvmField
        val bufferPool: BufferPool = BufferPool(0x13)

        /**
         * Key under which getJsonElementIndex stores each descriptor's name-to-index map in the
         * JSON schema cache.
         */
        @JvmField
        val cacheKey: CacheKey = CacheKey(0x12)

        @JvmField
        val BUFFER: ByteArray = ByteArray(0x7D00)

        @JvmField
        val EMPTY_LONGS: LongArray = longArrayOf()

        /** The chip values the table's flying chips are counted in, smallest first (11, as decomposeValue starts at index 10). */
        @JvmField
        val CHIP_DENOMINATIONS: LongArray = longArrayOf(1, 5, 10, 25, 100, 500, 1000, 5000, 10000, 100000, 1000000)

        // Security-related methods
        @JvmStatic
        fun getSecurityFlags(): Int {
            // The bits combine independently: 1 for an emulator, 2 for root signs and 4 for an
            // attached or awaited debugger, so an emulator under a debugger yields 5.
            var flags = 0
            if (isEmulator()) {
                flags = flags or 1
            }
            if (isRooted()) {
                flags = flags or 2
            }
            if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) {
                flags = flags or 4
            }
            return flags
        }

        @JvmStatic
        fun isEmulator(): Boolean {
            // Matches substrings of the build product and hardware names, so any build whose
            // product name merely contains sdk counts as an emulator.
            return (Build.PRODUCT.contains("sdk") ||
                    Build.HARDWARE.contains("goldfish") ||
                    Build.HARDWARE.contains("ranchu"))
        }

        @JvmStatic
        fun isRooted(): Boolean {
            // The test-keys tag and the su binary count only off an emulator, while the
            // Superuser.apk file counts on any device; a null TAGS counts as having no test-keys.
            val emulator = isEmulator()
            val buildTags: String? = Build.TAGS
            return (!emulator && buildTags != null && buildTags.contains("test-keys")) ||
                    File("/system/app/Superuser.apk").exists() ||
                    !emulator && File("/system/xbin/su").exists()
        }

        // View-related methods
        @JvmStatic
        fun isViewOrAncestorFlagged(view: View): Boolean {
            // Walks up through the parents while each one is a FlaggableView. The first flagged
            // view gives true, while reaching a view that is not a FlaggableView, or a parent that
            // is not a ViewGroup, gives false.
            if (view is FlaggableView) {
                val divView = view as FlaggableView
                if (divView.isFlagged()) {
                    return true
                }
                val parent = view.getParent()
                if (parent !is ViewGroup) {
                    return false
                }
                return isViewOrAncestorFlagged(parent as ViewGroup)
            }
            return false
        }

        @JvmStatic
        fun isDownloadUri(uri: Uri?, divViewFacade: ViewFacade): Boolean {
            // True only when the authority is exactly download, the url query parameter is present
            // and the facade is a Div2View; a null uri or authority gives false.
            if (uri != null && uri.getAuthority() != null && "download" == uri.getAuthority()) {
                return uri.getQueryParameter("url") != null && divViewFacade is Div2View
            }
            return false
        }

        // ActionLog-related methods
        @JvmStatic
        fun createActionLogContext(scope: Div2View, actionLogId: String): ActionLogContext {
            val dataTagId = scope.b0.a
            val divData = scope.d0
            // The log id falls back to an empty string when d0 is null.
            val logId = divData?.logId ?: ""
            return ActionLogContext(dataTagId, logId, actionLogId)
        }

        @JvmStatic
        fun getCurrentInstance(): CrashlyticsClient {
            return CrashlyticsClient.getInstance()
        }

        /**
         * Rebuilds reflective types as the local Impl classes. An array Class becomes a
         * GenericArrayTypeImpl over a recursively copied component, so int[][] nests two of them,
         * while a non-array Class and unknown Type kinds come back unchanged.
         */
        @JvmStatic
        fun copyType(type: Type): Type {
            if (type is Class<*>) {
                if (type.isArray) {
                    return GenericArrayTypeImpl(copyType(type.componentType))
                } else {
                    return type
                }
            } else if (type is ParameterizedType) {
                return ParameterizedTypeImpl(
                    type.ownerType,
                    type.rawType,
                    type.actualTypeArguments
                )
            } else if (type is GenericArrayType) {
                return GenericArrayTypeImpl(type.genericComponentType)
            } else if (type is WildcardType) {
                return WildcardTypeImpl(
                    type.upperBounds,
                    type.lowerBounds
                )
            } else {
                return type
            }
        }

        /**
         * Reduces any supported Type to the Class that erases it; a type variable erases to
         * Object, and null or an unsupported Type kind throws IllegalArgumentException.
         */
        @JvmStatic
        fun getRawType(type: Type?): Class<*> {
            if (type is Class<*>) {
                return type
            }
            if (type is ParameterizedType) {
                val rawType = type.rawType
                CheckUtils.checkArgument(rawType is Class<*>)
                return rawType as Class<*>
            }
            if (type is GenericArrayType) {
                // Creates a zero-length array of the component's raw class only to get its array
                // Class, so List<String>[] gives the class of List[].
                return java.lang.reflect.Array.newInstance(getRawType(type.genericComponentType), 0).javaClass
            }
            if (type is TypeVariable<*>) {
                return Any::class.java
            }
            if (type !is WildcardType) {
                val className = if (type == null) "null" else type.javaClass.name
                throw IllegalArgumentException(
                    "Expected a Class, ParameterizedType, or GenericArrayType, but <$type> is of type $className"
                )
            }
            // A wildcard maps to the raw type of its first upper bound: ? extends Number gives
            // Number, and ? super Integer gives Object.
            return getRawType(type.upperBounds[0])
        }

        /**
         * Rejects primitive Class values such as int through CheckUtils.checkArgument; every other
         * Type passes.
         */
        @JvmStatic
        fun requireNonPrimitive(type: Type) {
            CheckUtils.checkArgument(type !is Class<*> || !type.isPrimitive)
        }

        // Utility methods
        @JvmStatic
        fun requireNotNull(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun typeName(type: Type): String {
            return if (type is Class<*>) type.name else type.toString()
        }

        @JvmStatic
        fun newArrayListOf(vararg elements: Any?): ArrayList<Any?> {
            val size: Int = elements.size
            ListUtils.checkNonnegative(size, "arraySize")
            // The capacity is the size plus 5 plus a tenth of the size, so 20 elements reserve 27
            // slots; the sum is computed as a Long and passed through CheckUtils.saturatedCast.
            val sizeEstimate: Int = CheckUtils.saturatedCast(size + 5L + size / 10)
            val list = ArrayList<Any?>(sizeEstimate)
            Collections.addAll(list, *elements)
            return list
        }

        @JvmStatic
        fun transformList(fromList: List<*>, function: Mapper): AbstractList<*> {
            // A RandomAccess source gets the random-access wrapper, and any other list gets the
            // sequential one; both apply function to the elements of fromList.
            return if (fromList is RandomAccess) {
                RandomAccessTransformedList(fromList as List<Any>, function)
            } else {
                SequentialTransformedList(fromList as List<Any>, function)
            }
        }

        // Deletes the contents of a directory, or the file itself when it is not a directory
        @JvmStatic
        fun deleteRecursively(file: File): Boolean {
            // Returns false when a directory cannot be listed, and for a directory returns true
            // only if every child call returned true.
            if (file.isDirectory) {
                val files = file.listFiles() ?: return false
                var deleted = true
                for (subfile in files) {
                    // The recursive call comes before && so that every child is still attempted
                    // after one of them fails.
                    deleted = deleteRecursively(subfile) && deleted
                }
                return deleted
            }
            // A plain file always yields true, whatever delete returns.
            file.delete()
            return true
        }

        /**
         * Only IOException is caught, and it is logged at error level with tag as the message;
         * other exceptions from close propagate, and a null closeable is ignored.
         */
        @JvmStatic
        fun closeQuietly(closeable: Closeable?, tag: String?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                    Log.e("FirebaseCrashlytics", tag, e)
                }
            }
        }

        /**
         * True for the same reference or for equal objects; null equals only null, and equals is
         * never called on null.
         */
        @JvmStatic
        fun isSameType(type1: Type?, type2: Type?): Boolean {
            return type1 === type2 || type1 != null && type1 == type2
        }

        /**
         * Compares structurally across Type implementations, so a ParameterizedTypeImpl can equal
         * the JDK's own ParameterizedType. Mixed kinds, such as a Class against a wildcard, give
         * false.
         */
        @JvmStatic
        fun typesEqual(type: Type?, other: Type?): Boolean {
            if (type === other) {
                return true
            }
            if (type is Class<*>) {
                return type == other
            }
            if (type is ParameterizedType) {
                if (other is ParameterizedType) {
                    // The owner types may both be null. Type arguments are compared with
                    // Arrays.equals, that is through each argument's own equals and not through
                    // typesEqual.
                    if (isSameType(type.ownerType, other.ownerType) && type.rawType == other.rawType
                        && Arrays.equals(type.actualTypeArguments, other.actualTypeArguments)
                    ) {
                        return true
                    }
                }
            } else if (type is GenericArrayType) {
                if (other is GenericArrayType) {
                    return typesEqual(type.genericComponentType, other.genericComponentType)
                }
            } else if (type is WildcardType) {
                if (other is WildcardType) {
                    if (Arrays.equals(type.upperBounds, other.upperBounds)
                        && Arrays.equals(type.lowerBounds, other.lowerBounds)
                    ) {
                        return true
                    }
                }
            } else if (type is TypeVariable<*> && other is TypeVariable<*>) {
                // Type variables match only when they have the same declaring element, compared by
                // identity, and the same name.
                if (type.genericDeclaration === other.genericDeclaration && type.name == other.name) {
                    return true
                }
            }
            return false
        }

        /**
         * Finds how contextClass, seen through the generic type context, extends or implements
         * supertype, and returns that generic form, such as ArrayList<String> for a class
         * extending it. It follows the interfaces first and then the superclass chain, recursing
         * one level at a time.
         */
        @JvmStatic
        fun resolveSupertype(context: Type?, contextClass: Class<*>, supertype: Class<*>): Type? {
            if (supertype == contextClass) {
                return context
            }

            if (supertype.isInterface()) {
                val interfaces: Array<Class<*>> = contextClass.interfaces
                val length: Int = interfaces.size
                for (i in 0 until length) {
                    if (interfaces[i] == supertype) {
                        // genericInterfaces is read at the same index as interfaces, since both
                        // arrays list the interfaces in declaration order.
                        return contextClass.genericInterfaces[i]
                    } else if (supertype.isAssignableFrom(interfaces[i])) {
                        return resolveSupertype(
                            contextClass.genericInterfaces[i],
                            interfaces[i],
                            supertype
                        )
                    }
                }
            }

            if (!contextClass.isInterface()) {
                var c: Class<*> = contextClass
                // Stops at Object; the first superclass that equals supertype, or can be assigned
                // to it, decides the result.
                while (c != Any::class.java) {
                    val superclass: Class<*> = c.getSuperclass()
                    if (superclass == supertype) {
                        return c.getGenericSuperclass()
                    } else if (supertype.isAssignableFrom(superclass)) {
                        return resolveSupertype(c.getGenericSuperclass(), superclass, supertype)
                    }
                    c = superclass
                }
            }

            // Reached when no path is found, as when contextClass is an interface and supertype is
            // a class; the raw supertype is then returned.
            return supertype
        }

        /**
         * Replaces the type variables inside toResolve with the actual arguments that context
         * supplies, rebuilding arrays, parameterized types and wildcards only where something
         * changed. visitedTypeVariables holds the answers already found for each variable and
         * guards against cycles, so one map can be reused across calls for the same context.
         */
        @JvmStatic
        fun resolveType(
            context: Type?,
            contextRawType: Class<*>,
            toResolve: Type?,
            visitedTypeVariables: HashMap<Type?, Type?>
        ): Type? {
            var toResolve = toResolve
            var resolved: Type? = null
            while (true) {
                if (toResolve is TypeVariable<*>) {
                    val typeVariable: TypeVariable<*> = toResolve
                    val previouslyResolved = visitedTypeVariables[typeVariable]
                    if (previouslyResolved != null) {
                        return if (previouslyResolved === Void.TYPE) toResolve else previouslyResolved
                    }
                    // Void.TYPE marks a variable that is still being resolved, so a cycle leading
                    // back to it returns the variable itself at the check above.
                    visitedTypeVariables[typeVariable] = Void.TYPE
                    // resolved keeps the first variable of a chain, so that the chain's final
                    // answer is cached for it at the end.
                    if (resolved == null) {
                        resolved = typeVariable
                    }
                    val declaringClass = typeVariable.genericDeclaration as? Class<*>
                    // A variable declared by a method or constructor has no class to look up, so
                    // it stays unresolved.
                    if (declaringClass == null) {
                        toResolve = typeVariable
                    } else {
                        val declaringSupertype = resolveSupertype(context, contextRawType, declaringClass)
                        // When the declaring class is reached only through a raw or
                        // unparameterized supertype, the variable stays as it is.
                        if (declaringSupertype !is ParameterizedType) {
                            toResolve = typeVariable
                        } else {
                            val parameterizedType = declaringSupertype as ParameterizedType
                            val typeParameters: Array<out TypeVariable<*>> = declaringClass.typeParameters
                            var index = -1
                            for (i in typeParameters.indices) {
                                if (typeVariable == typeParameters[i]) {
                                    index = i
                                    break
                                }
                            }
                            if (index == -1) {
                                throw NoSuchElementException()
                            }
                            // For example, resolving ArrayList's E in a context class StringList
                            // that extends ArrayList<String> finds ArrayList<String> and takes
                            // argument 0, which is String.
                            toResolve = parameterizedType.actualTypeArguments[index]
                        }
                    }
                    // A new value loops again, because it may be another variable from a subclass,
                    // as with B<T> extends A<T>; getting the same variable back means no progress,
                    // so the loop stops.
                    if (toResolve !== typeVariable) continue else break
                } else if (toResolve is Class<*> && toResolve.isArray) {
                    val original = toResolve
                    var componentType: Type? = original.componentType
                    val newComponentType = resolveType(
                        context,
                        contextRawType,
                        componentType,
                        visitedTypeVariables
                    )
                    // When the component resolves to an equal type, the original array type is
                    // kept rather than wrapped.
                    toResolve = if (isSameType(componentType, newComponentType)) {
                        original
                    } else {
                        GenericArrayTypeImpl(newComponentType)
                    }
                } else if (toResolve is GenericArrayType) {
                    val original = toResolve as GenericArrayType
                    val componentType = original.genericComponentType
                    val newComponentType = resolveType(
                        context,
                        contextRawType,
                        componentType,
                        visitedTypeVariables
                    )
                    toResolve = if (isSameType(componentType, newComponentType)) {
                        original
                    } else {
                        GenericArrayTypeImpl(newComponentType)
                    }
                } else if (toResolve is ParameterizedType) {
                    val original = toResolve as ParameterizedType
                    val ownerType = original.ownerType
                    val newOwnerType =
                        resolveType(context, contextRawType, ownerType, visitedTypeVariables)
                    // The owner and each argument are resolved on their own, and a new
                    // ParameterizedTypeImpl is built only when at least one of them changed.
                    var changed = !isSameType(newOwnerType, ownerType)
                    @Suppress("UNCHECKED_CAST")
                    var args: Array<Type?> = original.actualTypeArguments as Array<Type?>
                    val t = args.size
                    for (j in 0 until t) {
                        val originalArgument = args[j]
                        val resolvedArgument =
                            resolveType(context, contextRawType, originalArgument, visitedTypeVariables)
                        if (!isSameType(resolvedArgument, originalArgument)) {
                            if (!changed) {
                                // An argument that resolves to something new is written into args;
                                // when nothing had changed before it, args is cloned first.
                                args = args.clone()
                                changed = true
                            }
                            args[j] = resolvedArgument
                        }
                    }
                    toResolve = if (changed) ParameterizedTypeImpl(
                        newOwnerType,
                        original.rawType,
                        args
                    ) else original
                } else if (toResolve is WildcardType) {
                    val original = toResolve as WildcardType
                    val originalLowerBound = original.lowerBounds
                    val originalUpperBound = original.upperBounds
                    // Only wildcards with exactly one lower bound, or else exactly one upper
                    // bound, are rebuilt; any other wildcard is returned unchanged.
                    if (originalLowerBound.size == 1) {
                        val lowerBound =
                            resolveType(
                                context,
                                contextRawType,
                                originalLowerBound[0],
                                visitedTypeVariables
                            )
                        // This is an identity comparison, so a bound that resolves to the same
                        // object keeps the original wildcard.
                        if (lowerBound !== originalLowerBound[0]) {
                            val args = if (lowerBound is WildcardType)
                                (lowerBound as WildcardType).lowerBounds
                            else
                                arrayOf<Type?>(lowerBound)
                            // A ? super X wildcard is rebuilt with Object as its upper bound and
                            // the resolved bound as its lower bound, or with that bound's own
                            // lower bounds when it resolved to a wildcard.
                            toResolve = WildcardTypeImpl(arrayOf<Type?>(Any::class.java), args)
                        } else {
                            toResolve = original
                        }
                    } else if (originalUpperBound.size == 1) {
                        val upperBound =
                            resolveType(
                                context,
                                contextRawType,
                                originalUpperBound[0],
                                visitedTypeVariables
                            )
                        if (upperBound !== originalUpperBound[0]) {
                            val args = if (upperBound is WildcardType)
                                (upperBound as WildcardType).upperBounds
                            else
                                arrayOf<Type?>(upperBound)
                            // A ? extends X wildcard is rebuilt with EMPTY_TYPES as its lower
                            // bounds.
                            toResolve = WildcardTypeImpl(args, EMPTY_TYPES)
                        } else {
                            toResolve = original
                        }
                    } else {
                        toResolve = original
                    }
                }
                // Every branch other than the variable branch resolves in one pass; a Class that
                // is not an array falls through unchanged.
                break
            }

            if (resolved != null) {
                // The answer is stored for the first variable of the chain, which replaces its
                // Void.TYPE marker.
                visitedTypeVariables[resolved] = toResolve
            }

            return toResolve
        }

        @JvmStatic
        @Throws(IOException::class)
        fun deflate(data: ByteArray): ByteArray {
            // Compresses data at Deflater level 1, the fastest setting, into a zlib-wrapped byte
            // array.
            val t = Deflater(1)
            val baos = ByteArrayOutputStream()
            try {
                DeflaterOutputStream(baos, t).use { out ->
                    out.write(data)
                }
            } finally {
                // end() frees the Deflater's native memory even when writing fails. The stream has
                // already been closed by use, which finishes the output before toByteArray runs.
                t.end()
            }
            return baos.toByteArray()
        }

        /**
         * Inflates exactly compressedSize bytes from the stream into a new array of
         * expectedUncompressedSize bytes. It throws IllegalStateException when the stream ends
         * early, the data is malformed, the byte count differs, or the inflater has not finished.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun inflateExact(stream: FileInputStream, compressedSize: Int, expectedUncompressedSize: Int): ByteArray {
            val inflater = Inflater()
            val result = ByteArray(expectedUncompressedSize)
            try {
                var totalBytesRead = 0
                var totalBytesInflated = 0
                val scratch = ByteArray(2048)
                // The loop also stops as soon as the inflater finishes or asks for a dictionary;
                // the final checks then decide whether the result is accepted.
                while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < compressedSize) {
                    val bytesRead = stream.read(scratch)
                    check(bytesRead >= 0) { "Invalid zip data. Stream ended after \$totalBytesRead bytes. Expected $compressedSize bytes" }

                    inflater.setInput(scratch, 0, bytesRead)
                    // Output is written at the running offset and limited to the space left in
                    // result, so nothing past expectedUncompressedSize is written.
                    val availableOutputBytes = expectedUncompressedSize - totalBytesInflated
                    try {
                        totalBytesInflated += inflater.inflate(result, totalBytesInflated, availableOutputBytes)
                        totalBytesRead += bytesRead
                    } catch (e: DataFormatException) {
                        throw IllegalStateException(e.message)
                    }
                }

                // The bytes read must equal compressedSize exactly; 5000 compressed bytes arrive
                // as reads of 2048, 2048 and 904 when the stream fills each read.
                check(totalBytesRead == compressedSize) { "Didn't read enough bytes during decompression. expected=$compressedSize actual=$totalBytesRead" }

                check(inflater.finished()) { "Inflater did not finish" }
                return result
            } finally {
                // end() frees the inflater's native memory on both the success and the failure
                // paths.
                inflater.end()
            }
        }

        /**
         * Searches the first length elements of arr, which must be sorted in ascending order. It
         * returns the index of key, or the bitwise complement of the insertion point.
         */
        @JvmStatic
        fun binarySearchInts(length: Int, key: Int, arr: IntArray): Int {
            var left = 0
            var right = length - 1

            while (left <= right) {
                // ushr keeps the midpoint correct even when left + right overflows Int.
                val mid = (left + right) ushr 1
                val midVal = arr[mid]

                if (midVal < key) {
                    left = mid + 1
                } else if (midVal > key) {
                    right = mid - 1
                } else {
                    return mid
                }
            }
            // For arr [2, 5, 9] and key 6 the search ends with left 2, so it returns ~2, which is
            // -3; a caller gets the insertion point back with another inv().
            return left.inv()
        }

        /**
         * Same search over a LongArray, with the same complement result for a missing key.
         */
        @JvmStatic
        fun binarySearchLongs(length: Int, key: Long, arr: LongArray): Int {
            var left = 0
            var right = length - 1

            while (left <= right) {
                val mid = (left + right) ushr 1
                val midVal = arr[mid]

                if (midVal < key) {
                    left = mid + 1
                } else if (midVal > key) {
                    right = mid - 1
                } else {
                    return mid
                }
            }
            return left.inv()
        }

        /**
         * Writes a 1 marker followed by the parcelable's contents, with flags 0, or a single 0
         * marker for null; the reader must read the int first to know whether contents follow.
         */
        @JvmStatic
        fun writeParcelableOrNull(parcel: Parcel, parcelable: Parcelable?) {
            if (parcelable != null) {
                parcel.writeInt(1)
                parcelable.writeToParcel(parcel, 0)
                return
            }
            parcel.writeInt(0)
        }

        /**
         * Writes exactly the same layout as writeParcelableOrNull.
         */
        @JvmStatic
        fun writeParcelableOrEmpty(parcel: Parcel, parcelable: Parcelable?) {
            if (parcelable != null) {
                parcel.writeInt(1)
                parcelable.writeToParcel(parcel, 0)
                return
            }
            parcel.writeInt(0)
        }

        /**
         * Uploads level 0 of the currently bound 2D texture from the frame's pixmap, using
         * pixmap.d() as both the internal and the pixel format, and then has GL generate the
         * remaining mipmap levels.
         */
        @JvmStatic
        fun uploadMipmapTexture(frame: Frame, width: Int, height: Int) {
            val gl = Gdx.gl
            val pixmap = frame.pixmap as Gdx2DPixmap
            gl.glTexImage2D(GL20.GL_TEXTURE_2D, 0,
                pixmap.d(), pixmap.b, pixmap.c,
                0, pixmap.d(), frame.getGlType(), frame.getPixelData())
            Gdx.gl20.glGenerateMipmap(GL20.GL_TEXTURE_2D)
        }

        /**
         * Returns the payload of the box only when it parses and its system UUID equals uuid; an
         * unparsable box and a UUID mismatch both give null, and a mismatch is also logged.
         */
        @JvmStatic
        fun getPsshData(schemeData: ByteArray, uuid: UUID): ByteArray? {
            val psshAtom = parsePsshAtom(schemeData) ?: return null
            val psshUuid = psshAtom.uuid as UUID?
            if (uuid != psshUuid) {
                LogUtil.warn("PsshAtomUtil", "UUID mismatch. Expected: $uuid, got: $psshUuid.")
                return null
            }
            return psshAtom.data as ByteArray?
        }

        /**
         * Gets the result of a future that must already be done, so get returns without blocking.
         * An interrupt during get is retried, and the thread's interrupt flag is restored in
         * finally.
         */
        @JvmStatic
        @Throws(ExecutionException::class)
        fun getUninterruptibly(future: FutureSource): Any? {
            var interrupted = false
            try {
                check(future.isDone) { ApiClient.lenientFormat("Future was expected to be done: %s", future) }

                while (true) {
                    try {
                        return future.get()
                    } catch (e: InterruptedException) {
                        interrupted = true
                    }
                }
            } finally {
                if (interrupted) {
                    // Re-asserting the interrupt keeps an interrupt that arrived during get
                    // visible to the caller.
                    Thread.currentThread().interrupt()
                }
            }
        }

        /**
         * Looks up the index of the element called name, falling back to alternative names when
         * the direct lookup gives -3, the not-found value that getJsonElementIndexOrThrow tests
         * for.
         */
        @JvmStatic
        fun getJsonElementIndex(v: Descriptor, json: JsonFormat, name: String): Int {
            validateJsonKind(json, v)
            val index = v.getElementIndex(name)
            // Any found index, and any miss when alternative names are turned off, returns at once
            // without touching the cache.
            if (index != -3 || !json.configuration.useAlternativeNames) {
                return index
            }

            val key = cacheKey
            val defaultValue = DeferredValue(8, v, json)
            val schemaCache = json.schemaCache
            // The name-to-index map is built once per descriptor by invoking defaultValue, then
            // stored under cacheKey in a per-descriptor ConcurrentHashMap created on first use.
            var cache = schemaCache.getCached(v, key)
            if (cache == null) {
                cache = defaultValue.invoke()
                val entries = schemaCache.entries
                var descriptorCache = entries.get(v)
                if (descriptorCache == null) {
                    descriptorCache = ConcurrentHashMap<Any?, Any?>(2)
                    entries.put(v, descriptorCache)
                }
                (descriptorCache as MutableMap<Any?, Any?>).put(key, cache)
            }

            // A name missing from the alternative-name map also gives -3.
            val cachedIndex = (cache as Map<*, *>).get(name) as Int?
            return cachedIndex ?: -3
        }

        /**
         * Same lookup as getJsonElementIndex, but a miss throws SerializationFailure naming the
         * serial name and the element, with suffix appended to the message.
         */
        @JvmStatic
        fun getJsonElementIndexOrThrow(
            v: Descriptor,
            json: JsonFormat,
            name: String,
            suffix: String
        ): Int {
            val index = getJsonElementIndex(v, json, name)
            if (index == -3) {
                throw SerializationFailure("${v.getSerialName()} does not contain element with name '$name'$suffix")
            }
            return index
        }

        /**
         * Always throws SerializationFailure. A null className means the class discriminator was
         * missing, and any other name gets the registration hints for the base class.
         */
        @JvmStatic
        fun throwUnregisteredPolymorphic(className: String?, baseClass: ReflectClass) {
            val scopeOwner = "in the scope of '${baseClass.getSimpleName()}'"
            val errorMessage = if (className == null) {
                "Class discriminator was missing and no default polymorphic serializers were registered $scopeOwner"
            } else {
                buildString {
                    append("Class '$className' is not registered for polymorphic serialization $scopeOwner.\n")
                    append("To be registered automatically, class '$className' has to be '@Serializable', and the base class '${baseClass.getSimpleName()}' has to be sealed and '@Serializable'.\n")
                    append("Alternatively, register the serializer for '$className' explicitly in a corresponding SerializersModule.")
                }
            }
            throw SerializationFailure(errorMessage)
        }

        /**
         * Logs at fine level on TaskRunner.logger, with the queue name first and the task name
         * last.
         */
        @JvmStatic
        fun logFine(task: QueuedTask, queue: TaskQueue, msg: String?) {
            TaskRunner.logger.fine("${queue.name} ${String.format("", msg)}: ${task.name}")
        }

        @JvmStatic
        fun validateJsonKind(json: JsonFormat, v: Descriptor) {
            if (v.kind == StructureKinds.CLASS) {
                json.configuration
            }
        }

        /**
         * Builds a JSON instance whose settings and serializers module start as copies of
         * JsonFormat.DEFAULT, lets builderAction change them, and checks the resulting module's
         * polymorphic registrations.
         */
        @JvmStatic
        fun createJson(builderAction: Function1<JsonSettingsBuilder, Any?>): ConfiguredJson {
            val from = JsonFormat.DEFAULT
            val builder = JsonSettingsBuilder()
            val configuration = from.configuration
            builder.encodeDefaults = configuration.encodeDefaults
            builder.allowStructuredMapKeys = configuration.allowStructuredMapKeys
            builder.ignoreUnknownKeys = configuration.ignoreUnknownKeys
            builder.isLenient = configuration.isLenient
            builder.prettyPrintIndent = configuration.prettyPrintIndent
            val indent = builder.prettyPrintIndent
            builder.classDiscriminator = configuration.classDiscriminator
            builder.useAlternativeNames = configuration.useAlternativeNames
            builder.serializersModule = from.serializersModule
            // builderAction runs after the copy, so it sees every default and can change any of
            // them.
            builderAction.invoke(builder)
            if (indent != "    ") {
                throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
            }
            val classDiscriminator = builder.classDiscriminator
            val settings = JsonSettings(
                builder.encodeDefaults,
                builder.ignoreUnknownKeys,
                builder.isLenient,
                builder.allowStructuredMapKeys,
                builder.prettyPrintIndent,
                classDiscriminator,
                builder.useAlternativeNames
            )
            val module = builder.serializersModule
            val json = ConfiguredJson(settings, module)
            // The empty module has nothing to check. For any other module, each polymorphic
            // subclass serializer is checked, and the first conflict throws
            // IllegalArgumentException.
            if (module != SerializerModules.EMPTY) {
                val collector = DiscriminatorCollector(classDiscriminator)
                // A contextual serializer has nothing to check against the class discriminator
                for ((key, _) in module.classSerializers as Map<*, *>) {
                    key as ClassKey
                }
                for ((key, subclasses) in module.polymorphicSerializers as Map<*, *>) {
                    key as ClassKey
                    for ((subclassKey, value) in subclasses as Map<*, *>) {
                        val actualClass = subclassKey as ClassKey
                        val serializer = value as SerializerContract
                        val descriptor = serializer.descriptor
                        val kind = descriptor.kind
                        // A subclass whose own kind is polymorphic or contextual cannot be a
                        // concrete subclass, so it is rejected.
                        if (kind is PolyKind || kind == ContextualKinds.CONTEXTUAL) {
                            throw IllegalArgumentException(
                                "Serializer for " + (actualClass as ReflectClass).getSimpleName()
                                        + " can't be registered as a subclass for polymorphic serialization because its kind "
                                        + kind
                                        + " is not concrete. To work with multiple hierarchies, register it as a base class."
                            )
                        }
                        // List, map, primitive and enum kinds cannot carry a class discriminator
                        // property, so they are rejected as well.
                        if (kind == StructureKinds.LIST || kind == StructureKinds.MAP || kind is PrimitiveKindBase
                            || kind is EnumKind
                        ) {
                            throw IllegalArgumentException(
                                "Serializer for " + (actualClass as ReflectClass).getSimpleName() + " of kind " + kind
                                        + " cannot be serialized polymorphically with class discriminator."
                            )
                        }
                        val elementsCount = descriptor.getElementsCount()
                        for (i in 0 until elementsCount) {
                            val elementName = descriptor.getElementName(i)
                            // A subclass property named the same as the discriminator is rejected;
                            // with the discriminator type, a subclass that has a property type
                            // throws here.
                            if (elementName == collector.discriminator) {
                                throw IllegalArgumentException(
                                    "Polymorphic serializer for " + actualClass + " has property '" + elementName
                                            + "' that conflicts with JSON class discriminator. You can either change class discriminator in JsonConfiguration, rename property with @SerialName annotation or fall back to array polymorphism"
                                )
                            }
                        }
                    }
                }
                // Like the class-serializer loop, these loops only cast keys and providers, so an
                // entry of the wrong type fails with ClassCastException.
                for ((key, value) in module.defaultSerializerProviders as Map<*, *>) {
                    key as ClassKey
                    value as (Any?) -> Any?
                }
                for ((key, value) in module.defaultDeserializerProviders as Map<*, *>) {
                    key as ClassKey
                    value as (String?) -> Any?
                }
            }
            return json
        }

        /**
         * Returns a Calendar set to the given zone and instant; the default instance is created
         * first and then both fields are overwritten.
         */
        @JvmStatic
        fun toCalendar(time: ZonedTime): Calendar {
            val calendar = Calendar.getInstance()
            calendar.timeZone = time.timeZone
            calendar.timeInMillis = time.timeMillis
            return calendar
        }

        /**
         * Subtracts only the zone's raw offset, which leaves daylight saving out: a rawOffset of
         * 3600000 with timeMillis 7200000 gives a Date of 3600000.
         */
        @JvmStatic
        fun toDate(time: ZonedTime): Date {
            return Date(time.timeMillis - time.timeZone.rawOffset)
        }

        /**
         * Turns overscroll reported by the refreshable view into header or footer movement on
         * base. With a non-touch movement past an edge by more than fuzzyThreshold, it moves the
         * loading layout by the scaled overshoot; near an edge, or when a touch ends in state 6,
         * it calls t with 1.
         */
        @JvmStatic
        fun handleOverScroll(
            base: PullToRefreshBase<*>,
            deltaX: Int,
            scrollX: Int,
            deltaY: Int,
            scrollY: Int,
            scrollRange: Int,
            fuzzyThreshold: Int,
            scaleFactor: Float,
            isTouchEvent: Boolean
        ) {
            val offset: Int
            val movement: Int
            val scroll: Int
            // When base.e() has ordinal 1 the X values are used, and otherwise the Y values.
            if (base.e().ordinal != 1) {
                offset = base.scrollY
                movement = deltaY
                scroll = scrollY
            } else {
                offset = base.scrollX
                movement = deltaX
                scroll = scrollX
            }

            // Nothing happens unless base.o is set, base.j allows overscroll and base.k() is
            // false.
            if (base.o && base.j.overScrollMode != View.OVER_SCROLL_NEVER && !base.k()) {
                val mode = base.h
                if (mode.permitsPullToRefresh() && !isTouchEvent && movement != 0) {
                    val newOffset = movement + scroll
                    Log.d("OverscrollHelper", "OverScroll. DeltaX: $deltaX, ScrollX: $scrollX, " +
                            "DeltaY: $deltaY, ScrollY: $scrollY, " +
                            "NewY: $newOffset, ScrollRange: $scrollRange, CurrentScroll: $offset")

                    // With scroll 0, movement -30, threshold 0, scale 1 and offset 0, newOffset is
                    // -30: t is called with 6 because the offset is 0, then s gets -30.
                    if (newOffset < 0 - fuzzyThreshold) {
                        if (mode.showHeaderLoadingLayout()) {
                            if (0 == offset) {
                                base.t(BooleanArray(0), 6)
                            }
                            base.s(((offset + newOffset) * scaleFactor).toInt())
                            return
                        }
                    } else if (newOffset > scrollRange + fuzzyThreshold) {
                        // Past the bottom, only the part beyond scrollRange counts: with range
                        // 500, newOffset 540 and offset 0, s gets 40 times scaleFactor.
                        if (mode.showFooterLoadingLayout()) {
                            if (0 == offset) {
                                base.t(BooleanArray(0), 6)
                            }
                            base.s(((offset + newOffset - scrollRange) * scaleFactor).toInt())
                            return
                        }
                    } else if (Math.abs(newOffset) <= fuzzyThreshold || Math.abs(newOffset - scrollRange) <= fuzzyThreshold) {
                        base.t(BooleanArray(0), 1)
                        return
                    }
                } else if (isTouchEvent && 6 == base.v) {
                    base.t(BooleanArray(0), 1)
                }
            }
        }

        // Child dimensions -1, -2 and -3 ask to fill the space, to wrap the content, or for a size between minSize and maxSize
        @JvmStatic
        fun resolveMeasureSpec(spec: Int, padding: Int, childDimension: Int, minSize: Int, maxSize: Int): Int {
            // A non-negative childDimension always becomes that exact size with EXACTLY, whatever
            // the parent mode; only the negative codes depend on the mode.
            val specMode = View.MeasureSpec.getMode(spec)
            val available = View.MeasureSpec.getSize(spec) - padding
            // resultMode starts at 0, which is MeasureSpec.UNSPECIFIED, so any branch that sets no
            // mode returns UNSPECIFIED.
            var resultMode = 0
            // The available space is the spec size minus padding, floored at 0. An AT_MOST 300
            // spec with padding 20 gives 280, and -3 with minSize 100 and maxSize 200 then yields
            // 200 with AT_MOST.
            val size = Math.max(0, available)
            var resultSize = childDimension
            when (specMode) {
                View.MeasureSpec.AT_MOST -> {
                    if (childDimension < 0 || childDimension > Int.MAX_VALUE) {
                        if (childDimension == -1) {
                            resultSize = size
                            resultMode = View.MeasureSpec.AT_MOST
                        } else if (childDimension == -2) {
                            // -2 takes the full available size unless maxSize caps it, in which
                            // case the cap becomes an AT_MOST limit.
                            if (maxSize == Int.MAX_VALUE) {
                                resultSize = size
                            } else {
                                resultSize = maxSize
                                resultMode = View.MeasureSpec.AT_MOST
                            }
                        } else if (childDimension != -3) {
                            // Any other negative code gives size 0.
                            resultSize = 0
                        } else {
                            resultSize = Math.min(Math.max(size, minSize), maxSize)
                            resultMode = View.MeasureSpec.AT_MOST
                        }
                    } else {
                        resultMode = View.MeasureSpec.EXACTLY
                    }
                }
                // Under an UNSPECIFIED parent, -1 passes the size on with no bound, and -3 behaves
                // like -2 because minSize is not applied.
                View.MeasureSpec.UNSPECIFIED -> {
                    if (childDimension < 0 || childDimension > Int.MAX_VALUE) {
                        if (childDimension == -1) {
                            resultSize = size
                        } else if (childDimension == -2 || childDimension == -3) {
                            if (maxSize == Int.MAX_VALUE) {
                                resultSize = size
                            } else {
                                resultSize = maxSize
                                resultMode = View.MeasureSpec.AT_MOST
                            }
                        } else {
                            resultSize = 0
                        }
                    } else {
                        resultMode = View.MeasureSpec.EXACTLY
                    }
                }
                View.MeasureSpec.EXACTLY -> {
                    if (childDimension < 0 || childDimension > Int.MAX_VALUE) {
                        if (childDimension == -1) {
                            resultSize = size
                            resultMode = View.MeasureSpec.EXACTLY
                        } else if (childDimension == -2) {
                            if (maxSize == Int.MAX_VALUE) {
                                resultSize = size
                            } else {
                                resultSize = maxSize
                                resultMode = View.MeasureSpec.AT_MOST
                            }
                        } else if (childDimension != -3) {
                            resultSize = 0
                        } else {
                            resultSize = Math.min(Math.max(size, minSize), maxSize)
                            resultMode = View.MeasureSpec.AT_MOST
                        }
                    } else {
                        resultMode = View.MeasureSpec.EXACTLY
                    }
                }
                else -> {
                    // Mode values other than the three constants produce size 0.
                    resultSize = 0
                }
            }
            return View.MeasureSpec.makeMeasureSpec(resultSize, resultMode)
        }

        /**
         * Looks up typeStr as a resource name of type defType. The package comes from the app
         * icon's resource package, with context.packageName used when there is no icon, the icon's
         * package is android, or the lookup fails.
         */
        @JvmStatic
        fun getResourceId(
            context: Context,
            typeStr: String,
            defType: String
        ): Int {
            val res: Resources = context.resources

            val pkg: String
            val resId = context.applicationContext.applicationInfo.icon
            if (resId > 0) {
                pkg = try {
                    val resourcePackage = context.resources.getResourcePackageName(resId)
                    // An icon taken from the framework would point at the android package, so the
                    // app's own package is used instead.
                    if ("android" == resourcePackage) {
                        context.packageName
                    } else {
                        resourcePackage
                    }
                } catch (e: Resources.NotFoundException) {
                    context.packageName
                }
            } else {
                pkg = context.packageName
            }
            return res.getIdentifier(typeStr, defType, pkg)
        }

        /**
         * Produces two characters per byte, high nibble first, from HEX_DIGITS, so the byte 0xAB
         * looks up entries 10 and 11.
         */
        @JvmStatic
        fun toHexString(bytes: ByteArray): String {
            val hex = CharArray(2 * bytes.size)
            for (i in bytes.indices) {
                val b = bytes[i]
                // Masking with 0xFF before the shift stops a negative byte from sign-extending
                // into an index above 15.
                hex[i * 2] = HEX_DIGITS[(b.toInt() and 0xFF).ushr(4)]
                hex[i * 2 + 1] = HEX_DIGITS[b.toInt() and 0x0F]
            }
            return String(hex)
        }

        /**
         * Hashes the input with SHA-1 and returns the digest as hex, or an empty string when SHA-1
         * is not available.
         */
        @JvmStatic
        fun sha1(`in`: String): String {
            // Kotlin's toByteArray encodes with UTF-8 by default.
            val bytes = `in`.toByteArray()
            val md: MessageDigest
            try {
                md = MessageDigest.getInstance("SHA-1")
            } catch (e: NoSuchAlgorithmException) {
                Log.e("FirebaseCrashlytics", "Could not create hashing algorithm: SHA-1, returning empty string.", e)
                return ""
            }

            md.update(bytes)
            return toHexString(md.digest())
        }

        @JvmStatic
        fun readStreamAsString(streamReader: FileInputStream): String {
            val scanner = Scanner(streamReader).useDelimiter("")
            return if (scanner.hasNext()) scanner.next() else ""
        }

        @JvmStatic
        fun formatCount(count: Long): String {
            // Rounds half away from zero to thousands, millions or billions by magnitude: 1499
            // gives 1, 1500 gives 2, 999500 moves up to millions as 1, 2500000 gives 3, and -1500
            // gives -2.
            val rounded = when {
                count <= -999500000L -> "${(count - 500000000) / 1000000000}"
                count <= -999500L -> "${(count - 500000) / 1000000}"
                count <= 0L -> "${(count - 500) / 1000}"
                count < 999500L -> "${(count + 500) / 1000}"
                count < 999500000L -> "${(count + 500000) / 1000000}"
                else -> "${(count + 500000000) / 1000000000}"
            }
            return String.format("", rounded)
        }

        /**
         * Splits [value] into chip counts per denomination, starting at index [count] and going down.
         * Returns null if the value cannot be split exactly.
         */
        @JvmStatic
        fun decomposeValue(count: Int, value: Long, values: LongArray): ChipBreakdown? {
            // Greedy split from the largest denomination allowed down to index 0. With
            // CHIP_DENOMINATIONS and count 10, 1530 gives one each of 1000, 500, 25 and 5, a
            // chipCount of 4.
            var m = value
            var sumPpk = 0
            val n = IntArray(values.size)
            for (i in count downTo 0) {
                if (m >= values[i]) {
                    val p = m / values[i]
                    m -= p * values[i]
                    n[i] += p.toInt()
                    sumPpk += p.toInt()
                }
            }
            // Any remainder means the denominations down to index 0 cannot make the value exactly.
            // A negative value also leaves a remainder and gives null, while 0 gives all-zero
            // counts and chipCount 0.
            if (m == 0L) {
                val result = ChipBreakdown(12, false)
                result.counts = n
                result.chipCount = sumPpk
                return result
            }
            return null
        }

        // Breaks larger chips into smaller ones until at least minChips chips are used
        @JvmStatic
        fun getMinimalDenominations(minChips: Int, value: Long): SparseIntArray {
            val denominations = CHIP_DENOMINATIONS
            // The greedy split uses the fewest chips. With 1 as the smallest denomination it
            // succeeds for any non-negative value, while a negative value leaves result null, so
            // result!! below throws.
            val result = decomposeValue(10, value, denominations)

            outer@ while (true) {
                var searching = true
                var resultCounts: IntArray
                var index: Int
                while (true) {
                    val resultChips = result!!.chipCount
                    resultCounts = result.counts as IntArray
                    index = 0
                    // Stops once enough chips are used, or once a full scan found nothing left to
                    // break.
                    if (resultChips >= minChips || !searching) {
                        break
                    }
                    // Always breaks the largest denomination still present, one chip at a time, so
                    // the count can overshoot minChips.
                    for (i in resultCounts.indices.reversed()) {
                        if (resultCounts[i] > 0) {
                            // Cash one chip in bucket i into smaller chips
                            val newResult = decomposeValue(i - 1, denominations[i], denominations)
                            // Breaking a 1 gives null because nothing smaller exists, so the scan
                            // moves on. When no bucket can be broken, searching becomes false and
                            // the result stays short of minChips.
                            if (newResult != null) {
                                resultCounts[i]--
                                result.chipCount = result.chipCount - 1 + newResult.chipCount
                                // newResult fills only indices below i, so merging up to i adds
                                // nothing to bucket i itself.
                                while (index <= i) {
                                    try {
                                        resultCounts[index] += (newResult.counts as IntArray)[index]
                                    } catch (e: Throwable) {
                                        // A failed merge is reported with the value and minChips,
                                        // and the merge carries on with the next index.
                                        val reporter = CrashReporter.getInstance()
                                        val message = "value=$value minChips=$minChips"
                                        val core = reporter.core
                                        val elapsed = System.currentTimeMillis() - core.startTime
                                        (core.workers.commonWorker as CrashWorker).submit(LogTask(core, elapsed, message, 0))
                                        CrashReporter.getInstance().recordException(e)
                                    }
                                    index++
                                }
                                // Restarting the outer loop resets searching, so another break can
                                // follow.
                                continue@outer
                            }
                        }
                    }
                    searching = false
                }

                // index was reset to 0 at the top of the inner loop, so every bucket is copied.
                // For value 1000 and minChips 3, the 1000 splits into two 500s, still 2 chips,
                // then one 500 splits into five 100s, giving {100: 5, 500: 1}, which is 6 chips.
                val sparseResult = SparseIntArray()
                while (index < resultCounts.size) {
                    val chips = resultCounts[index]
                    if (chips > 0) {
                        sparseResult.put(denominations[index].toInt(), chips)
                    }
                    index++
                }
                return sparseResult
            }
        }

        @JvmStatic
        fun handleOverScrollSimple(
            base: PullToRefreshBase<*>,
            deltaX: Int,
            scrollX: Int,
            deltaY: Int,
            scrollY: Int,
            scrollRange: Int,
            isTouchEvent: Boolean
        ) {
            // Delegates with no fuzzy threshold and a scale of 1, so any overscroll past an edge
            // moves the header or footer one for one.
            handleOverScroll(
                base,
                deltaX,
                scrollX,
                deltaY,
                scrollY,
                scrollRange,
                0,
                1.0f,
                isTouchEvent
            )
        }

        /**
         * Reads exactly `size` number of bytes from the given `stream`.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readBytes(stream: InputStream, size: Int): ByteArray {
            // Calls read again until size bytes are in, since one read may return fewer. Reaching
            // the end of the stream first throws IllegalStateException through check, and size 0
            // returns an empty array at once.
            var totalRead = 0
            val buffer: ByteArray = ByteArray(size)
            while (totalRead < size) {
                val bytesRead: Int = stream.read(buffer, totalRead, size - totalRead)
                check(bytesRead >= 0) { "Not enough bytes to read: $size" }
                totalRead += bytesRead
            }
            return buffer
        }

        /**
         * Reads a little endian integer of length [i] bytes from the given [stream] and returns it as a Long.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readLittleEndianLong(stream: InputStream, i: Int): Long {
            var result: Long = 0
            val buffer: ByteArray = readBytes(stream, i)
            for (shift in 0 until i) {
                // Byte k is masked to stay unsigned and shifted by 8k, so the bytes 0x34 then 0x12
                // with i 2 give 0x1234, which is 4660.
                result += (buffer[shift].toLong() and 0xFF) shl shift * 8
            }
            return result
        }

        /**
         * Writes a little endian integer of Long type with [i] bytes into the given [stream].
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeLittleEndian(stream: ByteArrayOutputStream, value: Long, i: Int) {
            val buf = ByteArray(i)
            for (j in 0 until i) {
                // Writes the low byte first, the inverse of readLittleEndianLong; bytes beyond the
                // value's width come out as 0.
                buf[j] = ((value shr (j * 8)) and 0xFF).toByte()
            }
            stream.write(buf)
        }

        /**
         * Writes a little endian short into a given [stream]
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeLittleEndianShort(stream: ByteArrayOutputStream, value: Int) {
            // Writes the low 16 bits as two bytes, so 4660 becomes 0x34 then 0x12.
            writeLittleEndian(stream, value.toLong(), 2)
        }

        /**
         * Builds a box of 32 bytes plus the data length: the size, the box-type constant, a zero
         * version and flags word, the UUID as two longs, then the data length and the data.
         */
        @JvmStatic
        fun buildPsshBox(uuid: UUID, engineSpecificData: ByteArray?): ByteArray {
            val dataLength = if (engineSpecificData != null) engineSpecificData.size else 0
            // The 32 bytes are 28 of header and UUID plus 4 for the data length.
            val buffer = ByteBuffer.allocate(32 + dataLength)
            var size = buffer.capacity()
            buffer.putInt(size)
            buffer.putInt(1886614376)
            buffer.putInt(0)
            buffer.putLong(uuid.mostSignificantBits)
            buffer.putLong(uuid.leastSignificantBits)
            // Without data the length int is not written, but ByteBuffer.allocate zero-fills, so
            // the last 4 bytes read back as a data length of 0.
            if (engineSpecificData != null && engineSpecificData.size != 0) {
                buffer.putInt(engineSpecificData.size)
                buffer.put(engineSpecificData)
            }
            return buffer.array()
        }

        /**
         * Parses the layout that buildPsshBox writes and returns null for anything shorter than 32
         * bytes, with the wrong size or type, with a version above 1, or with a data length that
         * does not match.
         */
        @JvmStatic
        fun parsePsshAtom(psshAtomData: ByteArray): PsshAtom? {
            val psshAtom = ParsableBytes(psshAtomData)
            if (psshAtom.limit < 32) {
                return null
            }
            psshAtom.setPosition(0)
            // The first readInt runs before bytesLeft, so the stored size must equal the whole
            // buffer, the 4 bytes already read plus what remains.
            if (psshAtom.readInt() != psshAtom.bytesLeft() + 4 || psshAtom.readInt() != 1886614376) {
                return null // Not a PSSH atom.
            }
            val version: Int = AtomUtil.parseFullBoxVersion(psshAtom.readInt())
            if (version > 1) {
                LogHelpers.warnWithValue(version, "Unsupported pssh version: ", "PsshAtomUtil")
                return null
            }
            val uuid = UUID(psshAtom.readLong(), psshAtom.readLong())
            if (version == 1) {
                // A version 1 box carries a count of 16-byte key IDs before the data, and these
                // are skipped.
                psshAtom.skipBytes(psshAtom.readUnsignedIntToInt() * 16)
            }
            val dataSize: Int = psshAtom.readUnsignedIntToInt()
            // The data must fill the rest of the box exactly; trailing bytes or a short box both
            // give null.
            if (dataSize != psshAtom.bytesLeft()) {
                return null // Data size is incorrect.
            }
            val data = ByteArray(dataSize)
            psshAtom.readBytes(data, 0, dataSize)
            return PsshAtom(uuid, version, data)
        }

        @JvmStatic
        @Synchronized
        fun getTotalMemory(context: Context): Long {
            val mi = ActivityManager.MemoryInfo()
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityManager.getMemoryInfo(mi)
            return mi.totalMem
        }
    }
}

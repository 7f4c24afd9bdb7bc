/*
 * A single class implementing several callback interfaces, where the int type picks the branch
 * each method takes. Some methods ignore the type entirely.
 */
package unnamed

import android.os.Bundle
import io.bidmachine.media3.common.util.Consumer
import io.bidmachine.media3.exoplayer.drm.DefaultDrmSession
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener
import io.bidmachine.media3.exoplayer.source.TrackGroupArray
import io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector
import io.bidmachine.media3.extractor.DefaultExtractorsFactory
import java.lang.reflect.Constructor

class TypedDispatcher : Consumer<Any>, Factory, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, Mapper,
    ValueProvider, Validator, Parser {
    @JvmField
    val type: Int

    constructor(type: Int) {
        this.type = type
    }

    /**
     * True for any list of one or more items, false for an empty one.
     */
    override fun hasItems(it: List<*>): Boolean {
        return it.size >= 1
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        // Type 1 runs a ListenerTask. Types 0, 2 and 3 act on a DRM event dispatcher, and every
        // other type reports keys loaded.
        when (type) {
            0 -> DefaultDrmSession.b(value as DrmSessionEventListener.EventDispatcher)
            1 -> (value as ListenerTask).run()
            2 -> (value as DrmSessionEventListener.EventDispatcher).drmKeysRestored()
            3 -> (value as DrmSessionEventListener.EventDispatcher).drmKeysRemoved()
            else -> (value as DrmSessionEventListener.EventDispatcher).drmKeysLoaded()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any? {
        // Types 10 and 11 write a track group array or a selection override to a Bundle. Type 12
        // and every other type read one back from a Bundle.
        return when (type) {
            10 -> (value as TrackGroupArray).toBundle()
            11 -> (value as DefaultTrackSelector.SelectionOverride).toBundle()
            12 -> TrackGroupArray.fromBundle(value as Bundle)
            else -> DefaultTrackSelector.SelectionOverride.fromBundle(value as Bundle)
        }
    }

    /**
     * Ignores the type. The shared registrar is created lazily with double-checked locking, and
     * the second null check inside the lock stops two threads from each creating one.
     */
    override fun apply2(container: DependencyContainer): Any {
        val set = container.setOf(LibraryVersion::class.java)
        var registrar = VersionRegistrar.instance
        if (registrar == null) {
            synchronized(VersionRegistrar::class.java) {
                registrar = VersionRegistrar.instance
                if (registrar == null) {
                    registrar = VersionRegistrar(0)
                    VersionRegistrar.instance = registrar
                }
            }
        }
        return UserAgentPublisher(set, registrar)
    }

    @Suppress("UNCHECKED_CAST")
    override fun isNonNegative(value: Any): Boolean {
        // Type 26 expects a Double and needs it strictly above zero. Every other type expects a
        // Long, and zero passes: 0L is true for type 17, but 0.0 is false for type 26.
        return when (type) {
            17 -> value as Long >= 0
            18 -> value as Long >= 0
            19 -> value as Long >= 0
            20 -> value as Long >= 0
            21 -> value as Long >= 0
            22 -> value as Long >= 0
            23 -> value as Long >= 0
            24 -> value as Long >= 0
            26 -> value as Double > 0
            27 -> value as Long >= 0
            28 -> value as Long >= 0
            else -> value as Long >= 0
        }
    }

    override fun getConstructor(): Constructor<*>? {
        return when (type) {
            5 -> DefaultExtractorsFactory.b()
            // Comparing true to the reflective result treats null or a non-Boolean result as
            // unavailable, so the method returns null. A missing class makes Class.forName throw,
            // and nothing here catches it.
            6 -> {
                val flacLibraryClass = Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                val isFlacLibraryAvailable =
                    true == flacLibraryClass.getMethod("isAvailable").invoke(null)
                if (isFlacLibraryAvailable) {
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                        .asSubclass(MediaExtractor::class.java)
                        .getConstructor(Int::class.javaPrimitiveType)
                }
                null
            }
            // Type 7 delegates, and every type other than 5, 6 and 7 looks up a no-argument
            // extractor constructor by reflection.
            7 -> DefaultExtractorsFactory.a()
            else -> Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                .asSubclass(MediaExtractor::class.java)
                .getConstructor()
        }
    }
}

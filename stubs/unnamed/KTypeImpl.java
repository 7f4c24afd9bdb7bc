// Stand-in for Kotlin's kotlin.jvm.internal.TypeReference with its flags constructor, which the
// served stdlib does not offer; only the bundled reflection fragment (TypeUtils.createType) calls it.
package unnamed;

import java.util.List;

import kotlin.reflect.KClassifier;

public final class KTypeImpl {
    /** Bit 0 of flags: the type is marked nullable. */
    public static final int MARKED_NULLABLE = 1;

    public final KClassifier classifier;
    public final List<?> arguments;
    public final int flags;

    public KTypeImpl(KClassifier classifier, List<?> arguments, int flags) {
        this.classifier = classifier;
        this.arguments = arguments;
        this.flags = flags;
    }

    public boolean isMarkedNullable() {
        return (flags & MARKED_NULLABLE) != 0;
    }
}

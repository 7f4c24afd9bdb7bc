/*
 * Wraps a Kotlin MatchGroupCollection as a one-argument function: invoke casts its argument to
 * Number, uses its int value as a group index and returns that group, which may be null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;

import org.jetbrains.annotations.Nullable;

public final class MatchGroupFunction
extends LambdaImpl
implements Function1 {
    public final MatchGroupCollection matcher;

    public MatchGroupFunction(MatchGroupCollection regexMatchResult) {
        super(1);
        this.matcher = regexMatchResult;
    }

    @Nullable
    public final MatchGroup getGroup(int n) {
        return this.matcher.get(n);
    }

    @Override
    public final Object invoke(Object object) {
        return this.getGroup(((Number)object).intValue());
    }
}

/*
 * Condition that matches only when no predicate in its list tests true against the target.
 */
package unnamed;

import java.util.List;

public final class NotCondition implements Condition {

    public List<ConditionPredicate> predicates;

    @Override
    public final boolean matches(ConditionTarget t) {
        // Stops at the first true predicate; an empty list matches, and a null list throws
        // NullPointerException.
        for (ConditionPredicate predicate : predicates) {
            if (Conditions.test(predicate, t)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        return "not(" + predicates + ")";
    }
}

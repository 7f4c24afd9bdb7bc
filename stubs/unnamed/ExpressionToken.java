// Stand-in for the type of its expression tokens that the bundled library fragment LogicalAndOperator names (a library
// internal, not served; only LogicalAndOperator uses it). It has no members that the fragment calls.
package unnamed;

public interface ExpressionToken {
}

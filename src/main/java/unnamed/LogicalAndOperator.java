/*
 * Singleton expression token for logical AND, whose text form is "&&".
 */
package unnamed;

public final class LogicalAndOperator implements ExpressionToken {
   public static final LogicalAndOperator INSTANCE = new LogicalAndOperator();

   public final String toString() {
      return "&&";
   }
}

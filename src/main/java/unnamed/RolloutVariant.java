/*
 * Value type identified by a rollout id and a variant id; equality, hash and text form all use
 * both.
 */
package unnamed;

public final class RolloutVariant extends RolloutEntry {
   public final String rolloutId;
   public final String variantId;

   public RolloutVariant(String rolloutId, String variantId) {
      this.rolloutId = rolloutId;
      this.variantId = variantId;
   }

   public boolean equals(Object other) {
      boolean result;
      if (other == this) {
         result = true;
      } else {
         matches: {
            result = false;
            if (other instanceof RolloutEntry) {
               RolloutVariant variant = (RolloutVariant)other;
               // Both ids must match. They are dereferenced directly, so neither may be null on
               // this object.
               if (this.rolloutId.equals(variant.rolloutId) && this.variantId.equals(variant.variantId)) {
                  break matches;
               }
            }

            return result;
         }

         result = true;
      }

      return result;
   }

   public int hashCode() {
      // Multiplication binds tighter than XOR, so this is ((rolloutId hash ^ 1000003) * 1000003) ^
      // variantId hash.
      return (this.rolloutId.hashCode() ^ 1000003) * 1000003 ^ this.variantId.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("RolloutVariant{rolloutId=");
      builder.append(this.rolloutId);
      builder.append(", variantId=");
      builder.append(this.variantId);
      builder.append("}");
      return builder.toString();
   }
}

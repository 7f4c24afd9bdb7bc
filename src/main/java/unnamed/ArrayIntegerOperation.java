/*
 * Command with code 4 named getArrayInteger; INSTANCE is a shared ready-made object, and other
 * codes can still be built.
 */
package unnamed;

public final class ArrayIntegerOperation extends BaseCommand {

   public static final ArrayIntegerOperation INSTANCE = new ArrayIntegerOperation(4);
   public static final String NAME = "getArrayInteger";


   public ArrayIntegerOperation(int code) {
      super(code);
   }

   public final String getName() {
      return NAME;
   }
}

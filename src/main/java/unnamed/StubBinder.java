/*
 * Abstract Binder that also acts as an IInterface, with a transaction code constant of 0.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class StubBinder extends Binder implements RemoteService, IInterface {
   public static final int TRANSACTION_CODE = 0;
}

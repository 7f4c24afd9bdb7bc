/*
 * Acts as a callback that takes an Activity and passes it, together with the stored listener,
 * ad-unit state and SDK object, to one of two static methods of class l. The mode given at
 * construction picks which method runs and which activity type the argument is cast to.
 */
package unnamed;

import android.app.Activity;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity;

public final class DebuggerActivityLauncher implements com.applovin.impl.d.b {
   public final int mode;
   public final com.applovin.impl.j listener;
   public final com.applovin.impl.d2 adUnitState;
   public final com.applovin.impl.sdk.j sdk;

   public DebuggerActivityLauncher(com.applovin.impl.j listener, com.applovin.impl.d2 adUnitState, com.applovin.impl.sdk.j sdk, int mode) {
      super();
      this.mode = mode;
      this.listener = listener;
      this.adUnitState = adUnitState;
      this.sdk = sdk;
   }

   @Override
   public final void a(Activity activity) {
      // Mode 0 casts to the ad-unit detail activity and any other mode casts to the waterfall
      // segments activity, so an activity of the other type throws ClassCastException.
      switch(this.mode) {
      case 0:
         com.applovin.impl.l.d(this.listener, this.adUnitState, this.sdk, (MaxDebuggerAdUnitDetailActivity)activity);
         break;
      default:
         com.applovin.impl.l.b(this.listener, this.adUnitState, this.sdk, (MaxDebuggerWaterfallSegmentsActivity)activity);
      }

   }
}

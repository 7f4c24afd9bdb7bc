// Stand-in for com.my.tracker.obfuscated.d, an obfuscated internal of the myTracker SDK (not
// served) that handles Huawei store product info: only the members the bundled library fragments
// (TaskRunnable6) call. Tracking is off here, so nothing is recorded.
package com.my.tracker.obfuscated;

import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;

import java.util.ArrayList;
import java.util.List;

public final class d {

    /** Asks the store for the products of a request; the stand-in asks nothing. */
    public static void c(d tracker, ProductInfoReq request, ArrayList approvedProducts) {
    }

    /** Takes the store's answer on products; the stand-in drops it. */
    public static void b(d tracker, ProductInfoResult result, List approvedProducts) {
    }
}

// Stand-in for com.appsflyer.internal.connector.purcahse.AFPurchaseConnectorA1v (AppsFlyer's
// purchase connector, newer than the served 6.13.0): only the member the bundled library fragments
// (TaskDispatcher3) call; no purchases are tracked.
package com.appsflyer.internal.connector.purcahse;

public class AFPurchaseConnectorA1v {
    public static void a(AFPurchaseConnectorA1v connector) {
    }
}

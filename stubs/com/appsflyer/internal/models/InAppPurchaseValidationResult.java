// Stand-in for com.appsflyer.internal.models.InAppPurchaseValidationResult of the AppsFlyer
// purchase connector (not in the served af-android-sdk 6.13.0): the verdict on one in-app
// purchase. The stand-in connector never makes one.
package com.appsflyer.internal.models;

public final class InAppPurchaseValidationResult {
}

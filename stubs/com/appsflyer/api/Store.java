// Stand-in for com.appsflyer.api.Store of the AppsFlyer purchase connector (not in the served
// af-android-sdk 6.13.0): the store whose purchases are observed. Only the constant the app names.
package com.appsflyer.api;

public enum Store {
    GOOGLE
}

// Stand-in for com.my.tracker.personalize.PersonalizeApiClient, from the myTracker SDK (not
// served): only the members the bundled code calls; they do nothing.
package com.my.tracker.personalize;

public class PersonalizeApiClient {

    public interface OnCompleteListener {
    }

    /** Sends a personalization request; tracking is off here, so nothing is sent. */
    public static void a(PersonalizeApiClient client, OnCompleteListener listener, PersonalizeRequest request, String url) {
    }

    /** Hands a response to the listener; none ever comes here. */
    public static void c(PersonalizeApiClient client, OnCompleteListener listener, PersonalizeRequest request, PersonalizeResponse response) {
    }
}

// Stand-in for com.my.tracker.personalize.PersonalizeResponse, from the myTracker SDK (not served):
// only the members the bundled code calls; they do nothing.
package com.my.tracker.personalize;

public class PersonalizeResponse {
}

/*
 * Inherits all of SimpleGameParametersActivity's behavior and overrides nothing.
 */
package com.renlano.client.android.app.activities;

public class TPSimpleGameParametersActivity extends SimpleGameParametersActivity {
}

/*
 * Inherits all of LoginProgressActivity's behavior and overrides nothing.
 */
package com.renlano.client.android.app.activities;

public class TPLoginProgressActivity extends LoginProgressActivity {
}

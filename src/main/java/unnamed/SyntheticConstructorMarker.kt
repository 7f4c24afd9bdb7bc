/*
 * Declares a class with one constructor taking a nullable DefaultConstructorMarker and no other
 * members.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class SyntheticConstructorMarker(marker: DefaultConstructorMarker?)

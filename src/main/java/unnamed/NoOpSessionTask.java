/*
 * A final BaseEntity subtype that adds no members.
 */
package unnamed;

public final class NoOpSessionTask
extends BaseEntity
{
}

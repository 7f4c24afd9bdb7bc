/*
 * Marker interface that adds no members to SourceBase.
 */
package unnamed;

public interface DataSource2 extends SourceBase {
}

/*
 * Mutable holder for one QueryStatement reference, null until assigned.
 */
package unnamed;

public final class QueryHolder {
    public QueryStatement query;
}

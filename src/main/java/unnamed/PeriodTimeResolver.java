/*
 * Walks node links recursively to find the earliest and latest times reachable from a starting
 * time. Crossing into another group adds the child's offset, and an end node (for min) or start
 * node (for max) jumps across its group by the span. ChainGroup nodes stop the walk.
 */
package unnamed;

import java.util.ArrayList;

public final class PeriodTimeResolver {
    public ArrayList periods;
    public NodeGroup currentTimeline;

    public static long minTimeUs(GraphNode node, long j) {
        NodeGroup group = node.group;
        if (group instanceof ChainGroup) {
            return j;
        }
        ArrayList arrayList = node.links;
        int size = arrayList.size();
        long j2 = j;
        for (int i = 0; i < size; i++) {
            GraphItem item = (GraphItem) arrayList.get(i);
            if (item instanceof GraphNode) {
                GraphNode child = (GraphNode) item;
                // Same-group links are skipped; each child is evaluated at the original j plus its
                // offset, not at the running minimum.
                if (child.group != group) {
                    j2 = Math.min(j2, minTimeUs(child, j + child.offset));
                }
            }
        }
        if (node == group.endNode) {
            long span = group.getSpan();
            GraphNode endpoint = group.startNode;
            long j3 = j - span;
            // E.g. j=100, span 30, start offset 5: j3 is 70, so the result is at most 70 - 5 = 65.
            return Math.min(Math.min(j2, minTimeUs(endpoint, j3)), j3 - endpoint.offset);
        }
        return j2;
    }

    public static long maxTimeUs(GraphNode node, long j) {
        NodeGroup group = node.group;
        if (group instanceof ChainGroup) {
            return j;
        }
        ArrayList arrayList = node.links;
        int size = arrayList.size();
        long j2 = j;
        for (int i = 0; i < size; i++) {
            GraphItem item = (GraphItem) arrayList.get(i);
            if (item instanceof GraphNode) {
                GraphNode child = (GraphNode) item;
                if (child.group != group) {
                    j2 = Math.max(j2, maxTimeUs(child, j + child.offset));
                }
            }
        }
        if (node == group.startNode) {
            long span = group.getSpan();
            GraphNode endpoint = group.endNode;
            long j3 = j + span;
            // Mirrors the min case: j=100, span 30 and end offset 5 give j3=130 and a candidate of
            // 125, since the offset is subtracted here too.
            return Math.max(Math.max(j2, maxTimeUs(endpoint, j3)), j3 - endpoint.offset);
        }
        return j2;
    }
}

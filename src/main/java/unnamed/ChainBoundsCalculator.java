/*
 * Computes a lower and an upper bound on where a chain can end by recursively walking dependency
 * nodes owned by widget runs. computeMinEnd follows each dependent node that belongs to a
 * different run, adds that node's margin to the incoming offset, and keeps the smallest result. On
 * reaching a run's end node, it also steps back over the run's wrap dimension to the start node.
 * computeMaxEnd mirrors this with maximums and a forward step from start to end. Nodes of
 * HelperReferences runs pass the incoming offset through unchanged. The root and chains fields are
 * not read by these static methods.
 */
package unnamed;

import java.util.ArrayList;

public final class ChainBoundsCalculator {
    public WidgetRun root;
    public ArrayList chains;

    public static long computeMinEnd(DependencyNode chainElement, long prevEnd) {
        WidgetRun widgetRun = chainElement.run;
        ArrayList<Dependency> element = chainElement.dependencies;
        if (widgetRun instanceof HelperReferences) {
            return prevEnd;
        }
        int size = element.size();
        long end = prevEnd;
        for (int i = 0; i < size; i++) {
            Dependency elements = element.get(i);
            if (elements instanceof DependencyNode ) {
                DependencyNode additionEndPoint = (DependencyNode) elements;
                if (additionEndPoint.run != widgetRun) {
                    // The margin is added to the original prevEnd, not to the running minimum, so
                    // each dependent branch starts from the same offset.
                    end = Math.min(end, computeMinEnd(additionEndPoint, additionEndPoint.margin + prevEnd));
                }
            }
        }
        DependencyNode end1 = widgetRun.end;
        DependencyNode start = widgetRun.start;
        if (chainElement == end1) {
            // Example: prevEnd 100 and wrap 40 give a start offset of 60; the result is then
            // capped by the start recursion and by 60 minus the start margin.
            prevEnd -= widgetRun.getWrapDimension();
            return Math.min(Math.min(end, computeMinEnd(start, prevEnd)), prevEnd - start.margin);
        }
        return end;
    }


    public static long computeMaxEnd(DependencyNode chainElement, long prevEnd) {
        WidgetRun widgetRun = chainElement.run;
        ArrayList<Dependency> element = chainElement.dependencies;
        if (widgetRun instanceof HelperReferences) {
            return prevEnd;
        }

        int size = element.size();
        long end = prevEnd;
        for (int i = 0; i < size; i++) {
            Dependency elements = element.get(i);
            if (elements instanceof DependencyNode) {
                DependencyNode additionEndPoint = (DependencyNode) elements;
                if (additionEndPoint.run != widgetRun) {
                    end = Math.max(end, computeMaxEnd(additionEndPoint, additionEndPoint.margin + prevEnd));
                }
            }
        }
        DependencyNode start = widgetRun.start;
        DependencyNode end1 = widgetRun.end;
        if (chainElement == start) {
            // Example: prevEnd 100 and wrap 40 give an end offset of 140; the result also accounts
            // for the end recursion and for 140 minus the end margin.
            prevEnd += widgetRun.getWrapDimension();
            return Math.max(Math.max(end, computeMaxEnd(end1, prevEnd)), prevEnd - end1.margin);
        }
        return end;
    }
}

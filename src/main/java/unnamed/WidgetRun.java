/*
 * Each run has start, end and dimension nodes and links them to nodes of other widgets' runs
 * through dependency and target lists. The static helpers map an anchor's target to the node it
 * depends on. Once both targets have values, resolveDimension sizes a run whose orientation field
 * is 3 according to matchMode. It then places start and end, using bias to split any space the
 * size does not fill. clampDimension bounds sizes by the widget's min and max.
 */
package unnamed;

/**
 * Base of the runs that resolve a widget's start, end and dimension along one axis.
 */
public abstract class WidgetRun implements Dependency {
    public final DimensionDependency dimension = new DimensionDependency(this);
    public int orientation;
    public LayoutWidget widget;
    public int offset = 0;
    public RunGroup group;

    public WidgetRun(LayoutWidget widget) {
        this.widget = widget;
    }

    /**
     * Records the link in both directions: start lists end as a dependency and holds the margin,
     * and end lists start as a target.
     */
    public static void linkTargets(DependencyNode start, DependencyNode end, int margin) {
        start.dependencies.add(end);
        start.margin = margin;
        end.targets.add(start);
    }

    /**
     * Picks the node by the target anchor's type ordinal: 1 and 3 give the horizontal run's start
     * and end, 2 and 4 the vertical run's start and end, and 5 the vertical baseline. No target or
     * any other ordinal gives null.
     */
    public static DependencyNode getStartTarget(WidgetAnchor anchor) {
        WidgetAnchor target = anchor.target;
        if (target != null) {
            LayoutWidget targetWidget = target.owner;
            int relation = QueryStrings.ordinalOf(target.type);
            if (relation == 1) {
                return targetWidget.horizontalRun.start;
            } else if (relation == 2) {
                return targetWidget.verticalRun.start;
            } else if (relation == 3) {
                return targetWidget.horizontalRun.end;
            } else if (relation == 4) {
                return targetWidget.verticalRun.end;
            } else if (relation == 5) {
                return targetWidget.verticalRun.baseline;
            }
        }
        return null;
    }

    public boolean resolved = false;
    public final DependencyNode start = new DependencyNode(this);
    public final DependencyNode end = new DependencyNode(this);
    public int matchMode;
    public int priority = 1;

    /**
     * node depends on target and on this run's dimension node, and stores factor and
     * dimensionDependency. node is registered as a target of both target and dimensionDependency.
     */
    public final void connectTargets(DependencyNode node,
                                     DependencyNode target,
                                     int factor, DimensionDependency dimensionDependency) {
        node.dependencies.add(target);
        node.dependencies.add(dimension);
        node.marginFactor = factor;
        node.marginDependency = dimensionDependency;
        target.targets.add(node);
        dimensionDependency.targets.add(node);
    }

    /**
     * With a positive max the result is min(max, value); otherwise it is max(min, value). Example:
     * minWidth 50 and maxWidth 0 turn 30 into 50, while maxWidth 100 turns 120 into 100 and leaves
     * 30 as 30.
     */
    public final int clampDimension(int value, int orientation) {
        if (orientation == 0) {
            int max = widget.maxWidth;
            int min = Math.max(widget.minWidth, value);
            if (max > 0) min = Math.min(max, value);
            if (min != value) value = min;
        } else {
            int max = widget.maxHeight;
            int min = Math.max(widget.minHeight, value);
            if (max > 0) min = Math.min(max, value);
            if (min != value) value = min;
        }
        return value;
    }

    public abstract void applyConstraints();

    public abstract void applyDimension();

    public long getDimensionValue() {
        // An unresolved dimension reads as 0.
        return this.dimension.resolved ? this.dimension.value : 0;
    }

    public abstract boolean isResolved();

    public final void resolveDimension(
            final WidgetAnchor startAnchor,
            final WidgetAnchor endAnchor,
            final int orientation
    ) {
        // Both nodes come from getStartTarget, which chooses by the target's type, not by the
        // orientation argument. Both must be non-null for the next check.
        DependencyNode startTarget = getStartTarget(startAnchor);
        DependencyNode endTarget = getStartTarget(endAnchor);

        if (startTarget.resolved && endTarget.resolved) {
            // Example: a start target at 10 with margin 5 and an end target at 200 with margin 15
            // give startPos 15, endPos 185 and distance 170.
            int startPos = startTarget.value + startAnchor.getMargin();
            int endPos = endTarget.value - endAnchor.getMargin();
            int distance = endPos - startPos;

            // Only a run whose orientation field is 3 sizes itself here, and only while its
            // dimension is still unresolved.
            if (!dimension.resolved && this.orientation == 3) {
                if (matchMode == 0) {
                    dimension.resolve(clampDimension(distance, orientation));
                } else if (matchMode == 1) {
                    // Mode 1 takes the clamped wrap size but never more than the available
                    // distance.
                    int value = Math.min(clampDimension(dimension.wrapValue, orientation), distance);
                    dimension.resolve(value);
                } else if (matchMode == 2) {
                    // Mode 2 waits for the parent's dimension on the same axis. Example: a parent
                    // of 400 with percent 0.25 gives (int)(100 + 0.5) = 100, which is then
                    // clamped.
                    LayoutWidget surface = widget.parent;
                    if (surface != null) {
                        DependencyNode surfaceDimension = orientation == 0
                                ? surface.horizontalRun.dimension
                                : surface.verticalRun.dimension;
                        if (surfaceDimension.resolved) {
                            float ratio = orientation == 0
                                    ? widget.percentWidth
                                    : widget.percentHeight;
                            int value = (int) (surfaceDimension.value * ratio + 0.5f);
                            dimension.resolve(clampDimension(value, orientation));
                        }
                    }
                } else if (matchMode == 3 && !(
                        widget.horizontalRun.orientation == 3
                                && widget.horizontalRun.matchMode == 3
                                && widget.verticalRun.orientation == 3
                                && widget.verticalRun.matchMode == 3
                )) {
                    // Mode 3 derives the size from the other axis. It is skipped when both runs
                    // have orientation 3 and matchMode 3.
                    WidgetRun dependencyRun = orientation == 0
                            ? widget.verticalRun
                            : widget.horizontalRun;
                    DependencyNode dependency = dependencyRun.dimension;
                    if (dependency.resolved) {
                        float ratio = widget.dimensionRatio;
                        // Vertical divides the other size by the ratio and horizontal multiplies,
                        // both rounded. Example: ratio 2 and a width of 300 give a height of
                        // (int)(150 + 0.5) = 150.
                        int value = orientation == 1
                                ? (int) (dependency.value / ratio + .5f)
                                : (int) (ratio * dependency.value + 0.5f);
                        dimension.resolve(value);
                    }
                }
            }

            if (dimension.resolved) {
                // When the size fills the distance exactly, start and end take the margin-adjusted
                // positions directly.
                if (dimension.value == distance) {
                    start.resolve(startPos);
                    end.resolve(endPos);
                } else {
                    float bias = orientation == 0
                            ? widget.horizontalBias
                            : widget.verticalBias;
                    // When both anchors lead to the same node, the space collapses to that node
                    // and bias is forced to 0.5.
                    if (startTarget == endTarget) {
                        startPos = startTarget.value;
                        endPos = endTarget.value;
                        bias = 0.5f;
                    }
                    // Leftover space is split by bias with rounding. Example: startPos 15, endPos
                    // 185, size 100 and bias 0.5 give (int)(15 + 0.5 + 70 × 0.5) = 50 for start
                    // and 150 for end.
                    start.resolve((int)
                            (startPos
                                    + .5f
                                    + (
                                    endPos - startPos - dimension.value
                            ) * bias
                            )
                    );
                    end.resolve(
                            start.value
                                    + dimension.value
                    );
                }
            }
        }
    }

    public abstract void updateDimension();

    /**
     * Picks the run by the orientation argument, then uses the target's type: ordinals 1 or 2 give
     * that run's start, 3 or 4 its end. Any other ordinal, or no target, gives null.
     */
    public static DependencyNode getTargetFor(WidgetAnchor anchor, int orientation) {
        WidgetAnchor target = anchor.target;
        if (target != null) {
            LayoutWidget targetWidget = target.owner;
            WidgetRun targetRun = orientation == 0
                    ? targetWidget.horizontalRun
                    : targetWidget.verticalRun;
            int relation = QueryStrings.ordinalOf(target.type);
            if (relation == 1 || relation == 2) {
                return targetRun.start;
            } else if (relation == 3 || relation == 4) {
                return targetRun.end;
            }
        }
        return null;
    }
}

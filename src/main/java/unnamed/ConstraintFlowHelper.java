/*
 * Lays out a group of layout widgets as flowing lines or as a grid inside a constraint solver.
 * addToSolver dispatches on layoutMode: modes 0, 1 and 3 ask the FlowLine objects in helpers to
 * create their constraints, while mode 2 chains the column and row head widgets and pins every
 * other grid cell to them. resolveWidth and resolveHeight compute a widget's size from its
 * match-constraint mode and remeasure it through measureChild when a percent size changes.
 * measureChild finds a measurer on the nearest parent, caches it in solver, and writes the
 * measured size and baseline back to the widget.
 */
package unnamed;

import java.util.ArrayList;

public final class ConstraintFlowHelper extends ConstraintHelperBase {
    /**
     * FlowLine entries that create constraints in modes 0, 1 and 3.
     */
    public ArrayList helpers;
    /**
     * Widgets placed by the grid mode, indexed row by row or column by column depending on
     * orientation; only the first helperCount have their anchors reset.
     */
    public LayoutWidget[] allWidgets;
    /**
     * Head widget of each grid column; the other cells of the column align left and right with it.
     */
    public LayoutWidget[] horizontalWidgets;
    /**
     * Head widget of each grid row; the other cells of the row align top and bottom with it.
     */
    public LayoutWidget[] verticalWidgets;
    /**
     * Grid size: index 0 is the number of columns chained horizontally, index 1 the number of rows
     * chained vertically.
     */
    public int[] dimensions;
    /**
     * A value of 1 fills the grid column by column; other values fill it row by row.
     */
    public int orientation;
    public int horizontalGap;
    public int verticalGap;
    public float horizontalBias;
    public float verticalBias;
    public int horizontalStyle;
    public int verticalStyle;
    public int horizontalAlign;
    public int verticalAlign;
    public int wrapMode;
    public int leftPadding;
    public int topPadding;
    public int rightPadding;
    public int bottomPadding;
    /**
     * Request object reused by measureChild for each measurement.
     */
    public MeasureRequest measurer;
    public int helperCount;
    /**
     * Measurer taken from the nearest parent container; kept after the first successful lookup.
     */
    public WidgetMeasurer solver;
    public boolean needsMeasure;
    public float startMargin;
    public float endMargin;
    public float topMargin;
    public float bottomMargin;
    /**
     * Selects the addToSolver branch: 0 single line, 1 and 3 multiple lines, 2 grid; other values
     * add no child constraints.
     */
    public int layoutMode;
    public int horizontalWrapStyle;
    public int verticalWrapStyle;
    public int horizontalWrapCount;
    public int verticalWrapCount;
    public int paddingStart;
    public int paddingEnd;
    public int wrapPadding;
    public int maxElements;

    /**
     * Only a vertical behavior of 3 lets heightMatchMode change the answer: mode 0 gives 0, mode 1
     * keeps the current height, mode 2 takes heightPercent of defaultHeight (400 at 0.25 gives
     * 100) and remeasures when that differs, and mode 3 applies dimensionRatio to the width,
     * rounding half up (101 at 0.5 gives 51). A null widget gives 0.
     */
    public final int resolveHeight(LayoutWidget widget, int defaultHeight) {
        if (widget == null) {
            return 0;
        }
        int[] types = widget.dimensionBehaviors;
        int typeY = types[1];
        if (typeY == 3) {
            int mode = widget.heightMatchMode;
            if (mode == 0) {
                return 0;
            }
            if (mode == 2) {
                int height = (int) (defaultHeight * widget.heightPercent);
                if (height != widget.getHeight()) {
                    widget.measureRequested = true;
                    // The remeasure keeps the widget's horizontal behavior and width but asks for
                    // behavior 1 with the percent height.
                    measureChild(types[0], widget.getWidth(), 1, height, widget);
                }
                return height;
            }
            if (mode == 1) {
                return widget.getHeight();
            }
            if (mode == 3) {
                int width = widget.getWidth();
                return (int) (width * widget.dimensionRatio + 0.5f);
            }
        }
        return widget.getHeight();
    }

    /**
     * Horizontal counterpart of resolveHeight, using widthMatchMode and widthPercent, with mode 3
     * applying dimensionRatio to the current height.
     */
    public final int resolveWidth(LayoutWidget widget, int defaultWidth) {
        if (widget == null) {
            return 0;
        }
        int[] types = widget.dimensionBehaviors;
        int typeX = types[0];
        if (typeX == 3) {
            int mode = widget.widthMatchMode;
            if (mode == 0) {
                return 0;
            }
            if (mode == 2) {
                int width = (int) (defaultWidth * widget.widthPercent);
                if (width != widget.getWidth()) {
                    widget.measureRequested = true;
                    measureChild(1, width, types[1], widget.getHeight(), widget);
                }
                return width;
            }
            if (mode == 1) {
                return widget.getWidth();
            }
            if (mode == 3) {
                int height = widget.getHeight();
                return (int) (height * widget.dimensionRatio + 0.5f);
            }
        }
        return widget.getWidth();
    }

    public final void measureChild(int type0, int dimension0, int type1, int dimension1, LayoutWidget widget) {
        MeasureRequest space = this.measurer;
        // take the measurer from the closest parent that has one
        LayoutWidget parent = this.parent;
        // The walk stops as soon as solver is set, so later calls skip it; measure is then called
        // with no null check, so some parent container must hold a measurer.
        while (true) {
            WidgetMeasurer value = this.solver;
            if (value != null) {
                break;
            }
            if (parent == null) {
                break;
            }
            this.solver = ((WidgetContainer) parent).measurer;
            parent = parent.parent;
        }
        space.horizontalBehavior = type0;
        space.verticalBehavior = type1;
        space.horizontalDimension = dimension0;
        space.verticalDimension = dimension1;
        WidgetMeasurer solver = this.solver;
        solver.measure(widget, space);
        widget.setWidth(space.measuredWidth);
        widget.setHeight(space.measuredHeight);
        widget.hasBaseline = space.measuredHasBaseline;
        widget.setBaselineDistance(space.measuredBaseline);
    }

    @Override
    public final void applyChildren() {
        int count = widgetCount;
        for (int id = 0; id < count; id++) {
            LayoutWidget view = widgets[id];
            if (view != null) {
                // Flags each non-null child among the first widgetCount entries as helperManaged.
                view.helperManaged = true;
            }
        }
    }

    @Override
    public final void addToSolver(ConstraintSystem system, boolean optimize) {
        ArrayList helpers = this.helpers;
        // The base class adds its own constraints first; RTL is read from the parent container and
        // only changes the order in which lines and grid columns are built.
        super.addToSolver(system, optimize);
        LayoutWidget parent = this.parent;
        boolean isLayoutRtl;
        if (parent != null && ((WidgetContainer) parent).isRtl) {
            isLayoutRtl = true;
        } else {
            isLayoutRtl = false;
        }
        int index;
        LayoutWidget height;
        switch (this.layoutMode) {
            // Mode 3 builds every line as mode 1 does, passing true as the last-line flag only to
            // the final one.
            case 3:
                int totalHelpers = helpers.size();
                int index2 = 0;
                while (index2 < totalHelpers) {
                    ((FlowLine) helpers.get(index2)).createConstraints(index2, isLayoutRtl, index2 == totalHelpers + -1);
                    index2++;
                }
                break;

            case 2:
                // The grid branch needs all three arrays; without any of them no grid constraints
                // are added.
                if ((this.dimensions == null || this.horizontalWidgets == null || this.verticalWidgets == null)) {
                    break;
                }

                // Anchors of the placed widgets are cleared before the new connections are made.
                for (int id = 0; id < this.helperCount; id++) {
                    this.allWidgets[id].resetAnchors();
                }
                int widgetsRow = this.dimensions[0];
                int widgetsColumn = this.dimensions[1];
                float horizontalValue = this.horizontalBias;

                height = null;
                index = 0;
                while (index < widgetsRow) {
                    int column = index;
                    // In RTL the columns are walked from the last one back and the bias is
                    // mirrored, so a horizontalBias of 0.3 becomes 0.7.
                    if (isLayoutRtl) {
                        column = (widgetsRow - index) - 1;
                        horizontalValue = 1.0f - this.horizontalBias;
                    }
                    LayoutWidget horizontalWidget = this.horizontalWidgets[column];
                    // chain the first widget of each column horizontally
                    if (horizontalWidget != null && horizontalWidget.visibility != 8) {
                        WidgetAnchor leftWidgetAnchor = horizontalWidget.leftAnchor;
                        // The head at index 0 ties to the helper's left edge with leftPadding and
                        // carries the chain style and bias; the head at the last index ties to the
                        // right edge with rightPadding. Heads with visibility 8 are skipped
                        // entirely.
                        if (index == 0) {
                            horizontalWidget.connect(leftWidgetAnchor,
                                    leftAnchor, this.leftPadding);
                            horizontalWidget.horizontalChainStyle = this.horizontalStyle;
                            horizontalWidget.horizontalBiasPercent = horizontalValue;
                        }
                        if (index == widgetsRow - 1) {
                            horizontalWidget.connect(horizontalWidget.rightAnchor,
                                    rightAnchor, this.rightPadding);
                        }
                        // Each later head links both ways with the previous visible head, its left
                        // to that right with horizontalGap and back with 0, which forms the chain.
                        if (index > 0 && height != null) {
                            WidgetAnchor prevWidgetRightAnchor = height.rightAnchor;
                            horizontalWidget.connect(leftWidgetAnchor, prevWidgetRightAnchor, this.horizontalGap);
                            height.connect(prevWidgetRightAnchor, leftWidgetAnchor, 0);
                        }
                        height = horizontalWidget;
                    }
                    index++;
                }
                // the vertical chain starts from the last widget of the horizontal one
                LayoutWidget verticalWidget = height;
                index = 0;
                while (true) {
                    if (index >= widgetsColumn) {
                        break;
                    }
                    LayoutWidget widget = this.verticalWidgets[index];
                    // chain the first widget of each row vertically
                    if (widget != null && widget.visibility != 8) {
                        WidgetAnchor topWidgetAnchor = widget.topAnchor;
                        if (index == 0) {
                            widget.connect(topWidgetAnchor,
                                    topAnchor, this.topPadding);
                            widget.verticalChainStyle = this.verticalStyle;
                            widget.verticalBiasPercent = this.verticalBias;
                        }
                        if (index == widgetsColumn - 1) {
                            widget.connect(widget.bottomAnchor,
                                    bottomAnchor, this.bottomPadding);
                        }
                        // Rows are linked the same way as columns, using verticalGap and the top
                        // and bottom paddings, but are never reversed for RTL.
                        if (index > 0 && verticalWidget != null) {
                            WidgetAnchor prevWidgetBotAnchor = verticalWidget.bottomAnchor;
                            widget.connect(topWidgetAnchor,
                                    prevWidgetBotAnchor, this.verticalGap);
                            verticalWidget.connect(prevWidgetBotAnchor, topWidgetAnchor, 0);
                        }
                        verticalWidget = widget;
                    }
                    index++;
                }
                for (int h = 0; h < widgetsRow; h++) {
                    for (int v = 0; v < widgetsColumn; v++) {
                        // With 3 columns and 2 rows, cell h 1, v 1 is allWidgets[4] when filled
                        // row by row and allWidgets[3] when orientation is 1; positions past the
                        // array end are skipped.
                        int position = (v * widgetsRow) + h;
                        if (this.orientation == 1) {
                            position = (h * widgetsColumn) + v;
                        }
                        if (position < this.allWidgets.length) {
                            LayoutWidget widget = this.allWidgets[position];
                            if (widget != null) {
                                if (widget.visibility != 8) {
                                    height = horizontalWidgets[h];
                                    verticalWidget = verticalWidgets[v];
                                    // Cells other than the heads are pinned with no margin to
                                    // their column head's left and right and their row head's top
                                    // and bottom, so they share the heads' positions on each axis.
                                    if (widget != height) {
                                        WidgetAnchor widgetLeftAnchor = widget.leftAnchor;
                                        WidgetAnchor heightLeftAnchor = height.leftAnchor;
                                        widget.connect(widgetLeftAnchor, heightLeftAnchor, 0);
                                        widget.connect(widget.rightAnchor, height.rightAnchor, 0);
                                    }
                                    if (widget != verticalWidget) {
                                        widget.connect(widget.topAnchor, verticalWidget.topAnchor, 0);
                                        widget.connect(widget.bottomAnchor, verticalWidget.bottomAnchor, 0);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case 0:
                if (helpers.size() > 0) {
                    ((FlowLine) helpers.get(0)).createConstraints(0, isLayoutRtl, true);
                    break;
                }
                break;

            case 1:
                int size = helpers.size();
                for (int index3 = 0; index3 < size; index3++) {
                    ((FlowLine) helpers.get(index3)).createConstraints(index3, isLayoutRtl, index3 == size - 1);
                }
                break;
        }
        // needsMeasure is cleared after every call, including modes that add no constraints.
        this.needsMeasure = false;
    }

}

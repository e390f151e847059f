/*
 * Holds one view's constraint data in four groups of public fields: layout edges, margins and
 * sizing; motion path values; transition state; and visual properties such as rotation, scale and
 * elevation. The constructor fills every group with defaults, so a fresh set is usable before
 * anything is copied in. applyTo writes most of the layout group into a ConstraintLayoutParams and
 * ends with its validate call. clone builds a fresh set and copies selected values from this one
 * over those defaults. Only the layout group reaches the params; motion, transform, properties and
 * state travel only through clone.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class ConstraintSet {

    /**
     * Path and stagger values. clone copies only pathMode, pathRotate, quantizeMotion and
     * motionStagger, so the other motion fields in a clone keep the constructor defaults.
     */
    public final Motion motion;
    public HashMap constraints;
    public final Layout2 layout;
    public final PropertySet propertySet;
    /**
     * Holds start and end state, progress and speed. The constructor sets progress to 1.0f and
     * speed to NaN, and clone copies all four.
     */
    public final TransitionParams transform;
    /**
     * A plain int that clone copies and applyTo ignores.
     */
    public int state;

    public ConstraintSet()  {
        // Each group is built in a local, filled in, and only then assigned to its final field, so
        // each final field is set exactly once.
        TransitionParams params = new TransitionParams();
        params.startState = 0;
        params.endState = 0;
        params.progress = 1.0f;
        // speed starts as NaN, as do quantizeMotion, pathRotate, pathRadius and the pivots below.
        // Any comparison with NaN is false, so tests on these values need Float.isNaN.
        params.speed = Float.NaN;
        transform = params;
        Motion motionValues = new Motion();
        // The integer motion selectors start at -1, except relativeTo, which starts at 0.
        motionValues.pathMode = -1;
        motionValues.relativeTo = 0;
        motionValues.motionStagger = -1;
        motionValues.quantizeMotion = Float.NaN;
        motionValues.pathRotate = Float.NaN;
        motionValues.pathRadius = Float.NaN;
        motionValues.quantizeSteps = -1;
        motionValues.quantizeInterpolator = null;
        motionValues.animateRelativeTo = -1;
        motion = motionValues;
        Layout2 layoutValues = new Layout2();
        layoutValues.isGuideline = false;
        layoutValues.guideEnd = -1;
        layoutValues.guideBegin = -1;
        layoutValues.guidePercent = -1.0f;
        layoutValues.visible = true;
        // Every edge target from leftToLeft through endToStart, plus circleTarget, starts at -1,
        // and applyTo copies these values unchanged into the params.
        layoutValues.leftToLeft = -1;
        layoutValues.leftToRight = -1;
        layoutValues.rightToLeft = -1;
        layoutValues.rightToRight = -1;
        layoutValues.topToTop = -1;
        layoutValues.topToBottom = -1;
        layoutValues.bottomToTop = -1;
        layoutValues.bottomToBottom = -1;
        layoutValues.baselineToBaseline = -1;
        layoutValues.startToStart = -1;
        layoutValues.endToEnd = -1;
        layoutValues.startToEnd = -1;
        layoutValues.endToStart = -1;
        layoutValues.circleTarget = -1;
        layoutValues.circleRadius = -1;
        // Both biases start at 0.5f, halfway between 0 and 1.
        layoutValues.horizontalBias = 0.5f;
        layoutValues.verticalBias = 0.5f;
        layoutValues.dimensionRatio = null;
        layoutValues.circleConstraint = -1;
        layoutValues.circleAngle = 0;
        layoutValues.circleDistance = 0.0f;
        layoutValues.horizontalWeight = -1;
        layoutValues.verticalWeight = -1;
        layoutValues.horizontalChainStyle = -1;
        layoutValues.leftMargin = 0;
        layoutValues.rightMargin = 0;
        layoutValues.topMargin = 0;
        layoutValues.bottomMargin = 0;
        layoutValues.endMargin = 0;
        layoutValues.startMargin = 0;
        layoutValues.baselineMargin = 0;
        // All seven gone margins start at Integer.MIN_VALUE, written once in decimal and six times
        // as 0x80000000, which is the same int. Ordinary margins start at 0.
        layoutValues.goneLeftMargin = -2147483648;
        layoutValues.goneTopMargin = 0x80000000;
        layoutValues.goneRightMargin = 0x80000000;
        layoutValues.goneBottomMargin = 0x80000000;
        layoutValues.goneEndMargin = 0x80000000;
        layoutValues.goneStartMargin = 0x80000000;
        layoutValues.goneBaselineMargin = 0x80000000;
        // Percent sizes start at -1.0f, while the default, min, max and match-style values start
        // at 0 and the scales at 1.0f.
        layoutValues.widthPercent = -1.0f;
        layoutValues.heightPercent = -1.0f;
        layoutValues.widthDefault = 0;
        layoutValues.heightDefault = 0;
        layoutValues.widthMin = 0;
        layoutValues.heightMin = 0;
        layoutValues.widthMax = 0;
        layoutValues.heightMax = 0;
        layoutValues.widthMatchStyle = 0;
        layoutValues.heightMatchStyle = 0;
        layoutValues.widthScale = 1.0f;
        layoutValues.heightScale = 1.0f;
        layoutValues.barrierDirection = -1;
        layoutValues.barrierMargin = 0;
        layoutValues.tagId = -1;
        layoutValues.horizontalDimensionFixed = false;
        layoutValues.verticalDimensionFixed = false;
        // hasDefaultLayout starts true, and clone copies the source's flag over it.
        layoutValues.hasDefaultLayout = true;
        layoutValues.helperType = 0;
        layout = layoutValues;
        PropertySet properties = new PropertySet();
        // Properties start at identity values: zero rotation, translation and elevation, unit
        // scale and NaN pivots. visibilityAlpha starts at 0.0f and visibility at -1.
        properties.visibilityAlpha = 0.0f;
        properties.rotation = 0.0f;
        properties.rotationX = 0.0f;
        properties.scaleX = 1.0f;
        properties.scaleY = 1.0f;
        properties.pivotX = Float.NaN;
        properties.pivotY = Float.NaN;
        properties.visibility = -1;
        properties.translationX = 0.0f;
        properties.translationY = 0.0f;
        properties.translationZ = 0.0f;
        properties.applyElevation = false;
        properties.elevation = 0.0f;
        propertySet = properties;
        // The map is created empty, and neither applyTo nor clone reads or copies it.
        constraints = new HashMap();
        return;
    }

    /**
     * Overwrites the given params field by field from the layout group. The gone left, right and
     * baseline margins, baselineMargin, the barrier fields and tagId are not among the fields it
     * copies.
     */
    public final void applyTo(ConstraintLayoutParams param)  {
        param.leftToLeft = layout.leftToLeft;
        param.leftToRight = layout.leftToRight;
        param.rightToLeft = layout.rightToLeft;
        param.rightToRight = layout.rightToRight;
        param.topToTop = layout.topToTop;
        param.topToBottom = layout.topToBottom;
        param.bottomToTop = layout.bottomToTop;
        param.bottomToBottom = layout.bottomToBottom;
        param.baselineToBaseline = layout.baselineToBaseline;
        param.startToStart = layout.startToStart;
        param.endToEnd = layout.endToEnd;
        param.startToEnd = layout.startToEnd;
        param.endToStart = layout.endToStart;
        param.circleTarget = layout.circleTarget;
        param.circleRadius = layout.circleRadius;
        param.leftMargin = layout.leftMargin;
        param.rightMargin = layout.rightMargin;
        param.topMargin = layout.topMargin;
        param.bottomMargin = layout.bottomMargin;
        param.goneStartMargin = layout.goneStartMargin;
        param.goneEndMargin = layout.goneEndMargin;
        param.goneTopMargin = layout.goneTopMargin;
        param.goneBottomMargin = layout.goneBottomMargin;
        param.horizontalBias = layout.horizontalBias;
        param.verticalBias = layout.verticalBias;
        param.circleConstraint = layout.circleConstraint;
        param.circleAngle = layout.circleAngle;
        param.circleDistance = layout.circleDistance;
        param.dimensionRatio = layout.dimensionRatio;
        param.horizontalWeight = layout.horizontalWeight;
        param.verticalWeight = layout.verticalWeight;
        param.widthPercent = layout.widthPercent;
        param.heightPercent = layout.heightPercent;
        param.heightDefault = layout.heightDefault;
        param.widthDefault = layout.widthDefault;
        param.horizontalDimensionFixed = layout.horizontalDimensionFixed;
        param.verticalDimensionFixed = layout.verticalDimensionFixed;
        param.widthMin = layout.widthMin;
        param.heightMin = layout.heightMin;
        param.widthMax = layout.widthMax;
        param.heightMax = layout.heightMax;
        param.widthMatchStyle = layout.widthMatchStyle;
        param.heightMatchStyle = layout.heightMatchStyle;
        param.widthScale = layout.widthScale;
        param.heightScale = layout.heightScale;
        param.horizontalChainStyle = layout.horizontalChainStyle;
        param.guidePercent = layout.guidePercent;
        param.guideBegin = layout.guideBegin;
        param.guideEnd = layout.guideEnd;
        param.width = layout.width;
        param.height = layout.height;
        String tag = layout.constraintTag;
        // A null tag leaves the params' existing constraintTag in place rather than clearing it.
        if(tag != null)   {
            param.constraintTag = tag;
        }
        param.helperType = layout.helperType;
        // Start and end margins go through the params' setters instead of direct field writes.
        param.setMarginStart(layout.startMargin);
        param.setMarginEnd(layout.endMargin);
        // validate runs only after every field and margin above has been assigned.
        param.validate();
        return;
    }

    @Override
    public final Object clone()  {
        
        // Starting from a newly constructed set means any field not copied below keeps its
        // constructor default rather than the source's value.
        ConstraintSet set = new ConstraintSet();
        Layout2 l = set.layout;
        // These getClass calls only dereference their objects and throw NullPointerException if
        // one is null; their results are discarded.
        l.getClass();
        Layout2 l1 = layout;
        boolean guideline = l1.isGuideline;
        l.isGuideline = guideline;
        l.width = l1.width;
        l.height = l1.height;
        l.guideBegin = l1.guideBegin;
        l.guideEnd = l1.guideEnd;
        l.guidePercent = l1.guidePercent;
        l.visible = l1.visible;
        l.leftToLeft = l1.leftToLeft;
        l.leftToRight = l1.leftToRight;
        l.rightToLeft = l1.rightToLeft;
        l.rightToRight = l1.rightToRight;
        l.topToTop = l1.topToTop;
        l.topToBottom = l1.topToBottom;
        l.bottomToTop = l1.bottomToTop;
        l.bottomToBottom = l1.bottomToBottom;
        l.baselineToBaseline = l1.baselineToBaseline;
        l.startToStart = l1.startToStart;
        l.endToEnd = l1.endToEnd;
        l.startToEnd = l1.startToEnd;
        l.endToStart = l1.endToStart;
        l.circleTarget = l1.circleTarget;
        l.circleRadius = l1.circleRadius;
        l.horizontalBias = l1.horizontalBias;
        l.verticalBias = l1.verticalBias;
        l.dimensionRatio = l1.dimensionRatio;
        l.circleConstraint = l1.circleConstraint;
        l.circleAngle = l1.circleAngle;
        l.circleDistance = l1.circleDistance;
        l.horizontalWeight = l1.horizontalWeight;
        l.verticalWeight = l1.verticalWeight;
        l.horizontalChainStyle = l1.horizontalChainStyle;
        l.leftMargin = l1.leftMargin;
        l.rightMargin = l1.rightMargin;
        l.topMargin = l1.topMargin;
        l.bottomMargin = l1.bottomMargin;
        l.endMargin = l1.endMargin;
        l.startMargin = l1.startMargin;
        l.baselineMargin = l1.baselineMargin;
        l.goneLeftMargin = l1.goneLeftMargin;
        l.goneTopMargin = l1.goneTopMargin;
        l.goneRightMargin = l1.goneRightMargin;
        l.goneBottomMargin = l1.goneBottomMargin;
        l.goneEndMargin = l1.goneEndMargin;
        l.goneStartMargin = l1.goneStartMargin;
        l.goneBaselineMargin = l1.goneBaselineMargin;
        l.widthPercent = l1.widthPercent;
        l.heightPercent = l1.heightPercent;
        l.widthDefault = l1.widthDefault;
        l.heightDefault = l1.heightDefault;
        l.widthMin = l1.widthMin;
        l.heightMin = l1.heightMin;
        l.widthMax = l1.widthMax;
        l.heightMax = l1.heightMax;
        l.widthMatchStyle = l1.widthMatchStyle;
        l.heightMatchStyle = l1.heightMatchStyle;
        l.widthScale = l1.widthScale;
        l.heightScale = l1.heightScale;
        l.barrierDirection = l1.barrierDirection;
        l.barrierMargin = l1.barrierMargin;
        l.tagId = l1.tagId;
        String tag = l1.constraintTag;
        l.constraintTag = tag;
        // Referenced ids are only copied when they are not described by a tag
        int ids[] = l1.referencedIds;
        // copyOf gives the clone its own array, so later writes to one set's ids do not show up in
        // the other.
        if(ids != null && l1.referencedIdsTag == null)   {
            ids = Arrays.copyOf(ids, ids.length);
        } else   {
            ids = null;
        }
        l.referencedIds = ids;
        l.referencedIdsTag = l1.referencedIdsTag;
        l.horizontalDimensionFixed = l1.horizontalDimensionFixed;
        l.verticalDimensionFixed = l1.verticalDimensionFixed;
        l.hasDefaultLayout = l1.hasDefaultLayout;
        l.helperType = l1.helperType;
        // Only four motion fields carry over. relativeTo, pathRadius, quantizeSteps,
        // quantizeInterpolator and animateRelativeTo stay at their defaults.
        Motion m = set.motion;
        m.getClass();
        Motion m1 = motion;
        m1.getClass();
        m.pathMode = m1.pathMode;
        m.pathRotate = m1.pathRotate;
        m.quantizeMotion = m1.quantizeMotion;
        m.motionStagger = m1.motionStagger;
        // All four transition values are copied, so the clone has the same start state, end state,
        // progress and speed.
        TransitionParams sourceParams = transform;
        TransitionParams targetParams = set.transform;
        int intValue = sourceParams.startState;
        targetParams.startState = intValue;
        float floatValue = sourceParams.progress;
        targetParams.progress = floatValue;
        floatValue = sourceParams.speed;
        targetParams.speed = floatValue;
        intValue = sourceParams.endState;
        targetParams.endState = intValue;
        PropertySet targetProperties = set.propertySet;
        targetProperties.getClass();
        PropertySet sourceProperties = propertySet;
        sourceProperties.getClass();
        floatValue = sourceProperties.visibilityAlpha;
        targetProperties.visibilityAlpha = floatValue;
        floatValue = sourceProperties.rotation;
        targetProperties.rotation = floatValue;
        floatValue = sourceProperties.rotationX;
        targetProperties.rotationX = floatValue;
        floatValue = sourceProperties.scaleX;
        targetProperties.scaleX = floatValue;
        floatValue = sourceProperties.scaleY;
        targetProperties.scaleY = floatValue;
        floatValue = sourceProperties.pivotX;
        targetProperties.pivotX = floatValue;
        floatValue = sourceProperties.pivotY;
        targetProperties.pivotY = floatValue;
        intValue = sourceProperties.visibility;
        targetProperties.visibility = intValue;
        floatValue = sourceProperties.translationX;
        targetProperties.translationX = floatValue;
        floatValue = sourceProperties.translationY;
        targetProperties.translationY = floatValue;
        floatValue = sourceProperties.translationZ;
        targetProperties.translationZ = floatValue;
        boolean elevationFlag = sourceProperties.applyElevation;
        targetProperties.applyElevation = elevationFlag;
        floatValue = sourceProperties.elevation;
        targetProperties.elevation = floatValue;
        // state is copied last, but the constraints map is not, so the clone keeps the empty map
        // its constructor made.
        intValue = state;
        set.state = intValue;
        return set;
    }
}

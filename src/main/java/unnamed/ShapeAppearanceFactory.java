package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

/** Model used to describe the shape of a Material component. */
public final class ShapeAppearanceFactory implements mu2 {
  /**
   * Corner treatments; the defaults are jp2, and isUniformAppearance requires all four to be jp2
   * instances.
   */
  public ClassEquality topLeftCorner;
  public ClassEquality topRightCorner;
  public ClassEquality bottomLeftCorner;
  public ClassEquality bottomRightCorner;
  /**
   * Corner sizes, resolved against bounds by a(RectF) when compared.
   */
  public s60 topLeftCornerSize;
  public s60 topRightCornerSize;
  public s60 bottomLeftCornerSize;
  public s60 bottomRightCornerSize;
  /**
   * Edge treatments; the defaults are plain wq0.
   */
  public wq0 topLeftEdge;
  public wq0 topRightEdge;
  public wq0 bottomLeftEdge;
  public wq0 bottomRightEdge;

  /**
   * Defaults give jp2 corners, k(0.0F) sizes and plain wq0 edges, so a default instance is uniform
   * for any bounds.
   */
  public ShapeAppearanceFactory() {
    topLeftCorner = new jp2();
    topRightCorner = new jp2();
    bottomLeftCorner = new jp2();
    bottomRightCorner = new jp2();
    topLeftCornerSize = new k(0.0F);
    topRightCornerSize = new k(0.0F);
    bottomLeftCornerSize = new k(0.0F);
    bottomRightCornerSize = new k(0.0F);
    topLeftEdge = new wq0();
    topRightEdge = new wq0();
    bottomLeftEdge = new wq0();
    bottomRightEdge = new wq0();
  }

  /**
   * @return {@code true} if all four corner sizes are equal, all corners are rounded and all edges
   *     use the default edge treatment.
   */
  public boolean isUniformAppearance(RectF bounds) {
    // Sizes are compared with exact float ==. Comparing top-left with top-right, bottom-right with
    // bottom-left, and bottom-left with top-left links all four corners.
    boolean hasEqualCornerSizes =
        this.topLeftCornerSize.a(bounds) == this.topRightCornerSize.a(bounds)
            && this.bottomRightCornerSize.a(bounds)
                == this.bottomLeftCornerSize.a(bounds)
            && this.bottomLeftCornerSize.a(bounds)
                == this.topLeftCornerSize.a(bounds);

    // Exact class equality is used here, so any subclass of wq0 fails. The corner check below uses
    // instanceof, so it accepts jp2 subclasses.
    boolean hasEqualEdges =
        this.bottomRightEdge.getClass().equals(wq0.class)
            && this.topRightEdge.getClass().equals(wq0.class)
            && this.topLeftEdge.getClass().equals(wq0.class)
            && this.bottomLeftEdge.getClass().equals(wq0.class);

    boolean isRoundedCorners =
        this.topRightCorner instanceof jp2
            && this.topLeftCorner instanceof jp2
            && this.bottomLeftCorner instanceof jp2
            && this.bottomRightCorner instanceof jp2;

    return hasEqualCornerSizes && hasEqualEdges && isRoundedCorners;
  }

  @Override
  public boolean f() {
    return false;
  }

  /**
   * Returns a new shape with all the corner sizes set to the specified corner size.
   */
  @Override
  public ShapeAppearanceFactory a(float cornerSize) {
    // Builds a new shape through the builder and leaves this instance unchanged.
    ReminderDao builder = toBuilder();
    builder.setAllCornerSizes(cornerSize);
    return builder.build();
  }

  /** Returns a new shape with all the corner sizes set to the specified size. */
  @Override
  public ShapeAppearanceFactory e(il2 cornerSize) {
    // All four corners get the same il2 object.
    ReminderDao builder = toBuilder();
    builder.topLeftCornerSize = cornerSize;
    builder.topRightCornerSize = cornerSize;
    builder.bottomLeftCornerSize = cornerSize;
    builder.bottomRightCornerSize = cornerSize;
    return builder.build();
  }

  /**
   * Ignores values and returns this instance unchanged.
   */
  @Override
  public ShapeAppearanceFactory b(int[] values) {
    return this;
  }

  /** Provides a new builder based off this shape. */
  public ReminderDao toBuilder() {
    // Copies field references, not the corner and edge objects, so the builder shares them with
    // this shape. topLeftCorner goes into the builder's database field.
    ReminderDao eventReminder = new ReminderDao(0);
    eventReminder.database = this.topLeftCorner;
    eventReminder.topRightCorner = this.topRightCorner;
    eventReminder.bottomLeftCorner = this.bottomLeftCorner;
    eventReminder.bottomRightCorner = this.bottomRightCorner;
    eventReminder.topLeftCornerSize = this.topLeftCornerSize;
    eventReminder.topRightCornerSize = this.topRightCornerSize;
    eventReminder.bottomLeftCornerSize = this.bottomLeftCornerSize;
    eventReminder.bottomRightCornerSize = this.bottomRightCornerSize;
    eventReminder.topLeftEdge = this.topLeftEdge;
    eventReminder.topRightEdge = this.topRightEdge;
    eventReminder.bottomLeftEdge = this.bottomLeftEdge;
    eventReminder.bottomRightEdge = this.bottomRightEdge;
    return (ReminderDao) eventReminder;
  }

  /**
   * Starts every corner size from k(0.0F) unless the style sets one. An overlay id of 0 means no
   * overlay is applied.
   */
  public static ReminderDao fromStyleResource(
      int styleResId, int themeOverlayResId, Context context) {
    k cornerSize = new k(0.0F);
    ContextThemeWrapper styledContext = new ContextThemeWrapper(context, styleResId);
    if (themeOverlayResId != 0) {
      styledContext.getTheme().applyStyle(themeOverlayResId, true);
    }

    TypedArray a = styledContext.obtainStyledAttributes(ShapeStyleables.SHAPE_APPEARANCE);
    return builderFromArray(a, cornerSize);
  }

  /** Reads the style and overlay resource ids from the attributes and builds from that style. */
  public static ReminderDao fromAttributes(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    // Index 0 holds the style id and index 1 the overlay id, both defaulting to 0. The array is
    // recycled before a second one is obtained from the styled context.
    k cornerSize = new k(0.0F);
    TypedArray a =
        context.obtainStyledAttributes(attrs, ShapeStyleables.SHAPE_APPEARANCE_OVERLAY, defStyleAttr, defStyleRes);
    int styleResId = a.getResourceId(0, 0);
    int overlayThemeResId = a.getResourceId(1, 0);
    a.recycle();

    ContextThemeWrapper styledContext = new ContextThemeWrapper(context, styleResId);
    if (overlayThemeResId != 0) {
      styledContext.getTheme().applyStyle(overlayThemeResId, true);
    }

    a = styledContext.obtainStyledAttributes(ShapeStyleables.SHAPE_APPEARANCE);
    return builderFromArray(a, cornerSize);
  }

  /**
   * Per-corner values fall back to the shared ones. For example, if only index 0 is set to 1, all
   * four corners get family 1, and index 3 would override top-left alone. Family indexes are 3, 4,
   * 2 and 1, and size indexes are 8, 9, 7 and 6, for top-left, top-right, bottom-left and
   * bottom-right, with index 5 as the shared size. Edges are left as the builder creates them. The
   * finally block recycles the array even when reading throws, so callers must not use it
   * afterward.
   */
  public static ReminderDao builderFromArray(
      TypedArray a, k defaultCornerSize) {
    ReminderDao builder;
    try {
      int cornerFamily = a.getInt(0, 0);
      int cornerFamilyTopLeft = a.getInt(3, cornerFamily);
      int cornerFamilyTopRight = a.getInt(4, cornerFamily);
      int cornerFamilyBottomLeft = a.getInt(2, cornerFamily);
      int cornerFamilyBottomRight = a.getInt(1, cornerFamily);
      s60 cornerSize = getCornerSize(a, 5, defaultCornerSize);
      s60 cornerSizeTopLeft = getCornerSize(a, 8, cornerSize);
      s60 cornerSizeTopRight = getCornerSize(a, 9, cornerSize);
      s60 cornerSizeBottomLeft = getCornerSize(a, 7, cornerSize);
      s60 cornerSizeBottomRight = getCornerSize(a, 6, cornerSize);
      builder = new ReminderDao();
      builder.database = ActivityUtils.getCornerTreatment(cornerFamilyTopLeft);
      builder.topLeftCornerSize = cornerSizeTopLeft;
      builder.topRightCorner = ActivityUtils.getCornerTreatment(cornerFamilyTopRight);
      builder.topRightCornerSize = cornerSizeTopRight;
      builder.bottomLeftCorner = ActivityUtils.getCornerTreatment(cornerFamilyBottomLeft);
      builder.bottomLeftCornerSize = cornerSizeBottomLeft;
      builder.bottomRightCorner = ActivityUtils.getCornerTreatment(cornerFamilyBottomRight);
      builder.bottomRightCornerSize = cornerSizeBottomRight;
    } finally {
      a.recycle();
    }
    return builder;
  }

  /**
   * A dimension becomes k of its pixel size for the current display metrics. For example, 8dp at
   * density 2 gives 16. A fraction becomes il2 of its value with base 1, and a missing value or
   * any other type returns defaultValue.
   */
  public static s60 getCornerSize(
      TypedArray a, int index, s60 defaultValue) {
    TypedValue value = a.peekValue(index);
    if (value != null) {
      if (value.type == TypedValue.TYPE_DIMENSION) {
        return new k(
                TypedValue.complexToDimensionPixelSize(value.data, a.getResources().getDisplayMetrics()));
      }
      if (value.type == TypedValue.TYPE_FRACTION) {
        return new il2(value.getFraction(1.0F, 1.0F));
      }
    }

    return defaultValue;
  }

  /**
   * Prints only the four corner sizes, in top-left, top-right, bottom-left, bottom-right order.
   */
  @Override
  public String toString() {
    return "[" + this.topLeftCornerSize + ", " + this.topRightCornerSize + ", "
        + this.bottomLeftCornerSize + ", " + this.bottomRightCornerSize + "]";
  }

  /**
   * Returns a new one-element array holding this instance.
   */
  @Override
  public ShapeAppearanceFactory[] c() {
    return new ShapeAppearanceFactory[]{this};
  }

  /**
   * Returns this instance itself, not a copy.
   */
  @Override
  public ShapeAppearanceFactory d() {
    return this;
  }

  /** Creates an instance with no fields set. */
  public ShapeAppearanceFactory(int ignored) {
  }
}

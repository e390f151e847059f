/*
 * Exposes FocusRingDrawable's `w` field as a float property named "interpolation". Setting it
 * stores the value and invalidates the drawable so it redraws.
 */
package unnamed;

import android.util.FloatProperty;

import com.google.android.material.focus.FocusRingDrawable;

public final class InterpolationProperty extends FloatProperty
{

  public InterpolationProperty() {
    super("interpolation");
  }

  @Override
  public final Object get(final Object object) {
    return ((FocusRingDrawable) object).w;
  }

  @Override
  public final void setValue(final Object object, final float value) {
    final FocusRingDrawable drawable = (FocusRingDrawable) object;
    drawable.w = value;
    drawable.invalidateSelf();
  }

}

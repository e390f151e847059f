package com.pritedor.now.apps;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.widget.AbsSpinner;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAbsSpinner;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric's ShadowAbsSpinner calls the OnItemSelectedListener from setSelection itself, and
 * the layout then calls it again; a device calls it once, from the layout. The details screen's
 * calendar and statistics tabs set their track spinner in onCreateView and reload on the second
 * call, so under the stock shadow they would reload forever. Registered in robolectric.properties.
 */
@Implements(AbsSpinner.class)
public class ShadowAbsSpinnerAsOnDevice extends ShadowAbsSpinner {
    @RealObject
    private AbsSpinner realAbsSpinner;

    @Implementation
    @Override
    protected void setSelection(int position) {
        reflector(AbsSpinnerReflector.class, realAbsSpinner).setSelection(position);
    }

    @ForType(AbsSpinner.class)
    interface AbsSpinnerReflector {
        @Direct
        void setSelection(int position);
    }
}

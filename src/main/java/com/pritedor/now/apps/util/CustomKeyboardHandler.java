/*
 * Hides the soft keyboard for an activity, using the focused view's window token or, when nothing
 * has focus, a new unattached View. Any exception, such as a missing input service, is logged and
 * swallowed rather than thrown.
 */
package com.pritedor.now.apps.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public abstract class CustomKeyboardHandler {


    // call this method when you need to hide keyboard
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager inputManager = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            // check if no view has focus:
            View v = activity.getCurrentFocus();

            if (v == null)
                v = new View(activity);

            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        } catch (Exception e) {
            Log.e("error", "error el ocultar teclado, omitiendo");
        }
    }
}

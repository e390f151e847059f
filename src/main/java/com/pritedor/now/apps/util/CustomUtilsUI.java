package com.pritedor.now.apps.util;

import android.view.View;

public abstract class CustomUtilsUI {

    /*
    *Pone en clickable a todos los elementos del view con su hijo en solitario
    * @param: view tipo container donde estan los demás view
    * @param: hijo clickable
     */
    public static void linkearClick(View view, final View hijo) {

        // A tap on the container is passed on to the child, which shows pressed and runs its own
        // click handler.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hijo.setPressed(true);
                hijo.performClick();
            }
        });

        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                hijo.setPressed(true);
                // Returning false leaves the long press unconsumed; the child is left in the
                // pressed state.
                return false;
            }
        });

    }
}

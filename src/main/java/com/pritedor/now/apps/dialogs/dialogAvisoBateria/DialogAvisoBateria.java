/*
 * Dialog with a single button that closes it, whose icon starts hidden at 30% scale and fades and
 * grows to full size 250 ms after show.
 */
package com.pritedor.now.apps.dialogs.dialogAvisoBateria;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomWindowManager;

public class DialogAvisoBateria extends Dialog {
    private ImageView iconHolder;

    public DialogAvisoBateria(Context context) {
        super(context);
        CustomWindowManager.prepararDialogCorners(this, R.layout.dialog_aviso_bateria);
        findViewById(R.id.buttonComenzar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        iconHolder = findViewById(R.id.icon_holder);
        // The hidden, shrunken state is set once here so that show() can animate from it.
        iconHolder.setAlpha(0f);
        iconHolder.setScaleX(0.3f);
        iconHolder.setScaleY(0.3f);
    }

    @Override
    public void show() {
        super.show();
        // animate() returns the view's single ViewPropertyAnimator, so the alpha and the two scale
        // changes start together with the same delay and easing.
        iconHolder.animate().alpha(1f).setStartDelay(250).setInterpolator(new DecelerateInterpolator());
        iconHolder.animate().scaleX(1f).setStartDelay(250).setInterpolator(new DecelerateInterpolator());
        iconHolder.animate().scaleY(1f).setStartDelay(250).setInterpolator(new DecelerateInterpolator());
    }
}

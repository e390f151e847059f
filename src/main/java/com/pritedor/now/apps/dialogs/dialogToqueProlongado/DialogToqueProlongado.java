/*
 * Shows an instruction dialog that fades in a placeholder image and plays two expanding-circle
 * animations each time it is shown. The image is picked by the dark-mode setting. The start button
 * just dismisses the dialog. The views and animations are loaded once in the constructor and
 * started from show().
 */
package com.pritedor.now.apps.dialogs.dialogToqueProlongado;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomWindowManager;
import com.pritedor.now.apps.util.SharedPrefManager;

public class DialogToqueProlongado extends Dialog {

    private ImageView iconClickBig;
    private ImageView iconClickSmall;
    private ImageView imageHolder;

    private Animation animationBig;
    private Animation animationSmall;

    public DialogToqueProlongado(Context context) {
        super(context);

        CustomWindowManager.prepararDialogCorners(this, R.layout.dialog_toque_prolongado);

        findViewById(R.id.buttonComenzar).setOnClickListener(view -> this.dismiss());

        boolean isDarkMode = SharedPrefManager.isDarkMode(context);
        imageHolder = findViewById(R.id.icon_holder);
        imageHolder.setImageResource(isDarkMode ? R.drawable.hn_placeholder_instructions_dark : R.drawable.hn_placeholder_instructions);
        // Starts hidden so show() can fade it in.
        imageHolder.setAlpha(0.f);

        iconClickBig = findViewById(R.id.icon_holder_1);
        iconClickSmall = findViewById(R.id.icon_holder_2);

        animationBig = AnimationUtils.loadAnimation(context, R.anim.pl_expand_big_circle);
        animationBig.setInterpolator(new AccelerateDecelerateInterpolator());
        animationSmall = AnimationUtils.loadAnimation(context, R.anim.pl_expand_small_circle);
        animationSmall.setInterpolator(new AccelerateDecelerateInterpolator());
    }

    @Override
    public void show() {
        super.show();
        // Alpha is reset on every show so a second showing fades in again instead of starting
        // fully visible; the fade runs from 0 to 1 over 800 ms.
        imageHolder.setAlpha(0.f);
        imageHolder.animate().alpha(1.f).setDuration(800);
        iconClickBig.startAnimation(animationBig);
        iconClickSmall.startAnimation(animationSmall);
    }
}

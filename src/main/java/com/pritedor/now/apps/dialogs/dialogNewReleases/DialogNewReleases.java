/*
 * Shows a "what's new" dialog. The constructor inflates the rounded-corner layout and fills a
 * vertical list with one inflated row per entry, each pairing a bullet with a localized text. It
 * also parks the header icon invisible and shrunk, and show() then grows and fades it back in
 * after a short delay. The first window-focus change fires a single confetti burst over the
 * dialog. The icon field is set in the constructor and read in show(), so it is always ready by
 * the time the dialog is displayed.
 */
package com.pritedor.now.apps.dialogs.dialogNewReleases;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomWindowManager;

import java.util.ArrayList;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class DialogNewReleases extends Dialog {

    /**
     * Guards the confetti so it runs only on the first focus change; later focus gains, such as
     * returning from another window, do nothing.
     */
    private boolean showConfeti = true;
    private ImageView iconNewReleases;

    public DialogNewReleases(Context context) {
        super(context);
        CustomWindowManager.prepararDialogCorners(this, R.layout.dialog_new_releases);
        // The literal is joined straight onto the localized label with no separator, so any
        // spacing must come from the string resource.
        String updateNumber = context.getString(R.string.whatsnewUpdate) + "1.3.45";
        ((TextView) findViewById(R.id.tvUpdateNumber)).setText(updateNumber);

        // textos and primerCaracter are parallel lists read by the same index i, so every add to
        // one needs a matching add to the other or the loop pairs the wrong bullet or throws
        // IndexOutOfBoundsException.
        ArrayList<String> textos = new ArrayList<>();
        ArrayList<String> primerCaracter = new ArrayList<>();

        // Insertion order is display order, so the rows appear as whatsnew1, 3, 2, 0, 4 rather
        // than in numeric order.
        textos.add(context.getString(R.string.whatsnew1));
        primerCaracter.add("•");

        textos.add(context.getString(R.string.whatsnew3));
        primerCaracter.add("•");

        textos.add(context.getString(R.string.whatsnew2));
        primerCaracter.add("•");

        textos.add(context.getString(R.string.whatsnew0));
        primerCaracter.add("•");

        textos.add(context.getString(R.string.whatsnew4));
        primerCaracter.add("•");

        LinearLayout ll = findViewById(R.id.ll_items);
        for (int i = 0; i < textos.size(); i++) {
            // Inflated with no parent, so the row's root layout attributes are not applied and
            // addView gives it the LinearLayout's default layout params.
            View fila = View.inflate(getContext(), R.layout.item_new_feature, null);

            TextView tvPrimero = fila.findViewById(R.id.tvStar);
            tvPrimero.setText(primerCaracter.get(i));

            TextView tvDetalle = fila.findViewById(R.id.tvUpdateDetail);
            tvDetalle.setText(textos.get(i));

            ll.addView(fila);
        }

        (findViewById(R.id.botonCerrar)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        iconNewReleases = findViewById(R.id.icon_new_releases_holder);

        // Starting state for the entrance animation: fully transparent at 30% size, which show()
        // animates to opaque and full size.
        iconNewReleases.setAlpha(0F);
        iconNewReleases.setScaleX(0.3F);
        iconNewReleases.setScaleY(0.3F);
    }

    @Override
    public void show() {
        super.show();
        // animate() hands back the view's single shared animator, so these three calls build one
        // animation that fades and scales both axes together after 250 ms.
        iconNewReleases.animate().alpha(1F).setStartDelay(250).setInterpolator(new DecelerateInterpolator());
        iconNewReleases.animate().scaleX(1F).setStartDelay(250).setInterpolator(new DecelerateInterpolator());
        iconNewReleases.animate().scaleY(1F).setStartDelay(250).setInterpolator(new DecelerateInterpolator());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Done here rather than in show() because the view has not been laid out when show() runs,
        // so getWidth would be 0. The emitter line spans the top edge from x = 0 to that width.
        if (showConfeti) {
            try {
                KonfettiView viewKonfetti = findViewById(R.id.viewKonfetti);
                // Streams 8 squares a second for 3000 ms, about 24 pieces, flying in any direction
                // from 0 to 359 degrees and fading out over their 2000 ms life.
                viewKonfetti.build()
                        .addColors(33679, 7020543, 16475139, 6856504, 12780111)
                        .setDirection(0.0, 359.0)
                        .setSpeed(3f)
                        .setFadeOutEnabled(true)
                        .setTimeToLive(2000L)
                        .addShapes(Shape.Square.INSTANCE)
                        .addSizes(new Size(11, 3))
                        .setPosition(0f, (float) viewKonfetti.getWidth(), 0f, 0f)
                        .streamFor(8, 3000L);
                viewKonfetti.setAlpha(((float) 0.5));
            } catch (Exception ignored) {
            }
            // Cleared outside the try, so a failed burst is never retried on later focus changes.
            showConfeti = false;
        }
    }
}

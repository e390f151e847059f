/*
 * A what's-new dialog that lists six release notes as bullet rows in a container, with a close
 * button. The header icon starts transparent and at 0.3 scale, and show() animates it to full size
 * after a short delay. The first window focus change starts a single confetti stream across the
 * top edge.
 */
package com.pritedor.now.apps.util.dialogNewReleases;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomWindowManager;

import java.util.ArrayList;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class DialogNewReleases extends Dialog {

    private ImageView iconNewReleases;
    /**
     * One-shot flag, cleared after the first focus change so that regaining focus does not replay
     * the confetti.
     */
    private boolean showConfeti = true;

    public DialogNewReleases(@NonNull Context context) {
        super(context);
        CustomWindowManager.prepararDialogCorners(this, R.layout.dialog_new_releases);

        // Header is the localized prefix followed by a literal version string.
        String versionTitle = context.getString(R.string.whatsnewUpdate) + "1.3.4";
        ((TextView)findViewById(R.id.tvUpdateNumber)).setText(versionTitle);

        // Parallel lists: index i pairs a bullet with a note. The loop runs to items.size() and
        // reads itemsStrings.get(i), so both lists must stay the same length.
        ArrayList<String> items = new ArrayList<>();
        ArrayList<String> itemsStrings = new ArrayList<>();

        items.add(context.getString(R.string.whatsnew0));
        itemsStrings.add("•");
        items.add(context.getString(R.string.whatsnew1));
        itemsStrings.add("•");
        items.add(context.getString(R.string.whatsnew2));
        itemsStrings.add("•");
        items.add(context.getString(R.string.whatsnew3));
        itemsStrings.add("•");
        items.add(context.getString(R.string.whatsnew5));
        itemsStrings.add("•");
        items.add(context.getString(R.string.whatsnew4));
        itemsStrings.add("•");


        LinearLayout ll = findViewById(R.id.ll_items);
        for (int i = 0 ; i < items.size() ; i++){
            // Inflated without a parent and added in list order, so the add calls above set the
            // display order.
            View v = View.inflate(getContext(), R.layout.item_new_feature,null);
            ((TextView)v.findViewById(R.id.tvStar)).setText(itemsStrings.get(i));
            ((TextView)v.findViewById(R.id.tvUpdateDetail)).setText(items.get(i));
            ll.addView(v);
        }

        findViewById(R.id.botonCerrar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        iconNewReleases = findViewById(R.id.icon_new_releases_holder);
        // Starting state that show() animates from.
        iconNewReleases.setAlpha(0f);
        iconNewReleases.setScaleX(0.3f);
        iconNewReleases.setScaleY(0.3f);
    }

    @Override
    public void show() {
        super.show();
        // View.animate() returns the same animator for a view, so these three calls build one
        // animation to full opacity and scale. It starts 250 ms later and decelerates.
        iconNewReleases.animate().alpha(1f).setStartDelay(250).setInterpolator(new DecelerateInterpolator());
        iconNewReleases.animate().scaleX(1f).setStartDelay(250).setInterpolator(new DecelerateInterpolator());
        iconNewReleases.animate().scaleY(1f).setStartDelay(250).setInterpolator(new DecelerateInterpolator());

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Waits for window focus instead of building in the constructor, so the view has been laid
        // out and getWidth() gives the real emitter width.
        if (showConfeti) {
            try{
                KonfettiView konfettiView = findViewById(R.id.viewKonfetti);
                // Emits 8 particles per second for 3000 ms in all directions from the top edge,
                // from x 0 to the view width; each particle fades out over 2000 ms.
                konfettiView.build()
                        .addColors(33679, 7020543, 16475139, 6856504, 12780111)
                        .setDirection(0.0, 359.0)
                        .setSpeed(3f)
                        .setFadeOutEnabled(true)
                        .setTimeToLive(2000L)
                        .addShapes(Shape.Square.INSTANCE)
                        .addSizes(new Size(11,3f))
                        .setPosition(0f, (float) konfettiView.getWidth(), 0f, 0f)
                        .streamFor(8, 3000L);
                konfettiView.setAlpha(0.5f);
            } catch (Exception e){
                // Just catch in case something goes wrong
            }
            // Cleared even when the try block fails, so the confetti is attempted only once.
            showConfeti = false;
        }
    }
}

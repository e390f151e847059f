/*
 * Shows a sheet that steps through the GestureItem.items list one entry at a time, each with a
 * text and an image that is animated when its drawable is Animatable. onAttach records a
 * preference flag. onCreateView inflates the layout, stores the views and wires both buttons, then
 * renders currentItem through showItem. showItem keeps currentItem, the back button state and the
 * next button label in step with the item's position in the list.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.habitnow.R;

public final class InformativeDialogFragment  extends ActionSheet {
    /**
     * The starting item is the result of c10.h0 on GestureItem.items; showItem replaces it each
     * time an item is displayed.
     */
    public GestureItem currentItem = (GestureItem)c10.h0(GestureItem.items);
        public TextView warningText;
    public ImageView animationView;
    public Button nextButton;
    public Button backButton;



    @Override
    public final void onAttach(Context context) {
        // Throws NullPointerException here if context is null, before super.onAttach runs.
        context.getClass();
        super.onAttach(context);

        // Remember that the long-press gesture hint has been shown
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE);
            sharedPreferences.getClass();

            SharedPreferences.Editor editor = sharedPreferences.edit();
            // The flag is written on every attach, not only the first, and apply stores it
            // asynchronously.
            editor.putBoolean("com.habitnow.toque.prolongado.validado", true);
            editor.apply();
        } catch (Exception e) {
            Log.e("com.habitnow.error", "Error updating gesture information shown preference " + e);
        }
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        inflater.getClass();
        View view = inflater.inflate(R.layout.dialog_informativo_main_activity, group, false);


        TimeFormatter.prepare(this);
        view.findViewById(R.id.buttonNext);
        ImageView imageView = (ImageView)view.findViewById(R.id.animationContainer);
        imageView.getClass();

        // Kept in a field because showItem, which runs again for later items, loads each item's
        // image into it.
        animationView = imageView;

        warningText = (TextView)view.findViewById(R.id.textAviso);
        nextButton = (Button)view.findViewById(R.id.buttonNext);
        Button button = nextButton;
        if (button != null) {
            // Next and back use the same listener class, and the integer passed (0 for next, 1 for
            // back) tells them apart.
            button.setOnClickListener(new DialogButtonListener(this, 0));
        }

        backButton = (Button)view.findViewById(R.id.buttonBack);
        button = backButton;
        if (button != null) {
            button.setOnClickListener(new DialogButtonListener(this, 1));
        }

        // With no item to show, c0(false, false) is called and the inflated view is still
        // returned.
        GestureItem item = currentItem;
        if (item != null) {
            showItem(item);
            return view;
        } else {
            c0(false, false);
            return view;

        }
    }


    /**
     * A null item goes to c0(false, false) without touching the views. Otherwise the item's
     * position in GestureItem.items drives the buttons. At index 0, back is disabled and drawn at
     * 0.4 alpha. When the index equals items.b() minus 1, the next button reads got_it instead of
     * siguiente.
     */
    public final void showItem(GestureItem item) {
        if (item == null) {
            c0(false, false);
        } else {
            // Stored before the position checks so that they, and later button clicks, work from
            // this item.
            currentItem = item;
            ut0 items = GestureItem.items;
            int i = items.indexOf(item);
            boolean isFirst = i == 0;
            boolean finalItem = items.indexOf(currentItem) == items.b() - 1;
            Button backButton = this.backButton;
            if (backButton != null) {
                backButton.setEnabled(!isFirst);
            }

            backButton = this.backButton;
            if (backButton != null) {
                backButton.setAlpha(isFirst ? 0.4F : 1.0F);
            }

            TextView textView = nextButton;
            if (textView != null) {
                textView.setText(finalItem ? u(R.string.got_it) : u(R.string.siguiente));
            }

            textView = warningText;
            if (textView != null) {
                textView.setText(item.text);
            }


                ImageView itemView = animationView;


                    // The image is always loaded; only the animation step below depends on the
                    // drawable type.
                    itemView.setImageResource(item.imageRes);
                    // Start the animation and register a callback on it (platform API from Android 7.0)
                    if (itemView.getDrawable() instanceof Animatable) {
                        Drawable drawable = itemView.getDrawable();
                        ((Animatable) drawable).start();
                        Drawable animated = itemView.getDrawable();
                        // The callback is attached to the same drawable that was just started.
                        ja callback = new ImageAnimationCallback(itemView, 0);
                        int state = xa.s;
                        if (animated != null && animated instanceof Animatable) {
                            // From API 24 the platform AnimatedVectorDrawable registers the
                            // callback and the method returns here; callback.a is created once and
                            // then reused. Below API 24 the callback is passed to xa.a instead.
                            if (Build.VERSION.SDK_INT >= 24) {
                                AnimatedVectorDrawable vectorDrawable = (AnimatedVectorDrawable) animated;
                                if (callback.a == null) {
                                    callback.a = new ia(callback);
                                }
                                vectorDrawable.registerAnimationCallback(callback.a);
                                return;
                            }
                            ((xa) animated).a(callback);
                        }
                    }

        }
    }


}

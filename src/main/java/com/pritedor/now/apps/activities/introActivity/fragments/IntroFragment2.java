/*
 * Builds one page of a five-page intro: onCreateView reads the page index from the fragment
 * arguments and fills in two layered icons, a title and a text. On page 0 only, the first onResume
 * runs a timed entrance: the icon grows and fades in, its container slides up, then the title, the
 * text and the hosting activity's button bar appear one after another. The animation runs once per
 * fragment instance. It depends on onCreateView having set position and inflated the view before
 * onResume.
 */
package com.pritedor.now.apps.activities.introActivity.fragments;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pritedor.now.apps.R;

public class IntroFragment2 extends Fragment {

    /**
     * Stays 0 until onCreateView copies the page index from the arguments, so onResume sees the
     * real page only after the view is created.
     */
    private int position = 0;
    private static final String FRAGMENT_NUMBER = "fragment_number";
    /**
     * Cleared after the first animation so that resuming this same fragment again leaves the views
     * in their final state.
     */
    private boolean animar = true;

    /**
     * The page index goes into the arguments bundle rather than a field, so it survives when the
     * system recreates the fragment.
     */
    public static Fragment newInstance(int position) {
        Fragment fragment = new IntroFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt(FRAGMENT_NUMBER, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only page 0 animates; the other pages show their content at once.
        if (position == 0 && animar) {
            DisplayMetrics metrics = new DisplayMetrics();
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int statusBarHeight = 0;
            try {
                int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    statusBarHeight = getResources().getDimensionPixelSize(resourceId);
                }
            } catch (Exception rex) {
            }
            // These two views belong to the activity layout, not this fragment's view, so they are
            // looked up through requireActivity().
            final View buttonsLayout = requireActivity().findViewById(R.id.buttonsIntro);
            final View buttonsText = requireActivity().findViewById(R.id.viewTextsIntro);
            final FrameLayout ivIconContainer = requireView().findViewById(R.id.frameIV);
            final TextView textViewTitle = requireView().findViewById(R.id.titleFragment);
            final TextView textViewText = requireView().findViewById(R.id.textFragment);
            final View ivIcon1 = requireView().findViewById(R.id.ivIcon_2);
            buttonsText.measure(0, 0);
            // measure(0, 0) passes an UNSPECIFIED spec, so the views report their natural size
            // before layout; the heights read below come from this.
            ivIcon1.measure(0, 0);
            buttonsLayout.measure(0, 0);
            // Title and text start transparent and 50 px lower, then slide back to their layout
            // position as they fade in.
            textViewTitle.setAlpha(0.0f);
            textViewTitle.setTranslationY(50);
            textViewText.setAlpha(0.0f);
            textViewText.setTranslationY(50);
            int paddingIntro = ((int) getResources().getDimension(R.dimen.padding_intro));
            // Worked example: icon 200 px, button bar 150 px and padding 50 px give (200 + 150 -
            // 50) / 2 = 150 px, so the container starts 150 px lower and slides back to 0.
            float translacion = (ivIcon1.getMeasuredHeight() + buttonsLayout.getMeasuredHeight() - paddingIntro) / 2.0f;
            ivIconContainer.setTranslationY(translacion);
            ivIcon1.setAlpha(0.0f);
            buttonsLayout.setAlpha(0.0f);
            ivIcon1.setScaleX(0.3f);
            ivIcon1.setScaleY(0.3f);
            // Timeline in ms: the icon fades and scales from 30% during 500–1200, the container
            // slides during 1300–2100, the title shows during 2300–3300, the text during 3600–4600
            // and the buttons during 4300–5100.
            int startDelay = 1300;
            ivIconContainer.animate().translationY(0).setDuration(800).setStartDelay(startDelay).setInterpolator(new DecelerateInterpolator());
            startDelay -= 800;
            // View.animate() returns the same animator for a view, so these three calls merge into
            // one animation of alpha and both scales.
            ivIcon1.animate().alpha(1).setDuration(700).setStartDelay(startDelay);
            ivIcon1.animate().scaleX(1).setDuration(700).setStartDelay(startDelay);
            ivIcon1.animate().scaleY(1).setDuration(700).setStartDelay(startDelay);
            startDelay = 2300;
            textViewTitle.animate().alpha(1).setDuration(1000).setStartDelay(startDelay);
            textViewTitle.animate().translationY(0).setDuration(1000).setStartDelay(startDelay).setInterpolator(new DecelerateInterpolator());
            startDelay = 3600;
            textViewText.animate().alpha(1).setDuration(1000).setStartDelay(startDelay);
            textViewText.animate().translationY(0).setDuration(1000).setStartDelay(startDelay).setInterpolator(new DecelerateInterpolator());
            startDelay = 4300;
            buttonsLayout.animate().alpha(1).setDuration(800).setStartDelay(startDelay);
            animar = false;
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A missing bundle or key leaves position at 0, which gives the first page.
        View rootView = inflater.inflate(R.layout.fragment_intro, container, false);
        if (getArguments() != null)
            position = getArguments().getInt(FRAGMENT_NUMBER, 0);
        setImagesAndText(rootView, position);
        return rootView;
    }

    /**
     * The page index picks the drawables and strings; an index outside 0–4 keeps the defaults from
     * the layout. Page 0 clears the second icon with resource 0, so only the first icon shows.
     */
    private void setImagesAndText(View rootView, int position) {
        ImageView icon;
        ImageView icon2;
        TextView title;
        TextView text;

        icon = rootView.findViewById(R.id.ivIcon_2);
        icon2 = rootView.findViewById(R.id.ivIcon_3);
        title = rootView.findViewById(R.id.titleFragment);
        text = rootView.findViewById(R.id.textFragment);
        switch (position) {
            case 0: {
                icon.setImageResource(R.drawable.app_icon_svg);
                icon2.setImageResource(0);
                title.setText(R.string.ly_intro_1);
                text.setText(R.string.ly_intro_2);
                break;
            }
            case 1: {
                icon.setImageResource(R.drawable.layer_2_calendar);
                icon2.setImageResource(R.drawable.layer_3_add);
                title.setText(R.string.ly_intro_3);
                text.setText(R.string.ly_intro_4);
                break;
            }
            case 2: {
                icon.setImageResource(R.drawable.layer_2_checklist);
                icon2.setImageResource(R.drawable.layer_3_bell);
                title.setText(R.string.ly_intro_5);
                text.setText(R.string.ly_intro_6);
                break;
            }
            case 3: {

                icon.setImageResource(R.drawable.layer_2_barchart);
                icon2.setImageResource(R.drawable.layer_3_glass);
                title.setText(R.string.ly_intro_7);
                text.setText(R.string.ly_intro_8);
                break;
            }
            case 4: {

                icon.setImageResource(R.drawable.layer_2_brush);
                icon2.setImageResource(R.drawable.layer_3_paint);
                title.setText(R.string.ly_intro_9);
                text.setText(R.string.ly_intro_10);
                break;
            }

        }
    }
}

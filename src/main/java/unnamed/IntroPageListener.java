/*
 * Handles ViewPager-style page callbacks, choosing its behaviour by kind and treating payload as a
 * different object for each kind. Kind 0 takes an ActivityIntro and, when a page is selected,
 * updates its back and next buttons and its dots image. Kind 1 swaps an ImageView's indicator.
 * Kind 2, the no-argument constructor's choice, fans each callback out to a list of
 * PageChangeListener. Kind 3 switches a PagerStateHolder off.
 */
package unnamed;

import android.widget.ImageView;

import com.pritedor.now.apps.presentation.activities.introActivity.ActivityIntro;
import com.habitnow.R;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public final class IntroPageListener extends PageChangeListener
{
    /**
     * Chooses the branch taken in each callback; it is fixed at construction.
     */
    public final int kind;
    
    private void markPage(final int n) {
    }
    
    private void markScroll(final int n, final float n2, final int n3) {
    }
    /**
     * Its runtime type depends on kind: ActivityIntro, ImageView, an ArrayList of listeners, or
     * PagerStateHolder.
     */
    public final Object payload;
    /**
     * Starts as a fan-out listener with an empty list sized for three entries.
     */
    public IntroPageListener() {
        super();
        this.kind = 2;
        this.payload = new ArrayList<Object>(3);
    }

    @Override
    public void onPageScrollStateChanged(final int n) {
        final int kind = this.kind;
        final int i = 0;
        final Object payload = this.payload;
        // Kind 0 ignores scroll state, kind 1 has no case and does nothing, and kind 3 deactivates
        // the holder.
        switch (kind) {
        case 0:
            return;
        case 2:
            try {
                final ArrayList list = (ArrayList)payload;
                // The size is read once before the loop, and a ConcurrentModificationException
                // raised inside the loop is rethrown as IllegalStateException.
                for (int size = list.size(), j = i; j < size; ++j) {
                    ((PageChangeListener) list.get(j)).onPageScrollStateChanged(n);
                }
            }
            catch (ConcurrentModificationException cause) {
                throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", cause);
            }
            break;
        case 3:
            ((PagerStateHolder)payload).setActive(false);
            break;
        }
    }

    @Override
    public void onPageScrolled(final int n, final float n2, final int n3) {
        final int kind = this.kind;
        final int i = 0;
        final Object payload = this.payload;
        // Only kind 2 reacts to scrolling, by passing the position and offsets on to each
        // listener.
        switch (kind) {
        case 0:
            return;
        case 2:
            try {
                final ArrayList list = (ArrayList)payload;
                for (int size = list.size(), j = i; j < size; ++j) {
                    ((PageChangeListener) list.get(j)).onPageScrolled(n, n2, n3);
                }
            }
            catch (ConcurrentModificationException cause) {
                throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", cause);
            }
            break;
        }
    }

    @Override
    public final void onPageSelected(final int n) {
        final int kind = this.kind;
        final int i = 0;
        final Object payload = this.payload;
        switch (kind) {
        // Pages 0 to 4 each set the back text, the next text and the dots image; any other page
        // number leaves the screen unchanged.
        case 0: {
            final ActivityIntro activityIntro = (ActivityIntro)payload;
            Label_0402: {
                if (n != 0) {
                    if (n != 1) {
                        if (n != 2) {
                            if (n != 3) {
                                if (n != 4) {
                                    break Label_0402;
                                }
                                // Page 4 is the last page, and its next button reads got_it.
                                activityIntro.backButton.setText(R.string.anterior);
                                activityIntro.nextButton.setText(R.string.got_it);
                                activityIntro.dotsImage.setImageResource(R.drawable.ic_doto3_w);
                            }
                            else {
                                activityIntro.backButton.setText(R.string.anterior);
                                activityIntro.nextButton.setText(R.string.siguiente);
                                activityIntro.dotsImage.setImageResource(R.drawable.ic_doto4_w);
                            }
                        }
                        else {
                            activityIntro.backButton.setText(R.string.anterior);
                            activityIntro.nextButton.setText(R.string.siguiente);
                            activityIntro.dotsImage.setImageResource(R.drawable.ic_doto2_w);
                        }
                    }
                    else {
                        activityIntro.backButton.setText(R.string.anterior);
                        activityIntro.nextButton.setText(R.string.siguiente);
                        activityIntro.dotsImage.setImageResource(R.drawable.ic_doto1_w);
                    }
                }
                else {
                    // Page 0 shows skip instead of previous on the back button.
                    activityIntro.backButton.setText(R.string.intro_skip);
                    activityIntro.nextButton.setText(R.string.siguiente);
                    activityIntro.dotsImage.setImageResource(R.drawable.ic_doto0_w);
                }
            }
            return;
        }
        // Page 0 shows the first selected indicator, and every other page shows the second.
        case 1: {
            final ImageView imageView = (ImageView)payload;
            int imageResource;
            if (n == 0) {
                imageResource = R.drawable.pager_page_1_selected;
            }
            else {
                imageResource = R.drawable.pager_page_2_selected;
            }
            imageView.setImageResource(imageResource);
            return;
        }
        case 2:
            try {
                final ArrayList list = (ArrayList)payload;
                for (int size = list.size(), j = i; j < size; ++j) {
                    ((PageChangeListener) list.get(j)).onPageSelected(n);
                }
            }
            catch (ConcurrentModificationException cause) {
                throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", cause);
            }
            break;
        // Kind 3, and any kind other than 0 to 2, casts payload to PagerStateHolder and
        // deactivates it.
        default:
            ((PagerStateHolder)payload).setActive(false);
            break;
        }
    }

    /**
     * payload must have the type that kind expects; this is checked only when a callback casts it,
     * which throws ClassCastException on a mismatch.
     */
    public IntroPageListener(final Object payload, final int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}

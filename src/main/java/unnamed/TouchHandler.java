/*
 * One touch listener serves two targets chosen by kind. Kind 0 drags a SwipeableCard sideways,
 * then on release flings it off screen or snaps it back. Any other kind forwards each finger lift
 * to a TapController and tracks whether taps come in quick succession.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public final class TouchHandler implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Object target = this.target;
        boolean z = true;
        switch (this.kind) {
            case 0:
                SwipeableCard card = (SwipeableCard) target;
                // Action codes 0, 1 and 2 are MotionEvent.ACTION_DOWN, ACTION_UP and ACTION_MOVE.
                int action = event.getAction();
                // Down returns true so the view keeps getting move and up events; move, up and any
                // other action return false.
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            // On the first move of a drag, stores the gap between the view's x and
                            // the finger, so the card keeps its grab point instead of jumping
                            // under the finger.
                            if (card.newDrag) {
                                card.dragOffsetX = v.getX() - event.getRawX();
                                card.newDrag = false;
                            }
                            // Zero duration makes the card follow the finger at once.
                            v.animate().x(event.getRawX() + card.dragOffsetX).setDuration(0).start();
                        }
                    } else {
                        // Resets so the next move starts a fresh drag offset.
                        card.newDrag = true;
                        // The threshold is a sixth of the width. On a 600-pixel view, release past
                        // +100 flings right, below -100 flings left, and anything between snaps
                        // back and counts as a click.
                        if (v.getTranslationX() > v.getWidth() / 6.0f) {
                            card.cardView.animate().translationX(card.cardView.getWidth() * 1.3f).setDuration(200);
                            card.cardView.animate().alpha(0.0f).setDuration(200);
                            // Runs the page flip once the 200 ms slide and fade end, passing 0
                            // after a right fling and 1 after a left one.
                            card.cardView.postDelayed(new PageFlipTask(card, 0), 200);
                        } else if (v.getTranslationX() < (-(v.getWidth() / 6.0f))) {
                            card.cardView.animate().translationX(card.cardView.getWidth() * (-1.3f)).setDuration(200);
                            card.cardView.animate().alpha(0.0f).setDuration(200);
                            card.cardView.postDelayed(new PageFlipTask(card, 1), 200);
                        } else {
                            View view = card.cardView;
                            if (view != null) {
                                view.animate().translationX(0.0f).setDuration(100);
                            }
                            v.performClick();
                        }
                    }
                    z = false;
                }
                return z;

            default:
                TapController tap = (TapController) target;
                if (event.getAction() == 1) {
                    // Clears quickTap when the time since the last lift is negative or over 300
                    // ms. So onTap sees quickTap true only when this lift follows the previous one
                    // within 300 ms.
                    long uptimeMillis = SystemClock.uptimeMillis() - tap.lastTapTime;
                    if (uptimeMillis < 0 || uptimeMillis > 300) {
                        tap.quickTap = false;
                    }
                    tap.onTap();
                    tap.quickTap = true;
                    tap.lastTapTime = SystemClock.uptimeMillis();
                }
                z = false;

                return z;
        }
    }
}

/*
 * Runnable that moves a FlipHost one page back (direction 0) or forward (any other value) and
 * slides the page view in. pageOffset cycles through 0 to 11 and carries into pageSet. After
 * updatePage, the view is placed 1.3 widths to one side and animated back to 0 over 200 ms, with
 * alpha animated to 1. Any exception is swallowed, so a failed flip does nothing visible.
 */
package unnamed;

import android.view.View;

public final class PageFlipTask implements Runnable {
    public final int direction;
    public final FlipHost host;

    public PageFlipTask(FlipHost host, int direction) {
        this.direction = direction;
        this.host = host;
    }

    @Override
    public final void run() {
        int position = this.direction;
        FlipHost FlipHost = this.host;
        switch (position) {
            case 0:
                try {
                    int i = FlipHost.pageOffset;
                    // Wraps backward: offset 0 becomes 11 in the previous set, and offset 5 simply
                    // becomes 4.
                    if (i == 0) {
                        FlipHost.pageOffset = 11;
                        FlipHost.pageSet--;
                    } else {
                        FlipHost.pageOffset = i - 1;
                    }
                    FlipHost.updatePage();
                    View view = FlipHost.pageView;
                    // A negative offset starts the view off to the left, so the previous page
                    // slides in from the left.
                    view.setTranslationX(-view.getWidth() * 1.3f);
                    FlipHost.pageView.animate().alpha(1.0f).setDuration(200L);
                    FlipHost.pageView.animate().translationX(0.0f).setDuration(200L);
                } catch (Exception ignored) {
                }
                return;
            default:
                try {
                    int i = FlipHost.pageOffset;
                    // Wraps forward: offset 11 becomes 0 in the next set.
                    if (i == 11) {
                        FlipHost.pageOffset = 0;
                        FlipHost.pageSet++;
                    } else {
                        FlipHost.pageOffset = i + 1;
                    }
                    FlipHost.updatePage();
                    View view = FlipHost.pageView;
                    view.setTranslationX(view.getWidth() * 1.3f);
                    FlipHost.pageView.animate().alpha(1.0f).setDuration(200L);
                    FlipHost.pageView.animate().translationX(0.0f).setDuration(200L);
                } catch (Exception ignored) {
                }
        }
    }
}

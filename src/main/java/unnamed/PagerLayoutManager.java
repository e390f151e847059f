/*
 * Layout manager bound to a ViewPager2 that adjusts how pages are laid out and described. It
 * reports each page to accessibility as a one-cell grid item placed by its position along the
 * pager's orientation. It reserves extra layout space on both sides according to the offscreen
 * page limit, and it returns false for child-rectangle requests.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerLayoutManager extends LinearLayoutManager {
    public final ViewPager2 pager;

    public PagerLayoutManager(ViewPager2 pager) {
        super(1);
        this.pager = pager;
    }

    @Override
    public final void a0(ViewRecycler recycler, LayoutState state, View host, NodeInfo info) {
        int row;
        int column = 0;
        // Orientation is read from the pager reached through F, not from this layout manager.
        ViewPager2 pg = (ViewPager2) pager.F.d_2;

        int orientation = pg.getOrientation();

        if (orientation == ViewPager2.ORIENTATION_VERTICAL) {
            pg.s.getClass();
            row = LayoutUtils.getPosition(host);
        } else {
            row = 0;
        }

        if (pg.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
            pg.s.getClass();
            column = LayoutUtils.getPosition(host);
        }

        // A vertical page at position 3 becomes row 3, column 0; a horizontal one becomes row 0,
        // column 3, each spanning one cell.
        GridItemInfo cellInfo = GridItemInfo.obtain(row, 1, column, 1, false, false);
        info.setItemInfo(cellInfo);
    }

    @Override
    public final void Z(ViewRecycler recycler, LayoutState state, NodeInfo info) {
        super.Z(recycler, state, info);
        this.pager.F.getClass();
    }

    @Override
    public final void J0(LayoutState state, int[] out) {
        final int pageLimit = pager.getOffscreenPageLimit();
        // With an explicit limit, each side gets limit times page size; for example, limit 2 with
        // 1080-pixel pages gives 2160 on each side.
        if (pageLimit == ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT) {
            super.J0(state, out); // use default calculation
        } else {
            final int offscreenOffset = pageLimit * pager.getPageSize();
            out[0] = offscreenOffset;
            out[1] = offscreenOffset;
        }
    }

    @Override
    public final boolean n0(ViewRecycler recycler, LayoutState state, int action, Bundle args) {
        pager.F.getClass();
        return super.n0(recycler, state, action, args);
    }

    @Override
    public final boolean t0(RecyclerView recyclerView, View child, Rect rect, boolean ix, boolean bool) {
        return false;
    }
}

/*
 * Packs three unrelated behaviours into one class. The constructor that ran picks the role and
 * records it in mode, and the same fields mean different things in each role. In the selector
 * role, the fields hold theme colours, items holds RowItem entries and container is the inflated
 * layoutItems row. In the cache role, items is a LinkedMapHolder guarded by locking on an
 * AppHelpers object, startOffset is the limit and endOffset is the entry count. In the grid role,
 * container is the StaggeredGridLayoutManager, items are child Views and the offsets cache pixel
 * bounds, with Integer.MIN_VALUE meaning not yet measured. Each method casts the shared fields for
 * one role, so callers must stay within their role's methods.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.habitnow.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Serves one of three roles, chosen by {@code mode}: a horizontal button selector (0),
 * an LRU cache counting one unit per entry (1) or a span of a staggered grid (2).
 */
public class ItemRow {
    /**
     * Set once by the constructor to 0, 1 or 2; only toString reads it, to pick the cache summary
     * for role 1.
     */
    public final int mode;
    public final Object container;
    public final Object items;
    /**
     * Cache misses in role 1, the low-emphasis theme colour in role 0, the span index in role 2.
     */
    public int missCount;
    /**
     * Size limit in role 1, selected colour in role 0, cached start bound in role 2.
     */
    public int startOffset;
    public int hitCount;
    /**
     * Entry count in role 1, translucent selected colour in role 0, cached end bound in role 2.
     */
    public int endOffset;

    public ItemRow(LinearLayout linearLayout, Integer color) {
        this.mode = 0;
        Resources.Theme theme = linearLayout.getContext().getTheme();
        this.hitCount = ActivityUtils.resolveThemeColor(R.attr.bgPlus1, linearLayout.getContext(), theme);
        Resources.Theme theme2 = linearLayout.getContext().getTheme();
        this.missCount = ActivityUtils.resolveThemeColor(R.attr.contrastLowEmphasis, linearLayout.getContext(), theme2);
        this.items = new ArrayList();
        // inflate with a root attaches the selector layout to linearLayout and returns that root,
        // which is then searched for layoutItems.
        View inflate = LayoutInflater.from(linearLayout.getContext()).inflate(R.layout.horizontal_button_selector, linearLayout);
        int intValue = color.intValue();
        this.startOffset = intValue;
        // Same RGB with alpha 30 of 255, e.g. 0xFF2196F3 becomes 0x1E2196F3, a faint tint of the
        // chosen colour.
        this.endOffset = Color.argb(30, Color.red(intValue), Color.green(intValue), Color.blue(intValue));
        View findViewById = inflate.findViewById(R.id.layoutItems);
        // getClass() throws NullPointerException if the layout lacks layoutItems, before the cast.
        findViewById.getClass();
        this.container = (LinearLayout) findViewById;
    }

    public void addItem(int value, boolean selected, ActionFunction actionFunction) {
        // A divider goes before every item except the first, so n items get n-1 dividers.
        if (((ArrayList) this.items).size() > 0) {
            LayoutInflater.from(((LinearLayout) this.container).getContext()).inflate(R.layout.horizontal_button_selector_divider, (LinearLayout) this.container);
        }
        RowItem rowItem = new RowItem(this, value, new ItemWrapper(1, actionFunction));
        ((ArrayList) this.items).add(rowItem);
        if (selected) {
            dispatchChange(rowItem);
        }
    }

    public void dispatchChange(RowItem item) {
        Iterator it = ((ArrayList) this.items).iterator();
        while (it.hasNext()) {
            RowItem rowItem = (RowItem) it.next();
            // Every item is updated, not only the new one, so each holds the result of its own
            // comparison with item.
            rowItem.setChanged(ClassEquality.compare(rowItem, item));
        }
    }

    public int findFirstVisiblePosition() {
        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) this.container;
        // The manager's w flag flips which end of the view list is searched first;
        // findLastVisiblePosition mirrors this.
        return staggeredGridLayoutManager.w ? findVisiblePosition(((ArrayList) this.items).size() - 1, -1) : findVisiblePosition(0, ((ArrayList) this.items).size());
    }

    public int findLastVisiblePosition() {
        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) this.container;
        return staggeredGridLayoutManager.w ? findVisiblePosition(0, ((ArrayList) this.items).size()) : findVisiblePosition(((ArrayList) this.items).size() - 1, -1);
    }

    // Returns the position of the first view in [start, end) that overlaps the visible area but sticks out of it.
    public int findVisiblePosition(int start, int end) {
        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) this.container;
        int startBound = staggeredGridLayoutManager.r.m();
        int endBound = staggeredGridLayoutManager.r.i();
        // A descending range such as (size-1, -1) visits size-1 down to 0; end is exclusive in
        // both directions.
        int step = end > start ? 1 : -1;
        for (int i = start; i != end; i += step) {
            View view = (View) ((ArrayList) this.items).get(i);
            int childStart = staggeredGridLayoutManager.r.g(view);
            int childEnd = staggeredGridLayoutManager.r.d(view);
            boolean startsBeforeEnd = childStart <= endBound;
            boolean endsAfterStart = childEnd >= startBound;
            // With bounds 0..1000, a child at 900..1100 overlaps and sticks out, so its position
            // is returned; one at 100..300 lies inside and is skipped.
            if (startsBeforeEnd && endsAfterStart && (childStart < startBound || childEnd > endBound)) {
                return LayoutUtils.getPosition(view);
            }
        }
        return -1;
    }

    public Object get(Object key) {
        key.getClass();
        // Map and counter access is synchronized on the AppHelpers instance so counts and size
        // stay consistent across threads.
        synchronized ((AppHelpers) this.container) {
            Object cached = ((LinkedMapHolder) this.items).map.get(key);
            if (cached != null) {
                this.hitCount++;
                return cached;
            }
            // A miss is counted even when create() then yields nothing.
            this.missCount++;
        }
        // create() runs outside the lock, so another thread may insert the same key meanwhile; the
        // second locked block resolves that race.
        Object created = create(key);
        if (created == null) {
            return null;
        }
        Object previous;
        synchronized ((AppHelpers) this.container) {
            previous = ((LinkedMapHolder) this.items).map.put(key, created);
            if (previous != null) {
                // Another value was stored meanwhile; keep it instead of the created one.
                ((LinkedMapHolder) this.items).map.put(key, previous);
            } else {
                this.endOffset++;
            }
        }
        if (previous != null) {
            // Reports the discarded created value as removed, with the kept value as its
            // replacement.
            entryRemoved(key, created, previous);
            return previous;
        }
        // Only a new entry can raise the count, so trimming happens here and not in the branch
        // above.
        trimToSize(this.startOffset);
        return created;
    }

    public void entryRemoved(Object key, Object oldValue, Object newValue) {
        key.getClass();
    }

    public Object create(Object key) {
        key.getClass();
        // Returns null here, so get() counts a miss and returns null for an absent key.
        return null;
    }

    public Object put(Object key, Object value) {
        Object previous;
        key.getClass();
        synchronized ((AppHelpers) this.container) {
            // The count is raised first and lowered again on replacement, so it grows only for new
            // keys.
            this.endOffset++;
            previous = ((LinkedMapHolder) this.items).map.put(key, value);
            if (previous != null) {
                this.endOffset--;
            }
        }
        if (previous != null) {
            entryRemoved(key, previous, value);
        }
        trimToSize(this.startOffset);
        return previous;
    }

    public void clear() {
        ((ArrayList) this.items).clear();
        // Resetting to the sentinel makes getStartOffset and getEndOffset re-measure from the
        // views on the next call.
        this.startOffset = Integer.MIN_VALUE;
        this.endOffset = Integer.MIN_VALUE;
        this.hitCount = 0;
    }

    // Evicts the eldest entries until the entry count is at most maxSize.
    public void trimToSize(int maxSize) {
        Object key;
        Object value;
        while (true) {
            synchronized ((AppHelpers) this.container) {
                LinkedMapHolder linkedMapHolder = (LinkedMapHolder) this.items;
                // A negative count, or a non-zero count with an empty map, means the size
                // bookkeeping drifted and is treated as fatal.
                if (this.endOffset < 0 || (linkedMapHolder.map.isEmpty() && this.endOffset != 0)) {
                    throw new IllegalStateException("LruCache.sizeOf() is reporting inconsistent results!");
                }
                if (this.endOffset <= maxSize || linkedMapHolder.map.isEmpty()) {
                    return;
                }
                Iterable iterable = linkedMapHolder.map.entrySet();
                iterable.getClass();
                Object first;
                // The first entry in the map's iteration order is the one evicted.
                if (iterable instanceof List) {
                    List list = (List) iterable;
                    first = !list.isEmpty() ? list.get(0) : null;
                } else {
                    Iterator it = iterable.iterator();
                    first = it.hasNext() ? it.next() : null;
                }
                Map.Entry entry = (Map.Entry) first;
                if (entry == null) {
                    return;
                }
                key = entry.getKey();
                value = entry.getValue();
                linkedMapHolder.map.remove(key);
                value.getClass();
                this.endOffset = this.endOffset - 1;
            }
            // Called outside the lock with null as the new value, marking eviction; the loop then
            // rechecks, e.g. limit 2 with 3 entries evicts once.
            entryRemoved(key, value, null);
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 1: {
                String result;
                synchronized ((AppHelpers) this.container) {
                    int hits = this.hitCount;
                    int total = this.missCount + hits;
                    // Integer percentage rounded down, e.g. 3 hits and 1 miss give 300/4 = 75;
                    // with no lookups it is 0 to avoid dividing by zero.
                    int hitRate = total != 0 ? (hits * 100) / total : 0;
                    result = "LruCache[maxSize=" + this.startOffset + ",hits=" + this.hitCount + ",misses=" + this.missCount + ",hitRate=" + hitRate + "%]";
                }
                return result;
            }
            default:
                return super.toString();
        }
    }

    public ItemRow(int maxSize) {
        this.mode = 1;
        this.items = new LinkedMapHolder(0);
        this.container = new AppHelpers();
        this.startOffset = maxSize;
        if (maxSize <= 0) {
            Logger.logError("maxSize <= 0");
            // throw null raises a NullPointerException, so a non-positive limit aborts
            // construction after the log entry.
            throw null;
        }
    }

    /**
     * Scans from the front for direction -1, else from the back, returning the last view passed
     * before one is unfocusable or on the wrong side of position. For example, with w false,
     * direction -1, focusable positions 2, 4, 7 and position 5, the view at 7 stops the loop and
     * the view at 4 is returned. It is null if the first view fails.
     */
    public View findFocusableView(int position, int direction) {
        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) this.container;
        ArrayList views = (ArrayList) this.items;
        View candidate = null;
        if (direction == -1) {
            int size = views.size();
            for (int i = 0; i < size; i++) {
                View view = (View) views.get(i);
                if ((staggeredGridLayoutManager.w && LayoutUtils.getPosition(view) <= position) || (!staggeredGridLayoutManager.w && LayoutUtils.getPosition(view) >= position) || !view.hasFocusable()) {
                    break;
                }
                candidate = view;
            }
            return candidate;
        }
        for (int i = views.size() - 1; i >= 0; i--) {
            View view = (View) views.get(i);
            if ((staggeredGridLayoutManager.w && LayoutUtils.getPosition(view) >= position) || (!staggeredGridLayoutManager.w && LayoutUtils.getPosition(view) <= position) || !view.hasFocusable()) {
                break;
            }
            candidate = view;
        }
        return candidate;
    }

    public int getEndOffset(int defaultPosition) {
        if (this.endOffset != Integer.MIN_VALUE) {
            return this.endOffset;
        }
        if (((ArrayList) this.items).size() == 0) {
            // An empty span returns the caller's fallback and keeps the sentinel, so it is
            // measured once views arrive.
            return defaultPosition;
        }
        updateEndOffset();
        return this.endOffset;
    }

    public int getStartOffset(int defaultPosition) {
        if (this.startOffset != Integer.MIN_VALUE) {
            return this.startOffset;
        }
        if (((ArrayList) this.items).size() == 0) {
            return defaultPosition;
        }
        View view = (View) ((ArrayList) this.items).get(0);
        LayoutParamsBase layoutParamsBase = (LayoutParamsBase) view.getLayoutParams();
        this.startOffset = ((StaggeredGridLayoutManager) this.container).r.g(view);
        // getClass() throws NullPointerException if the view has no layout params.
        layoutParamsBase.getClass();
        return this.startOffset;
    }

    public void updateEndOffset() {
        ArrayList views = (ArrayList) this.items;
        // Requires a non-empty list, else get throws IndexOutOfBoundsException; getEndOffset
        // checks this first.
        View view = (View) views.get(views.size() - 1);
        LayoutParamsBase layoutParamsBase = (LayoutParamsBase) view.getLayoutParams();
        this.endOffset = ((StaggeredGridLayoutManager) this.container).r.d(view);
        layoutParamsBase.getClass();
    }

    public ItemRow(StaggeredGridLayoutManager staggeredGridLayoutManager, int index) {
        this.mode = 2;
        this.items = new ArrayList();
        this.startOffset = Integer.MIN_VALUE;
        this.endOffset = Integer.MIN_VALUE;
        this.hitCount = 0;
        this.container = staggeredGridLayoutManager;
        // missCount stores this span's index; both offsets start at the sentinel so the first
        // query measures.
        this.missCount = index;
    }
}

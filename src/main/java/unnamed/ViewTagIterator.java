/*
 * Abstract base whose four fields each method reads differently. The iterator methods treat map as
 * an IndexedMap, nextIndex as the next position, lastReturned as the last returned one and
 * expectedModCount as the map's last seen modCount. readShort treats map as a ByteBuffer with a
 * base offset and limit, and setViewTag treats lastReturned as a minimum SDK level, nextIndex as a
 * tag key and map as a Class. Subclasses supply reading, writing and comparing of view values.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class ViewTagIterator {
    public abstract Object readValue(View view);

    public abstract void writeValue(View view, Object object);

    public abstract boolean shouldUpdate(Object old, Object now);

    public int lastReturned;
    public int expectedModCount;
    public Object map;
    public int nextIndex;



    public ViewTagIterator() {
        if (SharedConfig.instance == null) {
            SharedConfig.instance = new SharedConfig(6);
        }
    }

    /**
     * An absolute read that leaves the buffer position alone: lastReturned 4 and i 2 read the
     * short at byte 6, while i at or past expectedModCount gives 0.
     */
    public int readShort(int i) {
        if (i < expectedModCount) {
            return ((ByteBuffer) this.map).getShort(this.lastReturned + i);
        }
        return 0;
    }

    public void checkForComodification() {
        if (((IndexedMap) this.map).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }


    /**
     * Skips positions with a negative hash and stops at the first non-negative one or at size:
     * hashes [-1, -1, 5] from 0 leave nextIndex at 2.
     */
    public void advanceToValid() {
        while (true) {
            int index = this.nextIndex;
            IndexedMap indexedMap = (IndexedMap) this.map;
            if (index < indexedMap.size && indexedMap.hashes[index] < 0) {
                this.nextIndex = index + 1;
            } else {
                return;
            }
        }
    }

    public void setViewTag(View view, Object obj) {
        if (Build.VERSION.SDK_INT >= this.lastReturned) {
            writeValue(view, obj);
            return;
        }


        Object objNow;
        if (Build.VERSION.SDK_INT >= this.lastReturned)
            objNow = readValue(view);
        else {
            // The old value is the tag under nextIndex, set to null unless it is an instance of
            // the Class in map.
            objNow = view.getTag(this.nextIndex);
            objNow = ((Class) this.map).isInstance(objNow) ? objNow : null;
        }

        // On a change the view first gets a CompatDelegateWrapper before the tag is written: the
        // one inside a CompatDelegate, a wrapper around any other delegate, or a new empty one.
        if (shouldUpdate(objNow, obj)) {
            View.AccessibilityDelegate viewAccessibilityDelegate = ViewDelegateCompat.getDelegate(view);


            CompatDelegateWrapper compatDelegateWrapper = null;
            if (viewAccessibilityDelegate != null) {
                if (viewAccessibilityDelegate instanceof CompatDelegate) {
                    compatDelegateWrapper = ((CompatDelegate) viewAccessibilityDelegate).wrapper;
                } else {
                    compatDelegateWrapper = new CompatDelegateWrapper(viewAccessibilityDelegate);
                }
            }

            if (compatDelegateWrapper == null) {
                compatDelegateWrapper = new CompatDelegateWrapper();
            }

            ViewDelegateCompat.setDelegate(view, compatDelegateWrapper);
            view.setTag(this.nextIndex, obj);
            ViewDelegateCompat.updateModCount(view, this.expectedModCount);
        }
    }

    public boolean hasNext() {
        return this.nextIndex < ((IndexedMap) this.map).size;
    }

    public void remove() {
        IndexedMap indexedMap = (IndexedMap) this.map;
        checkForComodification();
        int index = this.lastReturned;
        if (index != -1) {
            indexedMap.ensureMutable();
            indexedMap.removeAt(index);
            // Resetting to -1 makes a second remove without next only log; taking the map's new
            // modCount keeps this iterator's own removal from counting as a concurrent change.
            this.lastReturned = -1;
            this.expectedModCount = indexedMap.modCount;
            return;
        }
        Logger.error("Call next() before removing element from the iterator.");
    }

    /**
     * Ignores its argument and skips the SharedConfig setup.
     */
    public ViewTagIterator(int i) {
    }

}

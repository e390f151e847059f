/*
 * Page-change callback base in which the selection and scroll callbacks default to no-ops and
 * scroll-state changes must be implemented.
 */
package unnamed;

public abstract class PageChangeListener {
    public void onPageSelected(int pos) {
    }

    public void onPageScrolled(int pos, float positionOffset, int positionOffsetPx) {
    }

    public abstract void onPageScrollStateChanged(int state);
}

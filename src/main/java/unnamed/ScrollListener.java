/*
 * Single-method callback receiving the first visible index, the visible count and the total count.
 */
package unnamed;

public interface ScrollListener {
    void onScroll(int firstVisible, int visibleCount, int totalCount);
}

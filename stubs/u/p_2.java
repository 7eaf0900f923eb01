/*
 * Stand-in for Compose's LazyListState: the first visible item's index and its scroll offset,
 * each held in an int state.
 */
package u;

public final class p_2 {
    private final R.e0_2 firstVisibleItemIndex;
    private final R.e0_2 firstVisibleItemScrollOffset;

    public p_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = new R.e0_2(firstVisibleItemIndex);
        this.firstVisibleItemScrollOffset = new R.e0_2(firstVisibleItemScrollOffset);
    }
}

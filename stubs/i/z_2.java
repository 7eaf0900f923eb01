/*
 * Stand-in for androidx.collection's MutableIntObjectMap.
 */
package i;

public final class z_2 extends m_2 {
    public z_2() {
    }
}

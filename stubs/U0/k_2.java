/*
 * Stand-in for Compose's FontWeight: a weight from 1 to 1000 (400 normal, 500 medium, 700 bold);
 * i is its companion.
 */
package U0;

public final class k_2 {
    /** FontWeight.Normal (400). */
    public static final k_2 j = new k_2(400);
    /** FontWeight.Medium (500). */
    public static final k_2 k = new k_2(500);

    /** FontWeight.SemiBold (600). */
    public static final k_2 l = new k_2(600);
    /** FontWeight.Bold (700). */
    public static final k_2 m = new k_2(700);

    public static final Companion i = new Companion();

    private final int weight;

    public k_2(int weight) {
        this.weight = weight;
    }

    /** The weight as its number, as a run shows it. */
    @Override
    public String toString() {
        return String.valueOf(this.weight);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}

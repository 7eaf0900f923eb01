/*
 * Stand-in for Compose's arrangements (Arrangement.Start, Top, spacedBy...): a named arrangement
 * with the space between children in dp. One value serves as a horizontal or vertical
 * arrangement (s.e_2, s.g_2). Plain: nothing is placed.
 */
package androidx.compose.foundation.layout;

public final class SpacedAligned implements s.e_2, layout.VerticalArrangement {
    public final String name;
    public final float space;

    public SpacedAligned(String name, float space) {
        this.name = name;
        this.space = space;
    }

    @Override
    public String toString() {
        return this.name + "(" + this.space + ")";
    }
}

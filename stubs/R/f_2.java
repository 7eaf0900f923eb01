/*
 * Stand-in for a small Compose runtime object of which the runtime keeps fixed instances; one of
 * them is the composer's Empty marker (R.m_2.a).
 */
package R;

public final class f_2 implements compose.ComposerEmpty {
    private final String name;

    f_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}

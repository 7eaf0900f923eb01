/*
 * Stand-in for Compose's FontFamily under its mangled name: a named generic family. Plain:
 * nothing is drawn, so a family is only named.
 */
package U0;

public class m_2 {
    public final String name;

    public m_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}

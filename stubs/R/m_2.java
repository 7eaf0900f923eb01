/*
 * Stand-in for the Compose Composer's companion: a is Empty, what a slot holds before anything
 * was remembered in it.
 */
package R;

public final class m_2 {
    public static final f_2 a = new f_2("Empty");

    private m_2() {
    }
}

/*
 * Stand-in for kotlinx.serialization's UnknownFieldException under another build's mangled name:
 * the same exception as C4.n_2.
 */
package D4;

public class m_2 extends C4.n_2 {
    public m_2(int index) {
        super(index);
    }
}

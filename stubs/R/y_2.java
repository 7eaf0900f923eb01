/*
 * Stand-in for a Compose runtime object that records a value read in a snapshot: A is handed the
 * value read. It is the composition (R.u_2) whose read values map to the scopes that read them
 * (n) and whose derived states map to theirs (q).
 */
package R;

public abstract class y_2 implements u_2 {
    public final xml.X3_2 n = new xml.X3_2();
    public final xml.X3_2 q = new xml.X3_2();

    public abstract void A(Object value);
}

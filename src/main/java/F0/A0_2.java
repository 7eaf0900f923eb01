/*
 * The computer selected for pairing in the app's other version, under its mangled name (remote2's
 * connector holds it as selected): c is its id.
 */
package F0;

public final class A0_2 {
    public final String c;

    public A0_2(String id) {
        this.c = id;
    }
}

/*
 * Stand-in for AndroidX's WindowInsetsControllerCompat implementation: f hides the system bars, a
 * lets a swipe show them for a while, g shows them again.
 */
package N4;

public abstract class d_2 {
    public abstract void a();

    public abstract void f();

    public abstract void g();
}

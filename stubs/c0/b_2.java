/*
 * Stand-in for Compose's SaverScope under its mangled name: the scope a Saver saves a value in
 * (the stand-in saves values as themselves, so it asks nothing of it).
 */
package c0;

public interface b_2 {
}

/*
 * Stand-in for the Compose callback a Holder keeps, under the name the code uses; the code only
 * reads it.
 */
package callbacks;

public interface Callback {
}

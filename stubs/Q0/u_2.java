/*
 * Stand-in for Compose's LinkAnnotation: the annotation that makes a range of text a link.
 */
package Q0;

public class u_2 implements b_2 {
}

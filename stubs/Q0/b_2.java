/*
 * Stand-in for Compose's AnnotatedString.Annotation: what an annotated range of text carries.
 */
package Q0;

public interface b_2 {
}

/*
 * Stand-in for a Compose progress state under the name the code uses: fraction is the progress
 * from 0 to 1.
 */
package app.progress;

public interface ProgressState {
    float fraction();
}

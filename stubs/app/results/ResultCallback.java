/*
 * Stand-in for androidx.activity's ActivityResultCallback under the name the code uses: the
 * activity hands a result (a picked Uri, a permission answer) to onResult.
 */
package app.results;

public interface ResultCallback {
    void onResult(Object result);
}

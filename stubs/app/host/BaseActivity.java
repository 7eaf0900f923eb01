/*
 * Stand-in for AndroidX's ComponentActivity as far as the code uses it: count is the class's
 * shared counter and executor where the activity's posted work runs.
 */
package app.host;

import android.app.Activity;

import java.util.concurrent.Executor;

public class BaseActivity extends Activity {
    public static int count;

    public final Executor executor;

    public BaseActivity(Executor executor) {
        this.executor = executor;
    }
}

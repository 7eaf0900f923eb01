/*
 * The app's only activity. It builds the script repository over this activity and the shared
 * PrompterViewModel over it, with a main-thread coroutine scope that lives as long as the
 * activity.
 */
package com.siggysoft.zalvalix.android;

import android.app.Activity;
import android.os.Bundle;

import app.prompter.PrompterViewModel;
import app.scripts.ScriptRepository;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public class MainActivity extends Activity {
    public ScriptRepository repository;
    public PrompterViewModel viewModel;
    public h4.t_2 scope;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());
        this.scope = () -> context;
        this.repository = new ScriptRepository(this, null, null);
        this.viewModel = new PrompterViewModel(this.repository, this.scope);
    }

    @Override
    protected void onDestroy() {
        JobKt.cancel(this.scope.getCoroutineContext(), null);
        super.onDestroy();
    }
}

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

public class MainActivity extends Activity {
    public ScriptRepository repository;
    public PrompterViewModel viewModel;
    public h4.t_2 scope;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.scope = h4.w_2.b();
        this.repository = new ScriptRepository(this, null, null);
        this.viewModel = new PrompterViewModel(this.repository, this.scope);
    }
}

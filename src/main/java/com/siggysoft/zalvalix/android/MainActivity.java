/*
 * The app's only activity. It builds the script repository over this activity, the shared
 * PrompterViewModel and the store of sent feedback reports over it, with a main-thread
 * coroutine scope that lives as long as the activity, and the voice engine, sets the root content, and hands the
 * platform's answers (a picked document, a permission) to the app's ActivityListener and the
 * system Back to the view model's onBack.
 */
package com.siggysoft.zalvalix.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.functions.Function1;
import app.prompter.PrompterViewModel;
import app.remote.ActivityListener;
import app.remote.VoskEngine;
import app.script.ui.ConsentText;
import app.scripts.ScriptRepository;
import app.tasks.DispatchTask;
import app.ui.effects.ScreenContent;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

import storage.PreferenceFeedbackStore;

import terms.TermsLoader;

public class MainActivity extends Activity {
    static final int OPEN_DOCUMENT = 1;

    public ScriptRepository repository;
    public PrompterViewModel viewModel;
    public h4.t_2 scope;
    /** Opens the platform's document picker for the given MIME types. */
    public ActivityResultLauncher<String[]> openDocumentLauncher;
    /** Waits for the answer to a permission request; ActivityListener runs and clears it. */
    public Function1 permissionCallback;

    private final ActivityResultContracts.OpenDocument openDocument = new ActivityResultContracts.OpenDocument();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());
        this.scope = () -> context;
        this.openDocumentLauncher = new ActivityResultLauncher<String[]>() {
            @Override
            public void launch(String[] input) {
                startActivityForResult(openDocument.createIntent(MainActivity.this, input), OPEN_DOCUMENT);
            }
        };
        this.repository = new ScriptRepository(this, null, null);
        this.repository.filePicker = () -> new DispatchTask(14, this).invoke();
        // Voice follow listens through Vosk.
        this.repository.voiceEngine = new VoskEngine(this, null);
        this.viewModel = new PrompterViewModel(this.repository, this.scope);
        this.viewModel.recentStore = new PreferenceFeedbackStore(this.repository);
        // The root content draws the screen on top of the back stack; the consent screen shows
        // the terms read from the assets.
        ConsentText terms = TermsLoader.parse(this.repository.readAsset("siggysoft_terms.json"));
        ComponentActivityKt.setContent(this, new ScreenContent(this.viewModel, terms, this.repository, 2));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == OPEN_DOCUMENT) {
            new ActivityListener(this, 0).onResult(this.openDocument.parseResult(resultCode, data));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        new ActivityListener(this, 1).onResult(grantResults.length > 0 && grantResults[0] == 0);
    }

    /** The system Back steps back through the app's screens; the activity finishes only when onBack leaves it unused. */
    @Override
    public void onBackPressed() {
        if (!this.viewModel.onBack()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        JobKt.cancel(this.scope.getCoroutineContext(), null);
        super.onDestroy();
    }
}

/*
 * The consent screen's choice action on the repository (kind 0, the one kind): accepting the
 * terms stores their version and the time in the "siggysoft_terms" preferences, where the
 * settings' terms row reads them back.
 */
package app.prompter;

import com.siggysoft.zalvalix.android.MainActivity;

import app.script.ui.ConsentText;
import app.scripts.ScriptRepository;

public final class RepositoryAction implements V3.c_2 {
    public final ScriptRepository repository;
    public final int kind;

    public RepositoryAction(ScriptRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    /** accepted is the ConsentText the user accepted. */
    @Override
    public final Object h(Object accepted) {
        ConsentText terms = (ConsentText) accepted;
        ((MainActivity) this.repository.activity).getSharedPreferences("siggysoft_terms", 0).edit()
                .putInt("acceptedTermsVersion", terms.version)
                .putLong("acceptedTermsAt", System.currentTimeMillis())
                .apply();
        return G3.A_2.a;
    }
}

/*
 * A suspend block that exports the loader's name and content through OdfExporter.export. It uses
 * the ScriptConfig currently held in the platform's primaryBuffer and returns the outcome wrapped
 * in G3.m_2. m makes a new instance for each run and stores the scope argument in it. Any
 * Throwable from the export is caught and turned by o2.x_2.b into the result instead of
 * propagating.
 */
package app.prompter;

import java.util.List;

import app.export.OdfExporter;
import app.scripts.ScriptConfig;

public final class LoadScriptCoroutine extends N3.j_2 implements V3.e_2 {
    public final ExportParams loader;
    public Object scope;
    public final PrompterViewModel viewModel;

    public LoadScriptCoroutine(L3.c_2 continuation, PrompterViewModel viewModel, ExportParams loader) {
        super(2, continuation);
        this.loader = loader;
        this.viewModel = viewModel;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        h4.t_2 coroutineScope = (h4.t_2) obj;
        return ((LoadScriptCoroutine) m((L3.c_2) obj2, coroutineScope)).o(G3.A_2.a);
    }

    @Override
    public final L3.c_2 m(L3.c_2 continuation, Object obj) {
        ExportParams loader = this.loader;
        LoadScriptCoroutine scriptCoroutine = new LoadScriptCoroutine(continuation, this.viewModel, loader);
        // scope is the only non-final field. It must be set here before o casts and reads it.
        scriptCoroutine.scope = obj;
        return scriptCoroutine;
    }

    @Override
    public final Object o(Object obj) {
        h4.t_2 coroutineScope = (h4.t_2) this.scope;
        M3.a_2 suspended = M3.a_2.COROUTINE_SUSPENDED;
        o2.x_2.c(obj);
        ExportParams loader = this.loader;
        Object result;
        try {
            List parts = OdfExporter.parts;
            result = OdfExporter.export(loader.name, loader.content, (ScriptConfig) ((G3.o_2) this.viewModel.platform.primaryBuffer).getValue());
        } catch (Throwable th) {
            result = o2.x_2.b(th);
        }
        return new G3.m_2(result);
    }
}

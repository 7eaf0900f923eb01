/*
 * The markup configuration under the name the transcript parser reads it by: a MarkupConfig.
 */
package align;

import config.MarkupConfig;

public final class AlignParams extends MarkupConfig {

    public AlignParams(int defaults) {
        super(defaults);
    }
}

/*
 * Stand-in for Vosk's speech model (org.vosk.Model). The served Vosk jar has no Arm build and no
 * model can be had here, so the model is only the folder it was opened from: opening a path that
 * is not a folder fails the way Vosk's does.
 */
package org.vosk;

import java.io.File;
import java.io.IOException;

public class Model implements AutoCloseable {
    public final String path;

    public Model(String path) throws IOException {
        if (path == null || !new File(path).isDirectory()) {
            throw new IOException("Failed to create a model");
        }
        this.path = path;
    }

    @Override
    public void close() {
    }
}

/*
 * Runs as a task in two shapes. Kinds 0 and 1 copy a script file's name into a state value. Kind 2
 * drives the reading side of an HTTP/2 connection until readFrame reports no more frames, then
 * closes the connection and quietly closes the frame reader on every exit path.
 */
package app.prompter;

import base.Unit;
import http2.Connection;
import http2.FrameReader;
import util.Closeables;
import runtime.StateValue;
import functions.ResultListener;
import java.io.IOException;

public final class ConnectionTask implements ResultListener {
  public final int kind;
  public final Object target;
  public final Object source;

  /**
   * Stores the file in source and the state value in target. Kind must be 0 or 1 here, since any
   * other value reaches the branch that casts target to Connection.
   */
  public ConnectionTask(ScriptFile file, StateValue stateValue, int kind) {
    this.kind = kind;
    this.source = file;
    this.target = stateValue;
  }

  public ConnectionTask(Connection connection, FrameReader frameReader) {
    this.kind = 2;
    this.target = connection;
    this.source = frameReader;
  }

  @Override
  public final Object get() {
    Unit unit = Unit.INSTANCE;
    switch (this.kind) {
      case 0:
        String str = ((ScriptFile)this.source).name;
        ((StateValue)this.target).setValue(str);
        return unit;
      case 1:
        String str2 = ((ScriptFile)this.source).name;
        ((StateValue)this.target).setValue(str2);
        return unit;
      default:
        Connection conn = (Connection) this.target;
        FrameReader frames = (FrameReader) this.source;
        try {
            // The first read passes true and must return true, or the IOException below ends the
            // task through the catch. This task is passed along with each read.
            boolean hasPreface = frames.readFrame(true, this);
            if (!hasPreface) {
                throw new IOException("Required SETTINGS preface not received");
            }
            while (frames.readFrame(false, this)) {
            }
        } catch (IOException e) {
            conn.closeWith(2, 2, e);
            Closeables.closeQuietly(frames);
            return unit;
        } catch (Throwable e) {
            // Errors other than IOException close the connection with different codes and are
            // rethrown after the reader is closed.
            conn.closeWith(3, 3, null);
            Closeables.closeQuietly(frames);
            throw e;
        }
        conn.closeWith(1, 9, null);
        Closeables.closeQuietly(frames);
        return unit;
        }
  }
}

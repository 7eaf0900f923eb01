/*
 * A no-argument action with two unrelated roles, chosen by constructor. Modes 0 and 1 both write a
 * script file's name into a state holder. Mode 2 runs a reading loop: the first reader.a(true,
 * this) call must succeed or an IOException is thrown, and after that reader.a(false, this)
 * repeats until it returns false. On every path the connection is told the outcome through
 * connection.a, and the reader is passed to G4.b_2.c.
 */
package app.prompter;

import java.io.IOException;

public final class VersionUpdateAction implements V3.a_2 {
    public final Object source;
    public final Object state;
    public final int mode;

    public VersionUpdateAction(ScriptFile scriptFile, R.Y_2 mutableState, int mode) {
        this.mode = mode;
        this.source = scriptFile;
        this.state = mutableState;
    }

    public VersionUpdateAction(M4.o_2 connection, M4.s_2 reader) {
        this.mode = 2;
        this.state = connection;
        this.source = reader;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                String str = ((ScriptFile) this.source).name;
                ((R.Y_2) this.state).setValue(str);
                return G3.A_2.a;
            case 1:
                String str2 = ((ScriptFile) this.source).name;
                ((R.Y_2) this.state).setValue(str2);
                return G3.A_2.a;
            default:
                M4.o_2 connection = (M4.o_2) this.state;
                M4.s_2 reader = (M4.s_2) this.source;
                try {
                    // A false result on the first read counts as a failure, as if the read had
                    // thrown an IOException.
                    if (!reader.a(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    do {
                    } while (reader.a(false, this));
                } catch (IOException e) {
                    // An IOException ends the loop without propagating: the connection gets (2, 2,
                    // e) and the action returns normally.
                    connection.a(2, 2, e);
                    G4.b_2.c(reader);
                    return G3.A_2.a;
                } catch (Throwable th) {
                    // Any other throwable reports (3, 3, null) and is rethrown after the reader
                    // goes to G4.b_2.c.
                    connection.a(3, 3, null);
                    G4.b_2.c(reader);
                    throw th;
                }
                // Reached only when reader.a returns false after a successful first read.
                connection.a(1, 9, null);
                G4.b_2.c(reader);
                return G3.A_2.a;
        }
    }
}

/*
 * Carries out one of nine numbered actions on a PairingController, picked by the id given at
 * construction; a() switches on that id and returns F3.A_2.a for the side-effect actions or a
 * value for ids 7 and 8. Most actions go through the controller's RemoteConnector: ids 2 and 6
 * drop the selection, disconnect and go idle, and id 3 also sends a message first and clears the
 * stored "remote.last" entry. Id 4 copies the paired device's script into local scripts, id 5
 * starts a code scan through Google Play services, and any other id resets screen flags.
 */
package app.prompter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.util.Log;

import app.pairing.PairingInfo;
import app.remote.BytesDecoder;
import app.remote.RemoteDiscovery;
import app.remote.ScannerCallback;
import app.remote2.IdleState;
import app.remote2.PairingController;
import app.remote2.RemoteConnector;
import app.remote2.RemoteScript;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

// Runs one of the pairing actions, chosen by actionId
public final class ActionRunner implements U3.a_2 {

    /**
     * Picks the branch of a(); 0 to 8 have their own cases, and every other value, negatives
     * included, runs the default branch.
     */
    public final int actionId;
    /**
     * Controller whose connector, settings and state the branches read or change.
     */
    public final PairingController host;

    public ActionRunner(PairingController PairingController, int i) {
        this.actionId = i;
        this.host = PairingController;
    }

    @Override
    public final Object a() {
        IdleState idleState = IdleState.INSTANCE;
        F3.A_2 Unit = F3.A_2.a;
        PairingController PairingController = this.host;
        switch (this.actionId) {
            case 0:
                PairingController.controller.onTimerTick();
                return Unit;
            case 1:
                RemoteConnector connector = PairingController.controller;
                // Returns early when lastSelected holds nothing; otherwise the field is cleared,
                // the computers list and that entry go to G3.r_2.r, the list is saved and the
                // entry is selected again with false.
                PairingInfo remoteComputer = connector.lastSelected;
                if (remoteComputer == null) {
                    return Unit;
                }
                connector.lastSelected = null;
                G3.r_2.r(connector.computers, new A4.Q_2(25, remoteComputer));
                connector.saveComputers();
                connector.selectComputer(remoteComputer, false);
                return Unit;
            case 2:
                RemoteConnector connector2 = PairingController.controller;
                // With lastSelected cleared, a later id 1 returns at once.
                connector2.lastSelected = null;
                connector2.disconnect();
                connector2.setState(idleState);
                return Unit;
            case 3:
                RemoteConnector connector3 = PairingController.controller;
                // Builds a one-entry map with key "t" holding "bye" and sends it before
                // disconnect, while the connection is still open.
                Map<String, B4.m_2> map = new LinkedHashMap<>();
                A4.B_2 jsonFormat = B4.n_2.a;
                map.put("t", new B4.s_2("bye", true));
                connector3.sendMessage(new B4.y_2(map));
                connector3.disconnect();
                connector3.store.putString("remote.last", null);
                connector3.setState(idleState);
                return Unit;
            case 4:
                // Nothing happens when no paired script is available.
                RemoteScript remoteScript = PairingController.getPairedDevice();
                if (remoteScript == null) {
                    return Unit;
                }
                String str = remoteScript.name;
                // When d4.e_2.B holds for the name, fixed fallbacks replace it: "From the
                // computer" as the file name base and "The script" in the message; for a name
                // "Intro" the message starts "Intro is saved".
                String str2 = d4.e_2.B(str) ? "From the computer" : str;
                AppState appState = PairingController.appState;
                String uniqueFileName = appState.uniqueFileName(str2);
                PairingController.settings.saveScript(uniqueFileName, remoteScript.text);
                appState.refreshScripts();
                appState.setDraftTitle(String.valueOf(d4.e_2.B(str) ? "The script" : str) + " is saved in your scripts. Changes to your copy do not go back to the computer.");
                return Unit;
            case 5:
                // The same callback is wrapped for the success, failure and cancel listeners
                // attached below.
                A0.f_2 callback = new A0.f_2(8, PairingController);
                RemoteDiscovery phoneScanner = PairingController.phone;
                K2.c_2 scanner = new K2.c_2(phoneScanner.activity, new J2.a_2(256));
                Z1.e_2 availability = Z1.e_2.b;
                Context context = scanner.a;
                AtomicBoolean servicesFlag = Z1.f_2.a;
                // Installed Google Play services version, 0 when it is missing
                int servicesVersion;
                // A missing package gives 0, which always takes the unsupported branch below.
                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
                    servicesVersion = packageInfo.versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    Log.w("GooglePlayServicesUtil", "Google Play services is missing.");
                    servicesVersion = 0;
                }
                // taskA is assigned in both branches, so the listeners added after the if/else
                // always have a task to attach to.
                u2.k_2 taskA;
                if (servicesVersion < 221500000) {
                    // Too old for the code scanner module: fail the task right away
                    scanner.b(207, SystemClock.elapsedRealtime(), System.currentTimeMillis());
                    C2.a_2 unsupported = new C2.a_2("Code scanner module is not supported on current Google Play Services version, please upgrade.",
                            207);
                    taskA = new u2.k_2();
                    taskA.d(unsupported);
                } else {
                    // Ask whether the scanner module is available, then continue with the scan
                    a2.a_2 apiOptions = a2.b_2.a;
                    a2.e_2 apiSettings = a2.e_2.b;
                    U2.B_2 moduleApi = g2.g_2.i;
                    a2.f_2 installClient = new g2.g_2(context, moduleApi, apiOptions, apiSettings);
                    a2.j_2[] requestedApis = {K2.b_2.a};
                    c2.r_2.e("Requested API must not be null.", requestedApis[0]);
                    g2.a_2 request = g2.a_2.a(Arrays.asList(requestedApis), false);
                    u2.k_2 availabilityTask;
                    // An empty API list yields an already completed task holding f2.a_2(0, true),
                    // so installClient is not called.
                    if (request.h.isEmpty()) {
                        f2.a_2 availableResponse = new f2.a_2(0, true);
                        availabilityTask = new u2.k_2();
                        availabilityTask.e(availableResponse);
                    } else {
                        G0.C0_2 callBuilder = new G0.C0_2();
                        callBuilder.d = new Z1.c_2[]{m2.d_2.c};
                        callBuilder.b = 27301;
                        callBuilder.a = false;
                        callBuilder.c = new A0.f_2(installClient, 18, request);
                        availabilityTask = installClient.b(0, callBuilder.a());
                    }
                    U2.p_2 continuation = new U2.p_2(6, scanner);
                    N1.g_2 immediateExecutor = u2.h_2.a;
                    taskA = new u2.k_2();
                    u2.i_2 continuationListener = new u2.i_2(immediateExecutor, continuation, taskA);
                    availabilityTask.b.d(continuationListener);
                    availabilityTask.i();
                }
                A4.Q_2 onScanned = new A4.Q_2(13, callback);
                BytesDecoder bytesDecoder = new BytesDecoder(onScanned);
                N1.g_2 executor = u2.h_2.a;
                u2.i_2 successListener = new u2.i_2(executor, bytesDecoder);
                K.Y_2 listeners = taskA.b;
                listeners.d(successListener);
                taskA.i();
                // Two separate ScannerCallback instances wrap the same callback; the casts to
                // u2.b_2 and u2.d_2 pick which u2.i_2 constructor is used.
                ScannerCallback failureCallback = new ScannerCallback(callback);
                listeners.d(new u2.i_2(executor, (u2.b_2) failureCallback));
                taskA.i();
                ScannerCallback cancelCallback = new ScannerCallback(callback);
                listeners.d(new u2.i_2(executor, (u2.d_2) cancelCallback));
                taskA.i();
                return Unit;
            case 6:
                // Same steps as id 2.
                RemoteConnector connector4 = PairingController.controller;
                connector4.lastSelected = null;
                connector4.disconnect();
                connector4.setState(idleState);
                return Unit;
            case 7:
                // Reports whether settings currently hold a value.
                return Boolean.valueOf(PairingController.settings.current != null);
            case 8:
                return Long.valueOf(System.currentTimeMillis());
            default:
                // Clears active and the error value and refreshes the permission alert, then
                // either answers a waiting peer with sendShown(false, true, null), leaving
                // connected unchanged, or, when no reply is awaited, sets connected.
                PairingController.active = false;
                PairingController.errorState.setValue(null);
                PairingController.updatePermissionAlert();
                RemoteConnector connector5 = PairingController.controller;
                if (connector5.awaitingReply) {
                    connector5.sendShown(false, true, null);
                    return Unit;
                }
                PairingController.connected = true;
                return Unit;
        }
    }
}

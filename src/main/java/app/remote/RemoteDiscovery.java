package app.remote;

import app.tasks.DispatchTask;

import app.core.Lazy;
import app.core.ResultFailure;
import app.core.Unit;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.siggysoft.zalvalix.android.MainActivity;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import app.remote2.PairingController;

import kotlin.jvm.internal.Intrinsics;
import app.collections.ArrayQueue;
import app.shared.Failures;
import app.shared.LazyFactory;
import kotlin.text.StringsKt;
import app.text.TextCharsets;

/**
 * Finds computers on the local network with network service discovery, and keeps values encrypted
 * in the preferences.
 */
public final class RemoteDiscovery {

    /**
     * The activity that owns the preferences and the content resolver used below.
     */
    public final MainActivity activity;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The preferences where the encrypted values are kept. */
    public final SharedPreferences prefs;

    public final String platformName = "android";
    public final String hostLabel =
            StringsKt.trim(Build.MANUFACTURER + " " + Build.MODEL).toString();

    /** The device's name from the settings, or its model when it has none. */
    public final String deviceName;

    /** The notice for the library that is used to reach the computer. */
    public final String licenseNotice = "Connects to the computer with OkHttp (Apache License 2.0).";

    public final String getLicenseNotice() {
        return licenseNotice;
    }

    public final Lazy nsdManager;

    /** The listener that is currently browsing the network, if any. */
    public ServiceDiscoveryListener discoveryListener;

    /** The services that were found and are waiting to be resolved for their details. */
    public final ArrayQueue pendingServices = new ArrayQueue();

    /** The services that were resolved. */
    public final HashMap resolvedServices = new HashMap();

    /** Whether a service is being resolved at the moment (only one can be at a time). */
    public boolean resolving;

    /** The multicast lock that lets the network deliver the discovery packets. */
    public WifiManager.MulticastLock multicastLock;

    /**
     * Opens the private preferences file and sets up the NsdManager lazily, so nothing is fetched
     * until discovery first needs it.
     */
    public RemoteDiscovery(MainActivity activity) {
        this.activity = activity;
        prefs = activity.getSharedPreferences("zalvalix-remote", Context.MODE_PRIVATE);
        nsdManager = LazyFactory.create(new DispatchTask(12, this));

        // The device name from the settings, or the model when there is none.
        String name = null;
        // Reading the global setting can throw. The failure is recorded and the model name is used
        // instead.
        try {
            name = Settings.Global.getString(activity.getContentResolver(), "device_name");
        } catch (Throwable th) {
            Failures.createFailure(th);
        }
        // A name made only of blanks counts as no name.
        if (name != null && !StringsKt.isBlank(name)) {
            this.deviceName = name;
        } else {
            this.deviceName = Build.MODEL;
            Intrinsics.checkNotNullExpressionValue(Build.MODEL, "MODEL");
        }
    }

    // region Encrypted storage

    /** The key for the stored values, kept in the Android key store. */
    public static SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            UnrecoverableKeyException, CertificateException {
        // The Android key store has to be loaded, with a null parameter, before a key can be
        // looked up.
        KeyStore store = KeyStore.getInstance("AndroidKeyStore");
        store.load(null);
        // The alias must stay the same as the one used when generating below. With a new alias,
        // every value already stored could no longer be read.
        final Key existing = store.getKey("zalvalix.remote", null);
        if (existing instanceof SecretKey) {
            final SecretKey key = (SecretKey) existing;
            return key;
        }

        // Creates a 256-bit AES key for GCM with no padding. The key stays inside the key store,
        // and only a handle to it is returned.
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        generator.init(new KeyGenParameterSpec.Builder("zalvalix.remote", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding")
                .setKeySize(256)
                .build());
        SecretKey key = generator.generateKey();
        Intrinsics.checkNotNullExpressionValue(key, "generateKey(...)");
        return key;
    }

    /**
     * Stores a value under the given preference key, or removes the entry when the value is null.
     * Any failure is thrown on to the caller unchanged.
     */
    public final void writeEncrypted(String key, String value) {
        try {
            if (value == null) {
                prefs.edit().remove(key).apply();
                return;
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // No IV is passed in, so the cipher picks a fresh one for each write; it is read back
            // through getIV.
            cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey());
            byte[] encrypted = cipher.doFinal(value.getBytes(TextCharsets.UTF_8));
            // Keeps the initialization vector with the encrypted value, both are needed to read it.
            byte[] iv = cipher.getIV();
            Intrinsics.checkNotNullExpressionValue(iv, "getIV(...)");
            // The stored layout is IV then ciphertext, where the ciphertext ends with the GCM tag.
            // For example, a 12-byte IV, 5 bytes of text and a 16-byte tag make 33 bytes, or 44
            // Base64 characters.
            byte[] stored = Arrays.copyOf(iv, iv.length + encrypted.length);
            System.arraycopy(encrypted, 0, stored, iv.length, encrypted.length);
            Intrinsics.checkNotNull(stored);
            // apply saves in the background, so the write may not be on disk yet when this
            // returns.
            prefs.edit().putString(key, Base64.encodeToString(stored, Base64.NO_WRAP)).apply();
        } catch (Throwable undeclared) {
            // Passes checked exceptions through without declaring them.
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns null when the entry is missing and also when it cannot be read, for example after
     * bad Base64, a new key, a failed tag check or a value shorter than 12 bytes. Callers cannot
     * tell these cases apart.
     */
    public final String readEncrypted(String key) {
        String value = prefs.getString(key, null);
        if (value == null) return null;
        Object result;
        try {
            byte[] stored = Base64.decode(value, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The first twelve bytes are the initialization vector stored with the value.
            cipher.init(Cipher.DECRYPT_MODE, getOrCreateKey(),
                    new GCMParameterSpec(128, stored, 0, 12));
            byte[] plain = cipher.doFinal(stored, 12, stored.length - 12);
            Intrinsics.checkNotNullExpressionValue(plain, "doFinal(...)");
            result = new String(plain, TextCharsets.UTF_8);
        } catch (Throwable th) {
            result = Failures.createFailure(th);
        }
        return (String) (result instanceof ResultFailure ? null : result);
    }

    // endregion

    // region Finding the computers

    public static final String getAttribute(NsdServiceInfo service, String name) {
        // A TXT attribute that is missing and one that has no value both come back as an empty
        // string, never null.
        byte[] bytes = service.getAttributes().get(name);
        String value = bytes == null ? null : new String(bytes, TextCharsets.UTF_8);
        return value == null ? "" : value;
    }

    /** Stops looking for computers and forgets the services that were found. */
    public final void stopDiscovery() {
        ServiceDiscoveryListener listener = this.discoveryListener;
        if (listener != null) {
            // Stopping can throw, for example for a listener that is no longer registered. The
            // failure is recorded so the state below is still reset.
            try {
                ((NsdManager) this.nsdManager.getValue()).stopServiceDiscovery(listener);
            } catch (Throwable th) {
                Failures.createFailure(th);
            }
        }
        this.discoveryListener = null;
        this.pendingServices.clear();
        this.resolvedServices.clear();
        // Clearing the flag lets the next discovery start resolving again.
        this.resolving = false;
        WifiManager.MulticastLock lock = this.multicastLock;
        if (lock != null) {
            try {
                // Releasing a multicast lock that is not held throws, so the lock is released only
                // while held.
                if (lock.isHeld()) lock.release();
            } catch (Throwable th) {
                Failures.createFailure(th);
            }
        }
        this.multicastLock = null;
    }

    // endregion

    // region Resolving the services

    /** Resolves the next service that was found, asking for its IP and port. */
    public final void resolveNext(PairingController controller, NsdManager.DiscoveryListener listener) {
        // Returns when a resolve is already running, or when the listener belongs to a browse that
        // was stopped or replaced. Late callbacks from an old browse therefore do nothing.
        if (this.resolving || this.discoveryListener != listener) return;
        ArrayQueue queue = this.pendingServices;
        NsdServiceInfo service =
                (NsdServiceInfo) (queue.isEmpty() ? null : queue.removeFirst());
        if (service == null) return;
        // Set before the request, and cleared again only through resumeResolving.
        this.resolving = true;
        ServiceResolveListener resolveListener = new ServiceResolveListener(this, controller, listener);
        Object result;
        try {
            ((NsdManager) this.nsdManager.getValue()).resolveService(service, resolveListener);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = Failures.createFailure(th);
        }
        // When the request throws at once, the next service is tried so the queue does not stall.
        // Each such failure adds one level of recursion.
        if (result instanceof ResultFailure) resumeResolving(this, controller, listener);
    }

    /** Marks the current resolve as finished and moves on to the next service. */
    public static final void resumeResolving(RemoteDiscovery discovery, PairingController controller,
            NsdManager.DiscoveryListener listener) {
        // Must be cleared first, or resolveNext would return at once.
        discovery.resolving = false;
        discovery.resolveNext(controller, listener);
    }

    // endregion

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so a checked exception leaves as it is. The return type lets callers
        // write "throw rethrow(...)".
        throw (T) thrown;
    }
}

/*
 * This phone's identity towards the computers it pairs with: 256 random bits made on first use and
 * kept in the app's preferences, so it stays the same from one start to the next. Its fingerprint
 * is that value as 64 lowercase hex digits, the form a computer's certificate fingerprint has.
 */
package app.phone

import android.content.SharedPreferences
import java.security.SecureRandom

/** The phone's lasting identity for the remote. */
class PhoneIdentity(prefs: SharedPreferences) {
    val fingerprint: String = prefs.getString("remote.identity", null) ?: run {
        val bytes = ByteArray(32).also { SecureRandom().nextBytes(it) }
        val made = bytes.joinToString("") { "%02x".format(it) }
        prefs.edit().putString("remote.identity", made).apply()
        made
    }
}

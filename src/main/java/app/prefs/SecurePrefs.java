/*
 * Opens an encrypted SharedPreferences file named easy_tenant_pref and reads stored login data
 * from it. The constructor creates or reuses a 256-bit AES GCM key in the Android Keystore, loads
 * or generates two Tink keysets wrapped by that key, a deterministic one for preference names and
 * one for values, and then opens the file through EncryptedSharedPreferences. Failures during that
 * setup reach the caller as the original exception through sneakyRethrow, though the constructor
 * declares none. getLoginData relies on prefs, which only a constructor that completes assigns.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import co.galvavan.ppmmonitoring.data.response.LoginResponse;
import co.galvavan.ppmmonitoring.ui.App;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.daead.DeterministicAeadConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import okio.Buffer;

public final class SecurePrefs
{
    public final App app;
    public MasterKey masterKey;
    public KeyGenParameterSpec keySpec;
    /**
     * Assigned once, after the whole key setup has succeeded.
     */
    public final SharedPreferences prefs;

    public SecurePrefs() {
        app = App.getInstance();
        try {
            // With encrypt and decrypt purposes, 256-bit GCM and no
            // padding, this spec has to pass every check below.
            final KeyGenParameterSpec build = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE).setKeySize(256).build();
            this.keySpec = build;
            app.getApplicationContext();
            final KeyGenParameterSpec spec = this.keySpec;
            if (!"_androidx_security_master_key_".equals(spec.getKeystoreAlias())) {
                throw new IllegalArgumentException(new StringBuilder("KeyGenParamSpec's key alias does not match provided alias (").append("_androidx_security_master_key_").append(" vs ").append(spec.getKeystoreAlias()).toString());
            }
            if (spec.getKeySize() != 256) {
                throw new IllegalArgumentException(new StringBuilder("invalid key size, want 256 bits got ").append(spec.getKeySize()).append(" bits").toString());
            }
            if (!Arrays.equals(spec.getBlockModes(), new String[] { KeyProperties.BLOCK_MODE_GCM })) {
                throw new IllegalArgumentException(new StringBuilder("invalid block mode, want GCM got ").append(Arrays.toString(spec.getBlockModes())).toString());
            }
            if (spec.getPurposes() != (KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)) {
                throw new IllegalArgumentException(new StringBuilder("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ").append(spec.getPurposes()).toString());
            }
            if (!Arrays.equals(spec.getEncryptionPaddings(), new String[] { KeyProperties.ENCRYPTION_PADDING_NONE })) {
                throw new IllegalArgumentException(new StringBuilder("invalid padding mode, want NoPadding got ").append(Arrays.toString(spec.getEncryptionPaddings())).toString());
            }
            // The spec never requests user authentication, so this check does not fire; it rejects
            // keys that would need authentication for every single use.
            if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
                throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
            }
            final String keystoreAlias = spec.getKeystoreAlias();
            final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // AndroidKeyStore needs no stream or password, hence load(null).
            keyStore.load(null);
            // Create the master key in the Android keystore on first use
            if (!keyStore.containsAlias(keystoreAlias)) {
                try {
                    final KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                    keyGenerator.init(spec);
                    keyGenerator.generateKey();
                }
                catch (ProviderException ex) {
                    // ProviderException is unchecked; wrapping it as GeneralSecurityException
                    // keeps it as the cause, and the outer catch passes the wrapper on unchanged.
                    throw new GeneralSecurityException(ex.getMessage(), ex);
                }
            }
            // The builder gets the same spec, so alias and parameters match the key just checked
            // or created.
            final MasterKey masterKey = new MasterKey.Builder(app.getApplicationContext(), spec.getKeystoreAlias())
                    .setKeyGenParameterSpec(spec).build();
            this.masterKey = masterKey;
            // AES256_SIV is deterministic, so a name always encrypts to the same ciphertext and
            // can be looked up again; values use randomized AES256_GCM.
            final EncryptedSharedPreferences.PrefKeyEncryptionScheme keyScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;
            final EncryptedSharedPreferences.PrefValueEncryptionScheme valueScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM;
            final String alias = keystoreAlias;
            // Registration must come before KeyTemplates.get and getPrimitive below, which only
            // know registered key types.
            DeterministicAeadConfig.register();
            AeadConfig.register();
            final Context applicationContext = app.getApplicationContext();
            // Key set that encrypts preference names
            final AndroidKeysetManager.Builder keyBuilder = new AndroidKeysetManager.Builder();
            keyBuilder.withKeyTemplate(KeyTemplates.get("AES256_SIV"));
            // The keyset is kept as an entry inside easy_tenant_pref, the same file create opens
            // at the end.
            keyBuilder.withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__", "easy_tenant_pref");
            final String keyUri = "android-keystore://" + alias;
            // Cannot fire, since keyUri is built from that prefix.
            if (!keyUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            // The master key URI makes Tink store the keyset encrypted under the Keystore key.
            keyBuilder.withMasterKeyUri(keyUri);
            final AndroidKeysetManager keyManager = keyBuilder.build();
            final KeysetHandle keyHandle;
            // Yields the keyset read from the file or, on first run, the one generated from the
            // AES256_SIV template.
            synchronized (keyManager) {
                keyHandle = keyManager.getKeysetHandle();
            }
            // Key set that encrypts preference values
            final AndroidKeysetManager.Builder valueBuilder = new AndroidKeysetManager.Builder();
            // Same steps as above with the AES256_GCM template and the value keyset entry.
            valueBuilder.withKeyTemplate(KeyTemplates.get("AES256_GCM"));
            valueBuilder.withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__", "easy_tenant_pref");
            final String valueUri = "android-keystore://" + alias;
            if (!valueUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            valueBuilder.withMasterKeyUri(valueUri);
            final AndroidKeysetManager valueManager = valueBuilder.build();
            final KeysetHandle valueHandle;
            synchronized (valueManager) {
                valueHandle = valueManager.getKeysetHandle();
            }
            // Getting each keyset's primitive fails here if that keyset cannot be used.
            final DeterministicAead keyPrimitive = keyHandle.getPrimitive(DeterministicAead.class);
            final Aead valuePrimitive = valueHandle.getPrimitive(Aead.class);
            // Combines the master key and both schemes over easy_tenant_pref; reads and writes
            // through prefs then encrypt names and values without further calls.
            final SharedPreferences sharedPreferences = EncryptedSharedPreferences.create(applicationContext, "easy_tenant_pref", masterKey, keyScheme, valueScheme);
            prefs = sharedPreferences;
        } catch (Throwable error) {
            // Written as throw so the compiler sees the constructor end here; sneakyRethrow throws
            // the original object, so a KeyStoreException from load, for instance, reaches the
            // caller as a KeyStoreException.
            throw sneakyRethrow(error);
        }
    }

    /**
     * Parses the JSON stored under data_login. A missing entry falls back to JSON null, so the
     * answer is then null.
     */
    public final LoginResponse.Data getLoginData() {
        // A new Moshi instance and adapter are built on each call.
        final JsonAdapter<LoginResponse.Data> adapter = new Moshi.Builder().build().adapter(LoginResponse.Data.class);
        // String.valueOf also turns a null from getString into the text null, which parses to a
        // null result.
        final String json = String.valueOf(prefs.getString("data_login", "null"));
        final Buffer buffer = new Buffer();
        buffer.writeUtf8(json);
        final JsonReader reader = JsonReader.of(buffer);
        try {
            final LoginResponse.Data data = adapter.fromJson(reader);
            // Content left over after the first value is rejected.
            if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw new JsonDataException("JSON document was not fully consumed.");
            }
            return data;
        } catch (IOException error) {
            // An empty or broken entry is not JSON; the error leaves unwrapped, as above.
            throw sneakyRethrow(error);
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, so callers need no throws clause; the
     * cast is unchecked and erased, so the original Throwable is thrown as is. The
     * RuntimeException return type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }
}

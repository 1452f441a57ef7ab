package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import co.galvavan.ppmmonitoring.data.response.LoginResponse;
import co.galvavan.ppmmonitoring.ui.App;

import g.u.a.b;
import g.u.a.c;

import i.c.b.a.h_2;
import i.c.b.a.r;
import i.e.a.l_2;
import i.e.a.n_2;
import i.e.a.q;
import i.e.a.x;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import m.e;

/**
 * Opens the encrypted preference file easy_tenant_pref and creates the keystore master key on
 * first use.
 */
public final class SecurePrefs
{
    public final App app;
    public b masterKey;
    public KeyGenParameterSpec keySpec;
    public final SharedPreferences prefs;

    public SecurePrefs() {
        app = App.getInstance();
        try {
            // Purpose 3 is PURPOSE_ENCRYPT | PURPOSE_DECRYPT. Together with 256-bit GCM and no
            // padding, this spec has to pass every check below.
            final KeyGenParameterSpec build = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3).setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE).setKeySize(256).build();
            this.keySpec = build;
            app.getApplicationContext();
            final KeyGenParameterSpec spec = this.keySpec;
            // Each mismatch in alias, key size, block mode, purposes or padding throws
            // IllegalArgumentException before the keystore is touched.
            if (!"_androidx_security_master_key_".equals(spec.getKeystoreAlias())) {
                throw new IllegalArgumentException(new StringBuilder("KeyGenParamSpec's key alias does not match provided alias (").append("_androidx_security_master_key_").append(" vs ").append(spec.getKeystoreAlias()).toString());
            }
            final int keysConstant = c.a;
            if (spec.getKeySize() != 256) {
                throw new IllegalArgumentException(new StringBuilder("invalid key size, want 256 bits got ").append(spec.getKeySize()).append(" bits").toString());
            }
            if (!Arrays.equals(spec.getBlockModes(), new String[] { KeyProperties.BLOCK_MODE_GCM })) {
                throw new IllegalArgumentException(new StringBuilder("invalid block mode, want GCM got ").append(Arrays.toString(spec.getBlockModes())).toString());
            }
            if (spec.getPurposes() != 3) {
                throw new IllegalArgumentException(new StringBuilder("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ").append(spec.getPurposes()).toString());
            }
            if (!Arrays.equals(spec.getEncryptionPaddings(), new String[] { KeyProperties.ENCRYPTION_PADDING_NONE })) {
                throw new IllegalArgumentException(new StringBuilder("invalid padding mode, want NoPadding got ").append(Arrays.toString(spec.getEncryptionPaddings())).toString());
            }
            // A key that needs user authentication must have a validity window of at least one
            // second.
            if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
                throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
            }
            final String keystoreAlias = spec.getKeystoreAlias();
            final KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
            // AndroidKeyStore takes no stream or password, so load(null) only initialises it.
            instance.load(null);
            // Create the master key in the Android keystore on first use
            if (!instance.containsAlias(keystoreAlias)) {
                try {
                    final KeyGenerator instance2 = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                    instance2.init(spec);
                    instance2.generateKey();
                }
                catch (ProviderException ex) {
                    // Provider failures become a checked GeneralSecurityException, which the outer
                    // catch passes on unchanged.
                    throw new GeneralSecurityException(ex.getMessage(), ex);
                }
            }
            final b masterKey = new b(spec.getKeystoreAlias(), spec);
            this.masterKey = masterKey;
            final g.u.a.a.c keyScheme = g.u.a.a.c.AES256_SIV;
            final g.u.a.a.d_2 valueScheme = g.u.a.a.d_2.AES256_GCM;
            final String alias = this.masterKey.a_4;
            final int configConstant = i.c.b.a.u.b.a;
            r.f(new i.c.b.a.u.a(), true);
            r.g(new i.c.b.a.u.c());
            i.c.b.a.t.a.a();
            final Context applicationContext = app.getApplicationContext();
            // Key set that encrypts preference names
            final i.c.b.a.v.a.a.b keyBuilder = new i.c.b.a.v.a.a.b();
            keyBuilder.e = keyScheme.f;
            keyBuilder.d(applicationContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__", "easy_tenant_pref");
            final String keyUri = "android-keystore://" + alias;
            if (!keyUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            keyBuilder.c_3 = keyUri;
            final i.c.b.a.v.a.a keyManager = keyBuilder.a();
            final h_2 keyHandle;
            synchronized (keyManager) {
                keyHandle = keyManager.b.b();
            }
            // Key set that encrypts preference values
            final i.c.b.a.v.a.a.b valueBuilder = new i.c.b.a.v.a.a.b();
            valueBuilder.e = valueScheme.f;
            valueBuilder.d(applicationContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__", "easy_tenant_pref");
            final String valueUri = "android-keystore://" + alias;
            if (!valueUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            valueBuilder.c_3 = valueUri;
            final i.c.b.a.v.a.a valueManager = valueBuilder.a();
            final h_2 valueHandle;
            synchronized (valueManager) {
                valueHandle = valueManager.b.b();
            }
            final i.c.b.a.c keyPrimitive = keyHandle.b(i.c.b.a.c.class);
            final i.c.b.a.a valuePrimitive = valueHandle.b(i.c.b.a.a.class);
            // The backing file is opened with mode 0, private to the app. The same file name is
            // also given to both key set builders above.
            final g.u.a.a sharedPreferences = new g.u.a.a("easy_tenant_pref", alias, applicationContext.getSharedPreferences("easy_tenant_pref", 0), valuePrimitive, keyPrimitive);
            prefs = sharedPreferences;
        } catch (Throwable error) {
            // Any failure, checked ones included, leaves the constructor as the original exception
            // without being wrapped.
            throw sneakyRethrow(error);
        }
    }

    /**
     * Parses the JSON stored under data_login. A missing entry falls back to an empty string.
     */
    public final LoginResponse.Data getLoginData() {
        final l_2<LoginResponse.Data> adapter = new x(new x.a()).a(LoginResponse.Data.class);
        final String json = String.valueOf(prefs.getString("data_login", ""));
        final e buffer = new e();
        buffer.o0(json);
        final i.e.a.r reader = new i.e.a.r(buffer);
        final LoginResponse.Data data = adapter.a(reader);
        // Content left over after the first value is rejected unless adapter.b() returns true.
        if (!adapter.b() && reader.S() != q.b.END_DOCUMENT) {
            throw new n_2("JSON document was not fully consumed.");
        }
        return data;
    }

    /**
     * The unchecked generic cast lets a checked Throwable escape without a throws clause. The
     * return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }
}

/*
 * Registers a JCA Provider named AndroidKeyStore with two entries, a KeyStore and an AES
 * KeyGenerator, so that code asking for that provider in a JVM unit test gets these classes. Both
 * classes share the static KEYS map. A generated key is stored under the alias from its
 * KeyGenParameterSpec, and the key store lists, reads and deletes entries in that same map.
 * install does not clear KEYS and removing the provider leaves it untouched, so keys persist
 * between tests in the same JVM.
 */
package com.seldemex.calculator_lock;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

import android.security.keystore.KeyGenParameterSpec;

/**
 * The JVM has no "AndroidKeyStore"; this in-memory one stands in for the device's, with AES keys
 * made by a key generator under that provider name.
 */
public final class FakeAndroidKeyStore {
    /**
     * A HashMap, so a null alias is allowed as a key.
     */
    static final Map<String, Key> KEYS = new HashMap<>();

    public static void install() {
        // Calling install again after the provider is registered adds nothing.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new Provider("AndroidKeyStore", "1.0", "test key store") {
                {
                    // JCA resolves these entries by class name and creates instances by
                    // reflection, which is why both classes are public, static and have
                    // no-argument constructors.
                    put("KeyStore.AndroidKeyStore", Store.class.getName());
                    put("KeyGenerator.AES", AesGenerator.class.getName());
                }
            });
        }
    }

    public static class Store extends KeyStoreSpi {
        /**
         * Passwords are ignored; the entry is whatever the map holds.
         */
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        /**
         * There is no stored date, so every alias reports the current time.
         */
        @Override public Date engineGetCreationDate(String alias) { return new Date(); }
        /**
         * Only key entries with a Key object are kept; the password and chain are dropped, as are
         * raw byte keys and certificate entries.
         */
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * KeyStore still requires load before use; here loading and storing do nothing, and the
         * map is the whole content.
         */
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
        @Override public void engineLoad(KeyStore.LoadStoreParameter param) { }
    }

    public static class AesGenerator extends KeyGeneratorSpi {
        private String alias;

        @Override protected void engineInit(SecureRandom random) { }
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Any spec other than KeyGenParameterSpec throws ClassCastException. Initialising with
            // only a SecureRandom leaves the alias null, and the key is then stored under null.
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }
        @Override protected void engineInit(int keysize, SecureRandom random) { }

        @Override protected SecretKey engineGenerateKey() {
            try {
                // Naming SunJCE keeps the request from resolving back to this provider. The key is
                // a real software AES key and is also returned to the caller.
                SecretKey key = KeyGenerator.getInstance("AES", "SunJCE").generateKey();
                KEYS.put(alias, key);
                return key;
            } catch (Exception e) {
                // engineGenerateKey cannot throw checked exceptions, so provider and algorithm
                // lookup failures are rethrown unchecked.
                throw new IllegalStateException(e);
            }
        }
    }
}

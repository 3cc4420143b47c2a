// Stand-in for the phone's hardware key store ("AndroidKeyStore", a device): keys made through it are kept in memory for
// the life of the JVM. Registered as a JCA provider by stubs/device.security (-Djava.security.properties) for tests and the start.
package com.fendatia.stub;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.*;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.*;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class DeviceKeyStore extends Provider {
    static final Map<String, Key> KEYS = new LinkedHashMap<>();
    static final Map<String, Certificate> CERTS = new HashMap<>();

    public DeviceKeyStore() {
        super("AndroidKeyStore", "1.0", "the phone's key store (stand-in)");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
        put("KeyPairGenerator.RSA", RsaGenerator.class.getName());
    }

    /** KeyGenParameterSpec is Android's class (another class loader here), so its alias and size are read by name. */
    static Object spec(AlgorithmParameterSpec spec, String getter) {
        try { return spec.getClass().getMethod(getter).invoke(spec); }
        catch (ReflectiveOperationException e) { throw new IllegalArgumentException(e); }
    }

    public static class AesGenerator extends KeyGeneratorSpi {
        private String alias;
        private int bits = 256;
        @Override protected void engineInit(SecureRandom random) { }
        @Override protected void engineInit(int keysize, SecureRandom random) { bits = keysize; }
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            alias = (String) spec(params, "getKeystoreAlias");
            int size = (Integer) spec(params, "getKeySize");
            if (size > 0) bits = size;
        }
        @Override protected SecretKey engineGenerateKey() {
            // The key's raw bytes are kept in a SecretKeySpec, so getEncoded returns them, unlike
            // AndroidKeyStore, whose keys keep their material hidden and give null.
            byte[] raw = new byte[bits / 8];
            new SecureRandom().nextBytes(raw);
            SecretKey key = new SecretKeySpec(raw, "AES");
            synchronized (KEYS) { KEYS.put(alias, key); }
            return key;
        }
    }

    public static class RsaGenerator extends KeyPairGeneratorSpi {
        private String alias;
        @Override public void initialize(int keysize, SecureRandom random) { }
        @Override public void initialize(AlgorithmParameterSpec params, SecureRandom random) { alias = (String) spec(params, "getKeystoreAlias"); }
        @Override public KeyPair generateKeyPair() {
            try {
                KeyPairGenerator g = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                // Always 2048 bits from SunRsaSign, whatever size the spec asks for;
                // AndroidKeyStore uses the size in the spec.
                g.initialize(2048);
                KeyPair pair = g.generateKeyPair();
                synchronized (KEYS) {
                    KEYS.put(alias, pair.getPrivate());
                    // The certificate encodes only the bare public key and its verify accepts any
                    // key, unlike AndroidKeyStore, which gives a self-signed X.509 certificate.
                    CERTS.put(alias, new Certificate("X.509") {
                        @Override public byte[] getEncoded() { return pair.getPublic().getEncoded(); }
                        @Override public void verify(PublicKey key) { }
                        @Override public void verify(PublicKey key, String sigProvider) { }
                        @Override public String toString() { return "certificate of " + alias; }
                        @Override public PublicKey getPublicKey() { return pair.getPublic(); }
                    });
                }
                return pair;
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { synchronized (KEYS) { return KEYS.get(alias); } }
        @Override public Certificate[] engineGetCertificateChain(String alias) { Certificate c = engineGetCertificate(alias); return c == null ? null : new Certificate[] {c}; }
        @Override public Certificate engineGetCertificate(String alias) { synchronized (KEYS) { return CERTS.get(alias); } }
        /**
         * The time of the call, not when the entry was made, as AndroidKeyStore reports.
         */
        @Override public Date engineGetCreationDate(String alias) { return engineContainsAlias(alias) ? new Date() : null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            synchronized (KEYS) { KEYS.put(alias, key); if (chain != null && chain.length > 0) CERTS.put(alias, chain[0]); }
        }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException { throw new KeyStoreException("not supported"); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { synchronized (KEYS) { CERTS.put(alias, cert); } }
        @Override public void engineDeleteEntry(String alias) { synchronized (KEYS) { KEYS.remove(alias); CERTS.remove(alias); } }
        @Override public Enumeration<String> engineAliases() { synchronized (KEYS) { return Collections.enumeration(new ArrayList<>(KEYS.keySet())); } }
        @Override public boolean engineContainsAlias(String alias) { synchronized (KEYS) { return KEYS.containsKey(alias); } }
        @Override public int engineSize() { synchronized (KEYS) { return KEYS.size(); } }
        @Override public boolean engineIsKeyEntry(String alias) { return engineContainsAlias(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }
}

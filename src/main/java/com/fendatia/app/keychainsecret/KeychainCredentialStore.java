/*
 * Keeps a saved password and a save-enabled flag as named byte values behind the DataStorage
 * interface. The constructor first tries KeyStoreStorage, which RSA-encrypts each value with a key
 * pair held in the Android keystore under an alias from app resources and keeps the Base64
 * ciphertext in the private "settings" preferences. If its init returns false or throws, the
 * constructor falls back to PreferencesStorage, which keeps plain Base64 in that same preferences
 * file. getInstance shares one store built on the application context, and every accessor
 * delegates to whichever storage was chosen.
 */
package com.fendatia.app.keychainsecret;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.security.KeyChain;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.fendatia.app.AppResources;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import timber.log.Timber;

public class KeychainCredentialStore
{
  public static final String TAG = "c";
  /**
   * Preference key for the password bytes; both storages use names directly as SharedPreferences
   * keys.
   */
  private static final String PASSWORD = "password";
  /**
   * Preference key for the flag; only its presence is tested, and the stored byte is never read
   * back.
   */
  private static final String SAVE_ENABLED = "credentials_save_enabled";
  private static KeychainCredentialStore instance;

  public DataStorage storage;

  public KeychainCredentialStore(Context context)
  {
    storage = new KeyStoreStorage();
    // Stays false when init throws, so an exception and a false return both lead to the fallback
    // below.
    boolean success = false;
    try
    {
      success = storage.init(context);
    }
    catch (Exception e)
    {
      Timber.tag(TAG).e(e, "PasswordStorage initialisation error:%s", e.getMessage());
    }
    // PreferencesStorage.init only opens the preferences and always returns true, so its result is
    // not checked.
    if (!success && (storage instanceof KeyStoreStorage))
    {
      // fallback to PreferencesStorage if required
      storage = new PreferencesStorage();
      storage.init(context);
    }
  }

  /**
   * Lazily creates the shared store on the first call; the context passed to any later call is
   * ignored.
   */
  public static synchronized KeychainCredentialStore getInstance(Context context)
  {
    if (instance == null)
    {
      instance = new KeychainCredentialStore(context.getApplicationContext());
    }
    return instance;
  }

  /**
   * With KeyStoreStorage, a stored value that no longer decrypts reads as null and so counts as
   * not saved.
   */
  public boolean isCredentialsSaved()
  {
    return getData(PASSWORD) != null;
  }

  /**
   * Returns an empty string when nothing is stored, so an empty saved password and a missing one
   * look the same to callers.
   */
  public String getLastStoredPassword()
  {
    byte[] password = getData(PASSWORD);
    return password == null ? "" : new String(password, StandardCharsets.UTF_8);
  }

  public boolean isCredentialsSaveEnabled()
  {
    return getData(SAVE_ENABLED) != null;
  }

  /**
   * Disabling removes the flag rather than storing a zero, because isCredentialsSaveEnabled tests
   * presence only.
   */
  public void setCredentialsSaveEnabled(boolean enabled)
  {
    if (enabled)
    {
      setData(SAVE_ENABLED, new byte[] {1});
    }
    else
    {
      remove(SAVE_ENABLED);
    }
  }

  /**
   * Stored only while saving is enabled; a null password clears the stored one.
   */
  public void savePassword(String password)
  {
    // Disabling saving does not remove a password that is already stored; only a null password or
    // clearSavedCredentials removes it.
    if (password == null)
    {
      clearSavedCredentials();
    }
    else if (isCredentialsSaveEnabled())
    {
      setData(PASSWORD, password.getBytes(StandardCharsets.UTF_8));
    }
  }

  /**
   * Removes only the password; the save-enabled flag is left as it is.
   */
  public void clearSavedCredentials()
  {
    remove(PASSWORD);
  }

  public byte[] getData(String name)
  {
    return storage.getData(name);
  }

  public void remove(String name)
  {
    storage.remove(name);
  }

  public void setData(String name, byte[] secret)
  {
    storage.setData(name, secret);
  }

  /**
   * Callers must run init before the other methods; getData returns null when nothing usable is
   * stored under the name.
   */
  public interface DataStorage
  {
    byte[] getData(String name);

    boolean init(Context context);

    void remove(String name);

    void setData(String name, byte[] secret);
  }

  /**
   * init must run before the other methods, because only init sets prefs and alias, which they all
   * read.
   */
  public static class KeyStoreStorage implements DataStorage
  {
    /**
     * PKCS#1 v1.5 padding limits each value to one RSA block of the key size in bytes minus 11,
     * for example 245 bytes with a 2048-bit key.
     */
    public static final String CIPHER_TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    public static final String KEY_ALGORITHM = KeyProperties.KEY_ALGORITHM_RSA;
    public static final String KEYSTORE_PROVIDER = "AndroidKeyStore";
    public String alias = null;
    public SharedPreferences prefs;

    /**
     * Decrypts the text given as a Base64 encoded String
     */
    public static byte[] decrypt(PrivateKey privateKey, String encryptedText)
        throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException,
               BadPaddingException, NoSuchProviderException
    {
      byte[] encrypted;
      // A missing preference arrives here as null and is passed back as null, which getData
      // callers read as no data.
      if (encryptedText == null)
      {
        return null;
      }
      encrypted = Base64.decode(encryptedText, Base64.DEFAULT);
      final Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
      cipher.init(Cipher.DECRYPT_MODE, privateKey);
      return cipher.doFinal(encrypted);
    }

    /**
     * Encrypt the given data using RSA protected by the Keystore
     */
    @SuppressLint("TrulyRandom")
    public static String encrypt(PublicKey publicKey, byte[] stringToEncrypt)
        throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException,
               BadPaddingException, NoSuchProviderException, InvalidKeySpecException
    {
      // Base64.DEFAULT inserts line breaks into the output; decrypt decodes with the same flag,
      // which accepts them.
      byte[] encryptedBytes;
      final Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
      cipher.init(Cipher.ENCRYPT_MODE, publicKey);
      encryptedBytes = cipher.doFinal(stringToEncrypt);
      return Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
    }

    @Override
    public byte[] getData(String name)
    {
      KeyStore ks = null;
      try
      {
        ks = KeyStore.getInstance(KEYSTORE_PROVIDER);
        // The AndroidKeyStore must be loaded, with no input stream, before any entry can be read.
        ks.load(null);
        PrivateKey privKey = (PrivateKey)ks.getKey(alias, null);
        // The ciphertext is kept in preferences under the same name the caller uses.
        return decrypt(privKey, prefs.getString(name, null));
      }
      catch (IllegalBlockSizeException | BadPaddingException e)
      {
        // the value cannot be decrypted with this key: report no data and keep the key
        return null;
      }
      catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException |
             UnrecoverableEntryException | InvalidKeyException | NoSuchPaddingException |
             NoSuchProviderException e)
      {
        // the key is unusable: drop it and report no data
        if (ks != null)
        {
          try
          {
            ks.deleteEntry(alias);
          }
          catch (Exception ignored)
          {
          }
        }
      }
      // Reached after the key entry was dropped. Until a new pair exists, setData finds no
      // certificate and stores nothing. Values encrypted under the old pair then fail the padding
      // check under a new pair and read as null.
      return null;
    }

    @Override
    @SuppressLint({"NewApi", "TrulyRandom"})
    @SuppressWarnings("deprecation")
    public boolean init(Context context)
    {
      // Both storages use this same "settings" file, so PreferencesStorage would read whatever
      // KeyStoreStorage left there.
      prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
      alias = context.getString(AppResources.string.keystore_alias);
      final KeyStore ks;
      try
      {
        ks = KeyStore.getInstance(KEYSTORE_PROVIDER);
        ks.load(null);
        PrivateKey key = (PrivateKey)ks.getKey(alias, null);
        // An existing pair with a readable private key and certificate is reused, so stored values
        // stay decryptable across restarts.
        if (key != null && ks.getCertificate(alias) != null && ks.getCertificate(alias).getPublicKey() != null)
        {
          return true;
        }
      }
      catch (Exception e)
      {
        // Any failure while opening the keystore or reading the entry makes the constructor fall
        // back to PreferencesStorage.
        return false;
      }
      // Create new key.
      final Calendar start = new GregorianCalendar();
      final Calendar end = new GregorianCalendar();
      end.add(Calendar.YEAR, 10);
      KeyGenParameterSpec spec;
      // The key is generated for decryption only; encryption uses the public key taken from the
      // certificate. Its PKCS1 padding matches CIPHER_TRANSFORMATION.
      spec = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_DECRYPT)
          .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
          .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1).build();
      KeyPairGenerator keyPairGenerator;
      try
      {
        keyPairGenerator = KeyPairGenerator.getInstance(KEY_ALGORITHM, KEYSTORE_PROVIDER);
        keyPairGenerator.initialize(spec);
        // The generated pair is stored in the keystore under the alias, so the returned KeyPair is
        // not kept.
        keyPairGenerator.generateKeyPair();
      }
      catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | NoSuchProviderException e)
      {
        // A failed generation removes any partial entry, but init still continues and returns
        // true.
        try
        {
          ks.deleteEntry(alias);
        }
        catch (Exception e1)
        {
          e1.printStackTrace();
        }
      }
      try
      {
        // This block only logs whether the key lives in secure hardware; its checked exceptions
        // are printed and do not change the result.
        PrivateKey key = (PrivateKey)ks.getKey(alias, null);
        KeyChain.isBoundKeyAlgorithm(KeyProperties.KEY_ALGORITHM_RSA);
        KeyFactory factory = KeyFactory.getInstance(key.getAlgorithm(), "AndroidKeyStore");
        KeyInfo keyInfo = factory.getKeySpec(key, KeyInfo.class);
        Timber.tag(TAG).d("Hardware-Backed Keystore Supported: %s", keyInfo.isInsideSecureHardware());
      }
      catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException | InvalidKeySpecException |
             NoSuchProviderException e)
      {
        e.printStackTrace();
      }
      // Returns true even when generation failed; setData then finds no certificate and stores
      // nothing.
      return true;

    }

    @Override
    public void remove(String name)
    {
      // Only the ciphertext is removed; the key pair stays in the keystore for later values.
      final SharedPreferences.Editor editor = prefs.edit();
      editor.remove(name);
      editor.apply();

    }

    @Override
    public void setData(String name, byte[] secret)
    {
      KeyStore ks = null;
      try
      {
        ks = KeyStore.getInstance(KEYSTORE_PROVIDER);
        ks.load(null);
        // Reference the public key
        // Check if key was created correctly
        if (ks.getCertificate(alias) == null)
        {
          return;
        }
        PublicKey publicKey = ks.getCertificate(alias).getPublicKey();
        if (publicKey == null)
        {
          Timber.tag(TAG).d("Error: Public key was not found in Keystore");
          return;
        }
        final String encryptedText = encrypt(publicKey, secret);
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putString(name, encryptedText);
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        editor.apply();
      }
      catch (IllegalBlockSizeException | BadPaddingException e)
      {
        // An oversized secret is not stored; the key entry is kept.
      }
      catch (NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException |
             NoSuchProviderException | InvalidKeySpecException | KeyStoreException |
             CertificateException | IOException e)
      {
        // Any other failure deletes the key entry.
        if (ks != null)
        {
          try
          {
            // The old ciphertext stays in preferences, but it cannot be decrypted once a new pair
            // replaces this one.
            ks.deleteEntry(alias);
          }
          catch (Exception ignored)
          {
          }
        }
      }
    }
  }

  /**
   * Stores the raw bytes as plain Base64 with no encryption; the constructor uses it only when
   * KeyStoreStorage.init fails or throws.
   */
  public static class PreferencesStorage implements DataStorage
  {
    public SharedPreferences prefs;

    @Override
    public byte[] getData(String name)
    {
      final String s = prefs.getString(name, null);
      if (s == null)
      {
        return null;
      }
      // Reverses the Base64 encoding applied by setData.
      return Base64.decode(s, Base64.DEFAULT);
    }

    @Override
    public boolean init(Context context)
    {
      prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
      return true;
    }

    @Override
    public void remove(String name)
    {
      final SharedPreferences.Editor editor = prefs.edit();
      editor.remove(name);
      editor.apply();
    }

    @Override
    public void setData(String name, byte[] secret)
    {
      // A null secret leaves any existing value in place, whereas savePassword treats null as a
      // request to clear the stored password.
      if (secret == null)
      {
        return;
      }
      final SharedPreferences.Editor editor = prefs.edit();
      editor.putString(name, Base64.encodeToString(secret, Base64.DEFAULT));
      editor.apply();
    }
  }
}

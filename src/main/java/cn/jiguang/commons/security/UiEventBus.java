/*
 * Encrypts and decrypts strings with a symmetric cipher whose transformation and key algorithm
 * come from ConfigUtils, carrying the ciphertext as single-line Base64. encrypt and decrypt use
 * the same seed as both key and IV, pass through encryptBytes or decryptToBytes, and meet in
 * doCipher, which keeps one Cipher per thread and re-initialises it only when key, IV or mode
 * change. The string methods return an empty string on null input or any failure, while the
 * byte-level methods return null on null input and let cipher exceptions propagate.
 */
package cn.jiguang.commons.security;

import android.text.TextUtils;
import android.util.Base64;

import cn.jiguang.commons.config.ConfigUtils;
import cn.jiguang.commons.log.Logger;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class UiEventBus {

  /**
   * Returns an empty string, never null, for null input or any error, logging the error under the
   * SECURE tag.
   */
  public static String encrypt(String data, String seed) {
    if (data == null || seed == null) {
      return "";
    }
    try {
      return encryptBytes(data.getBytes("UTF-8"), seed, seed);
    } catch (Exception e) {
      Logger.warn("SECURE", "failed to aes encrypt: " + e.getMessage());
    }
    return "";
  }

  /**
   * The input must be Base64 text made with the same seed; a wrong seed or malformed data that
   * makes doCipher throw yields an empty string.
   */
  public static String decrypt(String data, String seed) {
    if (data == null || seed == null) {
      return "";
    }
    try {
      byte[] decrypt = decryptToBytes(data, seed, seed);
      return new String(decrypt, "UTF-8");
    } catch (Exception e) {
      Logger.warn("SECURE", "failed to aes decrypt: " + e.getMessage());
    }
    return "";
  }

  /**
   * Splits at length / 2 and copies the first half's bytes, then the second half's, into one
   * array; for "abcdef", j = 3, so the bytes of "abc" come first and those of "def" follow.
   */
  private static byte[] swapHalvesBytes(String data, String coding) throws UnsupportedEncodingException {
    if (TextUtils.isEmpty(data)) {
      return new byte[0];
    }
    int j = data.length() / 2;
    byte[] init = data.substring(0, j).getBytes(coding);
    byte[] dotbytes = data.substring(j).getBytes(coding);
    byte[] c = new byte[init.length + dotbytes.length];
    System.arraycopy(init, 0, c, 0, init.length);
    System.arraycopy(dotbytes, 0, c, init.length, dotbytes.length);
    return c;
  }

  /**
   * Null in any argument gives null rather than an exception; NO_WRAP keeps the Base64 output free
   * of line breaks.
   */
  public static String encryptBytes(byte[] bytes, String seed, String vector) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    if (bytes == null || seed == null || vector == null) {
      return null;
    }
    return Base64.encodeToString((doCipher(bytes, seed, vector, true)), Base64.NO_WRAP);
  }

  /**
   * Decodes with NO_WRAP to match encryptBytes; Base64.decode throws IllegalArgumentException on
   * bad input, which propagates to the caller.
   */
  public static byte[] decryptToBytes(String data, String seed, String vector) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    if (data == null || seed == null || vector == null) {
      return null;
    }
    byte[] decode = Base64.decode(data, Base64.NO_WRAP);
    return doCipher(decode, seed, vector, false);
  }

  // 每个线程缓存一个Cipher，key、iv和模式不变时复用
  private final static ThreadLocal cipherCache = new ThreadLocal() {
    // Builds the first holder for a thread; if Cipher.getInstance fails it stores a reference to
    // null, and doCipher then creates the cipher itself.
    public WeakReference createCipherReference() {
      try {
        Cipher cipher = Cipher.getInstance(ConfigUtils.CIPHER_TRANSFORMATION);
        return new WeakReference<CipherHolder>(new CipherHolder(cipher));
      } catch (Exception e) {
        Logger.warn("SECURE", "failed to init thread local cipher: " + e.getMessage());
      }
      return new WeakReference<Object>(null);
    }

    // ThreadLocal calls this on the first get in each thread and again after remove.
    @Override
    public Object initialValue() {
      return createCipherReference();
    }
  };

  /**
   * Pairs the cipher with the key, IV and mode it was last initialised with; these start null, so
   * the first doCipher call on a holder always runs init.
   */
  public static final class CipherHolder {
    final Cipher cipher;
    String key;
    String iv;
    Boolean encryptMode;

    public CipherHolder(Cipher cipher) {
      this.cipher = cipher;
    }
  }

  public static byte[] doCipher(byte[] bytes, String key, String iv, boolean encryptMode) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    if (key == null || iv == null || bytes == null) {
      return null;
    }
    CipherHolder cipherHolder = null;
    // The thread-local keeps only a WeakReference, so the garbage collector may clear the holder
    // between calls; a cleared holder or null cipher leads to a fresh one below.
    WeakReference cipherReference = (WeakReference) cipherCache.get();
    if (cipherReference != null) {
      cipherHolder = (CipherHolder) cipherReference.get();
    }
    if (cipherHolder == null || cipherHolder.cipher == null) {
      Cipher cipher = Cipher.getInstance(ConfigUtils.CIPHER_TRANSFORMATION);
      cipherHolder = new CipherHolder(cipher);
      cipherCache.set(new WeakReference(cipherHolder));
    }
    try {
      // Init is skipped only when key, IV and mode all match the cached ones; encrypting then
      // decrypting with the same seed on one thread differs in mode, so init runs both times.
      if (!TextUtils.equals(cipherHolder.key, key)
          || !TextUtils.equals(cipherHolder.iv, iv)
          || !Objects.equals(cipherHolder.encryptMode, encryptMode)) {
        byte[] keyBytes = swapHalvesBytes(key, "UTF-8");
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, ConfigUtils.KEY_ALGORITHM);
        // The IV is the UTF-8 bytes of iv, so init throws if the configured transformation rejects
        // its length.
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes("UTF-8"));
        cipherHolder.cipher.init(encryptMode ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
        // The cached parameters are written only after init succeeds, so a failed init never
        // leaves them naming a key the cipher does not hold.
        cipherHolder.key = key;
        cipherHolder.iv = iv;
        cipherHolder.encryptMode = encryptMode;
      }
      // doFinal returns the cipher to its just-initialised state, which is what lets the next call
      // with the same parameters skip init.
      return cipherHolder.cipher.doFinal(bytes);
    } catch (Exception e) {
      // Any failure drops this thread's holder so the next call starts from a new Cipher rather
      // than one with uncertain state, then rethrows the original exception.
      cipherCache.remove();
      throw e;
    }
  }
}

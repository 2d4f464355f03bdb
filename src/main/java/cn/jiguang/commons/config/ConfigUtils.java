package cn.jiguang.commons.config;

public abstract class ConfigUtils {
  /** AES in CBC mode; the IV is the 16-byte seed, so data is padded with PKCS5. */
  public static final String CIPHER_TRANSFORMATION = "AES/CBC/PKCS5Padding";

  public static final String KEY_ALGORITHM = "AES";
}

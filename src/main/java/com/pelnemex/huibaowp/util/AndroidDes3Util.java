package com.pelnemex.huibaowp.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 3DES加解密: the service's request and reply bodies are DESede/CBC/PKCS5Padding over the UTF-8
 * text, carried as Base64 text without line breaks. The service uses the same key and IV.
 */
public class AndroidDes3Util {
    // 密钥, 24 bytes
    private final static String secretKey = "Pelnemex#Huibaowp#3Des#K";
    // 向量, 8 bytes
    private final static String iv = "Hbwp#Iv8";
    // 加解密统一使用的编码方式
    private final static String encoding = "UTF-8";

    /**
     * 3DES加密
     */
    public static String encode(String plainText) throws Exception {
        Cipher cipher = getCipher(Cipher.ENCRYPT_MODE);
        byte[] encryptData = cipher.doFinal(plainText.getBytes(encoding));
        return Base64.encodeToString(encryptData, Base64.NO_WRAP);
    }

    /**
     * 3DES解密
     */
    public static String decode(String encryptText) throws Exception {
        Cipher cipher = getCipher(Cipher.DECRYPT_MODE);
        byte[] decryptData = cipher.doFinal(Base64.decode(encryptText, Base64.NO_WRAP));
        return new String(decryptData, encoding);
    }

    private static Cipher getCipher(int mode) throws Exception {
        SecretKeySpec deskey = new SecretKeySpec(secretKey.getBytes(encoding), "DESede");
        IvParameterSpec ips = new IvParameterSpec(iv.getBytes(encoding));
        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        cipher.init(mode, deskey, ips);
        return cipher;
    }
}

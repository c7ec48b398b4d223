/*
 * Part of the stand-in for the app's server (stubs/service): the protocol's body encoding, 3DES
 * (CBC, PKCS5 padding) over UTF-8 text, carried as Base64. Same key and IV as the app's
 * util/AndroidDes3Util.
 */
package standin;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

final class Des3 {
    private static final String KEY = "Pelnemex#Huibaowp#3Des#K";
    private static final String IV = "Hbwp#Iv8";

    private Des3() {
    }

    static String encode(String plain) throws Exception {
        byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(out);
    }

    static String decode(String encoded) throws Exception {
        byte[] in = Base64.getMimeDecoder().decode(encoded.trim());
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(in), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode) throws Exception {
        DESedeKeySpec spec = new DESedeKeySpec(KEY.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        cipher.init(mode, SecretKeyFactory.getInstance("desede").generateSecret(spec),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}

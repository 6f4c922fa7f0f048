/*
 * Encrypts text to Base64 or decrypts Base64 back to text with AES in ECB mode and PKCS5 padding,
 * using a fixed key. transform relies on Base64Codec for the text form of the ciphertext.
 */
package app.chat;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {
    /**
     * transform uses this key for both directions; AES accepts it only if its byte length is 16,
     * 24 or 32.
     */
    public static SecretKeySpec secretKey = new SecretKeySpec("pushDataKey_0001".getBytes(StandardCharsets.UTF_8), "AES");
    public static SecretKeySpec altSecretKey = new SecretKeySpec(("pushDataKey_0001").getBytes(StandardCharsets.UTF_8), "AES");

    // AES加密或解密
    public static String transform(boolean isEncrypt,String data) {
        String result = "";
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            if(isEncrypt) {
                cipher.init(Cipher.ENCRYPT_MODE, secretKey);
                byte[] cipherData = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
                result = Base64Codec.toBase64EncodedString(cipherData);
            } else {
                cipher.init(Cipher.DECRYPT_MODE, secretKey);
                result = new String(cipher.doFinal(Base64Codec.decode(data)));
            }
        } catch(Throwable d) {
            // Checked crypto exceptions, such as a bad key or bad padding, are rethrown unchanged,
            // so callers see the original exception type without a throws clause.
            throw sneakyThrow(d);
        }
        return result;
    }

    // 不声明受检异常而直接重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

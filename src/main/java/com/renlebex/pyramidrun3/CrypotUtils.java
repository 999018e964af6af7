/*
 * Encrypts text to a Base64 DES string and decrypts it back, each call building a fresh cipher
 * from the key's UTF-8 bytes, so decrypt only recovers text encrypted under an equal key.
 */
package com.renlebex.pyramidrun3;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class CrypotUtils {
	public static String encrypt(String key,String text) throws Exception{
		return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE,key).doFinal(text.getBytes("UTF-8")),Base64.NO_WRAP);
	}
	public static String decrypt(String key,String text) throws Exception{
		return new String(cipher(Cipher.DECRYPT_MODE,key).doFinal(Base64.decode(text,Base64.NO_WRAP)),"UTF-8");
	}
	private static Cipher cipher(int mode,String key) throws Exception{
		Cipher c=Cipher.getInstance("DES");
		// DESKeySpec takes the first 8 key bytes and throws if there are fewer.
		c.init(mode,SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes("UTF-8"))));
		return c;
	}
}

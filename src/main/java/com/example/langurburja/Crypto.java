/*
 * Turns strings into uppercase hex of their AES ciphertext and back, using one key fixed in the
 * class. Both directions go through aes, which wraps any cipher failure in
 * IllegalArgumentException.
 */
package com.example.langurburja;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Crypto {

	static byte[] aes(int mode, byte[] input) {
		try {
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(mode, new SecretKeySpec("langurburja-spin".getBytes(), "AES"));
			return cipher.doFinal(input);
		} catch (Exception ex) {
			throw new IllegalArgumentException(ex);
		}
	}

	public static String decrypt(String hex) {
		// Each two hex digits make one byte, so an odd trailing digit is dropped, and a non-hex
		// pair throws NumberFormatException.
		byte[] input = new byte[hex.length() / 2];
		for (int i = 0; i < input.length; i++)
			input[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		return new String(aes(Cipher.DECRYPT_MODE, input));
	}

	public static String encrypt(String text) {
		String hex = "";
		for (byte x : aes(Cipher.ENCRYPT_MODE, text.getBytes()))
			hex += String.format("%02X", x);
		return hex;
	}
}

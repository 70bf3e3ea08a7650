/*
 * Wraps one private SharedPreferences file and keeps the game score there as encrypted decimal
 * text produced by Crypto.
 */
package com.example.langurburja;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {

	static SharedPreferences prefs(Context context) { return context.getSharedPreferences("langurburja", Context.MODE_PRIVATE); }

	public static long getLong(Context context, String key, long defaultValue) { return prefs(context).getLong(key, defaultValue); }

	/**
	 * The int is widened and stored as a long, so it reads back only through getLong.
	 */
	public static void putLong(Context context, String key, int value) { prefs(context).edit().putLong(key, value).apply(); }

	public static String getString(Context context, String key, String defaultValue) { return prefs(context).getString(key, defaultValue); }

	public static void addScore(int coins, Context context) {
		int score = 0;
		// Any failure while decrypting or parsing the stored score leaves it at zero. For example,
		// a stored 300 plus 200 coins writes the encryption of "500".
		try {
			score = Integer.parseInt(Crypto.decrypt(getString(context, "gamescore", "")));
		} catch (Exception undecodable) { }
		prefs(context).edit().putString("gamescore", Crypto.encrypt("" + (score + coins))).apply();
	}
}

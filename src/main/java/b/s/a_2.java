package b.s;

import android.content.Context;
import android.content.SharedPreferences;

public class a_2 {

	static SharedPreferences prefs(Context context) { return context.getSharedPreferences("langurburja", 0); }

	public static long o(Context context, String key, long defaultValue) { return prefs(context).getLong(key, defaultValue); }

	public static void K(Context context, String key, int value) { prefs(context).edit().putLong(key, value).apply(); }

	public static String p(Context context, String key, String defaultValue) { return prefs(context).getString(key, defaultValue); }

	public static void d(int coins, Context context) {
		int score = 0;
		try {
			score = Integer.parseInt(c.f.a.u.a_2.a(p(context, "gamescore", "")));
		} catch (Exception undecodable) { }
		prefs(context).edit().putString("gamescore", c.f.a.u.a_2.b("" + (score + coins))).apply();
	}
}

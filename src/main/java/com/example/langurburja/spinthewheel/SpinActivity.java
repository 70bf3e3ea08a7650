/*
 * Runs a spin-the-wheel screen whose twelve numeric slices are added to a score stored through
 * Prefs. A spin can start in three ways: a free spin allowed once per hour, a paid spin that costs
 * 200 coins, and the B0 callback, which spins with no charge and no time check. When the wheel
 * reports a selected slice, the listener plays a sound, vibrates and adds that slice's number to
 * the score. showGameScore reads the decrypted score for the paid-spin check and also refreshes
 * the score view. setAlarm schedules a broadcast one hour after each free spin.
 */
package com.example.langurburja.spinthewheel;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import c.i.b.c.a.a0.b_2;
import c.i.b.c.a.a0.c_2;
import c.i.b.c.a.e_2;
import c.i.b.c.g.a.ch;
import c.i.b.c.g.a.fh;

import com.example.langurburja.CountAnimation;
import com.example.langurburja.Crypto;
import com.example.langurburja.GamesActivity;
import com.example.langurburja.Prefs;
import com.example.langurburja.ReminderBroadcast;
import com.nepdroid.langurburja.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import k.a.a.f_2;

import l.a.b.a_2;

import rubikstudio.library.LuckyWheelView;

public class SpinActivity extends AppCompatActivity implements c_2 {
	
	/**
	 * Its slices come from wheelItems, and its selection listener is where winnings are credited.
	 */
	LuckyWheelView wheelView;
	/**
	 * Each entry's a field holds the number shown on a slice and credited when that slice is
	 * selected; list order is slice order.
	 */
	List<a_2> wheelItems = new ArrayList<>();
	TextView scoreView;
	/**
	 * Set once in onCreate from c.h.a.a.j_2.O and cast to fh wherever it is used.
	 */
	b_2 rewardedAd;
	private SoundPool soundPool;
	/**
	 * Returned by the load in onCreate and played each time a slice is selected.
	 */
	private int soundId;
	/**
	 * Written only by the free-spin button listener; remainingSeconds feeds the wait message.
	 */
	int elapsedSeconds, remainingSeconds;

	@Override
	public void onBackPressed()
	{
		Intent intent = new Intent(this, GamesActivity.class);
		// Activities above an existing GamesActivity are cleared, so this screen does not stay on
		// the back stack.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_spin);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		// The activity is handed to the object through c, and loadRewardedAd then makes the first
		// request; r0 repeats that request later.
		rewardedAd = c.h.a.a.j_2.O(this);
		((fh) rewardedAd).c(SpinActivity.this);
		loadRewardedAd();
		scoreView = findViewById(R.id.score_spin_screen);
		wheelView = findViewById(R.id.luckyWheel);
		// Kept as a local because only the selection listener below uses it, after onCreate has
		// returned.
		Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		showGameScore(1);

		// Twelve entries follow, and each a string must stay parseable as an int because the
		// selection listener passes it to Integer.parseInt.
		a_2 lk = new a_2();
		lk.a = "100";
		lk.b = 0xFF28A5E8;
		wheelItems.add(lk);

		lk = new a_2();
		lk.a = "250";
		lk.b = 0xFF7F48CA;
		wheelItems.add(lk);

		lk = new a_2();
		lk.a = "1010";
		lk.b = 0xFFBA2E58;
		wheelItems.add(lk);

		lk = new a_2();
		lk.a = "10";
		lk.b = 0xFFE8CF42;
		wheelItems.add(lk);

		lk = new a_2();
		lk.a = "400";
		lk.b = 0xFFFD46B2;
		wheelItems.add(lk);

		lk = new a_2();
		lk.a = "900";
		lk.b = 0xFF8313A9;
		wheelItems.add(lk);

		lk = new a_2();
		lk.a = "2000";
		lk.b = 0xFF28A5E8;
		wheelItems.add(lk);

		lk = new a_2();
		lk.a = "40";
		lk.b = 0xFF7F48CA;
		wheelItems.add(lk);

		lk = new a_2();
		lk.a = "500";
		lk.b = 0xFFBA2E58;
		wheelItems.add(lk);

		lk = new a_2();
		lk.a = "0";
		lk.b = 0xFFE8CF42;
		wheelItems.add(lk);

		lk = new a_2();
		lk.a = "20";
		lk.b = 0xFFFD46B2;
		wheelItems.add(lk);

		lk = new a_2();
		lk.a = "1000";
		lk.b = 0xFF8313A9;
		wheelItems.add(lk);

		// Slice order follows this list, and indices from randomSlot point into it.
		wheelView.setData(wheelItems);
		wheelView.setRound(7);
		// Spins start only from the buttons and the ad callback below.
		wheelView.setTouchEnabled(false);

		AudioAttributes audioAttrib = new AudioAttributes.Builder()
				.setUsage(AudioAttributes.USAGE_GAME)
				.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
				.build();
		soundPool = new SoundPool.Builder()
				.setMaxStreams(10)
				.setAudioAttributes(audioAttrib)
				.build();

		 soundId = soundPool.load(this, R.raw.spin_complete, 1);

		findViewById(R.id.btn_spin_wheel).setOnClickListener(view -> {
			// The value is read in whole seconds, and the fixed default is used as the last-spin
			// time when nothing is stored yet.
			long spinStart = Prefs.getLong(SpinActivity.this, "dailyspinreward", 1571838933);
			long spinNow = System.currentTimeMillis() / 1000L;
			// Example: last free spin 1200 s ago gives remainingSeconds 2400, shown as "00:40:00".
			// Both operands are whole seconds, so the stored value must stay in seconds.
			elapsedSeconds = (int) (spinNow - spinStart);
			remainingSeconds = 3600 - elapsedSeconds;

			int hours = remainingSeconds / 3600;
			int minutes = (remainingSeconds / 60) % 60;
			int seconds = remainingSeconds % 60;

			String dur = String.format("%02d:%02d:%02d", hours, minutes, seconds);

			// One free spin per hour
			if (elapsedSeconds > 3600) {
				// The time is saved before the wheel turns, in seconds cast to int, to match the
				// subtraction above.
				Prefs.putLong(getApplicationContext(), "dailyspinreward", (int) spinNow);
				// Each free spin schedules one reminder an hour later, matching the 3600-second
				// wait.
				setAlarm(SpinActivity.this);
				wheelView.startLuckyWheelWithTargetIndex(randomSlot());
			} else {
				// This branch starts no spin and changes no stored value; it only shows the wait
				// time in dur.
				f_2.a_2 alertBuilder = new f_2.a_2(SpinActivity.this);
				alertBuilder.a.a = "You just claimed the offer!";
				alertBuilder.a.b = "You need to wait " + dur + " for your next spin.";
				alertBuilder.a.g = Gravity.TOP;
				alertBuilder.a.d = R.drawable.ic_info;
				alertBuilder.a.e = R.color.red_500;
				alertBuilder.a.f = 10000L;
				alertBuilder.a();
			}
		});

		findViewById(R.id.btn_spin_wheel_paid).setOnClickListener(view -> {
			// showGameScore(0) returns the decrypted score without animating it. Example: 150
			// coins gets the toast and no spin, while 350 coins spins.
			if (showGameScore(0) < 200) {
				Toast.makeText(SpinActivity.this, "Not enough Coins!", Toast.LENGTH_SHORT).show();
				return;
			}
			wheelView.startLuckyWheelWithTargetIndex(randomSlot());
			// The charge is taken after the spin starts, and the prize is added later by the
			// selection listener. Example: 350 coins minus 200 leaves 150, and landing on "40"
			// gives 190.
			Prefs.addScore(-200, getApplicationContext());
			// This refreshes the shown score after the 200-coin change.
			showGameScore(1);
			Toast.makeText(SpinActivity.this, "200 Coins deducted!", Toast.LENGTH_SHORT).show();
		});

		findViewById(R.id.btn_spin_wheel_video).setOnClickListener(view -> {
			// d is called only when a() returns true; otherwise the tap does nothing.
			if (((fh) rewardedAd).a())
				((fh) rewardedAd).d();
		});

		wheelView.setLuckyRoundItemSelectedListener(index -> {
			// Sound, vibration, credit and refresh run for every selected slice, whichever way the
			// spin was started.
			soundPool.play(soundId, 1, 1, 0, 0, 1);
			v.vibrate(200);
			// Example: index 2 holds "1010", so 1010 coins are added, while the "0" slice adds
			// nothing.
			Prefs.addScore(Integer.parseInt(wheelItems.get(index).a), getApplicationContext());
			showGameScore(1);
		});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the sound loaded in onCreate.
		soundPool.release();
	}

	@Override
	public void B0(ch ch) {
		Toast.makeText(this, "Spin Started!", Toast.LENGTH_SHORT).show();
		// No coins are deducted here, and the hourly time is neither checked nor saved.
		wheelView.startLuckyWheelWithTargetIndex(randomSlot());
	}

	private void loadRewardedAd() {
		// Called from onCreate and again from r0, and each call builds a new request with the same
		// unit id and device ids.
		String adUnitId = getResources().getString(R.string.rewardedad);
		e_2.a_2 requestBuilder = new e_2.a_2();
		// Test devices
		requestBuilder.a.d.add("9B6D3CD71F34FD5B2B1D553974CB3665");
		requestBuilder.a.d.add("22D014E94EDAC6B1BD62DFE9F8934471");
		requestBuilder.a.d.add("787C60993A9B6EF7FA234EFB4EF5B885");
		requestBuilder.a.d.add("B44F263E4530C59C4AE2C18FF7029E16");
		requestBuilder.a.d.add("D9F45496639F1B5EF76182E7A0AD8CE5");
		requestBuilder.a.d.add("CC50C07AC4EE8940872C537A216A5E0E");
		requestBuilder.a.d.add("4D602C4F6222BD7CA0F6B757A72D5731");
		((fh) rewardedAd).b(adUnitId, requestBuilder.b());
	}

	@Override
	public void A0() {
		// A0 only makes the video button visible; nothing in this class hides it again.
		findViewById(R.id.btn_spin_wheel_video).setVisibility(View.VISIBLE);
	}

	@Override
	public void E() { }

	@Override
	public void G() { }

	@Override
	public boolean onSupportNavigateUp() {
		// This takes the same path as the back button.
		onBackPressed();
		return true;
	}

	@Override
	public void m0(int i) { }

	@Override
	public void r0() {
		loadRewardedAd();
	}

	@Override
	public void u0() { }

	@Override
	public void v0() { }

	private int randomSlot() {
		// Returns 0 to 11 for the twelve entries, each with equal chance, and a new Random is made
		// on each call.
		return new Random().nextInt(wheelItems.size());
	}

	/**
	 * Only action 1 updates the view. A stored score that fails to decode or parse is caught and
	 * leaves the display unchanged.
	 */
	int showGameScore(int action) {
		String prefScore = Prefs.getString(SpinActivity.this, "gamescore", "208C7334CB0DDB5C6E9AE376D8E04E90");
		try {
			// The stored string is decrypted and then parsed, and either step can throw.
			int prevScore = Integer.parseInt(Crypto.decrypt(prefScore));
			if (action == 1)
				CountAnimation.start(0, prevScore, scoreView);
			return prevScore;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// Callers get 0 on failure, which the paid button treats as too few coins.
		return 0;
	}

	void setAlarm(Context context) {
		Intent intent = new Intent(context, ReminderBroadcast.class);
		// The extra "activity" is set to 1 for ReminderBroadcast.
		intent.putExtra("activity", 1);
		// Request code 0 with an equal intent yields the same PendingIntent each time, so a later
		// set replaces the earlier alarm instead of adding a second one.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
				intent, 0);
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(ALARM_SERVICE);
		// INTERVAL_HOUR is 3,600,000 ms, one hour of wall-clock time, and RTC_WAKEUP wakes the
		// device when the alarm fires.
		alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() +
				AlarmManager.INTERVAL_HOUR, pendingIntent);
	}
}

/*
 * Drives the spin screen under Robolectric. spin() reaches it through GamesActivity's button, as a
 * user would. tap() clicks a button, lets the looper run past the wheel animation and reads the
 * wheel's rotation. One test covers a paid spin's cost, payout and sound, the video spin, and back
 * and up navigation. The other covers the hourly free spin, its wait banner, and the alarm whose
 * notification opens the spin screen.
 */
package com.example.langurburja.spinthewheel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.media.SoundPool;
import android.view.*;
import android.widget.TextView;

import com.example.langurburja.*;
import com.nepdroid.langurburja.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpinActivityTest {

	SpinActivity spin() {
		var games = Robolectric.buildActivity(GamesActivity.class).setup().get();
		games.findViewById(R.id.btn_spin).performClick();
		return Robolectric.buildActivity(SpinActivity.class, shadowOf(games).getNextStartedActivity()).setup().get();
	}

	float tap(SpinActivity spin, int button) {
		spin.findViewById(button).performClick();
		// Nine seconds outlasts the stub wheel's four-second rotation, so its end action has
		// already run.
		shadowOf(spin.getMainLooper()).idleFor(Duration.ofSeconds(9));
		return spin.wheelView.getRotation();
	}

	@Test
	public void paidAndVideoSpinsThenBackAndUp() {
		Prefs.addScore(500, RuntimeEnvironment.getApplication());
		SpinActivity spin = spin();
		assertEquals(View.VISIBLE, spin.findViewById(R.id.btn_spin_wheel_video).getVisibility());
		// Maps the final angle back to one of twelve 30-degree slices. The stub stops at a whole
		// turn minus index*30, so index 3 ends at 270 mod 360, giving (360-270)/30 = 3. Index 0
		// gives 360/30 = 12, which mod 12 is 0.
		int slice = Math.round((360 - tap(spin, R.id.btn_spin_wheel_paid) % 360) / 30) % 12;
		assertEquals("200 Coins deducted!", ShadowToast.getTextOfLatestToast());
		// 500 coins less the 200 paid leaves 300, plus the value of the slice landed on.
		assertEquals("" + (Integer.parseInt(spin.wheelItems.get(slice).a) + 300), spin.scoreView.getText());
		assertTrue(shadowOf((SoundPool) org.robolectric.util.ReflectionHelpers.getField(spin, "soundPool")).wasResourcePlayed(R.raw.spin_complete));

		assertNotEquals(spin.wheelView.getRotation(), tap(spin, R.id.btn_spin_wheel_video), 0);
		assertEquals("Spin Started!", ShadowToast.getTextOfLatestToast());
		// After the video spin, a rewarded ad must again be loaded.
		assertTrue(((c.i.b.c.g.a.fh) spin.rewardedAd).a());
		spin.onBackPressed();
		shadowOf(spin).clickMenuItem(android.R.id.home);
		// Back and up each start one GamesActivity intent, read here in order, each with only
		// FLAG_ACTIVITY_CLEAR_TOP set.
		for (int i = 0; i < 2; i++) {
			var intent = shadowOf(spin).getNextStartedActivity();
			assertEquals(new ComponentName(spin, GamesActivity.class), intent.getComponent());
			assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
		}
	}

	@Test
	public void freeSpinOncePerHourAndReminder() {
		SpinActivity spin = spin();
		// Robolectric gives each test empty preferences, so with no coins the paid spin must leave
		// the wheel unturned.
		assertEquals(0, tap(spin, R.id.btn_spin_wheel_paid), 0);
		long now = System.currentTimeMillis();
		float turned = tap(spin, R.id.btn_spin_wheel);
		assertNotEquals(0, turned, 0);
		assertEquals(turned, tap(spin, R.id.btn_spin_wheel), 0);
		ViewGroup content = spin.findViewById(android.R.id.content);
		// The banner added through addContentView is the content view's second child. Either time
		// is accepted because the clock may tick one second.
		assertTrue(((TextView) content.getChildAt(1)).getText().toString().matches("(?s).*wait 0(1:00:00|0:59:59) .*"));

		var alarms = shadowOf(spin.getSystemService(AlarmManager.class));
		var alarm = alarms.getScheduledAlarms().get(0);
		// The reminder is due one hour after the free spin, within five seconds.
		assertEquals(now + 3600000, alarm.triggerAtTime, 5000);
		alarms.fireAlarm(alarm);
		shadowOf(spin.getMainLooper()).idle();
		var shown = shadowOf(spin.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
		// The notification produced by firing the alarm must open SpinActivity rather than
		// GamesActivity.
		assertEquals(new ComponentName(spin, SpinActivity.class), shadowOf(shown.contentIntent).getSavedIntent().getComponent());
	}
}

/*
 * Posts a free-spin notification when the broadcast arrives. It creates the channel first, then
 * uses the intent's activity extra to choose which screen a tap opens.
 */
package com.example.langurburja;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.langurburja.spinthewheel.SpinActivity;
import com.nepdroid.langurburja.R;

public class ReminderBroadcast extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		NotificationManager manager = context.getSystemService(NotificationManager.class);
		// Creating a channel that already exists does not add a second one, so repeating this on
		// every broadcast leaves a single channel.
		manager.createNotificationChannel(new NotificationChannel("spin", "Free spin", NotificationManager.IMPORTANCE_DEFAULT));
		// Extra 1 opens SpinActivity. Any other value, or no extra at all (default 0), opens
		// GamesActivity.
		Intent open = new Intent(context, intent.getIntExtra("activity", 0) == 1 ? SpinActivity.class : GamesActivity.class);
		// The fixed id 1 makes each new reminder replace one still showing.
		manager.notify(1, new Notification.Builder(context, "spin").setSmallIcon(R.drawable.ic_info)
				.setContentTitle("Your free spin is ready")
				.setContentIntent(PendingIntent.getActivity(context, 0, open, 0)).build());
	}
}

/*
 * Counts a TextView's text from one integer to another, writing the animator's current value on
 * every frame.
 */
package com.example.langurburja;

import android.animation.ValueAnimator;
import android.widget.TextView;

public class CountAnimation {

	public static void start(int from, int to, TextView view) {
		ValueAnimator animator = ValueAnimator.ofInt(from, to);
		animator.addUpdateListener(a -> view.setText(String.valueOf(a.getAnimatedValue())));
		animator.start();
	}
}

package c.f.a.u;

import android.animation.ValueAnimator;
import android.widget.TextView;

public class b_2 {

	public static void b(int from, int to, TextView view) {
		ValueAnimator animator = ValueAnimator.ofInt(from, to);
		animator.addUpdateListener(a -> view.setText(String.valueOf(a.getAnimatedValue())));
		animator.start();
	}
}

// Stand-in for the alert banner library.
package k.a.a;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Adds a TextView banner over the activity, then removes it after f milliseconds.
 */
public class f_2 {

	public String a, b;
	public int d, e, g;
	public long f;

	public static class a_2 {
		public f_2 a = new f_2();
		Activity activity;

		public a_2(Activity activity) { this.activity = activity; }

		public void a() {
			TextView banner = new TextView(activity);
			banner.setText(a.a + "\n" + a.b);
			banner.setCompoundDrawablesWithIntrinsicBounds(a.d, 0, 0, 0);
			banner.setBackgroundResource(a.e);
			activity.addContentView(banner, new FrameLayout.LayoutParams(-1, -2, a.g));
			banner.postDelayed(() -> ((ViewGroup) banner.getParent()).removeView(banner), a.f);
		}
	}
}

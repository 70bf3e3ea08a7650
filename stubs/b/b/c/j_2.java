// Stand-in for AndroidX AppCompat's activity.
package b.b.c;

import android.app.Activity;
import android.widget.Toolbar;

public class j_2 extends Activity {

	public class Bar {
		public void m(boolean show) { getActionBar().setDisplayHomeAsUpEnabled(show); }
		public void n(boolean show) { getActionBar().setDisplayShowHomeEnabled(show); }
	}

	public void V(Toolbar toolbar) { setActionBar(toolbar); }

	public Bar Q() { return new Bar(); }

	public boolean U() { return super.onNavigateUp(); }

	@Override
	public boolean onNavigateUp() { return U(); }
}

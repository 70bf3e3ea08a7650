// Stand-in for AndroidX AppCompat's activity.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;
import android.widget.Toolbar;

public class AppCompatActivity extends Activity {

	/**
	 * Takes the platform Toolbar, unlike AppCompat, which takes its own Toolbar.
	 */
	public void setSupportActionBar(Toolbar toolbar) { setActionBar(toolbar); }

	public ActionBar getSupportActionBar() { return getActionBar(); }

	public boolean onSupportNavigateUp() { return super.onNavigateUp(); }

	@Override
	public boolean onNavigateUp() { return onSupportNavigateUp(); }
}

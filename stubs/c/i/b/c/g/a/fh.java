// Stand-in for the ads SDK's rewarded ad; no ad is shown.
package c.i.b.c.g.a;

import c.i.b.c.a.a0.b_2;
import c.i.b.c.a.a0.c_2;
import c.i.b.c.a.e_2;

public class fh implements b_2 {

	c_2 listener;
	boolean loaded;

	public void c(c_2 listener) { this.listener = listener; }

	public void b(String adUnitId, e_2 request) {
		loaded = true;
		listener.A0();
	}

	public boolean a() { return loaded; }

	public void d() {
		loaded = false;
		listener.B0(new ch());
		listener.r0();
	}
}

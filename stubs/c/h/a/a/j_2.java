// Stand-in for the ads SDK's entry point.
package c.h.a.a;

import android.content.Context;

import c.i.b.c.a.a0.b_2;
import c.i.b.c.g.a.fh;

public class j_2 {

	public static b_2 O(Context context) { return new fh(); }
}

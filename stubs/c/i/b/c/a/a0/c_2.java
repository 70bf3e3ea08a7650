// Stand-in for the ads SDK's rewarded ad listener.
package c.i.b.c.a.a0;

import c.i.b.c.g.a.ch;

public interface c_2 {
	void A0();
	void B0(ch reward);
	void E();
	void G();
	void m0(int error);
	void r0();
	void u0();
	void v0();
}

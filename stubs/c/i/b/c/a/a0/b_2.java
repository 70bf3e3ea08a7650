// Stand-in for the ads SDK's rewarded ad type.
package c.i.b.c.a.a0;

public interface b_2 { }

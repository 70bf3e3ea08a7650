// Stand-in for the ads SDK's reward item.
package c.i.b.c.g.a;

public class ch { }

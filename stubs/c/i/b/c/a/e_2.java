// Stand-in for the ads SDK's ad request.
package c.i.b.c.a;

public class e_2 {

	public java.util.Set<String> d = new java.util.HashSet<>();

	public static class a_2 {
		public e_2 a = new e_2();

		public e_2 b() { return a; }
	}
}

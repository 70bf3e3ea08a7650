// Stand-in for the wheel library's item.
package l.a.b;

public class a_2 {
	public String a;
	public int b;
}

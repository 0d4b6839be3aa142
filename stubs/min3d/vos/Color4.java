// Stand-in for min3d's Color4: an RGBA colour, each channel 0 to 255.
package min3d.vos;

public class Color4
{
	public short r, g, b, a;

	public void setAll(short $r, short $g, short $b, short $a)
	{
		r = $r;
		g = $g;
		b = $b;
		a = $a;
	}
}

// Stand-in for min3d's Number3d: three floats.
package min3d.vos;

public class Number3d
{
	public float x;
	public float y;
	public float z;

	public Number3d()
	{
	}

	public Number3d(float $x, float $y, float $z)
	{
		setAll($x, $y, $z);
	}

	public void setAll(float $x, float $y, float $z)
	{
		x = $x;
		y = $y;
		z = $z;
	}

	public void setX(float $x) { x = $x; }

	public void setY(float $y) { y = $y; }

	public void setZ(float $z) { z = $z; }

	/** Scales to length 1; a zero vector stays zero. */
	public void normalize()
	{
		float mag = (float) Math.sqrt(x * x + y * y + z * z);
		if (mag != 0) {
			x /= mag;
			y /= mag;
			z /= mag;
		}
	}
}

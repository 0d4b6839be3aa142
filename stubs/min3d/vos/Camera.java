// Stand-in for min3d's Camera: where it stands and what it looks at.
package min3d.vos;

public class Camera
{
	public Number3d position = new Number3d();
	public Number3d target = new Number3d();
}

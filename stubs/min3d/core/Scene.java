// Stand-in for min3d's Scene: keeps its children, lights, camera and background colour; draws nothing.
package min3d.core;

import java.util.ArrayList;

import min3d.vos.Camera;
import min3d.vos.Color4;
import min3d.vos.Light;

public class Scene
{
	private final ArrayList<Object3d> _children = new ArrayList<Object3d>();
	private final ArrayList<Light> _lights = new ArrayList<Light>();
	private final Camera _camera = new Camera();
	private final Color4 _backgroundColor = new Color4();

	public void addChild(Object3d $o)
	{
		if (!_children.contains($o)) _children.add($o);
	}

	public boolean removeChild(Object3d $o)
	{
		return _children.remove($o);
	}

	public ArrayList<Light> lights()
	{
		return _lights;
	}

	public Camera camera()
	{
		return _camera;
	}

	public Color4 backgroundColor()
	{
		return _backgroundColor;
	}
}

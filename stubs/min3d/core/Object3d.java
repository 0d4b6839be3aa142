// Stand-in for min3d's Object3d: a scene object with a position, a rotation and its textures.
package min3d.core;

import min3d.vos.Number3d;

public class Object3d
{
	private final Number3d _position = new Number3d();
	private final Number3d _rotation = new Number3d();
	private final TextureList _textures = new TextureList();

	public Number3d position()
	{
		return _position;
	}

	public Number3d rotation()
	{
		return _rotation;
	}

	public TextureList textures()
	{
		return _textures;
	}
}

// Stand-in for min3d's TextureList: the textures an object carries, one per texture id.
package min3d.core;

import java.util.ArrayList;

import min3d.vos.TextureVo;

public class TextureList
{
	private final ArrayList<TextureVo> _t = new ArrayList<TextureVo>();

	/** Adds the texture, replacing one of the same id. */
	public void addReplace(TextureVo $texture)
	{
		for (int i = 0; i < _t.size(); i++) {
			if (_t.get(i).textureId.equals($texture.textureId)) {
				_t.set(i, $texture);
				return;
			}
		}
		_t.add($texture);
	}

	public void clear()
	{
		_t.clear();
	}
}

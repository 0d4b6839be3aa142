// Stand-in for min3d's TextureManager: registers texture ids; no GL texture is made.
package min3d.core;

import android.graphics.Bitmap;

import java.util.HashSet;

public class TextureManager
{
	private final HashSet<String> _ids = new HashSet<String>();

	/** Registers $bitmap under $id; an id can be registered once. */
	public String addTextureId(Bitmap $bitmap, String $id, boolean $generateMipMap)
	{
		if (_ids.contains($id)) throw new Error("Texture id \"" + $id + "\" already exists.");
		if ($bitmap == null) throw new Error("No bitmap for texture id \"" + $id + "\".");
		_ids.add($id);
		return $id;
	}
}

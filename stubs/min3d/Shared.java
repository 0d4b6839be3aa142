// Stand-in for min3d's Shared: the context and texture manager of the running RendererActivity.
package min3d;

import android.content.Context;

import min3d.core.TextureManager;

public class Shared
{
	private static Context _context;
	private static TextureManager _textureManager;

	public static Context context()
	{
		return _context;
	}

	public static void context(Context $c)
	{
		_context = $c;
	}

	public static TextureManager textureManager()
	{
		return _textureManager;
	}

	public static void textureManager(TextureManager $tm)
	{
		_textureManager = $tm;
	}
}

// Stand-in for min3d's Parser: finds a model among the app's resources by name
// ("package:raw/name") and reads it; no geometry is built.
package min3d.parser;

import android.content.res.Resources;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import min3d.animation.AnimationObject3d;

public class Parser
{
	public enum Type { MD2 }

	/** Every MD2 file starts with these four bytes. */
	static final String MD2_MAGIC = "IDP2";

	/**
	 * generateMipMap is ignored in this stub, whereas min3d's parser passes it on to the textures
	 * it registers.
	 */
	public static IParser createParser(Type type, Resources resources, String resourceID, boolean generateMipMap)
	{
		int id = resources.getIdentifier(resourceID, null, null);
		if (id == 0) throw new Resources.NotFoundException("No model resource " + resourceID);
		return new MD2Parser(resources, id, resourceID);
	}

	static class MD2Parser implements IParser
	{
		private final Resources _resources;
		private final int _id;
		private final String _name;
		private AnimationObject3d _parsed = null;

		MD2Parser(Resources resources, int id, String name)
		{
			_resources = resources;
			_id = id;
			_name = name;
		}

		public void parse()
		{
			ByteArrayOutputStream data = new ByteArrayOutputStream();
			try {
				InputStream in = _resources.openRawResource(_id);
				byte[] buf = new byte[4096];
				int n;
				while ((n = in.read(buf)) > 0) data.write(buf, 0, n);
				in.close();
			} catch (IOException e) {
				throw new RuntimeException("Cannot read model " + _name, e);
			}
			if (!data.toString().startsWith(MD2_MAGIC)) throw new RuntimeException(_name + " is not an MD2 model");
			_parsed = new AnimationObject3d();
		}

		public AnimationObject3d getParsedAnimationObject()
		{
			return _parsed;
		}
	}
}

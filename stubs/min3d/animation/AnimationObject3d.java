// Stand-in for min3d's AnimationObject3d: an Object3d that keeps the animation it was told to play
// (its name and whether it loops) until stop(); no frame is drawn.
package min3d.animation;

import min3d.core.Object3d;

public class AnimationObject3d extends Object3d
{
	private String _frameName = null;
	private boolean _loop = false;

	public void play(String $frameName)
	{
		play($frameName, false);
	}

	public void play(String $frameName, boolean $loop)
	{
		_frameName = $frameName;
		_loop = $loop;
	}

	public void stop()
	{
		_frameName = null;
		_loop = false;
	}

	/** The animation being played, or null when stopped. */
	public String getCurrentFrameName()
	{
		return _frameName;
	}

	public boolean getLoop()
	{
		return _loop;
	}
}

// Stand-in for min3d's RendererActivity (no registry serves min3d): an Activity with a scene and
// a plain view in place of the GL surface. It runs the scene loop on the UI thread, without GL or
// drawing: initScene() once, then every frame updateScene() and onUpdateScene().
package min3d.core;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import min3d.Shared;

public class RendererActivity extends Activity
{
	/** Time between two frames of the scene loop, in milliseconds. */
	public static final int FRAME_MS = 33;

	public Scene scene;
	protected View _glSurfaceView;

	private final Handler _handler = new Handler(Looper.getMainLooper());
	private boolean _sceneInitialized = false;

	private final Runnable _frame = new Runnable() {
		public void run() {
			if (!_sceneInitialized) {
				_sceneInitialized = true;
				initScene();
			}
			updateScene();
			onUpdateScene();
			_handler.postDelayed(this, FRAME_MS);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Shared.context(this);
		Shared.textureManager(new TextureManager());
		scene = new Scene();
		_glSurfaceView = new View(this);
		onCreateSetContentView();
	}

	/** Sets the content view; the default shows the scene's view alone. */
	protected void onCreateSetContentView()
	{
		setContentView(_glSurfaceView);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		_handler.removeCallbacks(_frame);
		_handler.post(_frame);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		_handler.removeCallbacks(_frame);
	}

	/** Called once, before the first frame. */
	public void initScene()
	{
	}

	/** Called every frame, before onUpdateScene(). */
	public void updateScene()
	{
	}

	/** Called every frame, after updateScene(). */
	public void onUpdateScene()
	{
	}
}

package com.veltelix.fightingspree3d;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import min3d.animation.AnimationObject3d;
import min3d.core.RendererActivity;

/** Starts the real Activity under Robolectric and moves it on as a player would. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public abstract class GameTest
{
	ActivityController<FightingSpree3D> controller;
	FightingSpree3D game;

	@Before
	public void allowSounds()
	{
		ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	/** Turns the device's network off (it is on by default). */
	void networkOff()
	{
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	/** Runs action and tells whether the app asked to end the process there. */
	boolean exits(Runnable action)
	{
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(java.security.Permission perm)
			{
			}

			@Override
			public void checkExit(int status)
			{
				throw new SecurityException("exit " + status);
			}
		});
		try {
			action.run();
			shadowOf(getMainLooper()).idle();
			return false;
		} catch (SecurityException e) {
			return true;
		} finally {
			System.setSecurityManager(null);
		}
	}

	/** Launches the Activity: created, started and resumed, its scene loop running. */
	void launch()
	{
		controller = Robolectric.buildActivity(FightingSpree3D.class).setup();
		game = controller.get();
	}

	/** Waits out the splash's background thread, then lets its message through. */
	void waitSplash() throws InterruptedException
	{
		game.background.join(15000);
		shadowOf(getMainLooper()).idle();
	}

	/** Launch, splash, tap: the menu. */
	void launchToMenu() throws InterruptedException
	{
		launch();
		waitSplash();
		tap(R.id.startupmain);
	}

	/** From the menu: New game, then a tap on the stage cover once it is ready. */
	void newGameFight()
	{
		tap(R.id.newGame);
		frames(2);
		tap(R.id.gameStart);
	}

	/** Runs frames until the bout's tick counter reaches tick. */
	void untilTick(int tick)
	{
		for (int i = 0; i < 1000 && game.cont_count != tick; i++) frames(1);
	}

	/** A touch in one cell of the fight screen's 4 x 3 control grid. */
	void touchCell(int column, int row)
	{
		View grid = view(R.id.canvaswriter);
		float x = (column + 0.5f) * grid.getWidth() / 4, y = (row + 0.5f) * grid.getHeight() / 3;
		MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0);
		grid.dispatchTouchEvent(down);
		down.recycle();
	}

	/** The drawable resource an ImageView shows. */
	int image(int id)
	{
		return shadowOf(((ImageView) view(id)).getDrawable()).getCreatedFromResId();
	}

	/** Progress that play has saved before the app starts: "stage:score:highest" and the mode. */
	void savedGame(String game, String mode)
	{
		RuntimeEnvironment.getApplication().getSharedPreferences("pref", Context.MODE_PRIVATE).edit()
				.putString("savedData", game).putString("gameMode", mode).commit();
	}

	AnimationObject3d boxer()
	{
		return ReflectionHelpers.getField(game, "boxer");
	}

	/** Runs what is due now, then n frames of the scene loop. */
	void frames(int n)
	{
		shadowOf(getMainLooper()).idle();
		for (int i = 0; i < n; i++) shadowOf(getMainLooper()).idleFor(Duration.ofMillis(RendererActivity.FRAME_MS));
	}

	View view(int id)
	{
		return game.findViewById(id);
	}

	void tap(int id)
	{
		view(id).performClick();
		shadowOf(getMainLooper()).idle();
	}

	boolean shown(int id)
	{
		return view(id).getVisibility() == View.VISIBLE;
	}
}

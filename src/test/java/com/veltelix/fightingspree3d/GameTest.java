package com.veltelix.fightingspree3d;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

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

	/** Runs n frames of the scene loop. */
	void frames(int n)
	{
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis((long) RendererActivity.FRAME_MS * n));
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

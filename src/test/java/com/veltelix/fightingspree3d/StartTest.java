package com.veltelix.fightingspree3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;

public class StartTest extends GameTest
{
	@Test
	public void splashWaitsThenATapShowsTheMenu() throws Exception
	{
		launch();
		assertTrue(shown(R.id.mainLayout));
		assertFalse(shown(R.id.mainInterface));
		frames(5);
		assertEquals("Loading...", ((TextView) view(R.id.maintext)).getText().toString());
		tap(R.id.startupmain);
		assertFalse("no tap before the prompt", shown(R.id.mainInterface));

		waitSplash();
		assertEquals("Touch screen to continue", ((TextView) view(R.id.maintext)).getText().toString());
		tap(R.id.startupmain);
		assertTrue(shown(R.id.mainInterface));
		assertFalse(shown(R.id.mainLayout));
	}
}

/*
 * Drives the game activity through the GameTest helpers as a player would. One test walks the
 * splash: its loading text, an ignored early tap, the prompt after waitSplash, and the tap that
 * swaps the splash for the menu and starts looping intro music. The others check that, without
 * network, the banner is hidden and a toast explains why, and that ads are requested at launch and
 * again on each screen switch.
 */
package com.veltelix.fightingspree3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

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
		// mp3 is a private field of the activity, so it is read by reflection.
		MediaPlayer intro = ReflectionHelpers.getField(game, "mp3");
		assertTrue(intro.isPlaying() && intro.isLooping());
	}

	@Test
	public void withoutNetworkTheBannerIsHiddenAndAToastSaysSo() throws Exception
	{
		networkOff();
		launch();
		assertFalse(shown(R.id.adViewLayout));
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Your internet is unavailable"));
	}

	@Test
	public void adsAreAskedForAtStartAndTriedOnSwitches() throws Exception
	{
		launch();
		InterstitialAd interstitial = ReflectionHelpers.getField(game, "interstitial_");
		assertTrue(interstitial.isLoading());
		AdView banner = (AdView) view(R.id.adView);
		assertFalse(banner.isLoading());
		waitSplash();
		assertTrue("the splash's message loads the banner", banner.isLoading());

		Object request = ReflectionHelpers.getField(game, "adRequest");
		tap(R.id.startupmain);
		Object menuTry = ReflectionHelpers.getField(game, "adRequest");
		// References are compared, so this passes when the switch builds a new request object,
		// whatever it holds.
		assertTrue(menuTry != request);
		tap(R.id.newGame);
		assertTrue("tried again on the fight screen", ReflectionHelpers.getField(game, "adRequest") != menuTry);
		// InterstitialAd.isLoaded() as shown always returns false, so no interstitial is ever
		// ready here.
		assertFalse(interstitial.isLoaded());
	}
}

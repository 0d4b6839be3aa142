/*
 * Walks the menu's screens through the real Activity: continue and boxer select, the easy-mode
 * stage limit, the difficulty toggle, settings, instructions and about, and the back key with
 * exit. Progress and mode are put in shared preferences with savedGame, either before launch or
 * between taps. Several tests destroy the Activity and launch again to see what the next start
 * reads back. Requests to end the process are caught by exits, so the JVM keeps running.
 */
package com.veltelix.fightingspree3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;

/** Jobs 9 to 14: the menu's screens and the back key. */
public class MenuTest extends GameTest
{
	@Test
	public void continueOffersTheHighestStageAndTheUnlockedOpponents() throws Exception
	{
		launchToMenu();
		// Continue is hidden with no saved game and shown after backing out of a fight.
		assertFalse("no saved game, no continue", shown(R.id.continueGame));
		newGameFight();
		game.onBackPressed();
		assertTrue(shown(R.id.continueGame));

		// Highest stage 3 is stored after launch; tapping continue reads it, so the list offers
		// three opponents.
		savedGame("1:0:3", "easy");
		tap(R.id.continueGame);
		assertTrue(shown(R.id.continueInterface));
		tap(R.id.contlastbutton);
		assertTrue(shown(R.id.mainInterface));

		tap(R.id.continueGame);
		tap(R.id.selectBoxer);
		assertTrue(shown(R.id.selectBoxerInterface));
		ListView list = (ListView) view(R.id.mainListView);
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("Paul Swift", list.getAdapter().getItem(0));
		assertEquals("Machine Ghan", list.getAdapter().getItem(2));
		tap(R.id.selboxerbutton);
		assertTrue(shown(R.id.mainInterface));

		tap(R.id.continueGame);
		tap(R.id.selectBoxer);
		frames(2);
		// Picking list position 1 starts stage 2 behind its cover, one above the position.
		list.performItemClick(null, 1, 1);
		assertEquals(R.drawable.stage2, image(R.id.gameStart));
		tap(R.id.gameStart);
		assertFalse(game.gamePaused);
		assertEquals(2, game.stage_num);

		game.onBackPressed();
		tap(R.id.continueGame);
		// Continue last offers the highest stage, 3, not the stage 2 just played.
		tap(R.id.continueLast);
		assertEquals(3, game.stage_num);
		assertEquals(R.drawable.stage3, image(R.id.gameStart));
		tap(R.id.gameStart);
		assertFalse(game.gamePaused);
	}

	@Test
	public void easyModeRefusesStagesAboveThree() throws Exception
	{
		// Stage 4 is stored with easy mode.
		savedGame("4:0:4", "easy");
		launchToMenu();
		tap(R.id.continueGame);
		tap(R.id.continueLast);
		// The tap on the cover does not start the bout: the game stays paused on the title image
		// with a banner over it.
		tap(R.id.gameStart);
		assertTrue(game.gamePaused);
		assertEquals(R.drawable.fightingspree2, image(R.id.gameStart));
		assertTrue(shown(R.id.mainscore));
		assertEquals("This stage cannot be played in easy mode. Click to return to main menu",
				((TextView) view(R.id.mainscore)).getText().toString());
		tap(R.id.mainscore);
		assertFalse(shown(R.id.mainscore));
		assertTrue(shown(R.id.mainInterface));

		// Switching to hard makes the same stage playable.
		tap(R.id.difficulty);
		tap(R.id.continueGame);
		tap(R.id.continueLast);
		tap(R.id.gameStart);
		assertFalse("hard mode fights it", game.gamePaused);
		assertEquals(4, game.stage_num);
	}

	@Test
	public void difficultyTogglesAndIsReadBackAtTheNextStart() throws Exception
	{
		launchToMenu();
		assertEquals(R.drawable.diff_easy, image(R.id.difficulty));
		tap(R.id.difficulty);
		assertEquals(R.drawable.diff_hard, image(R.id.difficulty));
		assertEquals("hard", game.gameMode);
		// The Activity is destroyed and launched again to show the mode is stored and read back at
		// start.
		controller.pause().stop().destroy();

		launchToMenu();
		assertEquals("hard", game.gameMode);
		assertEquals(R.drawable.diff_hard, image(R.id.difficulty));
		tap(R.id.difficulty);
		assertEquals(R.drawable.diff_easy, image(R.id.difficulty));
		// loadGameMode reads the toggled value back from storage.
		assertEquals("easy", game.loadGameMode());
	}

	@Test
	public void settingsShowTheSavedValuesOrTheDefaultsAndSaveWhatIsSet() throws Exception
	{
		launchToMenu();
		tap(R.id.Settings);
		assertTrue(shown(R.id.settingsLayout));
		SeekBar volume = (SeekBar) view(R.id.seekBar1);
		CheckBox zones = (CheckBox) view(R.id.showzones);
		// Without saved settings the slider shows 50 and the box is checked.
		assertEquals(50, volume.getProgress());
		assertTrue(zones.isChecked());

		volume.setProgress(40);
		zones.setChecked(false);
		tap(R.id.sbutton1);
		// The settings are stored as one string of three values joined by '>', here 40>0>1.
		assertEquals("40>0>1", game.loadSettings());
		assertTrue(shown(R.id.mainInterface));
		newGameFight();
		frames(1);
		// The overlay's own flag follows the saved setting once the fight starts.
		assertFalse("no grid overlay", ((CanvasWriter) ((android.widget.LinearLayout) view(R.id.canvaswriter)).getChildAt(0)).showzones);
		controller.pause().stop().destroy();

		launchToMenu();
		assertFalse(game.showmap);
		// The volume read at start is a float equal to the slider's 40.
		assertEquals(40f, (float) org.robolectric.util.ReflectionHelpers.getField(game, "volume"), 0f);
		tap(R.id.Settings);
		assertEquals(40, ((SeekBar) view(R.id.seekBar1)).getProgress());
		assertFalse(((CheckBox) view(R.id.showzones)).isChecked());
		((CheckBox) view(R.id.showzones)).setChecked(true);
		tap(R.id.sbutton1);
		assertTrue(game.showmap);
	}

	@Test
	public void instructionsAndAboutOpenAndReturn() throws Exception
	{
		launchToMenu();
		tap(R.id.Instructions);
		assertTrue(shown(R.id.instructionsLayout));
		assertFalse(shown(R.id.mainInterface));
		tap(R.id.ibutton2);
		assertTrue(shown(R.id.mainInterface));
		assertFalse(shown(R.id.instructionsLayout));

		// About hides the menu as Instructions did.
		tap(R.id.about);
		assertTrue(shown(R.id.aboutLayout));
		assertFalse(shown(R.id.mainInterface));
		assertFalse("no registration form under it", shown(R.id.register));
		tap(R.id.ibuttonn);
		assertTrue(shown(R.id.mainInterface));
		assertFalse(shown(R.id.aboutLayout));
	}

	@Test
	public void exitAndTheBackKey() throws Exception
	{
		launchToMenu();
		tap(R.id.Settings);
		game.onBackPressed(); // elsewhere: the menu
		assertTrue(shown(R.id.mainInterface));

		newGameFight();
		assertFalse(game.gamePaused);
		game.onBackPressed(); // in a fight: paused, the menu
		assertTrue(game.gamePaused);
		assertTrue(shown(R.id.mainInterface));

		game.onBackPressed(); // on the menu: the exit screen
		assertTrue(shown(R.id.exitLayout));
		// Both the back key on the exit screen and its button end the process.
		assertTrue(exits(() -> game.onBackPressed()));
		assertTrue(exits(() -> view(R.id.endmain).performClick()));
		// The first Activity is torn down before the menu's Exit button is tried from a fresh
		// launch.
		controller.pause().stop().destroy();

		launchToMenu();
		// The menu's Exit button opens the same exit screen as the back key.
		tap(R.id.Exit);
		assertTrue(shown(R.id.exitLayout));
		assertTrue(exits(() -> view(R.id.endmain).performClick()));
	}
}

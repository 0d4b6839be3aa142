/*
 * Plays bouts through the real Activity set up by GameTest: a new game, a tap on the stage cover,
 * touches in cells of the 4 by 3 control grid and frames of the scene loop run until a given tick.
 * The tests read the game's public fields (moves, damage, tick counters), the drawables of image
 * views and private media players fetched by reflection. untilTick and floorTheOpponent time the
 * player's moves against the opponent's action table, so each outcome comes out the same on every
 * run. The later tests build on this to reach the count, the next stage, the final cover and the
 * saved bout.
 */
package com.veltelix.fightingspree3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 2 to 8: the fight, from the menu to the last stage. */
public class FightTest extends GameTest
{
	@Test
	public void newGameShowsTheStageCoverAndATapStartsTheBout() throws Exception
	{
		launchToMenu();
		tap(R.id.newGame);
		// A new game is saved as "stage:score:highest": stage 1, score 0, highest 1.
		assertEquals("1:0:1", game.loadGame());
		assertFalse(shown(R.id.mainInterface));
		assertTrue(shown(R.id.gameStart));
		assertEquals(R.drawable.stage1, image(R.id.gameStart));
		// Two frames after the cover appears its tap-to-continue image shows; newGameFight waits
		// the same two frames before tapping.
		frames(2);
		assertEquals(R.drawable.touchcontinue, image(R.id.loadin));

		tap(R.id.gameStart);
		assertFalse(shown(R.id.gameStart));
		assertFalse(game.gamePaused);
		assertTrue("the bell", ((MediaPlayer) ReflectionHelpers.getField(game, "mp2")).isPlaying());
		assertTrue("the applause", ((MediaPlayer) ReflectionHelpers.getField(game, "mp")).isPlaying());
		// The references are taken before punched and boo, which replace these players; the old
		// ones must end released (State.END).
		MediaPlayer bell = ReflectionHelpers.getField(game, "mp2"), applause = ReflectionHelpers.getField(game, "mp");
		game.punched();
		game.boo();
		assertEquals("the bell's player is let go for the punch's", ShadowMediaPlayer.State.END, shadowOf(bell).getState());
		assertEquals("the applause's for the boo's", ShadowMediaPlayer.State.END, shadowOf(applause).getState());
		// cont_count is the bout's tick, so a higher value after three frames shows the loop
		// advancing.
		int tick = game.cont_count;
		frames(3);
		assertTrue("the scene loop moves the bout on", game.cont_count > tick);
	}

	@Test
	public void eachCellOfTheGridStartsItsMove() throws Exception
	{
		launchToMenu();
		newGameFight();
		// Rows run top to bottom and columns left to right, as touchCell maps them, so row 0
		// column 0 is the top-left cell.
		String[][] moves = {
				{"rightjab", "dodgeright", "dodgeleft", "leftjab"},
				{"rightswing", "block", "frontkick", "leftswing"},
				{"rightuppercut", "rightround", "leftround", "leftuppercut"}};
		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 4; column++) {
				// Cleared before each touch because a running move is not replaced by a new one.
				game.act_count = 0;
				game.actionx = null;
				touchCell(column, row);
				assertEquals(moves[row][column], game.actionx);
				assertEquals(moves[row][column], boxer().getCurrentFrameName());
			}
		}

		// Offline, neither jab cell (columns 0 and 3 of row 0) starts a move.
		networkOff();
		game.act_count = 0;
		game.actionx = null;
		touchCell(0, 0);
		touchCell(3, 0);
		assertNull("jabs need the network", game.actionx);
	}

	@Test
	public void pastTheStaminaLimitTheBuzzSoundsAndTheStaminaRowsBlink() throws Exception
	{
		launchToMenu();
		newGameFight();
		// 16 is one over the left swing's limit of 15, so the touch is refused and the buzz flag
		// set.
		game.mystamina = 16;
		touchCell(3, 1); // left swing: the limit is 15
		assertNull(game.actionx);
		assertTrue(game.buzzed);
		// The stamina row alternates: normal13 on the first frame, blank normal00 on the second,
		// normal13 again by the fourth, and the buzz is over eleven frames after the touch.
		frames(1);
		assertEquals(R.drawable.normal13, image(R.id.health1_1));
		frames(1);
		assertEquals("blank row", R.drawable.normal00, image(R.id.health1_1));
		frames(2);
		assertEquals(R.drawable.normal13, image(R.id.health1_1));
		frames(7);
		assertFalse(game.buzzed);
	}

	@Test
	public void theGridOverlayIsDrawnOnlyWithShowZones() throws Exception
	{
		launchToMenu();
		newGameFight();
		assertTrue(drawnLabels() > 0);
		game.showmap = false;
		frames(1);
		assertEquals(0, drawnLabels());
	}

	/**
	 * Lays the overlay out at 800 by 400 and draws it into an off-screen bitmap; the canvas shadow
	 * counts the texts drawn, which is 0 when the grid is hidden.
	 */
	private int drawnLabels()
	{
		View overlay = ((LinearLayout) view(R.id.canvaswriter)).getChildAt(0);
		overlay.layout(0, 0, 800, 400);
		Canvas canvas = new Canvas(Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888));
		overlay.draw(canvas);
		return shadowOf(canvas).getTextHistoryCount();
	}

	@Test
	public void theOpponentFollowsItsActionTableAndHitsAreShownInTheRows() throws Exception
	{
		launchToMenu();
		tap(R.id.difficulty); // hard: the opponent always defends
		newGameFight();
		// The table starts a left swing at tick 24; one more frame shows it as the opponent's move
		// and frame.
		untilTick(24);
		frames(1);
		assertEquals("leftswing", game.ectionx);
		assertEquals("leftswing", game.getCurrentOpponent().getCurrentFrameName());
		// Ten frames later the swing has landed: damage 2, the player reels right, health8 shows
		// normal3, health7 normal1, and health1_18 normal13.
		frames(10);
		assertEquals(2, game.myhealth);
		assertEquals("reelright", game.actionx);
		assertEquals(R.drawable.normal3, image(R.id.health8));
		assertEquals(R.drawable.normal1, image(R.id.health7));
		assertEquals(R.drawable.normal13, image(R.id.health1_18));

		// At tick 45 a jab from the top-right cell meets a block, so the opponent's damage stays
		// 0.
		untilTick(45);
		touchCell(3, 0); // a jab, blocked in hard mode
		frames(6);
		assertEquals("block", game.ectionx);
		assertEquals(0, game.enemyhealth);
	}

	/**
	 * The player's round, begun at tick with the opponent's damage near the threshold, lands while
	 * the opponent is busy with the move its table starts four ticks later, so it cannot defend.
	 */
	private void floorTheOpponent(int tick, int damage)
	{
		untilTick(tick);
		// The damage is set just before the touch, high enough that the round floors the opponent.
		game.enemyhealth = damage;
		touchCell(2, 2); // left round
		frames(10);
		assertEquals("fallback", game.ectionx);
	}

	@Test
	public void aFlooredOpponentIsCountedOutAndTheNextStageFollows() throws Exception
	{
		launchToMenu();
		newGameFight();
		floorTheOpponent(20, 22); // stage 1: a swing at 24, threshold 15
		frames(2);
		// The count image starts at x0 two frames after the fall; one frame after ref_count1
		// reaches 3 it shows x3, with xx in countidown2.
		assertTrue(shown(R.id.countidown));
		assertEquals(R.drawable.x0, image(R.id.countidown));
		while (game.ref_count1 < 3) frames(1);
		frames(1);
		assertEquals(R.drawable.x3, image(R.id.countidown));
		assertEquals(R.drawable.xx, image(R.id.countidown2));

		while (game.stage_num == 1) frames(1);
		assertEquals(2, game.highest_stage);
		assertEquals("2:0:2", game.loadGame());
		assertTrue(game.gamePaused);
		assertTrue(shown(R.id.gameStart));
		assertEquals(R.drawable.success, image(R.id.gameStart));

		// The first tap swaps the success cover for stage 2's; the second, two frames later,
		// starts the bout.
		tap(R.id.gameStart);
		assertEquals(R.drawable.stage2, image(R.id.gameStart));
		frames(2);
		tap(R.id.gameStart);
		assertFalse(game.gamePaused);
		assertEquals("Lightning Kane", ((TextView) view(R.id.oppname)).getText().toString());
	}

	@Test
	public void aFlooredPlayerGetsUpWithTheBlockCellOrLosesTheBout() throws Exception
	{
		networkOff(); // no health boost
		launchToMenu();
		newGameFight();
		game.myhealth = 8; // the swings at 24, 49 and 100 bring it to 14
		untilTick(125);
		frames(11); // the round at 125 floors the player
		assertEquals("fallback", game.actionx);
		// The round adds 3 damage: 14 becomes 17.
		assertEquals(17, game.myhealth);

		// At 17 the block cell (column 1, row 1) does nothing; the count lowers the damage one
		// point at a time until it reaches 14, and then the same cell gets the player up.
		touchCell(1, 1);
		assertEquals("no getting up at 15 damage or more", "fallback", game.actionx);
		while (game.myhealth > 14) frames(1);
		touchCell(1, 1);
		assertEquals("getup", game.actionx);
		assertEquals("getup", boxer().getCurrentFrameName());
		frames(2);
		// Getting up resets the count to 0.
		assertEquals(0, game.ref_count1);

		while (game.checkNotDown()) frames(1); // the rest of the table floors the player again
		// Floored again at 15 or more, the player cannot rise and loses: the game pauses on the
		// failure cover and stays at stage 1, and a tap brings back stage 1's cover.
		assertTrue(game.myhealth >= 15);
		while (game.gamePaused == false) frames(1);
		assertEquals(1, game.stage_num);
		assertEquals(R.drawable.failure, image(R.id.gameStart));
		tap(R.id.gameStart);
		assertEquals(R.drawable.stage1, image(R.id.gameStart));
	}

	@Test
	public void afterTheLastStageTheThanksCoverEndsTheApp() throws Exception
	{
		savedGame("7:0:7", "hard"); // stage 7 reached in hard mode
		launchToMenu();
		tap(R.id.continueGame);
		tap(R.id.continueLast);
		assertEquals(R.drawable.stage7, image(R.id.gameStart));
		frames(2);
		tap(R.id.gameStart);
		floorTheOpponent(21, 40); // stage 7: an uppercut at 25, threshold 27
		while (game.stage_num == 7) frames(1);
		assertEquals(R.drawable.thanks, image(R.id.gameStart));
		// Tapping the thanks cover asks to end the process; exits catches that request through its
		// security manager.
		assertTrue(exits(() -> view(R.id.gameStart).performClick()));
	}

	@Test
	public void theHealthBoostDialogOffersBoostOrContinue() throws Exception
	{
		launchToMenu();
		newGameFight();
		// Damage 15 pauses the fight on the next frame and opens the boost dialog.
		game.myhealth = 15;
		frames(1);
		assertTrue(game.gamePaused);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// frames(0) only runs what is already posted, so the click's work is done without
		// advancing the bout.
		frames(0);
		// Boost brings damage 15 down to 8.
		assertEquals(8, game.myhealth);
		assertFalse(game.gamePaused);
		frames(1);

		game.myhealth = 15;
		frames(1);
		AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
		// A second offer comes as a new dialog; Continue keeps damage at 15, and no further dialog
		// opens in the next three frames.
		assertTrue(second != dialog && second.isShowing());
		second.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		frames(0);
		assertFalse(game.gamePaused);
		assertEquals(15, game.myhealth);
		frames(3);
		assertTrue("no more offers this bout", ShadowDialog.getLatestDialog() == second);
	}

	@Test
	public void pauseShowsTheBannerWhoseTapResumesAndLongPressLeaves() throws Exception
	{
		launchToMenu();
		newGameFight();
		tap(R.id.pauseButton);
		frames(1);
		assertTrue(shown(R.id.score));
		assertEquals("Game Paused. Click to continue or long press to return to main menu",
				((TextView) view(R.id.score)).getText().toString());
		// While paused, three frames leave cont_count unchanged.
		int tick = game.cont_count;
		frames(3);
		assertEquals(tick, game.cont_count);
		tap(R.id.score);
		frames(1);
		assertFalse(shown(R.id.score));
		assertFalse(game.gamePaused);

		tap(R.id.pauseButton);
		frames(1);
		// A long press on the banner returns to the menu with the game left paused.
		view(R.id.score).performLongClick();
		assertTrue(shown(R.id.mainInterface));
		assertTrue(game.gamePaused);

		newGameFight();
		// The intro's player is fetched before the long press, so the check sees the player that
		// was live when the fight was left.
		MediaPlayer intro = ReflectionHelpers.getField(game, "mp3");
		view(R.id.pauseButton).performLongClick();
		assertTrue(shown(R.id.mainInterface));
		assertEquals("the last intro's player is let go", ShadowMediaPlayer.State.END, shadowOf(intro).getState());
	}

	@Test
	public void leavingMidBoutSavesItAndComingBackRestoresItBehindTheCover() throws Exception
	{
		launchToMenu();
		newGameFight();
		// The same swing at tick 24 leaves the player with damage 2.
		untilTick(24);
		frames(11);
		assertEquals(2, game.myhealth);
		// Pausing and stopping the Activity saves the bout under savedData_ as colon-separated
		// values, with the stage at index 0 and the player's damage at index 6.
		controller.pause().stop();
		String[] saved = game.getSharedPreferences("pref", Context.MODE_PRIVATE).getString("savedData_", "").split(":");
		assertEquals("1", saved[0]);
		assertEquals("2", saved[6]);

		// Damage is zeroed so that reading 2 after resume shows the save was read back.
		game.myhealth = 0;
		controller.start().resume();
		assertEquals(2, game.myhealth);
		assertTrue(shown(R.id.gameStart));
		frames(2);
		tap(R.id.gameStart);
		assertFalse(game.gamePaused);

		controller.pause().stop();
		// A new Activity also restores the saved bout, shown behind stage 1's cover.
		launch(); // the app started anew
		assertEquals(2, game.myhealth);
		assertEquals(R.drawable.stage1, image(R.id.gameStart));
	}
}

/*
 * Calls the game's rule methods directly on a launched Activity, first setting the public fields
 * they read: the moves and their frame counters, damage, stamina, the count and the stage. myMove
 * zeroes the opponent's damage before each player move, so each assertion reads the damage of one
 * hit. Health fields count damage upward from 0, and a stage threshold decides when a hit floors a
 * fighter. Later steps in a test reuse the state that earlier steps left.
 */
package com.veltelix.fightingspree3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** The rules the bout rests on: hits against the other's move and frame, fatigue, the count, the save. */
public class RulesTest extends GameTest
{
	@Before
	public void fightScene()
	{
		launch();
		frames(1); // the scene is set up
	}

	/** The player's move at frame act against the opponent's move at frame ect. */
	private void myMove(String action, int act, String enemyAction, int ect)
	{
		game.actionx = action;
		game.act_count = act;
		game.ectionx = enemyAction;
		game.ect_count = ect;
		// With damage zeroed, enemyhealth after the call is the damage of this hit alone.
		game.enemyhealth = 0;
		game.play_my_action();
	}

	@Test
	public void thePlayersStrikeLandsUnlessTheOpponentsOwnStrikeHasResolvedOrItDefends()
	{
		// A jab resolves at frame 5 for 1 damage and a reel back; a swing resolves at frame 10 for
		// 2 damage and a reel right.
		myMove("leftjab", 5, null, 0);
		assertEquals(1, game.enemyhealth);
		assertEquals("reelback", game.ectionx);

		myMove("leftswing", 10, null, 0);
		assertEquals(2, game.enemyhealth);
		assertEquals("reelright", game.ectionx);

		// The opponent's own strike shields it once it reaches its resolve frame: a jab at frame 4
		// is hit but at 5 is not, and a round at 9 is hit but at 10 is not.
		myMove("rightswing", 10, "leftjab", 4);
		assertEquals("a jab before its frame 5 is hit", 2, game.enemyhealth);
		myMove("rightswing", 10, "leftjab", 5);
		assertEquals(0, game.enemyhealth);
		myMove("rightswing", 10, "rightround", 9);
		assertEquals(2, game.enemyhealth);
		myMove("rightswing", 10, "rightround", 10);
		assertEquals(0, game.enemyhealth);
		// Block and dodge defend already at frame 3.
		myMove("leftuppercut", 10, "block", 3);
		assertEquals(0, game.enemyhealth);
		myMove("leftround", 10, "dodgeleft", 3);
		assertEquals(0, game.enemyhealth);
		myMove("leftswing", 5, null, 0);
		assertEquals("a swing resolves at frame 10 only", 0, game.enemyhealth);
	}

	@Test
	public void roundsAndUppercutsFloorAtTheStagesThreshold()
	{
		game.stage_num = 2; // threshold 17
		// Called after the stage is set, so the opponent and threshold of stage 2 apply.
		game.load_opponent();
		// Below the threshold a round gives 3 damage and a reel left.
		myMove("leftround", 10, null, 0);
		assertEquals("below it the opponent reels", "reelleft", game.ectionx);
		assertEquals(3, game.enemyhealth);

		// Starting from 17, the threshold itself, the uppercut floors the opponent.
		game.enemyhealth = 17;
		game.ectionx = null;
		game.act_count = 10;
		game.actionx = "rightuppercut";
		game.play_my_action();
		assertEquals("fallback", game.ectionx);
		assertFalse(game.checkEnemyNotDown());

		// the opponent's round floors the player from 14 damage on
		game.actionx = null;
		game.act_count = 0;
		// 13 is below 14, so the round only reels the player and brings damage to 16; the next
		// round starts from 16 and floors.
		game.myhealth = 13;
		game.ectionx = "leftround";
		game.ect_count = 10;
		game.play_enemy_action();
		assertEquals("reelleft", game.actionx);
		assertEquals(16, game.myhealth);
		game.actionx = null;
		game.act_count = 0;
		game.ectionx = "rightround";
		game.ect_count = 10;
		game.play_enemy_action();
		assertEquals("fallback", game.actionx);
		assertFalse(game.checkNotDown());

		game.actionx = "leftswing";
		game.act_count = 10;
		game.myhealth = 0;
		game.ectionx = "leftswing";
		game.ect_count = 10;
		game.play_enemy_action();
		assertEquals("a player whose strike resolved is not hit", 0, game.myhealth);
	}

	@Test
	public void fatigueLimitsWhichMovesCanStartAndWearsOff()
	{
		// Stamina limits per move: jab 20, round 10, uppercut 10, swing 15. One over the limit
		// refuses the move (and buzzes for the player), and exactly at the limit it starts, for
		// both fighters.
		String[][] limits = {{"leftjab", "20"}, {"rightround", "10"}, {"leftuppercut", "10"}, {"rightswing", "15"}};
		for (String[] limit : limits) {
			int max = Integer.parseInt(limit[1]);
			String move = limit[0];
			// Reset each time because a running move is not replaced, and the previous move is
			// still set.
			game.act_count = 0;
			game.actionx = null;
			game.buzzed = false;
			game.mystamina = max + 1;
			game.setControl(move);
			assertNull(move, game.actionx);
			assertTrue(game.buzzed);
			game.mystamina = max;
			game.setControl(move);
			assertEquals(move, game.actionx);

			game.ectionx = null;
			game.enemystamina = max + 1;
			game.setEnemyControl(move);
			assertNull(move, game.ectionx);
			game.enemystamina = max;
			game.setEnemyControl(move);
			assertEquals(move, game.ectionx);
		}

		game.act_count = 3;
		game.actionx = "leftswing";
		game.setControl("block");
		assertEquals("a running move is not replaced", "leftswing", game.actionx);

		// Recovery: 31 calls take the player from 1 to 0 and the opponent from 3 to 1; 62 more
		// clear the opponent's last point.
		game.mystamina = 1;
		game.enemystamina = 3;
		for (int i = 0; i < 31; i++) game.restoreStaminaLevels();
		assertEquals(0, game.mystamina);
		assertEquals(1, game.enemystamina);
		for (int i = 0; i < 62; i++) game.restoreStaminaLevels();
		assertEquals(0, game.enemystamina);
	}

	@Test
	public void theCountLowersTheDownedFightersDamageAndEndsTheBoutAtTen()
	{
		// Stage 1 is saved first, so the win at the end of the count has a stage to advance.
		game.saveGame("1:0:1");
		game.ectionx = "fallback";
		game.enemyhealth = 22;
		// 61 calls make one count and take one point off: 22 becomes 21.
		for (int i = 0; i < 61; i++) game.doRefCount();
		assertEquals(1, game.ref_count1);
		assertEquals(21, game.enemyhealth);

		// At count 9, damage 15 keeps the opponent down and 14 lets it get up.
		game.ref_count1 = 9;
		game.enemyhealth = 15;
		game.doRefCount();
		assertEquals("no getting up at 15", "fallback", game.ectionx);
		game.enemyhealth = 14;
		game.doRefCount();
		assertEquals("getup", game.ectionx);

		game.ectionx = "fallback";
		// Count 10 on the downed opponent ends the bout: stage 2, saved as 2:0:2, opponent up with
		// damage 0.
		game.ref_count1 = 10;
		game.doRefCount();
		assertEquals(2, game.stage_num);
		assertEquals("2:0:2", game.loadGame());
		assertTrue(game.checkEnemyNotDown());
		assertEquals(0, game.enemyhealth);

		// The same count on the downed player ends the bout too, but leaves the stage as it was.
		game.actionx = "fallback";
		game.ref_count1 = 10;
		game.doRefCount();
		assertEquals("the player's defeat keeps the stage", 2, game.stage_num);
		assertTrue(game.checkNotDown());
	}

	@Test
	public void theSavedFightReadsBackAsItWasSaved()
	{
		game.stage_num = 3;
		game.actionx = "leftjab";
		game.ectionx = null;
		game.ect_count = 4;
		game.act_count = 7;
		game.cont_count = 120;
		game.myhealth = 5;
		game.mystamina = 6;
		game.enemyhealth = 9;
		game.enemystamina = 2;
		game.ref_count1 = 0;
		// save_Progress clears actionx after saving it, which the restore below must bring back.
		game.save_Progress();
		assertNull(game.actionx);

		game.stage_num = 1;
		game.myhealth = 0;
		// restoreProgress reads the save into progress, and restore_Progress applies it and
		// empties progress, so the two must run in this order.
		game.restoreProgress();
		game.restore_Progress(game.progress);
		assertEquals(3, game.stage_num);
		assertEquals("leftjab", game.actionx);
		assertNull(game.ectionx);
		assertEquals(4, game.ect_count);
		assertEquals(7, game.act_count);
		assertEquals(120, game.cont_count);
		assertEquals(5, game.myhealth);
		assertEquals(6, game.mystamina);
		assertEquals(9, game.enemyhealth);
		assertEquals(2, game.enemystamina);
		assertNull(game.progress);

		// during a count a downed fighter is saved down
		game.actionx = "fallback";
		// Saved mid-count with the player on fallback and the opponent reeling, the restore brings
		// the player back down, the opponent up and the count at 4.
		game.ectionx = "reelleft";
		game.ref_count1 = 4;
		game.save_Progress();
		game.restoreProgress();
		game.restore_Progress(game.progress);
		assertFalse(game.checkNotDown());
		assertTrue(game.checkEnemyNotDown());
		assertEquals(4, game.ref_count1);
	}
}

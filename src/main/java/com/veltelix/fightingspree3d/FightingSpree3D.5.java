package com.veltelix.fightingspree3d;

import android.view.View;
import android.widget.ImageView;
import min3d.core.RendererActivity;

/**
 * Activity that keeps both fighters' health counters and draws each one as a row of eight icons.
 * The player's row uses health1 to health8 and the enemy's row uses health11 to health18.
 */
public class FightingSpree3D extends RendererActivity implements View.OnTouchListener {

	/**
	 * Player health, in half-icon units. 0 to 16 spans the eight icons, and anything above 16
	 * draws the same as 16. A negative value matches no branch below and leaves the player's icons
	 * as they were.
	 */
	int myhealth = 0;
	/**
	 * Enemy health, on the same 0 to 16 scale as myhealth and drawn the same way on the second
	 * row.
	 */
	int enemyhealth = 0; 
	/**
	 * Starts true, so the toast check in determine_strength_levels cannot pass until this is set
	 * to false.
	 */
	boolean gamePaused = true;
	/**
	 * While true, the toast is suppressed even when every other condition holds. Nothing in this
	 * method sets or clears it.
	 */
	boolean  toast_block = false;

	/**
	 * Checks whether to show the toast, then redraws both health rows from myhealth and
	 * enemyhealth. Each row is rebuilt from its counter alone, so calling this again with
	 * unchanged values gives the same icons. It sets image resources on views, so Android requires
	 * it to run on the UI thread. Each call looks every icon up again with findViewById, which
	 * means the health1 to health8 and health11 to health18 ids must exist in the current layout,
	 * or the cast and call fail.
	 */
	public void determine_strength_levels(){
		// The toast only looks at the player's health, and only above 14, so only 15 or more
		// counts. The conditions are checked left to right and stop at the first false one. That
		// means checkInternet() runs only when health already exceeds 14, and the paused flag is
		// read only after the connectivity check passes. Putting checkInternet() first would run
		// it on every redraw.
		if ( (myhealth>14 && this.checkInternet() && gamePaused !=true)  ){
			// This test is kept separate from the one above, so the health and connectivity checks
			// still run while the toast is blocked.
			if(toast_block != true){
				display_toast();
			}
		}
		// Icon mapping shared by every branch of both rows. Icons fill from the right, starting at
		// health8 (or health18) and moving toward health1 (or health11). Each pair of points sets
		// one icon to normal3. An odd leftover point sets the next icon to its left to normal2,
		// and every remaining icon gets normal1. For example, 9 points gives 9 / 2 = 4 icons at
		// normal3 (health5 to health8), 1 left over so health4 is normal2, and health1 to health3
		// are normal1. The branches are separate ifs rather than else-ifs. Because the tested
		// values never overlap, exactly one branch runs for any value from 0 up, and every branch
		// sets all eight icons, so no icon keeps an image from the previous call. At 0, all eight
		// are normal1.
		if(myhealth == 0 ){
			((ImageView) findViewById(R.id.health1)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health2)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health3)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health4)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health5)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health6)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health7)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health8)).setImageResource(R.drawable.normal1);
			
			}
		// 1 point: one odd point and no full pairs, so only the rightmost icon changes, to
		// normal2.
		if(myhealth == 1 ){
			((ImageView) findViewById(R.id.health1)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health2)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health3)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health4)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health5)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health6)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health7)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health8)).setImageResource(R.drawable.normal2);
			
			}
		// 2 points: one full pair, so the rightmost icon goes from normal2 to normal3 and nothing
		// else moves.
		if(myhealth == 2 ){
			((ImageView) findViewById(R.id.health1)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health2)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health3)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health4)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health5)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health6)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health7)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health8)).setImageResource(R.drawable.normal3);
			
			}
		if(myhealth == 3 ){
			((ImageView) findViewById(R.id.health1)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health2)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health3)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health4)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health5)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health6)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health7)).setImageResource(R.drawable.normal2);
			((ImageView) findViewById(R.id.health8)).setImageResource(R.drawable.normal3);
			
			}
		if(myhealth == 4 ){
			((ImageView) findViewById(R.id.health1)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health2)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health3)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health4)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health5)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health6)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health7)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health8)).setImageResource(R.drawable.normal3);
			
			}
		if(myhealth == 5 ){
			((ImageView) findViewById(R.id.health1)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health2)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health3)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health4)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health5)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health6)).setImageResource(R.drawable.normal2);
			((ImageView) findViewById(R.id.health7)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health8)).setImageResource(R.drawable.normal3);
			
			}
		if(myhealth == 6 ){
			((ImageView) findViewById(R.id.health1)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health2)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health3)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health4)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health5)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health6)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health7)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health8)).setImageResource(R.drawable.normal3);
			
			}
		if(myhealth == 7 ){
			((ImageView) findViewById(R.id.health1)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health2)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health3)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health4)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health5)).setImageResource(R.drawable.normal2);
			((ImageView) findViewById(R.id.health6)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health7)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health8)).setImageResource(R.drawable.normal3);
			
			}
		// 8 points: exactly half the row. Four pairs set health5 to health8 to normal3, with no
		// leftover point, so no icon is normal2.
		if(myhealth == 8 ){
			((ImageView) findViewById(R.id.health1)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health2)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health3)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health4)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health5)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health6)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health7)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health8)).setImageResource(R.drawable.normal3);
			
			}
		if(myhealth == 9 ){
			((ImageView) findViewById(R.id.health1)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health2)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health3)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health4)).setImageResource(R.drawable.normal2);
			((ImageView) findViewById(R.id.health5)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health6)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health7)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health8)).setImageResource(R.drawable.normal3);
			
			}
		if(myhealth == 10 ){
			((ImageView) findViewById(R.id.health1)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health2)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health3)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health4)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health5)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health6)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health7)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health8)).setImageResource(R.drawable.normal3);
			
			}
		if(myhealth == 11 ){
			((ImageView) findViewById(R.id.health1)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health2)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health3)).setImageResource(R.drawable.normal2);
			((ImageView) findViewById(R.id.health4)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health5)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health6)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health7)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health8)).setImageResource(R.drawable.normal3);
			
			}
		if(myhealth == 12 ){
			((ImageView) findViewById(R.id.health1)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health2)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health3)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health4)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health5)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health6)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health7)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health8)).setImageResource(R.drawable.normal3);
			
			}
		if(myhealth == 13 ){
			((ImageView) findViewById(R.id.health1)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health2)).setImageResource(R.drawable.normal2);
			((ImageView) findViewById(R.id.health3)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health4)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health5)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health6)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health7)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health8)).setImageResource(R.drawable.normal3);
			
			}
		if(myhealth == 14 ){
			((ImageView) findViewById(R.id.health1)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health2)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health3)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health4)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health5)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health6)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health7)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health8)).setImageResource(R.drawable.normal3);
			
			}
		// 15 points: seven pairs plus one, so only health1 is left at normal2. This is the first
		// value that can also trigger the toast.
		if(myhealth == 15 ){
			((ImageView) findViewById(R.id.health1)).setImageResource(R.drawable.normal2);
			((ImageView) findViewById(R.id.health2)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health3)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health4)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health5)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health6)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health7)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health8)).setImageResource(R.drawable.normal3);
			
			}
		// Cap: 16 is the full row, and larger values draw the same. Changing the maximum means
		// adding icons and branches for each new pair of points, and adjusting the toast threshold
		// if it should follow.
		if(myhealth >= 16 ){
			((ImageView) findViewById(R.id.health1)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health2)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health3)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health4)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health5)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health6)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health7)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health8)).setImageResource(R.drawable.normal3);
			
			}
		///enemy
		if(enemyhealth == 0 ){
			((ImageView) findViewById(R.id.health11)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health12)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health13)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health14)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health15)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health16)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health17)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health18)).setImageResource(R.drawable.normal1);
			
			}
		// The enemy row repeats the player mapping on health11 to health18, with health18 filling
		// first. The enemy's health has no effect on the toast. A negative value matches no branch
		// and leaves these icons unchanged.
		if(enemyhealth == 1 ){
			((ImageView) findViewById(R.id.health11)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health12)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health13)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health14)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health15)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health16)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health17)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health18)).setImageResource(R.drawable.normal2);
			
			}
		if(enemyhealth == 2 ){
			((ImageView) findViewById(R.id.health11)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health12)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health13)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health14)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health15)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health16)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health17)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health18)).setImageResource(R.drawable.normal3);
			
			}
		if(enemyhealth == 3 ){
			((ImageView) findViewById(R.id.health11)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health12)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health13)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health14)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health15)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health16)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health17)).setImageResource(R.drawable.normal2);
			((ImageView) findViewById(R.id.health18)).setImageResource(R.drawable.normal3);
			
			}
		if(enemyhealth == 4 ){
			((ImageView) findViewById(R.id.health11)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health12)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health13)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health14)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health15)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health16)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health17)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health18)).setImageResource(R.drawable.normal3);
			
			}
		if(enemyhealth == 5 ){
			((ImageView) findViewById(R.id.health11)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health12)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health13)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health14)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health15)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health16)).setImageResource(R.drawable.normal2);
			((ImageView) findViewById(R.id.health17)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health18)).setImageResource(R.drawable.normal3);
			
			}
		if(enemyhealth == 6 ){
			((ImageView) findViewById(R.id.health11)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health12)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health13)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health14)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health15)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health16)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health17)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health18)).setImageResource(R.drawable.normal3);
			
			}
		if(enemyhealth == 7 ){
			((ImageView) findViewById(R.id.health11)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health12)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health13)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health14)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health15)).setImageResource(R.drawable.normal2);
			((ImageView) findViewById(R.id.health16)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health17)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health18)).setImageResource(R.drawable.normal3);
			
			}
		if(enemyhealth == 8 ){
			((ImageView) findViewById(R.id.health11)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health12)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health13)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health14)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health15)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health16)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health17)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health18)).setImageResource(R.drawable.normal3);
			
			}
		if(enemyhealth == 9 ){
			((ImageView) findViewById(R.id.health11)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health12)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health13)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health14)).setImageResource(R.drawable.normal2);
			((ImageView) findViewById(R.id.health15)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health16)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health17)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health18)).setImageResource(R.drawable.normal3);
			
			}
		if(enemyhealth == 10 ){
			((ImageView) findViewById(R.id.health11)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health12)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health13)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health14)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health15)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health16)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health17)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health18)).setImageResource(R.drawable.normal3);
			
			}
		if(enemyhealth == 11 ){
			((ImageView) findViewById(R.id.health11)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health12)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health13)).setImageResource(R.drawable.normal2);
			((ImageView) findViewById(R.id.health14)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health15)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health16)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health17)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health18)).setImageResource(R.drawable.normal3);
			
			}
		if(enemyhealth == 12 ){
			((ImageView) findViewById(R.id.health11)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health12)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health13)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health14)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health15)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health16)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health17)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health18)).setImageResource(R.drawable.normal3);
			
			}
		if(enemyhealth == 13 ){
			((ImageView) findViewById(R.id.health11)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health12)).setImageResource(R.drawable.normal2);
			((ImageView) findViewById(R.id.health13)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health14)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health15)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health16)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health17)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health18)).setImageResource(R.drawable.normal3);
			
			}
		if(enemyhealth == 14 ){
			((ImageView) findViewById(R.id.health11)).setImageResource(R.drawable.normal1);
			((ImageView) findViewById(R.id.health12)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health13)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health14)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health15)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health16)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health17)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health18)).setImageResource(R.drawable.normal3);
			
			}
		if(enemyhealth == 15 ){
			((ImageView) findViewById(R.id.health11)).setImageResource(R.drawable.normal2);
			((ImageView) findViewById(R.id.health12)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health13)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health14)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health15)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health16)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health17)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health18)).setImageResource(R.drawable.normal3);
			
			}
		// Enemy cap: 16 and above draws all eight enemy icons as normal3, the same as the player's
		// cap.
		if(enemyhealth >= 16 ){
			((ImageView) findViewById(R.id.health11)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health12)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health13)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health14)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health15)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health16)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health17)).setImageResource(R.drawable.normal3);
			((ImageView) findViewById(R.id.health18)).setImageResource(R.drawable.normal3);
			
			}
	}
}

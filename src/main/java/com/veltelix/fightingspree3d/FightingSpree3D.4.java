package com.veltelix.fightingspree3d;

import android.view.View;
import android.widget.ImageView;
import min3d.core.RendererActivity;

// Two stamina counters and a method that sets the health image views for the player
// and the enemy according to those counters.
public class FightingSpree3D extends RendererActivity implements View.OnTouchListener {

    
	/**
	 * Player counter on a 0 to 16 scale, read only by determine_stamina_levels. Eight slots with
	 * two steps each give the 16. Each step of 1 moves one slot one image further, starting at
	 * health1_8 and working toward health1_1. The starting value of 0 selects the branch that puts
	 * normal11 on every player slot.
	 */
	int mystamina=0;
	
	/**
	 * Enemy counter on the same 0 to 16 scale and with the same step rule as mystamina. It drives
	 * health1_11 through health1_18, filling from health1_18 toward health1_11.
	 */
	int enemystamina=0;
	
	
	/**
	 * Rebuilds both health rows from mystamina and enemystamina. The rule for a counter value n is
	 * that the last n/2 slots of the row show normal13. If n is odd, the slot just before them
	 * shows normal12, and every other slot shows normal11. For example, n=5 gives 5/2=2, so the
	 * two rightmost slots show normal13; the remainder of 1 puts normal12 on the slot before them,
	 * and the first five show normal11. Each matching branch sets all eight views of its row, so
	 * the result never depends on what was drawn before. A value below 0 or above 16 matches no
	 * branch, and that row keeps whatever images it last had. The current layout must contain all
	 * sixteen health ids, because findViewById returns null for an absent id and the cast-and-call
	 * then throws NullPointerException. Like any Android view update, this has to run on the
	 * thread that owns the views.
	 */
	public void determine_stamina_levels(){
		
		
		//Player stamina
		if(mystamina==0){
			
			((ImageView) findViewById(R.id.health1_1)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_2)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_3)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_4)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_5)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_6)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_7)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_8)).setImageResource(R.drawable.normal11);
			
		}
		// Every branch is a separate if on equality with a distinct constant, so at most one
		// player branch runs per call and their order has no effect. n=1 is the first odd step:
		// only health1_8 leaves normal11, and it shows normal12.
		if(mystamina==1){
			
			((ImageView) findViewById(R.id.health1_1)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_2)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_3)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_4)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_5)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_6)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_7)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_8)).setImageResource(R.drawable.normal12);
			
		}
		// n=2 completes the first slot: 2/2=1, so health1_8 shows normal13 and no slot shows
		// normal12.
		if(mystamina==2){
			
			((ImageView) findViewById(R.id.health1_1)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_2)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_3)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_4)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_5)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_6)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_7)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_8)).setImageResource(R.drawable.normal13);
			
		}
		// n=3 gives one full slot plus a half step: health1_8 stays normal13 and health1_7 takes
		// normal12.
		if(mystamina==3){
			
			((ImageView) findViewById(R.id.health1_1)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_2)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_3)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_4)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_5)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_6)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_7)).setImageResource(R.drawable.normal12);
			((ImageView) findViewById(R.id.health1_8)).setImageResource(R.drawable.normal13);
			
		}
        if(mystamina==4){
			
			((ImageView) findViewById(R.id.health1_1)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_2)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_3)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_4)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_5)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_6)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_7)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_8)).setImageResource(R.drawable.normal13);
			
		}		
        if(mystamina==5){
			
			((ImageView) findViewById(R.id.health1_1)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_2)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_3)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_4)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_5)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_6)).setImageResource(R.drawable.normal12);
			((ImageView) findViewById(R.id.health1_7)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_8)).setImageResource(R.drawable.normal13);
			
		}
        if(mystamina==6){
			
			((ImageView) findViewById(R.id.health1_1)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_2)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_3)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_4)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_5)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_6)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_7)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_8)).setImageResource(R.drawable.normal13);
			
		}  
        // n=7 gives 7/2=3, so health1_6 to health1_8 show normal13 and health1_5 shows normal12;
        // health1_1 to health1_4 keep normal11.
        if(mystamina==7){
			
			((ImageView) findViewById(R.id.health1_1)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_2)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_3)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_4)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_5)).setImageResource(R.drawable.normal12);
			((ImageView) findViewById(R.id.health1_6)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_7)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_8)).setImageResource(R.drawable.normal13);
			
		}
        if(mystamina==8){
			
			((ImageView) findViewById(R.id.health1_1)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_2)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_3)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_4)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_5)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_6)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_7)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_8)).setImageResource(R.drawable.normal13);
			
		}
        if(mystamina==9){
			
			((ImageView) findViewById(R.id.health1_1)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_2)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_3)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_4)).setImageResource(R.drawable.normal12);
			((ImageView) findViewById(R.id.health1_5)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_6)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_7)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_8)).setImageResource(R.drawable.normal13);
			
		}
        // n=10 is exactly half the scale. Slots 4 to 8 show normal13, slots 1 to 3 show normal11,
        // and no slot shows normal12 because the value is even.
        if(mystamina==10){
			
			((ImageView) findViewById(R.id.health1_1)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_2)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_3)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_4)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_5)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_6)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_7)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_8)).setImageResource(R.drawable.normal13);
			
		}
        if(mystamina==11){
			
			((ImageView) findViewById(R.id.health1_1)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_2)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_3)).setImageResource(R.drawable.normal12);
			((ImageView) findViewById(R.id.health1_4)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_5)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_6)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_7)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_8)).setImageResource(R.drawable.normal13);
			
		}
        if(mystamina==12){
			
			((ImageView) findViewById(R.id.health1_1)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_2)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_3)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_4)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_5)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_6)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_7)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_8)).setImageResource(R.drawable.normal13);
			
		}
        if(mystamina==13){
			
			((ImageView) findViewById(R.id.health1_1)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_2)).setImageResource(R.drawable.normal12);
			((ImageView) findViewById(R.id.health1_3)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_4)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_5)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_6)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_7)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_8)).setImageResource(R.drawable.normal13);
			
		}
        if(mystamina==14){
			
			((ImageView) findViewById(R.id.health1_1)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_2)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_3)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_4)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_5)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_6)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_7)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_8)).setImageResource(R.drawable.normal13);
			
		}
        // n=15 leaves health1_1 as the only slot that is not normal13. It shows normal12, one step
        // short of the full row.
        if(mystamina==15){
				
			((ImageView) findViewById(R.id.health1_1)).setImageResource(R.drawable.normal12);
			((ImageView) findViewById(R.id.health1_2)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_3)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_4)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_5)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_6)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_7)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_8)).setImageResource(R.drawable.normal13);
			
		}
        // n=16 is the top of the scale, with normal13 on all eight player slots. A value of 17 or
        // more is not clamped here, so the row would stay as last drawn rather than show this
        // state.
        if(mystamina==16){
			
			((ImageView) findViewById(R.id.health1_1)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_2)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_3)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_4)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_5)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_6)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_7)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_8)).setImageResource(R.drawable.normal13);
			
		}
        
        
        
      //Enemy stamina
		if(enemystamina==0){
			
			((ImageView) findViewById(R.id.health1_11)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_12)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_13)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_14)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_15)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_16)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_17)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_18)).setImageResource(R.drawable.normal11);
			
		}
		// The enemy table repeats the player table slot for slot, with health1_11..health1_18 in
		// place of health1_1..health1_8. If one table is edited and not the other, the two rows
		// will show the same counter value differently. This block is not inside an else of the
		// player block, so each call always updates both rows. n=1 puts normal12 on health1_18
		// only.
		if(enemystamina==1){
			
			((ImageView) findViewById(R.id.health1_11)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_12)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_13)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_14)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_15)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_16)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_17)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_18)).setImageResource(R.drawable.normal12);
			
		}
		// n=2 fills the last enemy slot: health1_18 shows normal13 and the other seven show
		// normal11.
		if(enemystamina==2){
			
			((ImageView) findViewById(R.id.health1_11)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_12)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_13)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_14)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_15)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_16)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_17)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_18)).setImageResource(R.drawable.normal13);
			
		}
		if(enemystamina==3){
			
			((ImageView) findViewById(R.id.health1_11)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_12)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_13)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_14)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_15)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_16)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_17)).setImageResource(R.drawable.normal12);
			((ImageView) findViewById(R.id.health1_18)).setImageResource(R.drawable.normal13);
			
		}
        if(enemystamina==4){
			
			((ImageView) findViewById(R.id.health1_11)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_12)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_13)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_14)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_15)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_16)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_17)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_18)).setImageResource(R.drawable.normal13);
			
		}		
        if(enemystamina==5){
			
			((ImageView) findViewById(R.id.health1_11)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_12)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_13)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_14)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_15)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_16)).setImageResource(R.drawable.normal12);
			((ImageView) findViewById(R.id.health1_17)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_18)).setImageResource(R.drawable.normal13);
			
		}
        if(enemystamina==6){
			
			((ImageView) findViewById(R.id.health1_11)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_12)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_13)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_14)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_15)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_16)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_17)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_18)).setImageResource(R.drawable.normal13);
			
		}  
        // n=7 gives 3 full enemy slots (health1_16 to health1_18) and puts normal12 on health1_15.
        if(enemystamina==7){
			
			((ImageView) findViewById(R.id.health1_11)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_12)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_13)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_14)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_15)).setImageResource(R.drawable.normal12);
			((ImageView) findViewById(R.id.health1_16)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_17)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_18)).setImageResource(R.drawable.normal13);
			
		}
        if(enemystamina==8){
			
			((ImageView) findViewById(R.id.health1_11)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_12)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_13)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_14)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_15)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_16)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_17)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_18)).setImageResource(R.drawable.normal13);
			
		}
        if(enemystamina==9){
			
			((ImageView) findViewById(R.id.health1_11)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_12)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_13)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_14)).setImageResource(R.drawable.normal12);
			((ImageView) findViewById(R.id.health1_15)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_16)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_17)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_18)).setImageResource(R.drawable.normal13);
			
		}
        // n=10 gives 5 full enemy slots (health1_14 to health1_18) and 3 at normal11, with no
        // normal12 because 10 is even.
        if(enemystamina==10){
			
			((ImageView) findViewById(R.id.health1_11)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_12)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_13)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_14)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_15)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_16)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_17)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_18)).setImageResource(R.drawable.normal13);
			
		}
        if(enemystamina==11){
			
			((ImageView) findViewById(R.id.health1_11)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_12)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_13)).setImageResource(R.drawable.normal12);
			((ImageView) findViewById(R.id.health1_14)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_15)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_16)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_17)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_18)).setImageResource(R.drawable.normal13);
			
		}
        if(enemystamina==12){
			
			((ImageView) findViewById(R.id.health1_11)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_12)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_13)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_14)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_15)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_16)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_17)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_18)).setImageResource(R.drawable.normal13);
			
		}
        if(enemystamina==13){
			
			((ImageView) findViewById(R.id.health1_11)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_12)).setImageResource(R.drawable.normal12);
			((ImageView) findViewById(R.id.health1_13)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_14)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_15)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_16)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_17)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_18)).setImageResource(R.drawable.normal13);
			
		}
        if(enemystamina==14){
			
			((ImageView) findViewById(R.id.health1_11)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_12)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_13)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_14)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_15)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_16)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_17)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_18)).setImageResource(R.drawable.normal13);
			
		}
        
        // n=15 leaves health1_11 as the single slot showing normal12; the other seven enemy slots
        // show normal13.
        if(enemystamina==15){
				
			((ImageView) findViewById(R.id.health1_11)).setImageResource(R.drawable.normal12);
			((ImageView) findViewById(R.id.health1_12)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_13)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_14)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_15)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_16)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_17)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_18)).setImageResource(R.drawable.normal13);
			
		}
        // n=16 is the top of the enemy scale, with normal13 on all eight slots. As on the player
        // side, values above 16 or below 0 reach no branch and leave the enemy row unchanged.
        if(enemystamina==16){
			
			((ImageView) findViewById(R.id.health1_11)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_12)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_13)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_14)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_15)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_16)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_17)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_18)).setImageResource(R.drawable.normal13);
			
		}
        
				
	}

}

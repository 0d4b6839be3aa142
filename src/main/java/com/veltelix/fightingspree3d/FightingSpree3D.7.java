package com.veltelix.fightingspree3d;

import android.view.View;
import min3d.animation.AnimationObject3d;
import min3d.core.RendererActivity;

/**
 * Boxing bout driven by move(), called once per tick. The player's move is in actionx and
 * act_count, the opponent's in ectionx and ect_count. Each counter is the current frame of the
 * running move, and 0 means idle.
 */
public class FightingSpree3D extends RendererActivity implements View.OnTouchListener {
	
	private AnimationObject3d boxer;
	int enemystamina=0;
	int mystamina=0;
	int ref_count2=0;
	int ref_count1=0;
	/**
	 * Opponent knockdown threshold per stage, indexed by stage_num. A landed round or uppercut
	 * floors the opponent once enemyhealth has reached it; stage 1 needs 15, for example.
	 * stage_num must stay below 10 or the lookup throws.
	 */
	int[] health_level={13,15,17,19,21,23,25,27,29,31};
	/**
	 * Both health fields count damage taken: hits raise them and the referee count lowers them.
	 */
	int myhealth=0;
	int enemyhealth=0;
	int stage_num=1;
	String gameMode="easy";
	boolean gamePaused=true;
	int buzz_count=0;
	boolean buzzed=false;
	public void move() {
		
		if(gamePaused==false){
			
		opponentSway();
		
		// Each stage-action row holds a move name at [0] and a decimal tick at [1]. A row fires
		// when cont_count reaches that tick while the opponent is idle. A non-numeric tick throws
		// out of move().
		for(int i=0;i<=getStageActions().length-1;i++){
			if(cont_count==Integer.valueOf(getStageActions()[i][1])&& ect_count==0 && ((checkEnemyNotDown() && checkNotDown()) || ect_count==0)){
				
				setEnemyControl(getStageActions()[i][0]);
			}
		}
		 
		
		
		try{
		restoreStaminaLevels();
		}
		catch(Exception e){
			
		}
		
		// Referee counters reset on every tick that both fighters stand, so each knockdown starts
		// its count from zero.
		if ((checkEnemyNotDown() && checkNotDown())) {
			ref_count1=0;
			ref_count2=0;
			play_enemy_action();
			opponent_defence();

			if (act_count>0)
			play_my_action();
		}
		else {
			doRefCount();
			
		}
		// cont_count cycles 0..450, so the stage script repeats every 451 ticks.
		if(cont_count<450){
		cont_count++;
		}
		else{
			cont_count=0;
		}
		
		}
		else{
			getCurrentOpponent().stop();
		}
	
		
		
		
	}
	
	
	/**
	 * Fatigue decays once every 31 ticks (each counter runs 0..30) and never drops below zero. The
	 * opponent is decremented on both counters, which run in step, so it loses 2 per period while
	 * the player loses 1.
	 */
	public void restoreStaminaLevels(){
		
		if(stamina_count==30){
			stamina_count=0;
			if(mystamina!=0){mystamina--;}
			if(enemystamina!=0){enemystamina--;}
		}
		else{
			stamina_count++;
		}
		
		if(stamina_enemy_count==30){
			stamina_enemy_count=0;
			if(enemystamina!=0){enemystamina--;}
		}
		else{
			stamina_enemy_count++;
		}
		
	}
	
	
	/**
	 * Each count step takes 61 ticks (ref_count2 runs 0..60). At step 10 the bout ends, the stage
	 * advances only if the opponent is down, and resetAll clears both fighters.
	 */
	public void doRefCount(){
		
		
		if(ref_count1==10){
			
			if(checkNotDown()==false){
				boo();
			}
			
			if(checkEnemyNotDown()==false){
				applaud();
				stage_num++;
			}
			
			resetAll();
		
		}
		else{
			// ref_count2==0 limits the taunt to the first tick of counts 2 and 7.
			if(ref_count1==2 || ref_count1==7 ){
				if(ref_count2==0){
				if(checkEnemyNotDown()){
					getCurrentOpponent().play("win");
					
					
				}
				}
			}
			
			if(ref_count1==9){
				// A downed opponent rises at count 9 only if the count has brought its damage
				// below 15.
				if(enemyhealth<15){
				if(checkEnemyNotDown()==false){
					setEnemyControl("getup");
				}
				}
			}
			
			
			
			// Each count step removes one point of damage from whoever is down.
			if(ref_count2>=60){
			if(checkNotDown()==false){
				myhealth--;
			}
			
			if(checkEnemyNotDown()==false){
				enemyhealth--;
			}
			ref_count1++;
			
			ref_count2=0;
			}
			else{
				ref_count2++;
			}
			
			
			
		}
		
		
	}
	
	
	/**
	 * stage_num is kept; every other counter and both moves return to the idle start.
	 */
	public void resetAll(){
		
		ref_count1=0;
		ref_count2=0;
		cont_count=0;
		enemyhealth=0;
		myhealth=0;
		enemystamina=0;
		mystamina=0;
		act_count=0;
		actionx=null;
		ectionx=null;
		
		load_stage_end_start();
		
	}

	/**
	 * Player strikes resolve at frame 5 (jab, frontkick) or frame 10 (swings, rounds, uppercuts).
	 * The opponent is hit only if it is idle or its own strike has not yet reached its resolving
	 * frame. Block, dodge and reel states are in neither list, so they avoid the hit.
	 */
	public void play_my_action(){
		
	  if(act_count>0){	
		
		if(act_count==5){
			
			
			// Move names are compared with ==, so callers must pass the same string literals used
			// here; an equal string built at runtime does not match.
			if( (actionx=="leftjab" || actionx=="rightjab" || actionx=="frontkick")){
			
				mystamina++;
			
			if(((ectionx=="leftjab" || ectionx=="rightjab" || ectionx=="frontkick") && (ect_count<5)) || ((ectionx=="leftswing" || ectionx=="rightswing" || ectionx=="leftuppercut" || ectionx=="rightuppercut" || ectionx=="leftround" || ectionx=="rightround") && (ect_count<10)) || ectionx==null){
					punched();
					setEnemyControl("reelback");
					 enemyhealth++;
					 
				}	
			else{
					notpunched();
			  }
			
			
			
			}		
			
		}
		
        
		if(act_count==10){
		  						
			if( actionx=="leftswing" ){
				
				mystamina+=2;
				
				
				if(((ectionx=="leftjab" || ectionx=="rightjab" || ectionx=="frontkick") && (ect_count<5)) || ((ectionx=="leftswing" || ectionx=="rightswing" || ectionx=="leftuppercut" || ectionx=="rightuppercut" || ectionx=="leftround" || ectionx=="rightround") && (ect_count<10)) || ectionx==null){
					

					if(! (ectionx=="dodgeleft" || ectionx=="block") ){
							punched();
							setEnemyControl("reelright");
							enemystamina++;
							enemyhealth+=2;
					}
					
				else{
						notpunched();
				  }
					
					
				}
			
				
				
			}
			
			
		  if( actionx=="rightswing" ){
			
			mystamina+=2;
			
			if(((ectionx=="leftjab" || ectionx=="rightjab" || ectionx=="frontkick") && (ect_count<5)) || ((ectionx=="leftswing" || ectionx=="rightswing" || ectionx=="leftuppercut" || ectionx=="rightuppercut" || ectionx=="leftround" || ectionx=="rightround") && (ect_count<10)) || ectionx==null){
				if(! (ectionx=="dodgeright" || ectionx=="block") ){
						punched();
						setEnemyControl("reelleft");
						enemystamina++;
						enemyhealth+=2;
				}
			else{
					notpunched();
			  }
				
			}
		
		}	
			
			
		  if( actionx=="leftround" ){
				
				mystamina+=3;
				
				if(((ectionx=="leftjab" || ectionx=="rightjab" || ectionx=="frontkick") && (ect_count<5)) || ((ectionx=="leftswing" || ectionx=="rightswing" || ectionx=="leftuppercut" || ectionx=="rightuppercut" || ectionx=="leftround" || ectionx=="rightround") && (ect_count<10)) || ectionx==null){
					if(! (ectionx=="dodgeright" || ectionx=="dodgeleft" || ectionx=="block") ){
						
						// Below the stage threshold the round staggers the opponent. At or above
						// it, or if the opponent is already down, it floors the opponent.
						if(enemyhealth<health_level[stage_num] && checkEnemyNotDown()){	
							punched();
						setEnemyControl("reelleft");
						enemystamina++;
						enemyhealth+=3;
						}
						else{
							punched();
							applaud();
							setEnemyControl("fallback");
							enemyhealth+=3;
						}
						
					}
					
					else{
						notpunched();
				  }
					
				}
			
				
			}	
			
			
			  if( actionx=="rightround" ){
					
					mystamina+=3;
					
					if(((ectionx=="leftjab" || ectionx=="rightjab" || ectionx=="frontkick") && (ect_count<5)) || ((ectionx=="leftswing" || ectionx=="rightswing" || ectionx=="leftuppercut" || ectionx=="rightuppercut" || ectionx=="leftround" || ectionx=="rightround") && (ect_count<10)) || ectionx==null){
						if(! (ectionx=="dodgeright" || ectionx=="dodgeleft" || ectionx=="block")  ){
							if(enemyhealth<health_level[stage_num] && checkEnemyNotDown()){	
							punched();
							setEnemyControl("reelright");
							enemystamina++;
							enemyhealth+=3;
							}
							else{
								punched();
								applaud();
								setEnemyControl("fallback");
								enemyhealth+=3;
							}
						}
						
					else{
							notpunched();
					  }
						
					}
				
					
				}	
				
			  if( actionx=="rightuppercut" || actionx=="leftuppercut" ){
					
					mystamina+=3;
					
					if(((ectionx=="leftjab" || ectionx=="rightjab" || ectionx=="frontkick") && (ect_count<5)) || ((ectionx=="leftswing" || ectionx=="rightswing" || ectionx=="leftuppercut" || ectionx=="rightuppercut" || ectionx=="leftround" || ectionx=="rightround") && (ect_count<10)) || ectionx==null){
						if(! (ectionx=="dodgeright" || ectionx=="dodgeleft" || ectionx=="block")  ){
							if(enemyhealth<health_level[stage_num] && checkEnemyNotDown()){	
							punched();
							setEnemyControl("reelback");
							enemystamina++;
							enemyhealth+=3;
							}
							else{
								punched();
								applaud();
								setEnemyControl("fallback");
								enemyhealth+=3;
							}
						}
							else{
								notpunched();
						  }
					}
						
				}
				
			}
			
		// Short and reaction moves end at frame 10, the rest at 20. A fallback restarts its frames
		// but keeps actionx, so checkNotDown stays false until getup.
		if(actionx=="block" || actionx=="fallback" || actionx=="reelleft" || actionx=="reelright" || actionx=="reelback" || actionx=="leftjab" || actionx=="rightjab" || actionx=="frontkick" || actionx=="dodgeright" || actionx=="dodgeleft" || actionx=="getup") {
			if(act_count==10){
				act_count=0;
				if(actionx!="fallback"){
				actionx=null;
				return;
				}
				
					
			}
		}
		
		if(act_count==20){
		    
		    act_count=0;
		    actionx=null;
		    return;
		}
		
		
		act_count++;
	  }	
		
		
	}
	
	public void play_enemy_action(){
		
	  if(ect_count>0){
		 
		
		if(ect_count==5){
		
			if( (ectionx=="leftjab" || ectionx=="rightjab" || ectionx=="frontkick")){
			enemystamina++;
			if(((actionx=="leftjab" || actionx=="rightjab" || actionx=="frontkick") && (act_count<5)) || ((actionx=="leftswing" || actionx=="rightswing" || actionx=="leftuppercut" || actionx=="rightuppercut" || actionx=="leftround" || actionx=="rightround") && (act_count<10)) || actionx==null){
				punched();
				setControl("reelback");
				myhealth++;
				 
				}
			else{
					notpunched();
			  }
			
			
			}		
			
		}
			
		// Every opponent move that reaches frame 10 costs 2 fatigue; rounds and uppercuts add 3
		// more.
		if(ect_count==10){
		  
			enemystamina+=2;
			
			if( ectionx=="leftswing" ){
				
				if(((actionx=="leftjab" || actionx=="rightjab" || actionx=="frontkick") && (act_count<5)) || ((actionx=="leftswing" || actionx=="rightswing" || actionx=="leftuppercut" || actionx=="rightuppercut" || actionx=="leftround" || actionx=="rightround") && (act_count<10)) || actionx==null){
					
					setControl("reelright");
	                mystamina++;
	                myhealth+=2;
	                punched();
					
			}
				else{
					
						notpunched();
				  }
				
			}
			
		  if( ectionx=="rightswing" ){
			  
			  if(((actionx=="leftjab" || actionx=="rightjab" || actionx=="frontkick") && (act_count<5)) || ((actionx=="leftswing" || actionx=="rightswing" || actionx=="leftuppercut" || actionx=="rightuppercut" || actionx=="leftround" || actionx=="rightround") && (act_count<10)) || actionx==null){
			
				
				setControl("reelleft");
                mystamina++;
                myhealth+=2;
                punched();
			
			}	
			  else{
					
					notpunched();
			  }
				  
			  }
			  
		  if( ectionx=="leftround" ){
			  
			  enemystamina+=3;
			  
			  if(((actionx=="leftjab" || actionx=="rightjab" || actionx=="frontkick") && (act_count<5)) || ((actionx=="leftswing" || actionx=="rightswing" || actionx=="leftuppercut" || actionx=="rightuppercut" || actionx=="leftround" || actionx=="rightround") && (act_count<10)) || actionx==null){
			  
				  punched();	
				  
				  // The player's knockdown threshold is a fixed 14, unlike the stage table used
				  // for the opponent.
				  if(myhealth<14 && checkNotDown()){
				setControl("reelleft");
                mystamina++;
                myhealth+=3;
				  }
				  else{
					    boo();
					  setControl("fallback");
	                myhealth+=3;
				  }
			  
			  
			  }	
			  else{
					
					notpunched();
			  }
					  
					
				  
			  }
		  
		  if( ectionx=="rightround" ){
			  enemystamina+=3;
			  if(((actionx=="leftjab" || actionx=="rightjab" || actionx=="frontkick") && (act_count<5)) || ((actionx=="leftswing" || actionx=="rightswing" || actionx=="leftuppercut" || actionx=="rightuppercut" || actionx=="leftround" || actionx=="rightround") && (act_count<10)) || actionx==null){
			  
				  punched();	
				  
				  if(myhealth<14 && checkNotDown()){
				setControl("reelright");
                mystamina++;
                myhealth+=3;
				  }
				  
				  else{
					    boo();
					  setControl("fallback");
	                myhealth+=3;
				  }
				  
				  
			  
			  
			  }	
			  else{
					
					notpunched();
			  }
					
				  
			  }	
		  
		  if( ectionx=="rightuppercut" || ectionx=="leftuppercut"){
			  enemystamina+=3;
			  if(((actionx=="leftjab" || actionx=="rightjab" || actionx=="frontkick") && (act_count<5)) || ((actionx=="leftswing" || actionx=="rightswing" || actionx=="leftuppercut" || actionx=="rightuppercut" || actionx=="leftround" || actionx=="rightround") && (act_count<10)) || actionx==null){
			  
				  punched();	
				  
				  if(myhealth<14 && checkNotDown()){
				setControl("reelback");
                mystamina++;
                myhealth+=3;
				  }
				  else{
					    boo();
					  setControl("fallback");
	                myhealth+=3;
				  }
			 
			  
			  
			  }	
			  else{
					
					notpunched();
			  }
					  
					
				  
			  }	
		 }
		
	 
		
		
		if(ectionx=="block" || ectionx=="fallback" || ectionx=="reelleft" || ectionx=="reelright" || ectionx=="reelback" || ectionx=="leftjab" || ectionx=="rightjab" || ectionx=="frontkick" || ectionx=="dodgeright" || ectionx=="dodgeleft" || ectionx=="getup") {
			if(ect_count==10){
				ect_count=0;
				if(ectionx!="fallback"){
					 ectionx=null;
					 return;
					}
					
					
				}
		  }
		
		
		if(ect_count==20){
		    
		    ect_count=0;
		    ectionx=null;
		    return;
		}
		
		
		ect_count++;

		
	  }	
		
	}
	
	/**
	 * A null ectionx throws inside the try and is read as standing, so an idle opponent counts as
	 * up.
	 */
	public boolean checkEnemyNotDown(){
	    
		boolean recall=true;
		try{
	    if (ectionx.contains("fallback")){
	        recall=false;
	    }
		}
		catch(Exception e){
			
		}
	    
	    return recall;
	    
	    
	}

	/**
	 * A null actionx is likewise read as standing.
	 */
	public boolean checkNotDown(){
	    
		boolean recall=true;
		try{
	    if (actionx.contains("fallback")){
	        recall=false;
	    }
		}
		catch(Exception e){
			
		}
	    
	    return recall;
	    
	    
	}
	
	int act_count=0;
	int cont_count=0;
	String actionx=null;
	
	/**
	 * A new move starts only when the player is idle. Reactions sent by the opponent's hits are
	 * dropped while a move runs, though their damage still counts. Past the fatigue limits the
	 * buzz fires instead of the move.
	 */
	public void setControl(String action){
		
		
		if(act_count==0){
					
			if(checkNotDown()){
				
				if(((mystamina>20 && (action=="leftjab" || action=="rightjab" || action=="frontkick" )) || (mystamina>10 && (action=="leftuppercut" || action=="rightuppercut" || action=="rightround" || action=="leftround") ) || (mystamina>15 &&(action=="leftswing" || action=="rightswing") ))){
			buzzed=true;
		    buzz_count=0;
		    buzz();
			}
			else{	
				
				actionx=action;
				boxer.play(actionx);
			    act_count=1;
			
		   }
			
			}
			else if(action.contains("block") && myhealth<15 ){
				actionx="getup";
				boxer.play(actionx);
			    act_count=1;
			}
			
		      
		}
		else {
			
			// play_my_action is not run while the player is down, so act_count stays non-zero
			// after a knockdown. This branch lets the player get up from that state: block while
			// damage is below 15.
			if(!checkNotDown() && action.contains("block") && myhealth<15 ){
				actionx="getup";
				boxer.play(actionx);
			    act_count=1;
			}
			
		}
	    
	}
	
	String ectionx=null;
	int ect_count=0;	
	
	public void setEnemyControl(String action){
		
		// the opponent only acts when its stamina still allows the move
		if(!(((enemystamina>20 &&(action=="leftjab" || action=="rightjab" || action=="frontkick" )) || (enemystamina>10 && (action=="leftuppercut" || action=="rightuppercut" || action=="rightround" || action=="leftround")))   || (enemystamina>15 &&(action=="leftswing" || action=="rightswing" )))	){	
			
			// There is no idle check: a new order replaces a running opponent move and restarts
			// its frames. Clearing sway_lock lets the sway loop start again once the opponent is
			// idle.
			sway_lock=false;
			getCurrentOpponent().play(action,false);
			ectionx=action;
		    ect_count=1;
		
	     }
			
	    
	    
		
	}
	
	int stamina_count=0;
	int stamina_enemy_count=0;
	public boolean sway_lock=false;
	
	/**
	 * sway_lock keeps the looping sway from being restarted on every idle tick.
	 */
	public void opponentSway(){
		
		if((ect_count==0 && checkNotDown() && checkEnemyNotDown() && !sway_lock) ){
			
			try{
				getCurrentOpponent().stop();
			getCurrentOpponent().play("sway",true);
			}
			catch(Exception e){
				
			}
			
			sway_lock=true;
			
		}
		
	}
	
	/**
	 * The opponent reacts before the player's strike resolves: at frame 2 for jab and kick (hit at
	 * 5), and at frame 6 for heavier moves (hit at 10). In easy mode each reaction happens with
	 * probability one half.
	 */
	public void opponent_defence(){
		
		if(ect_count==0){
	
	      if( (actionx=="leftjab" || actionx=="rightjab" || actionx=="frontkick") & act_count==2){
			
			if(gameMode.contains("easy")){
			 double xc = Math.random();
			 
			 if(xc<.5){
			   notpunched();
			  setEnemyControl("block");
			 }
		     
			}
			else{
			notpunched();
			setEnemyControl("block");
			}
		      
	     }	
	      
	    // From stage 5 on, swings are dodged to the matching side; earlier they are blocked.
	    if(stage_num>4){	
	      if( actionx=="leftswing" && act_count==6){
			if(gameMode.contains("easy")){
				 double xc = Math.random();
				 
				 if(xc<.5){
			      notpunched();
				  setEnemyControl("dodgeleft");
				 }
			     
				}
				else{
					notpunched();
					setEnemyControl("dodgeleft");
				}
				
	     }
	      
	    if( actionx=="rightswing" && act_count==6){
			if(gameMode.contains("easy")){
				 double xc = Math.random();
				 
				 if(xc<.5){
			      notpunched();
				  setEnemyControl("dodgeright");
				 }
				}
				else{
					notpunched();
					setEnemyControl("dodgeright");
				}
			
	     }
	    }
	    else{
	    	
	    	if( (actionx=="rightswing" || actionx=="leftswing") && act_count==6){
				if(gameMode.contains("easy")){
					 double xc = Math.random();
					 
					 if(xc<.5){
				      notpunched();
					  setEnemyControl("block");
					 }
				     
					}
					else{
						notpunched();
						setEnemyControl("block");
					}
				
		     }
	    	
	    }
	    
	      if( actionx=="leftuppercut" && act_count==6){
			if(gameMode.contains("easy")){
				 double xc = Math.random();
				 
				 if(xc<.5){
			      notpunched();
				  setEnemyControl("dodgeleft");
				 }
				}
				else{
					notpunched();
					setEnemyControl("dodgeleft");
				}
			
	     }
	      
	      if( actionx=="rightuppercut" && act_count==6){
			if(gameMode.contains("easy")){
				 double xc = Math.random();
				 
				 if(xc<.5){
			      notpunched();
				  setEnemyControl("dodgeright");
				 }
				}
				else{
					notpunched();
					setEnemyControl("dodgeright");
				}
			
	     }
	      
	      if( actionx=="leftround" && act_count==6){
			if(gameMode.contains("easy")){
				 double xc = Math.random();
				 
				 if(xc<.5){
			      notpunched();
				  setEnemyControl("dodgeright");
				 }
				}
				else{
					notpunched();
					setEnemyControl("dodgeright");
				}
			
	     }
	      
	      if( actionx=="rightround" && act_count==6){
			if(gameMode.contains("easy")){
				 double xc = Math.random();
				 
				 if(xc<.5){
			      notpunched();
				  setEnemyControl("dodgeleft");
				 }
				}
				else{
					notpunched();
					setEnemyControl("dodgeleft");
				}
			
	     }
	      
		  }
		
	}

}

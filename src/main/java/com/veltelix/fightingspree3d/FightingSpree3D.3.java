package com.veltelix.fightingspree3d;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import min3d.animation.AnimationObject3d;
import min3d.core.RendererActivity;
import min3d.vos.Light;

public class FightingSpree3D extends RendererActivity implements OnTouchListener{
	Light mylight;
	Light mylight2;
	Light mylight3;
	Light mylight4;
	
	private AnimationObject3d boxer;
	private AnimationObject3d ring;
	private AnimationObject3d crowd;

	
	
	String gameMode = "easy";
	/**
	 * Array order is stage order: index i is stage i + 1, and the length of 7 caps highest_stage.
	 */
	String[] opponents = new String[]{"Paul Swift","Lightning Kane","Machine Ghan","Urban Freddy","Killer Khun","Fearless Myke","Catalyst Randy"};
	/**
	 * determine_blank_levels draws only the values 0 to 16.
	 */
	int enemystamina = 0;
	
	public int score = 0;
	/**
	 * One-based: the first list row and opponents[0] are stage 1.
	 */
	int stage_num = 1;
	/**
	 * Stays 1 when there is no saved game, so only the first opponent is offered.
	 */
	int highest_stage = 1;
	
	/**
	 * Starts true. In this file only the start tap and a click on the pause banner set it false.
	 */
	boolean gamePaused = true;
	/**
	 * While false, picking an opponent sets no start listener, so gameStart keeps whatever
	 * listener it had.
	 */
	boolean ready = false;
	
	public void load_all_boxers() {
		// the third field of the saved game is the highest unlocked stage
		if(loadGame() != null){
			// split needs at least three colon-separated fields, and Integer.valueOf throws
			// NumberFormatException if the third is not an integer. loadGame() is read twice, so
			// both reads must return the same save.
			highest_stage = Integer.valueOf(loadGame().split(":")[2]);
		}
		// highest_stage sets how many opponents are listed, and each slot is copied from opponents
		// by index, so it must be from 1 to opponents.length (7). With 3, the list shows the first
		// three names.
		String[] oppont = new String[highest_stage];
		for (int i = 0; i < oppont.length; i++) {
			oppont[i] = opponents[i];
		}
		
		setView("selectBoxerInterface");
		
		findViewById(R.id.selboxerbutton).setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				setView("mainInterface");
				loadStartMenuWorkings();
			}
		});
		
		ListView mainListView = (ListView) findViewById(R.id.mainListView);
    	
    	OnItemClickListener onitemclicklistener = new OnItemClickListener() {
    		 public void onItemClick(AdapterView<?> parent, final View view,
    		         int position, long id) {
    			 stopSound(getApplicationContext());
    			 setView("gameLayout");
    			 
    			 // List position 0 maps to stage 1, matching the opponents order.
    			 stage_num = position+1;
    			 setStageCover();
    		    if (ready) {
    		    	((ImageView) findViewById(R.id.loadin)).setImageResource(R.drawable.touchcontinue);
				findViewById(R.id.gameStart).setOnClickListener(new OnClickListener() {
					public void onClick(View arg0) {
						findViewById(R.id.loadin).setVisibility(View.INVISIBLE);
						// This is a substring match, so any mode name containing "easy" is limited
						// here. In that mode stages 4 to 7 show a message instead of loading.
						if (gameMode.contains("easy") && stage_num > 3){
							((ImageView) findViewById(R.id.gameStart)).setImageResource(R.drawable.fightingspree2);
							// Replacing gameStart's listener makes a second tap return to the menu
							// instead of rerunning this check. mainscore is wired to the same
							// exit, so either view leaves.
							findViewById(R.id.gameStart).setOnClickListener(new OnClickListener() {
								public void onClick(View arg0) {
									findViewById(R.id.mainscore).setVisibility(View.INVISIBLE);
									setView("mainInterface");
									loadStartMenuWorkings();
								}
							});
							findViewById(R.id.mainscore).setVisibility(View.VISIBLE);
							((TextView) findViewById(R.id.mainscore)).setText("This stage cannot be played in easy mode. Click to return to main menu");
							findViewById(R.id.mainscore).setOnClickListener(new OnClickListener() {
								public void onClick(View arg0) {
									findViewById(R.id.mainscore).setVisibility(View.INVISIBLE);
									setView("mainInterface");
									loadStartMenuWorkings();
								}
							});
						}
						else{
							// The stage is loaded and the sounds started before gamePaused is
							// cleared, so play resumes only once the stage is set up.
							load_stage(stage_num);
							start_bell();
							applaud();
							findViewById(R.id.gameStart).setVisibility(View.INVISIBLE);
							
							gamePaused = false;
						}
						
					}
				});}
    			 
    			}
    		};

        // The names are copied into an ArrayList because Arrays.asList is fixed-size and
        // ArrayAdapter.add or remove would throw on it.
        List<String> mainsList = new ArrayList<String>();
        mainsList.addAll( Arrays.asList(oppont));

        // With a single resource id, ArrayAdapter needs R.layout.simplerow to have a TextView as
        // its root.
        ArrayAdapter<String> listAdapter = new ArrayAdapter<String>(this, R.layout.simplerow, mainsList);
        mainListView.setAdapter( listAdapter );
        mainListView.setOnItemClickListener(onitemclicklistener);
		
	}
	@Override
	public boolean hasWindowFocus() {
		return super.hasWindowFocus();
	}
	
	@Override
	public void initScene() {
		// The lights and models are added after load_models(), so the scene gets whatever that
		// call leaves in these fields.
		load_models();
		// RGBA with alpha 255, giving an opaque black background.
		scene.backgroundColor().setAll((short) 0, (short)0, (short)0,(short) 255);
		scene.lights().add(mylight);
		scene.lights().add(mylight2);
		scene.lights().add(mylight3);
		scene.lights().add(mylight4);
		scene.addChild(boxer);
		
		scene.addChild(ring);
		scene.addChild(crowd);
		
	}
	
	
	
	public void call_up_scene(){
		setView("gameLayout");
		
		LinearLayout ll = (LinearLayout) findViewById(R.id.scene1Holder);
		// A view can have only one parent, so _glSurfaceView must not still be attached to another
		// holder when this runs.
		ll.addView(_glSurfaceView);
		// The class is the OnTouchListener, so touches on canvaswriter go to this activity's
		// onTouch.
		findViewById(R.id.canvaswriter).setOnTouchListener(this);
		
		ImageView pausee = (ImageView) findViewById(R.id.pauseButton);  
		pausee.setOnClickListener(new OnClickListener() {
    		@Override
    		public void onClick(View arg0) {
    			// A short tap only sets the flag. The resume and exit choices come from the banner
    			// that checkIfPaused shows.
    			gamePaused = true;
    		}
    	});
		pausee.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View arg0) {
				// The game is paused before leaving, so it stays stopped while the main menu is
				// shown. The sound is stopped before the intro starts.
				gamePaused = true;
				stopSound(getApplicationContext());
				playIntro(getApplicationContext());
    	        setView("mainInterface");
    	        loadStartMenuWorkings();
	    		return true;
			}
		}); 
	}
	public void checkIfPaused() {
		if (!gamePaused) {
			((TextView) findViewById(R.id.score)).setVisibility(View.INVISIBLE);
		}
		else{
			// The score TextView doubles as the pause banner, so its text and listeners are
			// overwritten while paused.
			TextView pausedd = (TextView) findViewById(R.id.score);
			findViewById(R.id.score).setVisibility(View.VISIBLE);
			pausedd.setText("Game Paused. Click to continue or long press to return to main menu");
			// Both listeners are set again on every paused call, and each one replaces the one
			// before, so they never stack.
			pausedd.setOnLongClickListener(new OnLongClickListener() {
				@Override
				public boolean onLongClick(View arg0) {
					gamePaused = true;
					stopSound(getApplicationContext());
					playIntro(getApplicationContext());
		    		setView("mainInterface");
		    		loadStartMenuWorkings();
		    		return true;
				}
			});
			pausedd.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// A plain click resumes. checkIfPaused hides the banner once it runs with
					// gamePaused false.
					gamePaused = false;
				}
			});
		}
	}
	
	private boolean isNeworkAvailable() {
		ConnectivityManager connect = (ConnectivityManager) 
		getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo act = connect.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active, so the null check must come
		// before isConnected().
		return act != null && act.isConnected ();
	}

	public boolean checkInternet() {
		return isNeworkAvailable();
	}
	
  	  // clears the player bar and draws the opponent bar for the current enemystamina
  	  public void determine_blank_levels(){
  		((ImageView) findViewById(R.id.health1_1)).setImageResource(R.drawable.normal00);
		((ImageView) findViewById(R.id.health1_2)).setImageResource(R.drawable.normal00);
		((ImageView) findViewById(R.id.health1_3)).setImageResource(R.drawable.normal00);
		((ImageView) findViewById(R.id.health1_4)).setImageResource(R.drawable.normal00);
		((ImageView) findViewById(R.id.health1_5)).setImageResource(R.drawable.normal00);
		((ImageView) findViewById(R.id.health1_6)).setImageResource(R.drawable.normal00);
		((ImageView) findViewById(R.id.health1_7)).setImageResource(R.drawable.normal00);
		((ImageView) findViewById(R.id.health1_8)).setImageResource(R.drawable.normal00);
		// Exactly one block matches, for values 0 to 16; any other value leaves the opponent bar
		// untouched. Slots fill from health1_18 toward health1_11. Two steps turn one slot to
		// normal13, and an odd value adds one normal12 next to them. For example, 5 gives 18 and
		// 17 as normal13 and 16 as normal12, and 16 makes all eight normal13.
		if (enemystamina == 0) {
			((ImageView) findViewById(R.id.health1_11)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_12)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_13)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_14)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_15)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_16)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_17)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_18)).setImageResource(R.drawable.normal11);
		}
		if (enemystamina == 1) {
			((ImageView) findViewById(R.id.health1_11)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_12)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_13)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_14)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_15)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_16)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_17)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_18)).setImageResource(R.drawable.normal12);
		}
		if (enemystamina == 2) {
			((ImageView) findViewById(R.id.health1_11)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_12)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_13)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_14)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_15)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_16)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_17)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_18)).setImageResource(R.drawable.normal13);
		}if (enemystamina == 3) {
			((ImageView) findViewById(R.id.health1_11)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_12)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_13)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_14)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_15)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_16)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_17)).setImageResource(R.drawable.normal12);
			((ImageView) findViewById(R.id.health1_18)).setImageResource(R.drawable.normal13);
		}if (enemystamina == 4) {
			((ImageView) findViewById(R.id.health1_11)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_12)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_13)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_14)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_15)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_16)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_17)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_18)).setImageResource(R.drawable.normal13);
		}if (enemystamina == 5) {
			((ImageView) findViewById(R.id.health1_11)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_12)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_13)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_14)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_15)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_16)).setImageResource(R.drawable.normal12);
			((ImageView) findViewById(R.id.health1_17)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_18)).setImageResource(R.drawable.normal13);
		}if (enemystamina == 6) {
			((ImageView) findViewById(R.id.health1_11)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_12)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_13)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_14)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_15)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_16)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_17)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_18)).setImageResource(R.drawable.normal13);
		}if (enemystamina == 7) {
			((ImageView) findViewById(R.id.health1_11)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_12)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_13)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_14)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_15)).setImageResource(R.drawable.normal12);
			((ImageView) findViewById(R.id.health1_16)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_17)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_18)).setImageResource(R.drawable.normal13);
		}if (enemystamina == 8) {
			((ImageView) findViewById(R.id.health1_11)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_12)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_13)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_14)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_15)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_16)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_17)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_18)).setImageResource(R.drawable.normal13);
		}if (enemystamina == 9) {
			((ImageView) findViewById(R.id.health1_11)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_12)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_13)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_14)).setImageResource(R.drawable.normal12);
			((ImageView) findViewById(R.id.health1_15)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_16)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_17)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_18)).setImageResource(R.drawable.normal13);
		}if (enemystamina == 10) {
			((ImageView) findViewById(R.id.health1_11)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_12)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_13)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_14)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_15)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_16)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_17)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_18)).setImageResource(R.drawable.normal13);
		}if (enemystamina == 11) {
			((ImageView) findViewById(R.id.health1_11)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_12)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_13)).setImageResource(R.drawable.normal12);
			((ImageView) findViewById(R.id.health1_14)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_15)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_16)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_17)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_18)).setImageResource(R.drawable.normal13);
		}if (enemystamina == 12) {
			((ImageView) findViewById(R.id.health1_11)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_12)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_13)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_14)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_15)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_16)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_17)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_18)).setImageResource(R.drawable.normal13);
		}if (enemystamina == 13) {
			((ImageView) findViewById(R.id.health1_11)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_12)).setImageResource(R.drawable.normal12);
			((ImageView) findViewById(R.id.health1_13)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_14)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_15)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_16)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_17)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_18)).setImageResource(R.drawable.normal13);
		}if (enemystamina == 14) {
			((ImageView) findViewById(R.id.health1_11)).setImageResource(R.drawable.normal11);
			((ImageView) findViewById(R.id.health1_12)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_13)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_14)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_15)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_16)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_17)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_18)).setImageResource(R.drawable.normal13);
		}if (enemystamina == 15) {
			((ImageView) findViewById(R.id.health1_11)).setImageResource(R.drawable.normal12);
			((ImageView) findViewById(R.id.health1_12)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_13)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_14)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_15)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_16)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_17)).setImageResource(R.drawable.normal13);
			((ImageView) findViewById(R.id.health1_18)).setImageResource(R.drawable.normal13);
		}if (enemystamina == 16) {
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

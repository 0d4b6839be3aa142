package com.veltelix.fightingspree3d;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import min3d.animation.AnimationObject3d;
import min3d.core.RendererActivity;
import min3d.parser.IParser;
import min3d.vos.Light;
import min3d.vos.TextureVo;

/**
 * The min3d activity that holds all menu, fight and settings state. Menus are switched in place
 * through setView instead of separate activities.
 */
public class FightingSpree3D extends RendererActivity implements OnTouchListener
{	
	
	
									
									private static final String TAG = "Touch screen to continue";
									View.OnClickListener about_;
									private AdRequest adRequest;
									private AdRequest adRequest2;
									Thread background;
									Button botton;
									private AnimationObject3d boxer;
									View.OnClickListener button1;
									View.OnClickListener button2;
									View.OnClickListener button3;
									View.OnClickListener button4;
									private AnimationObject3d crowd;
									public float currentXPosition;
									public float currentYPosition;
									Handler handler;
									Handler handler_;
									private InterstitialAd interstitial_;
									CanvasWriter map;
									private MediaPlayer mp;
									private MediaPlayer mp2;
									private MediaPlayer mp3;
									Light mylight;
									Light mylight2;
									Light mylight3;
									Light mylight4;
									private TextureVo oppon1;
									private TextureVo oppon2;
									private TextureVo oppon3;
									private TextureVo oppon4;
									IParser parser;
									Button returnb;
									View.OnClickListener returnbb;
									View.OnClickListener returnbb1;
									private AnimationObject3d ring;
									public TextView rr;
									View.OnClickListener settings_;
									public TextView ss;
									String status;
									public TextView tt;
									View.OnClickListener voicecl;
									/**
									 * Mode checks use contains("easy"), so this value decides easy
									 * or hard throughout.
									 */
									String gameMode = "easy";
									String interface_set = null;
									boolean showmap = true;
									private AnimationObject3d opponent1 = null;
									private AnimationObject3d opponent2 = null;
									private AnimationObject3d opponent3 = null;
									private AnimationObject3d opponent4 = null;
									private AnimationObject3d opponent5 = null;
									private AnimationObject3d opponent6 = null;
									private AnimationObject3d opponent7 = null;
									float Xoffset = 5.0F;
									float Yoffset = 10.0F;
									private boolean ref_lock = false;
									String[] opponents = {"Paul Swift", "Lightning Kane", "Machine Ghan", "Urban Freddy", "Killer Khun",
											"Fearless Myke", "Catalyst Randy"};
									int act_count = 0;
									int ect_count = 0;
									int cont_count = 0;
									String actionx = null;
									String ectionx = null;
									int enemystamina = 0;
									int mystamina = 0;
									int ref_count2 = 0;
									int ref_count1 = 0;
									int stamina_count = 0;
									int stamina_enemy_count = 0;
									public int score = 0;
									public int oldscore = 0;
									boolean audio = true;
									/**
									 * Ten levels from 13 to 31 in steps of 2.
									 */
									int[] health_level = {13, 15, 17, 19, 21, 23, 25, 27, 29, 31};
									int myhealth = 0;
									int enemyhealth = 0;
									String progress = null;
									/**
									 * Each entry pairs a move name with a number kept as a string.
									 * Within each table the numbers rise, e.g. 24, 49, 100 up to
									 * 390 in this one. There are seven tables, as many as the
									 * opponent names.
									 */
									String[][] actions_1 = {{"leftswing", "24"}, {"rightswing", "49"}, {"rightswing", "100"}, {"leftround", "125"},
											{"leftjab", "167"}, {"rightswing", "198"}, {"leftswing", "230"}, {"rightround", "310"},
											{"rightuppercut", "390"}};
									String[][] actions_2 = {{"leftjab", "40"}, {"rightjab", "55"}, {"frontkick", "85"}, {"rightjab", "100"},
											{"leftswing", "130"}, {"rightswing", "155"}, {"leftswing", "180"}, {"rightround", "205"},
											{"rightuppercut", "245"}};
									String[][] actions_3 = {{"leftround", "24"}, {"rightjab", "59"}, {"leftjab", "74"}, {"frontkick", "90"},
											{"leftuppercut", "120"}, {"rightswing", "198"}, {"leftswing", "230"}, {"rightround", "310"},
											{"rightuppercut", "390"}};
									String[][] actions_4 = {{"frontkick", "24"}, {"leftjab", "39"}, {"rightjab", "54"}, {"frontkick", "69"},
											{"leftjab", "84"}, {"rightswing", "198"}, {"leftuppercut", "230"}, {"leftround", "265"},
											{"rightuppercut", "310"}};
									String[][] actions_5 = {{"leftjab", "70"}, {"leftjab", "85"}, {"rightjab", "100"}, {"frontkick", "115"},
											{"leftjab", "130"}, {"rightround", "170"}, {"leftswing", "195"}, {"leftuppercut", "220"},
											{"rightuppercut", "245"}};
									String[][] actions_6 = {{"leftjab", "24"}, {"frontkick", "48"}, {"frontkick", "72"}, {"rightjab", "96"},
											{"leftjab", "128"}, {"frontkick", "200"}, {"rightjab", "215"}, {"rightjab", "230"}, {"leftround", "245"}};
									String[][] actions_7 = {{"leftuppercut", "25"}, {"rightswing", "50"}, {"leftswing", "100"}, {"rightround", "125"},
											{"leftjab", "150"}, {"rightjab", "165"}, {"rightjab", "180"}, {"leftjab", "195"}, {"rightround", "210"}};
									int stage_num = 1;
									int highest_stage = 1;
									boolean gamePaused = true;
									/**
									 * This is overwritten with 0 or 1 when saved settings are
									 * read.
									 */
									private double sensitive = 0.75;
									private float volume = 5.0F;
									boolean adLock = true;
									String name = null;
									String email = null;
									String phonenumber = null;
									String address = null;
									String state = null;
									String country = null;
									String phonetype = null;
									String password = null;
									String regpassword = null;
									String regemail = null;
									String responseL = null;
									String responseM = null;
									String responseN = null;
									String responseO = null;
									String responseP = null;
									boolean response_lock = false;
									boolean response2_lock = false;
									boolean response3_lock = false;
									boolean adbudiz = true;
									boolean adbud = true;
									String saveString = null;
									boolean confirmStat = false;
									String appuser = null;
									String apppswd = null;
									public boolean sway_lock = false;
									boolean toast_block = false;
									boolean ready = false;
									int buzz_count = 0;
									boolean buzzed = false;
									
										
									

									/**
									 * Initial set up called by min3d
									 */
									protected void onCreateSetContentView() {
										
										 // The layout must be set before call_up_scene and before
										 // any findViewById below.
										 setContentView(R.layout.start);
										
										 call_up_scene();
										 
										 gameMode = loadGameMode();
										 
										 
										 // loadGameMode returns null before any mode was saved,
										 // and every later contains() call needs a non-null
										 // string.
										 if (gameMode == null) {
											 gameMode = "easy";
										 }
										 
										 interstitial_ = new InterstitialAd(this);
										 interstitial_.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
										 adRequest = new AdRequest.Builder().build();
										 interstitial_.loadAd(adRequest);
										 
										 adRequest2 = new AdRequest.Builder().build();
										 // Without a connection, the banner layout is hidden for
										 // the rest of this screen. adRequest2 is still built for
										 // the handler.
										 if (!checkInternet()) {
											 findViewById(R.id.adViewLayout).setVisibility(View.GONE);
											 Toast.makeText(getApplicationContext(), "Your internet is unavailable, your jabs have been disabled. Turn it on to be able to use jabs!!", 20000).show();
												
											 
										 }
										 
										 // This local shadows the field of the same name, which
										 // stays unset here. It is created on the UI thread, so
										 // handleMessage may touch views.
										 final Handler handler = new Handler() {
											 

											    public void handleMessage(final Message msg) {
											    	
											    	
											    	AdView adView = (AdView) findViewById(R.id.adView);
											    	adView.loadAd(adRequest2);
											    	
											    	((TextView) findViewById(R.id.maintext)).setText(TAG);
											    	
											    	
											    	findViewById(R.id.startupmain).setOnClickListener(new OnClickListener() {
														
														public void onClick(View arg0) {
															stopSound(getApplicationContext());
															playIntro(getApplicationContext());
															setView("mainInterface");

															loadStartMenuWorkings();
															
															
														}
													});
																								    
											    }
											};
											
											// The splash waits 8 seconds on this thread and then
											// posts one message, so the banner load and the tap
											// prompt happen on the UI thread. If the sleep is
											// interrupted, any Throwable ends the thread without
											// sending the message, and the prompt never appears.
											background = new Thread(new Runnable() {
											    public void run() {
											        try {
											            // Thread will sleep for 8 seconds
											            Thread.sleep(8*1000);      
											            handler.sendMessage(handler.obtainMessage());
											        }
											        catch (Throwable t) {
											            // just end the background thread
											        }
											    }
											});
											 background.start();
											 
											 
											 
											 /**
											  * Getting back log in details here if successful log in ever occured before.
											  * 
											  */
										 try {
											 
											 // The stored login is "user:password". On null or a
											 // string with no colon, the exception is swallowed.
											 // appuser may already be set while apppswd stays
											 // null.
											 String[] gg = loadLogs().split(":");
											 
											 appuser = gg[0];
											 apppswd = gg[1];
											 
											 
										 } catch(Exception e) {}
										 
										 
										 
										 
										 setView("mainLayout");
										 
										 // The settings format is "volume>showzones>flag", e.g.
										 // "50>1>1". Field 1 is the checkbox flag, so sensitive
										 // becomes 0 or 1, and the map is hidden only when it was
										 // saved as 0. A parse failure keeps the defaults for any
										 // field not yet assigned.
										 try {
											 if (loadSettings() != null) {
												 
												 
												 String[] hh = loadSettings().split(">");
												 
												// A stored slider value of 50 gives 50.0F here,
												// while the no-settings branch below uses 5.
												volume = (float) Integer.valueOf(hh[0]);
												
												 sensitive = (double) Integer.valueOf(hh[1]);
												 
												
												if (sensitive == 0) {
													
													showmap = false;
												} else {
													showmap = true;
												}
												
												
												
												
											 } else {
												 volume = 5;
											 }
												 
										 } catch (Exception e) {}
										

										
										
										// This runs before the 8 second delay ends, so taps on the
										// splash do nothing until the handler sets the listener
										// again.
										findViewById(R.id.startupmain).setOnClickListener(null);

										
									}
									
									ImageView startb, instructb, settings, about, exitb, voiceb, continu;
									
									Button b1, b2;
									
									Bitmap b;

									// Asks whether to boost health or continue once the player's health runs out.
								public void display_toast() {
									
									gamePaused = true;
			
										AlertDialog.Builder builder = new AlertDialog.Builder(this);
										
										
										
										 builder.setMessage("Your health is exhausted. Use a health boost or continue with present health?");
										 
										  builder.setCancelable(false);
										  
										  builder.setPositiveButton("Boost health", new DialogInterface.OnClickListener() {
													
											

											@Override
											public void onClick(DialogInterface dialog, int id) {
												
												// Boosted health is 8. Progress is saved with that
												// value before the interstitial and the restore
												// calls, and errors in restoring are ignored.
												myhealth = 8;
												
												gamePaused = false;
												
												save_Progress();

												
												show_google_interstitial();
												
												try {
													
													restoreProgress();
													restore_Progress(progress);
												} catch (Exception e){}
											}
										});
										  
										  
										  
										  
										  
										 
										 builder.setNegativeButton("Continue", new DialogInterface.OnClickListener() {
										
										@Override
										public void onClick(DialogInterface arg0, int arg1) {
											
											toast_block = true;
											
											gamePaused = false;
											
										}
									});
										  
									
										 
										 AlertDialog dialog_ = builder.create();
										 
									// If show() throws, the error is swallowed and the game stays
									// paused.
									try {
										 dialog_.show();
									} catch (Exception e) {}
										 
									}
								
								/**
								 * This shows the interstitial only if one has loaded, then always
								 * requests the next one so a later call may have an ad ready. Any
								 * exception, including a null interstitial, is ignored.
								 */
								public void show_google_interstitial() {
									
									try {
										
										if (interstitial_.isLoaded()) {
											
											interstitial_.show();
										}
										
										adRequest = new AdRequest.Builder().build();
										interstitial_.loadAd(adRequest);
										
										
									} catch (Exception e) {
										
									}
									
								}


								
								int ty = 0;
								int totalcount = 0;
								
								/**
								 * This rebuilds the main menu. Saved progress is removed and state
								 * reset on every entry, and each listener is set again, replacing
								 * the one left from the previous visit.
								 */
								public void loadStartMenuWorkings() {
									
									
									removeProgress();
									resetAll();
									
									ready = false;
									
									ImageView startgame = (ImageView) findViewById(R.id.newGame);
									
									 setStageCover();
								
									startgame.setOnClickListener(new OnClickListener() {
										
										public void onClick(View arg0) {
											stopSound(getApplicationContext());
										
											// The save format is "stage:score:highest", e.g.
											// "1:0:1". Continue reads field 2, so "3:120:4"
											// resumes at stage 4, not stage 3.
											saveGame(stage_num + ":" + score + ":" + highest_stage);
											
											setView("gameLayout");
											
											
											// This listener is set only after New game is chosen,
											// and the start screen does not call load_stage.
											findViewById(R.id.gameStart).setOnClickListener(new OnClickListener() {
												

												public void onClick(View arg0) {
													
													setView("gameLayout");
													
													
													
													start_bell();
													
												
													
													applaud();
													
													
													findViewById(R.id.gameStart).setVisibility(View.INVISIBLE);
					

													gamePaused = false;
													
													
													
												}
											});
																				}
									});
									
									
									// Continue function is here...
									if(loadGame() != null) {
										
										ImageView continu = (ImageView) findViewById(R.id.continueGame);
										continu.setVisibility(View.VISIBLE);
										continu.setOnClickListener(new OnClickListener() {
										
										public void onClick(View arg0) {

											setView("continueInterface");
											
											findViewById(R.id.contlastbutton).setOnClickListener(new OnClickListener() {
												
												public void onClick(View arg0) {
													setView("mainInterface");

													loadStartMenuWorkings();
													
												}
											});
											
											
											ImageView startfight = (ImageView) findViewById(R.id.continueLast);
											
											startfight.setOnClickListener(new OnClickListener() {
										
												public void onClick(View arg0) {
											
													
													stopSound(getApplicationContext());

													setView("gameLayout");

													// Field 2 is highest_stage, not the stage_num
													// written first.
													String [] pppp = loadGame().split(":");
													
													stage_num = Integer.valueOf(pppp[2]);
													
													setStageCover();
													
														findViewById(R.id.gameStart).setOnClickListener(new OnClickListener() {
													
															
															public void onClick(View arg0) {
																
																// Easy mode allows only stages 1 to 3. For a higher
																// stage, both gameStart and the message lead back to
																// the main menu instead of loading the stage.
																if (gameMode.contains("easy")) {
																	
																	if (stage_num > 3) {
																		
																		((ImageView) findViewById(R.id.gameStart)).setImageResource(R.drawable.fightingspree2);
																		
																		
																		
																		// This replaces the current listener, so the next
																		// tap on gameStart returns to the menu instead of
																		// running this check again.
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
																		
																		
																		
																	} else {
																		
																		// The stage is loaded before the bell and applause,
																		// and gamePaused is cleared last, so play resumes
																		// only after the stage is in place.
																		load_stage(stage_num);
																		
																		start_bell();
																		
																		
																		
																		applaud();
												
																		findViewById(R.id.gameStart).setVisibility(View.INVISIBLE);
																		
																		
																		gamePaused = false;
																																			
																	}
																	
																} else {
																	
																	load_stage(stage_num);
																	
																	start_bell();
																	
																	
																	
																	applaud();
											
																	findViewById(R.id.gameStart).setVisibility(View.INVISIBLE);
																	
																	
																	gamePaused = false;
																														
																	
																}

																
															}
														});
												}
											});
											
											
											ImageView selboxer = (ImageView) findViewById(R.id.selectBoxer);
											
											selboxer.setOnClickListener(new OnClickListener() {
												
												public void onClick(View arg0) {
													
													load_all_boxers();

												
												}
											});
												
											
										}
									});
										
									} else {
										
										ImageView continu = (ImageView) findViewById(R.id.continueGame);
										continu.setVisibility(View.GONE);
										
									}
									
									ImageView instructions = (ImageView) findViewById(R.id.Instructions);
									
									instructions.setOnClickListener(new OnClickListener() {
										
										public void onClick(View arg0) {

											setView("instructionsLayout");
											

											 Button bb = (Button) findViewById(R.id.ibutton2);
											 View.OnClickListener bb_ = new View.OnClickListener() {

												@Override
												public void onClick(View arg0) {
												
													setView("mainInterface");
													loadStartMenuWorkings();												

													
												}
												 
											 };
											 bb.setOnClickListener(bb_);
											
										}
									});
									
									ImageView settings = (ImageView) findViewById(R.id.Settings);
									
									settings.setOnClickListener(new OnClickListener() {
										
										public void onClick(View arg0) {

											setView("settingsLayout");
											
										
											((SeekBar) findViewById(R.id.seekBar1)).setMax(100);

											
											if (loadSettings() != null) {
												
												 String [] hh = loadSettings().split(">");
												 
												 // The save below always writes three fields, so
												 // hh[2] exists for strings it produced.
												 int vol = (new Integer(hh[0]));
												 
												 int checkstatus = (new Integer(hh[1]));
												 
												 if (checkstatus == 0) {
													 
													 ((CheckBox) findViewById(R.id.showzones)).setChecked(false);
													 
												 } else {
													 

													 ((CheckBox) findViewById(R.id.showzones)).setChecked(true);
													 
												 }
												 
												 int sens =  Integer.valueOf(hh[2]);
												 
												 
												 
												// A stored volume of 0 is treated as unset and puts
												// the slider at 50.
												if (vol != 0) {
													((SeekBar) findViewById(R.id.seekBar1)).setProgress(vol);
													
												} else {
													((SeekBar) findViewById(R.id.seekBar1)).setProgress(50);
													
													
												
												}
												
												
											} else {
												
												((SeekBar) findViewById(R.id.seekBar1)).setProgress(50);
												
												((SeekBar) findViewById(R.id.seekBar1)).setProgress(75);
												
											
											}
											
											
											 Button bb = (Button) findViewById(R.id.sbutton1);
											 
											 View.OnClickListener bb_ = new View.OnClickListener() {

												@Override
												public void onClick(View arg0) {
												
													int checked = 0;
													
													
													 if ( (((CheckBox) findViewById(R.id.showzones)).isChecked())   ) {
														 
														 checked = 1;
														 
													 }
													 
													 if (checked == 0) {
														 
														 showmap = false;
														 
													 } else {
														 
														 showmap = true;
														 
													 }
													
													// The third field is always 1, so slider 40 with
													// zones checked is saved as "40>1>1".
													saveSettings(((SeekBar) findViewById(R.id.seekBar1)).getProgress() +
															">" + checked + ">" + 1
															);
														
													
													
													setView("mainInterface");
													loadStartMenuWorkings();												
													
													
												}
											
											 };
											 bb.setOnClickListener(bb_);
											
									
											
										}
									});
			// Control for difficulty
			ImageView difficulty = (ImageView) findViewById(R.id.difficulty);
			
			// Any mode string without "easy" counts as hard.
			if (gameMode.contains("easy")) {
				
				difficulty.setImageResource(R.drawable.diff_easy);
				
			} else {difficulty.setImageResource(R.drawable.diff_hard);}
			
			difficulty.setOnClickListener(new OnClickListener() {
									
								public void onClick(View arg0) {
					
									
									
									if (gameMode.contains("easy")) {
										
										((ImageView) findViewById(R.id.difficulty)).setImageResource(R.drawable.diff_hard);
										
										// The new mode is saved before the field changes, so the
										// image, the stored mode and gameMode all agree after the
										// click.
										saveGameMode("hard");
										
										gameMode = "hard";
										
									} else {
										
										((ImageView) findViewById(R.id.difficulty)).setImageResource(R.drawable.diff_easy);
									
										
										saveGameMode("easy");
										
										gameMode = "easy";
										
										
									}
									
									
									
									
														
								}
							});		

									
									ImageView about = (ImageView) findViewById(R.id.about);
									about.setOnClickListener(new OnClickListener() {
										
										public void onClick(View arg0) {
											setView("aboutLayout");
											
											findViewById(R.id.ibuttonn).setOnClickListener(new OnClickListener() {
												
												public void onClick(View arg0) {
													setView("mainInterface");

												}
											});
											
											
										}
									});
									
									ImageView exit = (ImageView) findViewById(R.id.Exit);
									exit.setOnClickListener(new OnClickListener() {
										
										public void onClick(View arg0) {
											setView("exitLayout");
											
											findViewById(R.id.endmain).setOnClickListener(new OnClickListener() {
												
												public void onClick(View arg0) {
													
													// This ends the whole process, not just this
													// activity.
													System.exit(0);
												}
											});
											
											
										}
									});
									
									// Clearing the listener on every menu entry stops a gameStart
									// handler from an earlier path from firing until New game or
									// Continue sets a new one.
									findViewById(R.id.gameStart).setOnClickListener(null);

									
								}
								

										
										/** 
										 * Function responsible for asking if user is a first time user or not
										 * 
										 */
										
										public void loadAskLayout() {
											
											setView("asklayout");
											
											Button yes = (Button) findViewById(R.id.yes);
											Button no = (Button) findViewById(R.id.no);
											
											yes.setOnClickListener(new OnClickListener() {
												public void onClick(View arg0) {

													loadLogon();

												}
											});
											
											no.setOnClickListener(new OnClickListener() {
												
												public void onClick(View arg0) {
													loadRegistration();
												}
											});

											
											
										}
										
								
}

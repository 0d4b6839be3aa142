/*
 * Runs a touch-controlled 3D boxing game on the min3d renderer, along with its menus, a small
 * account flow, ads and saved state. Each unpaused frame, updateScene calls move(), which resolves
 * the player's and the opponent's moves from the shared counters act_count, ect_count and
 * cont_count. On each frame onUpdateScene redraws the health and stamina rows, the knockdown count
 * and any reply left by the network threads. Touches reach setControl, while scripted opponent
 * moves and defences reach setEnemyControl. A ten-count on a knockdown ends the bout through
 * resetAll and load_stage_end_start. setView swaps the menu screens, and the game, settings, login
 * and mid-fight progress are kept as strings in one private SharedPreferences file.
 */
package com.veltelix.fightingspree3d;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.view.View;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import min3d.Shared;
import min3d.Utils;
import min3d.animation.AnimationObject3d;
import min3d.core.RendererActivity;
import min3d.parser.IParser;
import min3d.parser.Parser;
import min3d.vos.Light;
import min3d.vos.Number3d;
import min3d.vos.TextureVo;
import org.json.JSONObject;

/**
 * Implements OnTouchListener so call_up_scene can register the activity itself on the canvaswriter
 * layout, where onTouch turns touches into player moves.
 */
public class FightingSpree3D extends RendererActivity implements OnTouchListener
{	
	
	
									
									/**
									 * Text put on the splash screen once the startup delay has
									 * ended and the tap handler is in place.
									 */
									private static final String TOUCH_TO_CONTINUE = "Touch screen to continue";
									View.OnClickListener about_;
									private AdRequest adRequest;
									private AdRequest adRequest2;
									Thread background;
									Button button;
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
									/**
									 * Replaced on every onUpdateScene call by a new instance that
									 * becomes the only child of the canvaswriter layout, which is
									 * also the view that receives the control touches.
									 */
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
									 * Either "easy" or "hard", as saved by the difficulty toggle.
									 * Code tests it with contains("easy"), so any value without
									 * that text plays as hard.
									 */
									String gameMode = "easy";
									/**
									 * Name of the screen setView last showed, read by
									 * onBackPressed to decide where back leads. The "asklayout"
									 * screen is recorded as "askLayout", and a name setView does
									 * not know leaves the old value in place.
									 */
									String interface_set = null;
									/**
									 * Copied into each new CanvasWriter's showzones field. It
									 * comes from the middle field of the saved settings and from
									 * the settings checkbox.
									 */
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
									/**
									 * Display names in stage order. opponents[stage_num - 1]
									 * labels the current fight, and load_all_boxers lists the
									 * first highest_stage entries.
									 */
									String[] opponents = {"Paul Swift", "Lightning Kane", "Machine Ghan", "Urban Freddy", "Killer Khun",
											"Fearless Myke", "Catalyst Randy"};
									/**
									 * Frame counter of the player's current move, where 0 means
									 * idle. setControl starts a move at 1 and play_my_action
									 * advances it. Jabs and the kick resolve at 5 and heavier
									 * blows at 10. Short moves end at 10 and the rest end at 20.
									 */
									int act_count = 0;
									/**
									 * The opponent's counterpart of act_count. setEnemyControl
									 * starts it at 1 and play_enemy_action advances it with the
									 * same 5, 10 and 20 steps.
									 */
									int ect_count = 0;
									/**
									 * Script clock for the opponent. move() adds one per unpaused
									 * frame up to 450 and then sets it back to 0, so one cycle
									 * lasts 451 frames. A stage table entry fires when the clock
									 * equals its number.
									 */
									int cont_count = 0;
									/**
									 * Name of the player's current move, which is also its
									 * animation name, or null when idle. It stays "fallback" while
									 * the player is down, and checkNotDown tests exactly that.
									 */
									String actionx = null;
									/**
									 * Name of the opponent's current move or null. The value
									 * "fallback" marks the opponent as down for checkEnemyNotDown.
									 */
									String ectionx = null;
									/**
									 * determine_blank_levels draws only the values 0 to 16.
									 * Enemy counter on the same 0 to 16 scale and with the same step rule as mystamina. It drives
									 * health1_11 through health1_18, filling from health1_18 toward health1_11.
									 */
									int enemystamina = 0;
									/**
									 * Player fatigue. Moves and received hits raise it, and
									 * restoreStaminaLevels lowers it by one every 31 frames.
									 * setControl refuses a move once it is above that move's
									 * limit: 10 for rounds and uppercuts, 15 for swings and 20 for
									 * jabs and the kick.
									 */
									int mystamina = 0;
									/**
									 * Frames since the last referee count step. doRefCount moves
									 * ref_count1 on once this reaches 60, so each count number
									 * lasts 61 frames.
									 */
									int ref_count2 = 0;
									/**
									 * Referee count shown while a fighter is down, from 0 to 10.
									 * Ten ends the bout in doRefCount. It goes back to 0 whenever
									 * both fighters are up, in move() and in onUpdateScene.
									 */
									int ref_count1 = 0;
									/**
									 * Frame counters used by restoreStaminaLevels. Both start at 0
									 * and step together, and each one triggers a stamina drop
									 * every 31 calls.
									 */
									int stamina_count = 0;
									int stamina_enemy_count = 0;
									/**
									 * Saved as the middle field of the game string
									 * stage:score:highest. At count nine, onUpdateScene copies the
									 * previously saved value into oldscore.
									 */
									public int score = 0;
									public int oldscore = 0;
									boolean audio = true;
									/**
									 * Ten levels from 13 to 31 in steps of 2.
									 * Opponent knockdown threshold per stage, indexed by stage_num. A landed round or uppercut
									 * floors the opponent once enemyhealth has reached it; stage 1 needs 15, for example.
									 * stage_num must stay below 10 or the lookup throws.
									 */
									int[] health_level = {13, 15, 17, 19, 21, 23, 25, 27, 29, 31};
									/**
									 * Player health, in half-icon units. 0 to 16 spans the eight icons, and anything above 16
									 * draws the same as 16. A negative value matches no branch below and leaves the player's icons
									 * as they were.
									 * Both health fields count damage taken: hits raise them and the referee count lowers them.
									 */
									int myhealth = 0;
									int enemyhealth = 0;
									String progress = null;
									/**
									 * Each entry pairs a move name with a number kept as a string.
									 * Within each table the numbers rise, e.g. 24, 49, 100 up to
									 * 390 in this one. There are seven tables, as many as the
									 * opponent names.
									 * Each stage table holds nine pairs of a move name and a number. The numbers are stored as
									 * strings and rise within each table.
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
									/**
									 * Current stage, from 1 to 7. The value 8 means every stage is
									 * done: setStageCover shows the closing image and
									 * getCurrentOpponent returns null. It indexes health_level
									 * directly and opponents after subtracting one.
									 */
									int stage_num = 1;
									/**
									 * Highest stage unlocked, saved as the third game field.
									 * load_stage_end_start raises it to stage_num only while
									 * stage_num is under 8, so the values this code writes stay
									 * between 1 and 7.
									 */
									int highest_stage = 1;
									/**
									 * Starts true and is set to true again when the back key leaves the game screen. While it is
									 * true, the health boost check in determine_strength_levels cannot pass.
									 */
									boolean gamePaused = true;
									/**
									 * Once settings are loaded, holds the show-zones flag (0 or 1)
									 * from the second settings field. A 0 turns showmap off.
									 */
									private double sensitive = 0.75;
									/**
									 * Seek bar progress from the saved settings, 0 to 100, or 5
									 * when no settings exist. playSound and playSound2 pass it to
									 * MediaPlayer.setVolume for both channels.
									 */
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
									/**
									 * Reply text handed from a network thread to onUpdateScene.
									 * postLogin fills it, and onUpdateScene shows it, acts on it
									 * and sets it back to null.
									 */
									String responseM = null;
									/**
									 * Registration reply left by postText for onUpdateScene,
									 * handled the same way as responseM.
									 */
									String responseN = null;
									String responseO = null;
									String responseP = null;
									/**
									 * Set once onUpdateScene has handled a login reply so the
									 * reply is not acted on twice. loadLogon and loadRegistration
									 * clear all three locks before a new attempt.
									 */
									boolean response_lock = false;
									boolean response2_lock = false;
									boolean response3_lock = false;
									boolean adbudiz = true;
									boolean adbud = true;
									/**
									 * The email:password pair of the pending attempt, written by
									 * postText or postLogin before the request goes out. On
									 * success it is saved with saveLogs and split back into
									 * appuser and apppswd.
									 */
									String saveString = null;
									boolean confirmStat = false;
									/**
									 * Filled from the saved login at start-up or after a
									 * successful reply, as the first and second parts of that
									 * colon string.
									 */
									String appuser = null;
									String apppswd = null;
									/**
									 * Set when opponentSway starts the looping sway so the sway is
									 * not restarted every frame. setEnemyControl clears it, so the
									 * sway resumes once the next move ends.
									 */
									public boolean sway_lock = false;
									/**
									 * While true, the health boost offer is suppressed even when every other condition holds.
									 * Continue in the offer sets it, and load_stage_end_start clears it.
									 */
									boolean boost_offer_block = false;
									/**
									 * True once onUpdateScene has played the current opponent's
									 * idle animation, which means the stage's model is in place.
									 * Pausing, stopping and the stage-end path clear it, and the
									 * start taps wait for it.
									 */
									boolean ready = false;
									/**
									 * Frame index within the ten-frame blink that follows a
									 * refused move. buzzed says whether a blink is under way.
									 */
									int buzz_count = 0;
									boolean buzzed = false;
									
										
									

									/**
									 * Initial set up called by min3d
									 */
									protected void onCreateSetContentView() {
										
										 // The layout must be set before call_up_scene, which
										 // looks up scene1Holder and canvaswriter in it and adds
										 // the GL view to the holder.
										 setContentView(R.layout.start);
										
										 call_up_scene();
										 
										 // loadGameMode returns null when nothing is saved, and
										 // the check below turns that into easy.
										 gameMode = loadGameMode();
										 
										 
										 if (gameMode == null) {
											 gameMode = "easy";
										 }
										 
										 // Starts loading an interstitial now so
										 // show_google_interstitial has one ready. Each later call
										 // to that method shows the loaded ad and requests the
										 // next one.
										 interstitial_ = new InterstitialAd(this);
										 interstitial_.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
										 adRequest = new AdRequest.Builder().build();
										 interstitial_.loadAd(adRequest);
										 
										 adRequest2 = new AdRequest.Builder().build();
										 // Without a connection the banner area is removed from
										 // the layout. onTouch also refuses the jab cells while
										 // offline, which is what the toast tells the player.
										 if (!checkInternet()) {
											 findViewById(R.id.adViewLayout).setVisibility(View.GONE);
											 Toast.makeText(getApplicationContext(), "Your internet is unavailable, your jabs have been disabled. Turn it on to be able to use jabs!!", Toast.LENGTH_LONG).show();
												
											 
										 }
										 
										 // A Handler created with no arguments binds to the looper
										 // of the thread running this method, so handleMessage
										 // runs there and the sleeping thread below only posts to
										 // it. After the delay, the handler loads the banner, asks
										 // for a touch and wires the splash. A tap then stops the
										 // sounds, starts the intro loop and builds the main menu.
										 final Handler handler = new Handler() {
											 

											    public void handleMessage(final Message msg) {
											    	
											    	
											    	AdView adView = findViewById(R.id.adView);
											    	adView.loadAd(adRequest2);
											    	
											    	((TextView) findViewById(R.id.maintext)).setText(TOUCH_TO_CONTINUE);
											    	
											    	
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
											
											// Sleeps for 8 seconds on its own thread and then
											// posts a single message. An interrupt or any other
											// throwable ends the thread without posting, and in
											// that case the splash keeps no tap handler.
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
											 
											 // The saved login has the form email:password. With
											 // nothing saved, loadLogs returns null, split throws,
											 // and the empty catch leaves appuser and apppswd
											 // null.
											 String[] login = loadLogs().split(":");
											 
											 appuser = login[0];
											 apppswd = login[1];
											 
											 
										 } catch(Exception e) {}
										 
										 
										 
										 
										 // The splash screen shows first. The menu appears only
										 // after the delayed tap.
										 setView("mainLayout");
										 
										 try {
											 if (loadSettings() != null) {
												 
												 
												 // Settings are stored as volume>showzones>1.
												 // Integer.valueOf on the first two fields fills
												 // volume and sensitive. A malformed string throws,
												 // and the catch keeps whatever was already assigned.
												 String[] savedSettings = loadSettings().split(">");
												 
												volume = Integer.valueOf(savedSettings[0]);
												
												 sensitive = Integer.valueOf(savedSettings[1]);
												 
												
												// A 0 flag hides the zones. For example, "40>0>1"
												// gives volume 40 and showmap false.
												if (sensitive == 0) {
													
													showmap = false;
												} else {
													showmap = true;
												}
												
												
												
												
											 } else {
												 // With no saved settings, volume falls back to 5 and
												 // showmap keeps its default of true.
												 volume = 5;
											 }
												 
										 } catch (Exception e) {}
										

										
										
										// Removes any tap handler from the splash until the
										// delayed handler attaches the real one, so taps in the
										// first 8 seconds do nothing.
										findViewById(R.id.startupmain).setOnClickListener(null);

										
									}
									
									ImageView startb, instructb, settings, about, exitb, voiceb, continu;
									
									Button b1, b2;
									
									Bitmap b;

									// Asks whether to boost health or continue once the player's health runs out.
								public void offer_health_boost() {
									
									// Pausing first stops move() from running. It also makes the
									// offer check in determine_strength_levels fail on the
									// following frames, so the dialog is not opened again while it
									// is up.
									gamePaused = true;
			
										AlertDialog.Builder builder = new AlertDialog.Builder(this);
										
										
										
										 builder.setMessage("Your health is exhausted. Use a health boost or continue with present health?");
										 
										  // The dialog is not cancelable, so the back key cannot
										  // dismiss it and one of the two buttons must resume the
										  // game.
										  builder.setCancelable(false);
										  
										  builder.setPositiveButton("Boost health", new DialogInterface.OnClickListener() {
													
											

											@Override
											public void onClick(DialogInterface dialog, int id) {
												
												// Sets the damage count back to 8. The player row
												// then draws health5 to health8 with normal3 and
												// health1 to health4 with normal1.
												myhealth = 8;
												
												gamePaused = false;
												
												// save_Progress writes the state and then clears
												// actionx, ectionx and progress. The restore pair
												// below reads that save straight back, so both
												// fighters' moves in progress are put back in place.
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
											
											// Without this flag, the next unpaused frame would
											// find health still above 14 and open the dialog
											// again.
											boost_offer_block = true;
											
											gamePaused = false;
											
										}
									});
										  
									
										 
										 AlertDialog dialog_ = builder.create();
										 
									// If show throws, the catch drops the offer, but gamePaused
									// stays true until the player taps the pause banner.
									try {
										 dialog_.show();
									} catch (Exception e) {}
										 
									}
								
								public void show_google_interstitial() {
									
									try {
										
										// Only an ad that has finished loading is shown. Otherwise
										// nothing appears on this call.
										if (interstitial_.isLoaded()) {
											
											interstitial_.show();
										}
										
										// A new request goes out on every call, whether or not an
										// ad was shown, so a later call may find one ready. The
										// catch keeps ad errors out of the game flow.
										adRequest = new AdRequest.Builder().build();
										interstitial_.loadAd(adRequest);
										
										
									} catch (Exception e) {
										
									}
									
								}


								
								int ty = 0;
								/**
								 * Number of unpaused frames since launch. updateScene adds one
								 * after each unpaused step.
								 */
								int totalcount = 0;
								
								/**
								 * Wires the main-menu buttons and runs each time the menu is
								 * rebuilt, replacing earlier listeners. It first drops any saved
								 * mid-fight progress and resets the fight, which also pauses and
								 * may save the game. It then prepares the cover for the current
								 * stage_num.
								 */
								public void loadStartMenuWorkings() {
									
									
									// With the mid-fight save gone, a later onStart or onResume
									// has nothing to restore, so the next fight starts fresh.
									removeProgress();
									resetAll();
									
									// load_stage_end_start, called by resetAll, has already
									// cleared ready. It stays false until onUpdateScene finds the
									// stage's opponent model.
									ready = false;
									
									ImageView startgame = findViewById(R.id.newGame);
									
									 // Loads the opponent for the current stage_num and shows its
									 // stage cover with the loading overlay.
									 setStageCover();
								
									startgame.setOnClickListener(new OnClickListener() {
										
										public void onClick(View arg0) {
											stopSound(getApplicationContext());
										
											// Writes stage:score:highest using the current
											// stage_num. The saved string also makes the Continue
											// button appear the next time the menu is built.
											saveGame(stage_num + ":" + score + ":" + highest_stage);
											
											setView("gameLayout");
											
											
											// A tap on the cover starts the fight. The bell plays
											// on mp2 and the crowd on mp, so both are heard, and
											// unpausing lets updateScene call move().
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
										
										// Continue is offered only when a saved game string
										// exists. Otherwise the button is removed from the layout.
										ImageView continu = findViewById(R.id.continueGame);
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
											
											
											ImageView startfight = findViewById(R.id.continueLast);
											
											startfight.setOnClickListener(new OnClickListener() {
										
												public void onClick(View arg0) {
											
													
													stopSound(getApplicationContext());

													setView("gameLayout");

													// The third saved field is highest_stage, so this
													// path resumes at the highest stage reached. For
													// example, a save of "2:0:4" starts stage 4.
													String [] savedGame = loadGame().split(":");
													
													stage_num = Integer.valueOf(savedGame[2]);
													
													setStageCover();
													
														findViewById(R.id.gameStart).setOnClickListener(new OnClickListener() {
													
															
															public void onClick(View arg0) {
																
																// Easy mode locks stages above 3. The cover switches
																// to the locked image, and both the cover and the
																// message lead back to the menu.
																if (gameMode.contains("easy")) {
																	
																	if (stage_num > 3) {
																		
																		((ImageView) findViewById(R.id.gameStart)).setImageResource(R.drawable.fightingspree2);
																		
																		
																		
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
																		
																		// Starts the fight on stage_num with the bell on mp2
																		// and the crowd on mp. It hides the cover and then
																		// unblocks move().
																		load_stage(stage_num);
																		
																		start_bell();
																		
																		
																		
																		applaud();
												
																		findViewById(R.id.gameStart).setVisibility(View.INVISIBLE);
																		
																		
																		gamePaused = false;
																																			
																	}
																	
																} else {
																	
																	// Hard mode has no stage lock, so every unlocked
																	// stage starts directly.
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
											
											
											// Opens the list of unlocked opponents, where picking
											// a row chooses the stage.
											ImageView selboxer = findViewById(R.id.selectBoxer);
											
											selboxer.setOnClickListener(new OnClickListener() {
												
												public void onClick(View arg0) {
													
													load_all_boxers();

												
												}
											});
												
											
										}
									});
										
									} else {
										
										ImageView continu = findViewById(R.id.continueGame);
										continu.setVisibility(View.GONE);
										
									}
									
									ImageView instructions = findViewById(R.id.Instructions);
									
									instructions.setOnClickListener(new OnClickListener() {
										
										public void onClick(View arg0) {

											setView("instructionsLayout");
											

											 Button bb = findViewById(R.id.ibutton2);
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
									
									ImageView settings = findViewById(R.id.Settings);
									
									settings.setOnClickListener(new OnClickListener() {
										
										public void onClick(View arg0) {

											setView("settingsLayout");
											
										
											((SeekBar) findViewById(R.id.seekBar1)).setMax(100);

											
											// The seek bar shows the saved volume, or 50 when
											// nothing is saved or the saved value is 0. The zones
											// checkbox follows the second field.
											if (loadSettings() != null) {
												
												 String [] savedSettings = loadSettings().split(">");
												 
												 // The save below always writes three fields, so
												 // savedSettings[2] exists for strings it produced.
												 int vol = Integer.valueOf(savedSettings[0]);
												 
												 int checkstatus = Integer.valueOf(savedSettings[1]);
												 
												 if (checkstatus == 0) {
													 
													 ((CheckBox) findViewById(R.id.showzones)).setChecked(false);
													 
												 } else {
													 

													 ((CheckBox) findViewById(R.id.showzones)).setChecked(true);
													 
												 }
												 
												 int sens =  Integer.valueOf(savedSettings[2]);
												 
												 
												 
												if (vol != 0) {
													((SeekBar) findViewById(R.id.seekBar1)).setProgress(vol);
													
												} else {
													((SeekBar) findViewById(R.id.seekBar1)).setProgress(50);
													
													
												
												}
												
												
											} else {
												
												((SeekBar) findViewById(R.id.seekBar1)).setProgress(50);
												
												((SeekBar) findViewById(R.id.seekBar1)).setProgress(50);
												
											
											}
											
											
											 Button bb = findViewById(R.id.sbutton1);
											 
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
													
													// Saves progress>flag>1, with the third field fixed
													// at 1 so loaders can count on three fields. showmap
													// changes at once, while volume is read from this
													// string in onCreateSetContentView on the next
													// launch.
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
			ImageView difficulty = findViewById(R.id.difficulty);
			
			if (gameMode.contains("easy")) {
				
				difficulty.setImageResource(R.drawable.diff_easy);
				
			} else {difficulty.setImageResource(R.drawable.diff_hard);}
			
			difficulty.setOnClickListener(new OnClickListener() {
									
								public void onClick(View arg0) {
					
									
									
									// Flips between easy and hard. It saves the new mode before
									// updating the field and the image, so the choice holds across
									// launches.
									if (gameMode.contains("easy")) {
										
										((ImageView) findViewById(R.id.difficulty)).setImageResource(R.drawable.diff_hard);
										
										saveGameMode("hard");
										
										gameMode = "hard";
										
									} else {
										
										((ImageView) findViewById(R.id.difficulty)).setImageResource(R.drawable.diff_easy);
									
										
										saveGameMode("easy");
										
										gameMode = "easy";
										
										
									}
									
									
									
									
														
								}
							});		

									
									ImageView about = findViewById(R.id.about);
									about.setOnClickListener(new OnClickListener() {
										
										public void onClick(View arg0) {
											setView("aboutLayout");
											
											// The about screen's back button shows the main menu
											// without calling loadStartMenuWorkings, so the
											// listeners from the last menu build stay in place.
											findViewById(R.id.ibuttonn).setOnClickListener(new OnClickListener() {
												
												public void onClick(View arg0) {
													setView("mainInterface");

												}
											});
											
											
										}
									});
									
									ImageView exit = findViewById(R.id.Exit);
									exit.setOnClickListener(new OnClickListener() {
										
										public void onClick(View arg0) {
											setView("exitLayout");
											
											// Confirming ends the process with System.exit(0)
											// instead of finishing the activity.
											findViewById(R.id.endmain).setOnClickListener(new OnClickListener() {
												
												public void onClick(View arg0) {
													
													System.exit(0);
												}
											});
											
											
										}
									});
									
									// Clears the cover's tap handler. The new-game, continue and
									// boxer-list paths attach their own handler before the cover
									// is used.
									findViewById(R.id.gameStart).setOnClickListener(null);

									
								}
								

										
										/** 
										 * Function responsible for asking if user is a first time user or not
										 * 
										 */
										
										public void loadAskLayout() {
											
											// Yes leads returning users to the login form, and No
											// leads to registration.
											setView("asklayout");
											
											Button yes = findViewById(R.id.yes);
											Button no = findViewById(R.id.no);
											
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


	
	/**
	 * Shows the login form with its fields and buttons enabled again and unlocks reply handling
	 * for a new attempt, then wires the two buttons.
	 */
	public void loadLogon(){
	 response_lock = false;
	 response2_lock = false;
	 response3_lock = false;
	setView("logon");
	findViewById(R.id.login).setEnabled(true);
	findViewById(R.id.cancel2).setEnabled(true);
	findViewById(R.id.regemail).setEnabled(true);
	findViewById(R.id.regpassword).setEnabled(true);
	
	findViewById(R.id.login).setOnClickListener(new Button.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Input is rejected when it contains = or is empty. The field then gets a marker
			// prefix so the user sees which entry failed, and the value is nulled so nothing is
			// sent.
			regemail = ((EditText) findViewById(R.id.regemail)).getText().toString();
			if (regemail.contains("=") || regemail.isEmpty() || regemail == null) {
				((EditText) findViewById(R.id.regemail)).setText("=Problem!=" + regemail);
				regemail = null;
			}
			regpassword = ((EditText) findViewById(R.id.regpassword)).getText().toString();
			if (regpassword.contains("=") || regpassword.isEmpty() || regpassword == null) {
				((EditText) findViewById(R.id.regpassword)).setText("=Problem=" + regpassword);
				regpassword = null;
			}
			// Both fields must pass. On success the form is locked so the same input cannot be
			// edited or sent twice; only another call to loadLogon enables the form again.
			if (regemail != null && regpassword != null) {

				Log.d("FightingSpree3D", regemail);
				findViewById(R.id.login).setEnabled(false);
				findViewById(R.id.cancel2).setEnabled(false);
				findViewById(R.id.regemail).setEnabled(false);
				findViewById(R.id.regpassword).setEnabled(false);
				// The request runs on its own thread because postJson does blocking network I/O,
				// which Android refuses on the main thread. The reply comes back through
				// responseM.
				new Thread(new Runnable() {
					public void run() {
						postLogin();
					}
				}).start();
			}
		}
	});
	// Cancel shows the main menu without rebuilding its listeners.
	findViewById(R.id.cancel2).setOnClickListener(new Button.OnClickListener() {
		@Override
		public void onClick(View v) {
			setView("mainInterface");
		}
	});
	}
	
	
	/**
	 * Enables or disables the eight registration input fields together. The register and cancel
	 * buttons are set separately by the caller.
	 */
	public void setRegistrationEnabled(boolean enabled) {
		findViewById(R.id.name).setEnabled(enabled);
		findViewById(R.id.email).setEnabled(enabled);
		findViewById(R.id.phonenumber).setEnabled(enabled);
		findViewById(R.id.address).setEnabled(enabled);
		findViewById(R.id.state).setEnabled(enabled);
		findViewById(R.id.country).setEnabled(enabled);
		findViewById(R.id.phonetype).setEnabled(enabled);
		findViewById(R.id.password).setEnabled(enabled);
    }
  
	/**
	 * Shows the registration form unlocked and with reply handling reset, then wires cancel, which
	 * rebuilds the menu, and register.
	 */
	public void loadRegistration() {
	 response_lock = false;
	 response2_lock = false;
	 response3_lock = false;
	 setView("register");
	findViewById(R.id.registre).setEnabled(true);
	findViewById(R.id.cancel).setEnabled(true);
	setRegistrationEnabled(true);
			
	findViewById(R.id.cancel).setOnClickListener(new Button.OnClickListener() {
		@Override
		public void onClick(View v) {
			setView("mainInterface");
			loadStartMenuWorkings();
		}
	});
	findViewById(R.id.registre).setOnClickListener(new Button.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Each of the eight fields gets the same check as the login form, and all of them must
			// pass before anything is sent.
			name = ((EditText) findViewById(R.id.name)).getText().toString();
			if (name.contains("=") || name.isEmpty() || name == null) {
				((EditText) findViewById(R.id.name)).setText("=Problem!=" + name);
				name = null;
			}
            email = ((EditText) findViewById(R.id.email)).getText().toString();
			if (email.contains("=") || email.isEmpty() || email == null) {
				((EditText) findViewById(R.id.email)).setText("=Problem!=" + email);
				email = null;
			}
            phonenumber = ((EditText) findViewById(R.id.phonenumber)).getText().toString();
			if (phonenumber.contains("=") || phonenumber.isEmpty() || phonenumber == null) {
				((EditText) findViewById(R.id.phonenumber)).setText("=Problem!=" + phonenumber);
				phonenumber = null;
			}
            address = ((EditText) findViewById(R.id.address)).getText().toString();
			if (address.contains("=") || address.isEmpty() || address == null) {
				((EditText) findViewById(R.id.address)).setText("=Problem!=" + address);
				address = null;
			}
            state = ((EditText) findViewById(R.id.state)).getText().toString();
			if (state.contains("=") || state.isEmpty() || state == null) {
				((EditText) findViewById(R.id.state)).setText("=Problem!=" + state);
				state = null;
			}
            country = ((EditText) findViewById(R.id.country)).getText().toString();
			if (country.contains("=") || country.isEmpty() || country == null) {
				((EditText) findViewById(R.id.country)).setText("=Problem!=" + country);
				country = null;
			}
            phonetype = ((EditText) findViewById(R.id.phonetype)).getText().toString();
			if (phonetype.contains("=") || phonetype.isEmpty() || phonetype == null) {
				((EditText) findViewById(R.id.phonetype)).setText("=Problem!=" + phonetype);
				phonetype = null;
			}
			password = ((EditText) findViewById(R.id.password)).getText().toString();
			if (password.contains("=") || password.isEmpty() || password == null) {
				((EditText) findViewById(R.id.password)).setText("=Problem=" + password);
				password = null;
			}
			
			// The form is locked before the thread starts, so a second tap cannot send again.
			// loadRegistration unlocks it for a retry.
			if (name != null &&  email != null && phonenumber != null && address != null && state != null && country != null && phonetype != null && password != null) {
				Log.d("FightingSpree3D", name + ":" + email + ":" + address + ":" + state + ":" + country);
				findViewById(R.id.registre).setEnabled(false);
				findViewById(R.id.cancel).setEnabled(false);
				setRegistrationEnabled(false);
				new Thread(new Runnable() {
					public void run() {
						postText();
					}
				}).start();
			}
		}
	});
	}
	
	@Override
	public void onBackPressed() {
		// Back moves out one level. From the exit screen it ends the process, from the menu it
		// shows the exit screen, and from a fight it pauses and returns to the menu. From any
		// other screen it rebuilds the menu.
		if (interface_set == "exitLayout") {
			System.exit(0);
			return;
		}
		if (interface_set == "mainInterface") {
			setView("exitLayout");
			findViewById(R.id.endmain).setOnClickListener(new Button.OnClickListener() {
				@Override
				public void onClick(View v) {
					System.exit(0);
				}
			});
			return;
		}
		if (interface_set == "gameLayout") {
			// Pausing first keeps move() from running under the menu. loadStartMenuWorkings then
			// resets the fight and drops the mid-fight save.
			gamePaused = true;
			setView("mainInterface");
			loadStartMenuWorkings();
			return;
		}
		else {
			setView("mainInterface");
			loadStartMenuWorkings();
		}
	}

	// Shows the named screen and hides the others
	public void setView(String screen) {
		// Each branch records the name in interface_set and makes one of eleven views visible
		// while hiding the rest. The branches are plain ifs, so an unknown name changes nothing.
		if (screen.equals("mainInterface")) {
			// The promo click handler is attached, and the promo view shown, only when
			// checkInternet is true and loadLogs returns null; otherwise the view is hidden.
			findViewById(R.id.promo).setVisibility(View.INVISIBLE);
			if (checkInternet() == true) {
				if (loadLogs() == null) {
					ImageView promo = findViewById(R.id.promo);
					promo.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							loadAskLayout();
						}
					});
					promo.setVisibility(View.VISIBLE);
				}
		    }
			interface_set = "mainInterface";
			findViewById(R.id.mainInterface).setVisibility(View.VISIBLE);
			findViewById(R.id.mainLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.selectBoxerInterface).setVisibility(View.INVISIBLE);
			findViewById(R.id.continueInterface).setVisibility(View.INVISIBLE);
			findViewById(R.id.settingsLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.instructionsLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.exitLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.register).setVisibility(View.INVISIBLE);		
			findViewById(R.id.asklayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.aboutLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.logon).setVisibility(View.INVISIBLE);
			// Showing the menu also tries an interstitial and starts loading the next one.
			show_google_interstitial();
		}
		if (screen.equals("settingsLayout")) {
			interface_set = "settingsLayout";
			findViewById(R.id.mainInterface).setVisibility(View.INVISIBLE);
			findViewById(R.id.mainLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.selectBoxerInterface).setVisibility(View.INVISIBLE);
			findViewById(R.id.continueInterface).setVisibility(View.INVISIBLE);
			findViewById(R.id.settingsLayout).setVisibility(View.VISIBLE);
			findViewById(R.id.instructionsLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.exitLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.register).setVisibility(View.INVISIBLE);
			findViewById(R.id.asklayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.aboutLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.logon).setVisibility(View.INVISIBLE);
		}
		if (screen.equals("instructionsLayout")) {
			interface_set = "instructionsLayout";
			findViewById(R.id.mainInterface).setVisibility(View.INVISIBLE);
			findViewById(R.id.mainLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.selectBoxerInterface).setVisibility(View.INVISIBLE);
			findViewById(R.id.continueInterface).setVisibility(View.INVISIBLE);
			findViewById(R.id.settingsLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.instructionsLayout).setVisibility(View.VISIBLE);
			findViewById(R.id.exitLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.register).setVisibility(View.INVISIBLE);
			findViewById(R.id.asklayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.aboutLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.logon).setVisibility(View.INVISIBLE);
		}
		// The fight has no view of its own in this list, so every listed view is hidden for it.
		if (screen.equals("gameLayout")) {
			interface_set = "gameLayout";
			findViewById(R.id.mainInterface).setVisibility(View.INVISIBLE);
			findViewById(R.id.mainLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.selectBoxerInterface).setVisibility(View.INVISIBLE);
			findViewById(R.id.continueInterface).setVisibility(View.INVISIBLE);
			findViewById(R.id.settingsLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.instructionsLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.exitLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.register).setVisibility(View.INVISIBLE);
			findViewById(R.id.asklayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.aboutLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.logon).setVisibility(View.INVISIBLE);
			// Entering the fight also tries an interstitial.
			show_google_interstitial();
		}
		if (screen.equals("logon")) {
			interface_set = "logon";
			findViewById(R.id.mainInterface).setVisibility(View.INVISIBLE);
			findViewById(R.id.mainLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.selectBoxerInterface).setVisibility(View.INVISIBLE);
			findViewById(R.id.continueInterface).setVisibility(View.INVISIBLE);
			findViewById(R.id.settingsLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.instructionsLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.exitLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.register).setVisibility(View.INVISIBLE);
			findViewById(R.id.asklayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.aboutLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.logon).setVisibility(View.VISIBLE);
		}
		if (screen.equals("asklayout")) {
			// Recorded with a capital L, unlike the name passed in, so onBackPressed treats this
			// screen as an other screen.
			interface_set = "askLayout";
			findViewById(R.id.mainInterface).setVisibility(View.INVISIBLE);
			findViewById(R.id.mainLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.selectBoxerInterface).setVisibility(View.INVISIBLE);
			findViewById(R.id.continueInterface).setVisibility(View.INVISIBLE);
			findViewById(R.id.settingsLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.instructionsLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.exitLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.register).setVisibility(View.INVISIBLE);
			findViewById(R.id.asklayout).setVisibility(View.VISIBLE);
			findViewById(R.id.aboutLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.logon).setVisibility(View.INVISIBLE);
		}
		if (screen.equals("register")) {
			interface_set = "register";
			findViewById(R.id.mainInterface).setVisibility(View.INVISIBLE);
			findViewById(R.id.mainLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.selectBoxerInterface).setVisibility(View.INVISIBLE);
			findViewById(R.id.continueInterface).setVisibility(View.INVISIBLE);
			findViewById(R.id.settingsLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.instructionsLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.exitLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.register).setVisibility(View.VISIBLE);
			findViewById(R.id.asklayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.aboutLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.logon).setVisibility(View.INVISIBLE);
		}
		if (screen.equals("aboutLayout")) {
			interface_set = "aboutLayout";
			findViewById(R.id.mainInterface).setVisibility(View.INVISIBLE);
			findViewById(R.id.mainLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.selectBoxerInterface).setVisibility(View.INVISIBLE);
			findViewById(R.id.continueInterface).setVisibility(View.INVISIBLE);
			findViewById(R.id.settingsLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.instructionsLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.exitLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.register).setVisibility(View.INVISIBLE);
			findViewById(R.id.asklayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.aboutLayout).setVisibility(View.VISIBLE);
			findViewById(R.id.logon).setVisibility(View.INVISIBLE);
		}
		if (screen.equals("exitLayout")) {
			interface_set = "exitLayout";
			findViewById(R.id.mainInterface).setVisibility(View.INVISIBLE);
			findViewById(R.id.mainLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.selectBoxerInterface).setVisibility(View.INVISIBLE);
			findViewById(R.id.continueInterface).setVisibility(View.INVISIBLE);
			findViewById(R.id.settingsLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.instructionsLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.exitLayout).setVisibility(View.VISIBLE);
			findViewById(R.id.register).setVisibility(View.INVISIBLE);
			findViewById(R.id.asklayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.aboutLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.logon).setVisibility(View.INVISIBLE);
		}
		if (screen.equals("mainLayout")) {
			interface_set = "mainLayout";
			findViewById(R.id.mainInterface).setVisibility(View.INVISIBLE);
			findViewById(R.id.mainLayout).setVisibility(View.VISIBLE);
			findViewById(R.id.selectBoxerInterface).setVisibility(View.INVISIBLE);
			findViewById(R.id.continueInterface).setVisibility(View.INVISIBLE);
			findViewById(R.id.settingsLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.instructionsLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.exitLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.register).setVisibility(View.INVISIBLE);
			findViewById(R.id.asklayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.aboutLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.logon).setVisibility(View.INVISIBLE);
		}
		if (screen.equals("continueInterface")) {
			interface_set = "continueInterface";
			findViewById(R.id.mainInterface).setVisibility(View.INVISIBLE);
			findViewById(R.id.mainLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.selectBoxerInterface).setVisibility(View.INVISIBLE);
			findViewById(R.id.continueInterface).setVisibility(View.VISIBLE);
			findViewById(R.id.settingsLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.instructionsLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.exitLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.register).setVisibility(View.INVISIBLE);
			findViewById(R.id.asklayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.aboutLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.logon).setVisibility(View.INVISIBLE);
		}
		if (screen.equals("selectBoxerInterface")) {
			interface_set = "selectBoxerInterface";
			findViewById(R.id.mainInterface).setVisibility(View.INVISIBLE);
			findViewById(R.id.mainLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.selectBoxerInterface).setVisibility(View.VISIBLE);
			findViewById(R.id.continueInterface).setVisibility(View.INVISIBLE);
			findViewById(R.id.settingsLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.instructionsLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.exitLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.register).setVisibility(View.INVISIBLE);
			findViewById(R.id.asklayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.aboutLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.logon).setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Shows the exit confirmation screen, whose button ends the process.
	 */
	public void finish_app() {
		setView("exitLayout");
	}


	
	/**
	 * Lists the unlocked opponents and starts the stage of the chosen one.
	 */
	public void load_all_boxers() {
		// the third field of the saved game is the highest unlocked stage
		if(loadGame() != null){
			highest_stage = Integer.valueOf(loadGame().split(":")[2]);
		}
		// Copies the first highest_stage names. For example, 3 gives the first three. The count
		// comes from the save, where this code writes at most 7.
		String[] unlockedOpponents = new String[highest_stage];
		for (int i = 0; i < unlockedOpponents.length; i++) {
			unlockedOpponents[i] = opponents[i];
		}
		
		setView("selectBoxerInterface");
		
		findViewById(R.id.selboxerbutton).setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				setView("mainInterface");
				loadStartMenuWorkings();
			}
		});
		
		ListView mainListView = findViewById(R.id.mainListView);
    	
    	OnItemClickListener onitemclicklistener = new OnItemClickListener() {
    		 public void onItemClick(AdapterView<?> parent, final View view,
    		         int position, long id) {
    			 stopSound(getApplicationContext());
    			 setView("gameLayout");
    			 
    			 // List positions start at 0, so row 0 is stage 1.
    			 stage_num = position+1;
    			 setStageCover();
    		    // The start tap is wired only if the opponent model was already ready when the row
    		    // was chosen. Otherwise the cover keeps the listener it had.
    		    if (ready) {
    		    	((ImageView) findViewById(R.id.loadin)).setImageResource(R.drawable.touchcontinue);
				findViewById(R.id.gameStart).setOnClickListener(new OnClickListener() {
					public void onClick(View arg0) {
						findViewById(R.id.loadin).setVisibility(View.INVISIBLE);
						// The same easy-mode lock as the continue path: stages above 3 send the
						// player back to the menu.
						if (gameMode.contains("easy") && stage_num > 3){
							((ImageView) findViewById(R.id.gameStart)).setImageResource(R.drawable.fightingspree2);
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

        List<String> mainsList = new ArrayList<String>();
        mainsList.addAll( Arrays.asList(unlockedOpponents));

        // Each name is drawn with the simplerow layout, and item clicks go to the listener above.
        ArrayAdapter<String> listAdapter = new ArrayAdapter<String>(this, R.layout.simplerow, mainsList);
        mainListView.setAdapter( listAdapter );
        mainListView.setOnItemClickListener(onitemclicklistener);
		
	}
	@Override
	public boolean hasWindowFocus() {
		return super.hasWindowFocus();
	}
	
	/**
	 * min3d calls this while setting up the scene. It builds the models and lights, then adds the
	 * player, the ring and the crowd. Opponents are added and removed separately by load_opponent.
	 */
	@Override
	public void initScene() {
		load_models();
		// Sets a black, fully opaque background, with the channels given as red, green, blue and
		// alpha.
		scene.backgroundColor().setAll((short) 0, (short)0, (short)0,(short) 255);
		scene.lights().add(mylight);
		scene.lights().add(mylight2);
		scene.lights().add(mylight3);
		scene.lights().add(mylight4);
		scene.addChild(boxer);
		
		scene.addChild(ring);
		scene.addChild(crowd);
		
	}
	
	
	
	/**
	 * Adds the renderer's GL view into the scene holder and routes touches on the canvaswriter
	 * layout to onTouch. A tap on pause only pauses. A long press pauses, stops sounds, starts the
	 * intro loop and goes to the menu.
	 */
	public void call_up_scene(){
		// Hides every menu view before the GL view is attached.
		setView("gameLayout");
		
		LinearLayout ll = findViewById(R.id.scene1Holder);
		ll.addView(_glSurfaceView);
		findViewById(R.id.canvaswriter).setOnTouchListener(this);
		
		ImageView pauseButton = findViewById(R.id.pauseButton);  
		pauseButton.setOnClickListener(new OnClickListener() {
    		@Override
    		public void onClick(View arg0) {
    			gamePaused = true;
    		}
    	});
		// Returning true marks the long press as handled, so the plain click listener does not
		// also fire.
		pauseButton.setOnLongClickListener(new OnLongClickListener() {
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
	}
	/**
	 * Called by onUpdateScene on each frame. While paused, it shows the score view as a banner
	 * where a tap resumes and a long press leaves for the menu, and the listeners are set again on
	 * each paused frame.
	 */
	public void checkIfPaused() {
		if (!gamePaused) {
			findViewById(R.id.score).setVisibility(View.INVISIBLE);
		}
		else{
			TextView pauseBanner = findViewById(R.id.score);
			findViewById(R.id.score).setVisibility(View.VISIBLE);
			pauseBanner.setText("Game Paused. Click to continue or long press to return to main menu");
			pauseBanner.setOnLongClickListener(new OnLongClickListener() {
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
			pauseBanner.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					gamePaused = false;
				}
			});
		}
	}
	
	/**
	 * True only when there is an active network that reports itself connected. It does not test
	 * whether any server can be reached.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connect = (ConnectivityManager) 
		getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo act = connect.getActiveNetworkInfo();
		return act != null && act.isConnected ();
	}

	/**
	 * Called from several places, including each onUpdateScene, the health boost check and touches
	 * on the jab cells.
	 */
	public boolean checkInternet() {
		return isNetworkAvailable();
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
		// The player row is blanked above with normal00, while the opponent row is redrawn exactly
		// as determine_stamina_levels draws it. During a buzz blink, only the player's row
		// flashes.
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
		// Each odd value puts normal12 on the next icon, and the following even value turns that
		// icon to normal13. For example, 5 gives health1_16 at normal12 and health1_17 and
		// health1_18 at normal13.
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
	


	// Two stamina counters and a method that sets the health image views for the player
	// and the enemy according to those counters.
	
	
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
		// Two stamina points fill one icon, working from health1_8 toward health1_1. An odd value
		// draws normal12 on the next icon, and an even value turns it to normal13. For example, 7
		// gives health1_6 to health1_8 at normal13, health1_5 at normal12 and the rest at
		// normal11.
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
        // A value of 16 fills the row. Values above 16 match no branch, so the icons keep their
        // previous images even though setControl's limits reach 20.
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
		// The opponent row uses the same pairs on health1_11 to health1_18.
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




	/**
	 * Checks whether to offer the health boost, then redraws both health rows from myhealth and
	 * enemyhealth. Each row is rebuilt from its counter alone, so calling this again with
	 * unchanged values gives the same icons. It sets image resources on views, so Android requires
	 * it to run on the UI thread. Each call looks every icon up again with findViewById, which
	 * means the health1 to health8 and health11 to health18 ids must exist in the current layout,
	 * or the cast and call fail.
	 */
	public void determine_strength_levels(){
		// The offer only looks at the player's health, and only above 14, so only 15 or more
		// counts. The conditions are checked left to right and stop at the first false one. That
		// means checkInternet() runs only when health already exceeds 14, and the paused flag is
		// read only after the connectivity check passes. Putting checkInternet() first would run
		// it on every redraw.
		if ( (myhealth>14 && this.checkInternet() && gamePaused !=true)  ){
			// This test is kept separate from the one above, so the health and connectivity checks
			// still run while the offer is blocked.
			if(boost_offer_block != true){
				// offer_health_boost pauses the game. The redraw below still runs on this frame,
				// but the offer check fails from the next frame on.
				offer_health_boost();
			}
		}
		// The player row follows the same pairing as the stamina rows, but with normal1, normal2
		// and normal3, filling from health8 toward health1. For example, 9 gives health5 to
		// health8 at normal3 and health4 at normal2.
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
		// value that can also trigger the offer.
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
		// adding icons and branches for each new pair of points, and adjusting the offer threshold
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
		// first. The enemy's health has no effect on the offer. A negative value matches no branch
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
		// At 15, only health11 is still short of normal3. On stage 1 this is also the level at
		// which a landed round or uppercut floors the opponent.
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

	

	/**
	 * Registers each texture under the id used by set_initials and load_opponent through
	 * TextureVo. The ids are man, crowd and fighting for the player, crowd and ring, and opp1 to
	 * opp4 for the opponents. Each bitmap is recycled right after it is registered, and the field
	 * b is reused for all seven.
	 */
	public void load_textures()
	{

		b = Utils.makeBitmapFromResourceId(R.drawable.man2); Shared.textureManager().addTextureId(b, "man", false); b.recycle();
		b = Utils.makeBitmapFromResourceId(R.drawable.opponents1); Shared.textureManager().addTextureId(b, "opp1", false); b.recycle();
		b = Utils.makeBitmapFromResourceId(R.drawable.opponents2); Shared.textureManager().addTextureId(b, "opp2", false); b.recycle();
		b = Utils.makeBitmapFromResourceId(R.drawable.opponents3); Shared.textureManager().addTextureId(b, "opp3", false); b.recycle();
		b = Utils.makeBitmapFromResourceId(R.drawable.opponents4); Shared.textureManager().addTextureId(b, "opp4", false); b.recycle();
		b = Utils.makeBitmapFromResourceId(R.drawable.crowd); Shared.textureManager().addTextureId(b, "crowd", false); b.recycle();
		b = Utils.makeBitmapFromResourceId(R.drawable.fighting); Shared.textureManager().addTextureId(b, "fighting", false); b.recycle();


	}

	public void playIntro(Context context)
	{
		// playIntro and playBeep share mp3, so starting one releases the other's player and
		// stopSound stops the latest.
		if(audio)
		{
			if(mp3!=null) mp3.release();
			// Loops until stopSound or the next playBeep or playIntro call. It plays at a fixed
			// half volume instead of the saved setting.
			mp3 = MediaPlayer.create(context, R.raw.introo);
			mp3.setLooping(true);
			mp3.setVolume(0.5f, 0.5f);
			mp3.start();
		}
	}
	
	public void playBeep(Context context)
	{
		if(audio)
		{
			if(mp3!=null) mp3.release();
			mp3 = MediaPlayer.create(context, R.raw.beep);
			mp3.setLooping(false);
			mp3.setVolume(0.5f, 0.5f);
			mp3.start();
		}
	}
	
	public void playSound(final Context context, int soundID)
	{
		if(audio)
		{
			// Every call releases the previous player and creates a new one in mp, so stopSound
			// stops the latest.
			if(mp!=null) mp.release();
			mp = MediaPlayer.create(context, soundID);
			mp.setLooping(false);
			// Uses the volume value taken from the saved settings for both channels.
			mp.setVolume(volume, volume);
			mp.start();
		}
	}
	
	/**
	 * Second channel, used for the bell, hit, woosh and buzz sounds. These do not cut off the
	 * crowd sounds on mp, so a knockdown's punched and applaud calls play together.
	 */
	public void playSound2(final Context context, int soundID)
	{
		if(audio)
		{
			if(mp2!=null) mp2.release();
			mp2 = MediaPlayer.create(context, soundID);
			mp2.setLooping(false);
			mp2.setVolume(volume, volume);
			mp2.start();
		}
	}

	/**
	 * Stops all three players but does not release them. The next play call on each channel
	 * releases its player and replaces it. Nothing happens when audio is off.
	 */
	public void stopSound(Context context)
	{
		if(audio)
		{
			if(mp!=null){
	        		mp.stop();
			}
			if(mp2!=null){
        		mp2.stop();
			}
			if(mp3!=null){
        		mp3.stop();
			}
		}
	}
	
	public void start_bell()
	{
		if(audio)
			playSound2(getApplicationContext(), R.raw.boxing_bell2);
	}

	/**
	 * Crowd sounds share mp, so boo and applaud cut each other off.
	 */
	public void applaud()
	{
		if(audio)
			playSound(getApplicationContext(), R.raw.applaud);
	}

	public void boo()
	{
		if(audio)
			playSound(getApplicationContext(), R.raw.boo);
	}
	
	/**
	 * Hit and miss sounds share mp2 with the bell and the buzz, so a new sound replaces any that
	 * is still playing.
	 */
	public void punched()
	{
		if(audio)
			playSound2(getApplicationContext(), R.raw.hit);
	}

	public void notpunched()
	{
		if(audio)
			 playSound2(getApplicationContext(), R.raw.woosh);
	}
	
	
	public void buzz()
	{
		if(audio)
			 playSound2(getApplicationContext(), R.raw.buzz);
	}
	
	
	/**
	 * Takes every opponent model out of the scene and drops its reference. Each removal has its
	 * own try, so one failure does not skip the others, and a field is nulled only if its removal
	 * did not throw.
	 */
	public void remove_opponent()
	{
		try{
	    	scene.removeChild(opponent1); opponent1 = null;
	    	}catch(Exception error){}
	    try{
		    	scene.removeChild(opponent2); opponent2 = null;
		    	}catch(Exception error){}
	    try{
		    	scene.removeChild(opponent3); opponent3 = null;
		    	}catch(Exception error){}
	    try{
		    	scene.removeChild(opponent4); opponent4 = null;
		    	}catch(Exception error){}
	    try{
		    	scene.removeChild(opponent5); opponent5 = null;
		    	}catch(Exception error){}
	    try{
		    	scene.removeChild(opponent6); opponent6 = null;
		    	}catch(Exception error){}
	    try{
		    	scene.removeChild(opponent7); opponent7 = null;
		    	}catch(Exception error){}
		
	}
	
	/**
	 * Leaves only the current stage's opponent in the scene. After remove_opponent, it parses that
	 * stage's MD2 model from the raw resources and gives it a texture shared per pair of stages:
	 * 1-2, 3-4, 5-6, and 7 on its own. It turns the model like the player and places it facing the
	 * player.
	 */
	public void load_opponent()
	{
		remove_opponent();
	    
	    if(stage_num==1 && opponent1==null){

	      parser = Parser.createParser(Parser.Type.MD2, getResources(), "com.veltelix.fightingspree3d:raw/one", true);
	      parser.parse();

	      try{opponent1 = parser.getParsedAnimationObject();
	        opponent1.textures().addReplace(oppon1);
			 opponent1.position().normalize();
			 opponent1.rotation().normalize();
			 opponent1.rotation().z=90;
			 opponent1.rotation().x=-90;
			 opponent1.position().y=0.75f;
			 opponent1.position().x=0;
			 // Setting x to 0 and then subtracting 2.5 puts the opponent at x = -2.5, five units
			 // from the player at +2.5.
			 opponent1.position().x=opponent1.position().x-2.5f;
		     scene.addChild(opponent1);
		     

	       }catch(Exception error){}
	    }
	    
	    if(stage_num==2 && opponent2==null){

		      parser = Parser.createParser(Parser.Type.MD2, getResources(), "com.veltelix.fightingspree3d:raw/two", true);
		      parser.parse();

		      try{opponent2 = parser.getParsedAnimationObject();
		        opponent2.textures().addReplace(oppon1);
					 opponent2.position().normalize();
					 opponent2.rotation().normalize();
					 opponent2.rotation().z=90;
					 opponent2.rotation().x=-90;
					 opponent2.position().y=0.75f;
					 opponent2.position().x=0;
					 opponent2.position().x=opponent2.position().x-2.5f;
			     scene.addChild(opponent2);
			     

		       }catch(Exception error){}
		    }
		    
	    if(stage_num==3 && opponent3==null){

		      parser = Parser.createParser(Parser.Type.MD2, getResources(), "com.veltelix.fightingspree3d:raw/three", true);
		      parser.parse();

		      try{opponent3 = parser.getParsedAnimationObject();
		        opponent3.textures().addReplace(oppon2);
					 opponent3.position().normalize();
					 opponent3.rotation().normalize();
					 opponent3.rotation().z=90;
					 opponent3.rotation().x=-90;
					 opponent3.position().y=0.75f;
					 opponent3.position().x=0;
					 opponent3.position().x=opponent3.position().x-2.5f;
			     scene.addChild(opponent3);
			     

		       }catch(Exception error){}
		    }
		    
	    if(stage_num==4 && opponent4==null){

		      parser = Parser.createParser(Parser.Type.MD2, getResources(), "com.veltelix.fightingspree3d:raw/four", true);
		      parser.parse();

		      try{opponent4 = parser.getParsedAnimationObject();
		        opponent4.textures().addReplace(oppon2);
					 opponent4.position().normalize();
					 opponent4.rotation().normalize();
					 opponent4.rotation().z=90;
					 opponent4.rotation().x=-90;
					 opponent4.position().y=0.75f;
					 opponent4.position().x=0;
					 opponent4.position().x=opponent4.position().x-2.5f;
			     scene.addChild(opponent4);
			     

		       }catch(Exception error){}
		    }
		    
	    if(stage_num==5 && opponent5==null){

		      parser = Parser.createParser(Parser.Type.MD2, getResources(), "com.veltelix.fightingspree3d:raw/five", true);
		      parser.parse();

		      try{opponent5 = parser.getParsedAnimationObject();
		        opponent5.textures().addReplace(oppon3);
					 opponent5.position().normalize();
					 opponent5.rotation().normalize();
					 opponent5.rotation().z=90;
					 opponent5.rotation().x=-90;
					 opponent5.position().y=0.75f;
					 opponent5.position().x=0;
					 opponent5.position().x=opponent5.position().x-2.5f;
			     scene.addChild(opponent5);
			     

		       }catch(Exception error){}
		    }
		    
	    if(stage_num==6 && opponent6==null){

		      parser = Parser.createParser(Parser.Type.MD2, getResources(), "com.veltelix.fightingspree3d:raw/six", true);
		      parser.parse();

		      try{opponent6 = parser.getParsedAnimationObject();
		        opponent6.textures().addReplace(oppon3);
					 opponent6.position().normalize();
					 opponent6.rotation().normalize();
					 opponent6.rotation().z=90;
					 opponent6.rotation().x=-90;
					 opponent6.position().y=0.75f;
					 opponent6.position().x=0;
					 opponent6.position().x=opponent6.position().x-2.5f;
			     scene.addChild(opponent6);
			     

		       }catch(Exception error){}
		    }
		    
	    if(stage_num==7 && opponent7==null){

		      parser = Parser.createParser(Parser.Type.MD2, getResources(), "com.veltelix.fightingspree3d:raw/seven", true);
		      parser.parse();

		      try{opponent7 = parser.getParsedAnimationObject();
		        opponent7.textures().addReplace(oppon4);
					 opponent7.position().normalize();
					 opponent7.rotation().normalize();
					 opponent7.rotation().z=90;
					 opponent7.rotation().x=-90;
					 opponent7.position().y=0.75f;
					 opponent7.position().x=0;
					 opponent7.position().x=opponent7.position().x-2.5f;
			     scene.addChild(opponent7);
			     

		       }catch(Exception error){}
		    }
	}
	
	/**
	 * Prepares the pre-fight cover for stage_num. It loads the opponent, puts both fighters in
	 * their normal pose and shows the stage image with the loading overlay. Stage 8 shows the
	 * closing image and sets a tap that ends the process; other stages keep whatever tap handler
	 * the caller sets.
	 */
	public void setStageCover()
	{
		load_opponent();
		// getCurrentOpponent is null on stage 8 and before a model loads, so these calls sit in
		// try blocks.
		try{boxer.play("normal");}catch(Exception e){}
		try{getCurrentOpponent().play("normal");}catch(Exception e){}
		findViewById(R.id.gameStart).setVisibility(View.VISIBLE);
		((ImageView)findViewById(R.id.loadin)).setImageResource(R.drawable.loading);
		findViewById(R.id.loadin).setVisibility(View.VISIBLE);
		if(stage_num==1)
		{
			((ImageView)findViewById(R.id.gameStart)).setImageResource(R.drawable.stage1);
		}
		if(stage_num==2)
		{
			((ImageView)findViewById(R.id.gameStart)).setImageResource(R.drawable.stage2);
		}
		if(stage_num==3)
		{
			((ImageView)findViewById(R.id.gameStart)).setImageResource(R.drawable.stage3);
		}
		if(stage_num==4)
		{
			((ImageView)findViewById(R.id.gameStart)).setImageResource(R.drawable.stage4);
		}
		if(stage_num==5)
		{
			((ImageView)findViewById(R.id.gameStart)).setImageResource(R.drawable.stage5);
		}
		if(stage_num==6)
		{
			((ImageView)findViewById(R.id.gameStart)).setImageResource(R.drawable.stage6);
		}
		if(stage_num==7)
		{
			((ImageView)findViewById(R.id.gameStart)).setImageResource(R.drawable.stage7);
		}
		if(stage_num==8)
		{
			// Final screen: tapping it quits the game
			((ImageView)findViewById(R.id.gameStart)).setImageResource(R.drawable.thanks);
			findViewById(R.id.gameStart).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					System.exit(0);
				}
			});
		}
	}
	
	/**
	 * Builds the textures, lights and models that initScene adds. Each model is parsed only while
	 * its field is still null, so a second call reuses the first result.
	 */
	public void load_models() throws OutOfMemoryError 
	{
		load_textures();
		
		 // Four lights sit 15 units up, placed 10 units out along +x, -x, +z and -z around the
		 // ring, each with full ambient intensity on every channel.
		 mylight = new Light();
	        mylight.position.setX(10);
	        mylight.position.setY(15);
	        mylight.position.setZ(0);
	        mylight.ambient.setAll((short) 255, (short) 255, (short) 255, (short) 255);       
	        

		     
		     mylight2 = new Light();
		        mylight2.position.setX(-10);
		        mylight2.position.setY(15);
		        mylight2.position.setZ(0);
		        mylight2.ambient.setAll((short) 255, (short) 255, (short) 255, (short) 255);       
		        
			     
			     
			     mylight3 = new Light();
			        mylight3.position.setX(0);
			        mylight3.position.setY(15);
			        mylight3.position.setZ(10);
			        mylight3.ambient.setAll((short) 255, (short) 255, (short) 255, (short) 255);       
			        
				     
				     
				     mylight4 = new Light();
				        mylight4.position.setX(0);
				        mylight4.position.setY(15);
				        mylight4.position.setZ(-10);
				        mylight4.ambient.setAll((short) 255, (short) 255, (short) 255, (short) 255);       
				        
		
		if(boxer==null){
	    parser = Parser.createParser(Parser.Type.MD2, getResources(), "com.veltelix.fightingspree3d:raw/man", true);
	    parser.parse();
	    boxer = parser.getParsedAnimationObject();
		}
				 
	    if(ring==null){
	    parser = Parser.createParser(Parser.Type.MD2, getResources(), "com.veltelix.fightingspree3d:raw/ring", true);
	    parser.parse();
	    ring = parser.getParsedAnimationObject();
	    }
	    
	    if(crowd==null){
	        parser = Parser.createParser(Parser.Type.MD2, getResources(), "com.veltelix.fightingspree3d:raw/crowd", true);
	        parser.parse();
	        crowd = parser.getParsedAnimationObject();
	        }
	    
	        // If a mid-fight save exists, the opponent for the current stage_num is loaded now.
	        // restoreProgress only fills progress and leaves stage_num as it is.
	        try{restoreProgress();
	        if(progress!=null)
	        {
	        	load_opponent();
	        }
	        }catch(Exception e){}
		     
	        // set_initials needs boxer, ring and crowd already parsed, which is why it comes after
	        // the model loading.
	        set_initials();
		     load_stage(stage_num);
	     
	}
	
	public void set_initials()
	{
		TextureVo man = new TextureVo("man");
	    boxer.textures().clear(); boxer.textures().addReplace(man);
	    
	    TextureVo crowdz = new TextureVo("crowd");
	    crowd.textures().clear(); crowd.textures().addReplace(crowdz);
	    
	    TextureVo ringz = new TextureVo("fighting");
	    ring.textures().clear(); ring.textures().addReplace(ringz);
	    

	    // Opponent texture handles used by load_opponent, created here after load_textures has
	    // registered their ids.
	    oppon1 = new TextureVo("opp1");
	    oppon2 = new TextureVo("opp2");
	    oppon3 = new TextureVo("opp3");
	    oppon4 = new TextureVo("opp4");


		 boxer.position().normalize();
		 boxer.rotation().normalize();
		 ring.position().normalize();
		 ring.rotation().normalize();
		 boxer.rotation().z=90;
		 boxer.rotation().x=-90;
		 ring.rotation().x=-90;
		 
		 
		 crowd.rotation().x=-90;
		 crowd.position().z=0;
		 crowd.position().y=0.3f;
		 crowd.position().x=-3;
		 
		 
		 // Puts the player at y = 0.75 and x = +2.5, mirroring the opponents at -2.5.
		 boxer.position().y=0.75f;
		 boxer.position().x=0;
		 boxer.position().x=boxer.position().x+2.5f;
		 
 	    // The camera aims at a point 7 units above the player and 1 unit along z. Its position
 	    // ends at (8.38, 11.5, 3.819) after the extra 0.5 on x.
 	    scene.camera().target = new Number3d(boxer.position().x, (boxer.position().y+7), (boxer.position().z+1));
	    scene.camera().position.setAll(7.88f, 11.5f,   3.819f);
	    scene.camera().position.x=scene.camera().position.x+0.5f;
	}
	
	/**
	 * Draws a referee count of 0 to 10 as two digits. v holds the units image x0 to x9. v2 holds
	 * the tens: xx below ten, and x1 at ten, with v showing x0. Any other value changes neither
	 * view.
	 */
	public void set_units(ImageView v, ImageView v2, int no)
	{
		if(no==0)
		{v2.setImageResource(R.drawable.xx);
		v.setImageResource(R.drawable.x0);}
		if(no==1)
		{v2.setImageResource(R.drawable.xx);
		v.setImageResource(R.drawable.x1);}
		if(no==2)
		{v2.setImageResource(R.drawable.xx);
		v.setImageResource(R.drawable.x2);}
		if(no==3)
		{v2.setImageResource(R.drawable.xx);
		v.setImageResource(R.drawable.x3);}
		if(no==4)
		{v2.setImageResource(R.drawable.xx);
		v.setImageResource(R.drawable.x4);}
		if(no==5)
		{v2.setImageResource(R.drawable.xx);
		v.setImageResource(R.drawable.x5);}
		if(no==6)
		{v2.setImageResource(R.drawable.xx);
		v.setImageResource(R.drawable.x6);}
		if(no==7)
		{v2.setImageResource(R.drawable.xx);
		v.setImageResource(R.drawable.x7);}
		if(no==8)
		{v2.setImageResource(R.drawable.xx);
		v.setImageResource(R.drawable.x8);}
		if(no==9)
		{v2.setImageResource(R.drawable.xx);
		v.setImageResource(R.drawable.x9);}
		if(no==10)
		{v2.setImageResource(R.drawable.x1);
		v.setImageResource(R.drawable.x0);}
	}
	
	/**
	 * Writes "SCORE:= " followed by the score into the score view. Errors are printed and then
	 * ignored.
	 */
	public void addScore(){	 
		try{
			TextView scoreView=findViewById(R.id.score);
			scoreView.setText("SCORE:= ");
			scoreView.append(Integer.toString(score));
		}catch(Exception error){error.printStackTrace();}
	}
	
	public void load_stage(int stageno){}

	/**
	 * Leaving the screen stops the sounds, pauses the fight, clears ready and writes the mid-fight
	 * save that onResume and onStart read back.
	 */
	@Override
	public void onPause()
	{
	   super.onPause();
	   	stopSound(getApplicationContext());
		gamePaused=true;
		ready=false;
		save_Progress();
	}

	@Override
	public void onResume()
	{
	   // Reads any mid-fight save back into the fight fields and then rebuilds the stage cover.
	   // With no save, progress can be null, and restore_Progress then throws inside the try,
	   // which the catch absorbs.
	   super.onResume();
	   try{
				restoreProgress();
				restore_Progress(progress);
	   	}catch(Exception e){}
    	 loadStageCover();
	}

	/**
	 * Same steps as onPause, in a slightly different order.
	 */
	@Override
	public void onStop()
	{
	   super.onStop();
	   	stopSound(getApplicationContext());
			save_Progress();
		gamePaused=true;
		ready=false;
	}

	@Override
	public void onStart()
	{
	   super.onStart();
	   try{
		   	restoreProgress();
		   	restore_Progress(progress);
	   	}catch(Exception e){}
    	 loadStageCover();
	}
	
	// Parses the colon-separated progress string written by save_Progress
	public void restore_Progress(String str)
	{
		// Expects the eleven fields save_Progress writes, in its order: stage, player move,
		// opponent move, ect_count, act_count, cont_count, myhealth, mystamina, enemyhealth,
		// enemystamina and ref_count1. A shorter string throws ArrayIndexOutOfBoundsException and
		// a non-number throws NumberFormatException, with the fields before the bad one already
		// set.
		String[] st=str.split(":");
		stage_num=Integer.valueOf(st[0]);
		// "none" marks an idle fighter and turns back into null.
		if(st[1].contains("none")){actionx=null;}
		else{actionx=st[1];}
		if(st[2].contains("none")){ectionx=null;}
		else{ectionx=st[2];}
		ect_count=Integer.valueOf(st[3]);
		act_count=Integer.valueOf(st[4]);
		cont_count=Integer.valueOf(st[5]);
		myhealth=Integer.valueOf(st[6]);
		mystamina=Integer.valueOf(st[7]);
		enemyhealth=Integer.valueOf(st[8]);
		enemystamina=Integer.valueOf(st[9]);
		ref_count1=Integer.valueOf(st[10]);
		// progress is cleared once its fields have been applied.
		progress=null;
		
	}
	
	/**
	 * Flattens the fight state into one colon-separated string, stores it under the mid-fight key,
	 * and then clears actionx, ectionx and progress. For example, stage 3 with the player idle and
	 * the opponent jabbing could save "3:none:leftjab:4:0:120:6:2:9:5:0". ref_count2, the stamina
	 * counters and the buzz state are not part of the string.
	 */
	public void save_Progress()
	{
		// Null moves are stored as none so the split later finds a token for every field.
		if(actionx==null){actionx="none";}
		if(ectionx==null){ectionx="none";}
		// During a count, the down fighter's move is written as fallback, so the restored fight
		// resumes inside the count.
		if(ref_count1>0){
			if(!checkNotDown())
			{
				actionx="fallback";
			}
			if(!checkEnemyNotDown())
			{
				ectionx="fallback";
			}
		}

		
		progress=stage_num+":"+actionx+":"+ectionx+":"+ect_count+":"+act_count+":"+cont_count+":"+myhealth+":"+mystamina+":"+enemyhealth+":"+enemystamina+":"+ref_count1;
		saveProgress();
		// Afterwards both fighters read as idle in memory. A caller that keeps fighting must
		// restore the save, as the health boost does.
		actionx=null; ectionx=null; progress=null;
	}
	
	/**
	 * Picks the script table for stage_num. Any value outside 1 to 7, such as 8, falls back to the
	 * stage-1 table.
	 */
	public String[][] getStageActions()
	{
		return ((stage_num==1) ? actions_1 : ((stage_num==2) ? actions_2 : ((stage_num==3) ? actions_3 : ((stage_num==4) ? actions_4 : ((stage_num==5) ? actions_5 : ((stage_num==6) ? actions_6 :((stage_num==7) ? actions_7 : actions_1)))))));
	}



	/**
	 * One fight frame, called from updateScene while unpaused. The order matters: the opponent
	 * sways if idle, a scripted move may start, and stamina recovers. Then either both fighters
	 * act or the referee count advances, and finally the script clock moves on.
	 */
	public void move() {
		
		if(gamePaused==false){
			
		opponentSway();
		
		// Looks for a table entry whose number equals the clock. The move starts only if the
		// opponent is idle, and setEnemyControl may still refuse it for stamina. For example, on
		// stage 2 the clock value 85 starts frontkick.
		for(int i=0;i<=getStageActions().length-1;i++){
			if(cont_count==Integer.valueOf(getStageActions()[i][1])&& ect_count==0 && ((checkEnemyNotDown() && checkNotDown()) || ect_count==0)){
				
				setEnemyControl(getStageActions()[i][0]);
			}
		}
		 
		
		
		// Stamina recovers on each frame, including while a fighter is down.
		try{
		restoreStaminaLevels();
		}
		catch(Exception e){
			
		}
		
		// With both fighters up, the count is cleared and moves resolve. The opponent's move plays
		// before opponent_defence, so a defence chosen on this frame starts from ect_count 1. The
		// player's move resolves last against the opponent's updated state.
		if ((checkEnemyNotDown() && checkNotDown())) {
			ref_count1=0;
			ref_count2=0;
			play_enemy_action();
			opponent_defence();

			if (act_count>0)
			play_my_action();
		}
		else {
			// Someone is down, so no moves resolve and the referee count runs instead.
			doRefCount();
			
		}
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
	 * Recovers stamina one point at a time. Each counter goes from 0 to 30, and on the call where
	 * it is 30 it resets and lowers stamina, so a drop happens every 31 calls. The counters run in
	 * step, so every 31 frames the player loses one point and the opponent two, and the checks
	 * keep 0 from going lower. For example, mystamina 6 is back to 0 after 186 frames.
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
	 * Advances the referee count while a fighter is down, with each number lasting 61 frames. On
	 * each number, the down fighter sheds one damage point. At nine, the opponent gets up by
	 * itself if its damage is under 15. At ten the bout ends: a downed player draws boos, a downed
	 * opponent draws applause and the next stage, and resetAll starts over.
	 */
	public void doRefCount(){
		
		
		if(ref_count1==10){
			
			if(checkNotDown()==false){
				boo();
			}
			
			if(checkEnemyNotDown()==false){
				applaud();
				// stage_num moves on only when the opponent stayed down. A player knockout replays
				// the same stage.
				stage_num++;
			}
			
			resetAll();
		
		}
		else{
			// On counts 2 and 7, at the first frame of the number, the standing opponent plays its
			// win animation while the player is down.
			if(ref_count1==2 || ref_count1==7 ){
				if(ref_count2==0){
				if(checkEnemyNotDown()){
					getCurrentOpponent().play("win");
					
					
				}
				}
			}
			
			// Each count number has already taken a point off enemyhealth, so the opponent rises
			// here unless it went down with 24 or more. For example, an opponent floored at 18 is
			// at 9 by now and gets up.
			if(ref_count1==9){
				if(enemyhealth<15){
				if(checkEnemyNotDown()==false){
					setEnemyControl("getup");
				}
				}
			}
			
			
			
			// On every 61st frame the down fighter loses one damage point and the count moves on.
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
	 * Clears the bout's counters, moves and health for both fighters. ect_count, stage_num, score
	 * and the stamina counters are left as they are. load_stage_end_start then pauses and prepares
	 * the next cover.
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
	 * Advances the player's move by one frame and resolves its blow. A blow lands only if the
	 * opponent is idle or still early in an attack: a jab or kick before its fifth frame, or a
	 * heavier blow before its tenth. Any other opponent state, such as a block, dodge, reel or
	 * fall, makes it miss.
	 */
	public void play_my_action(){
		
	  if(act_count>0){	
		
		if(act_count==5){
			
			
			// A jab or kick costs one stamina point whether or not it lands. A landed one adds one
			// damage point and makes the opponent reel back.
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
		  						
			// A swing costs two stamina points. A landed swing adds two damage and one opponent
			// stamina point, and reels the opponent away from the punching hand, so a left swing
			// gives reelright.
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
			
			
		  // Rounds and uppercuts cost three stamina and add three damage. Below the stage's
		  // knockdown level the opponent reels. At or past that level, or if the opponent is
		  // already down, the blow floors it with applause. For example, on stage 2
		  // health_level[2] is 17, so a round that lands at 17 starts the count.
		  if( actionx=="leftround" ){
				
				mystamina+=3;
				
				if(((ectionx=="leftjab" || ectionx=="rightjab" || ectionx=="frontkick") && (ect_count<5)) || ((ectionx=="leftswing" || ectionx=="rightswing" || ectionx=="leftuppercut" || ectionx=="rightuppercut" || ectionx=="leftround" || ectionx=="rightround") && (ect_count<10)) || ectionx==null){
					if(! (ectionx=="dodgeright" || ectionx=="dodgeleft" || ectionx=="block") ){
						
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
			
		// Short moves end at frame 10 and clear actionx, except fallback. A fallback keeps the
		// player down and carries on counting from 1, while the referee count decides the bout.
		if(actionx=="block" || actionx=="fallback" || actionx=="reelleft" || actionx=="reelright" || actionx=="reelback" || actionx=="leftjab" || actionx=="rightjab" || actionx=="frontkick" || actionx=="dodgeright" || actionx=="dodgeleft" || actionx=="getup") {
			if(act_count==10){
				act_count=0;
				if(actionx!="fallback"){
				actionx=null;
				return;
				}
				
					
			}
		}
		
		// Longer moves (swings, rounds and uppercuts) end at frame 20.
		if(act_count==20){
		    
		    act_count=0;
		    actionx=null;
		    return;
		}
		
		
		act_count++;
	  }	
		
		
	}
	
	/**
	 * The opponent's mirror of play_my_action, with the fighters' roles swapped.
	 */
	public void play_enemy_action(){
		
	  if(ect_count>0){
		 
		
		if(ect_count==5){
		
			if( (ectionx=="leftjab" || ectionx=="rightjab" || ectionx=="frontkick")){
			enemystamina++;
			// The same landing rule applies with the fighters swapped. A player block or dodge is
			// not in these lists, so it makes the opponent's jab miss.
			if(((actionx=="leftjab" || actionx=="rightjab" || actionx=="frontkick") && (act_count<5)) || ((actionx=="leftswing" || actionx=="rightswing" || actionx=="leftuppercut" || actionx=="rightuppercut" || actionx=="leftround" || actionx=="rightround") && (act_count<10)) || actionx==null){
				punched();
				// setControl starts the reel only when the player has no move running. A hit that
				// lands during the player's own move adds damage without changing that move.
				setControl("reelback");
				myhealth++;
				 
				}
			else{
					notpunched();
			  }
			
			
			}		
			
		}
			
		if(ect_count==10){
		  
			// Every opponent move that reaches frame 10, a block or reel included, adds two
			// opponent stamina here before any blow is checked.
			enemystamina+=2;
			
			// Swings only add damage and reel the player. They do not floor.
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
				  
				  // Heavy opponent blows floor the player once the damage is at 14 or more, or if
				  // the player is already down. Unlike the opponent's stage-based level, this
				  // threshold is the same on every stage.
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
		
	 
		
		
		// The opponent's short moves end at frame 10 and its longer ones at 20, as for the player.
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
	 * False only while ectionx contains fallback. A null ectionx throws inside the try and the
	 * result stays true, so an idle opponent counts as standing.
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
	 * False only while actionx contains fallback. A null actionx is caught the same way, so an
	 * idle player counts as standing.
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
	
	/**
	 * Starts a player move requested by a touch or by a landed opponent blow. Nothing starts while
	 * another move is running, except getting up: with the player down, block with fewer than 15
	 * damage points turns into getup whether or not act_count is 0.
	 */
	public void setControl(String action){
		
		
		if(act_count==0){
					
			if(checkNotDown()){
				
				// Stamina above 20 refuses jabs and the kick, above 10 refuses rounds and
				// uppercuts, and above 15 refuses swings. A refused move plays the buzz and starts
				// the stamina-row blink. Blocks, dodges and reactions have no limit.
				if(((mystamina>20 && (action=="leftjab" || action=="rightjab" || action=="frontkick" )) || (mystamina>10 && (action=="leftuppercut" || action=="rightuppercut" || action=="rightround" || action=="leftround") ) || (mystamina>15 &&(action=="leftswing" || action=="rightswing") ))){
			buzzed=true;
		    buzz_count=0;
		    buzz();
			}
			else{	
				
				actionx=action;
				// actionx is set before the animation because the move name doubles as the
				// animation name.
				boxer.play(actionx);
			    act_count=1;
			
		   }
			
			}
			else if(action.contains("block") && myhealth<15 ){
				// Getting up needs fewer than 15 damage points. For example, at 16 the player has
				// to wait until the count brings the damage down to 14.
				actionx="getup";
				boxer.play(actionx);
			    act_count=1;
			}
			
		      
		}
		else {
			
			if(!checkNotDown() && action.contains("block") && myhealth<15 ){
				actionx="getup";
				boxer.play(actionx);
			    act_count=1;
			}
			
		}
	    
	}	
	
	/**
	 * Accepted moves replace whatever the opponent was doing, since ect_count is set back to 1
	 * without checking it. Callers that must not interrupt check ect_count themselves.
	 */
	public void setEnemyControl(String action){
		
		// the opponent only acts when its stamina still allows the move
		if(!(((enemystamina>20 &&(action=="leftjab" || action=="rightjab" || action=="frontkick" )) || (enemystamina>10 && (action=="leftuppercut" || action=="rightuppercut" || action=="rightround" || action=="leftround")))   || (enemystamina>15 &&(action=="leftswing" || action=="rightswing" )))	){	
			
			sway_lock=false;
			// Played without looping, unlike the sway.
			getCurrentOpponent().play(action,false);
			ectionx=action;
		    ect_count=1;
		
	     }
			
	    
	    
		
	}
	
	/**
	 * Starts the opponent's looping sway when it is idle and both fighters are up. sway_lock keeps
	 * it from restarting on later frames.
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
	 * Lets an idle opponent defend against the player's move at a fixed frame: jabs and the kick
	 * are met at act_count 2, and heavier blows at act_count 6. Hard mode defends every time. Easy
	 * mode defends when Math.random() is below 0.5, so about half the time. The woosh plays as
	 * soon as a defence is chosen.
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
	      
	    // From stage 5 on, swings are dodged to the side of the punching hand. On earlier stages
	    // they are blocked.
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
	    
	      // Uppercuts are dodged to their own side: a left uppercut draws dodgeleft and a right
	      // uppercut draws dodgeright.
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
	      
	      // Rounds are dodged to the side opposite their name: a left round draws dodgeright and a
	      // right round draws dodgeleft.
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


	
	
	

	/**
	 * Per-frame UI pass. It marks the stage ready once the opponent model can play, rebuilds the
	 * touch overlay, redraws the health and stamina rows, and handles the pause banner, the
	 * opponent name and the knockdown count. It also acts on any reply left by the network
	 * threads.
	 */
	@Override
	public void onUpdateScene() {
		
		// A null opponent, as on stage 8, makes play throw, so ready stays false and the cover
		// keeps the loading image.
		if(!ready)
			try
			{
				getCurrentOpponent().play("normal");
				
				ready = true;
				
				((ImageView)findViewById(R.id.loadin)).setImageResource(R.drawable.touchcontinue);
			}
			catch(Exception e)
			{ready = false;}
	  
	  // A new CanvasWriter is created on each frame and replaces the previous one in the
	  // canvaswriter layout, carrying the current zone and connection flags.
	  map = new CanvasWriter(this);
	  
	  map.showzones = showmap;
	  
	  if(checkInternet())
	  {
		  map.internet = true;
	  }
		
	  map.setBackgroundColor(Color.TRANSPARENT);
      ((LinearLayout)findViewById(R.id.canvaswriter)).removeAllViews();
      ((LinearLayout)findViewById(R.id.canvaswriter)).addView(map);
	  
      determine_strength_levels();

      // while buzzed, the stamina bars blink for ten frames
      if (!buzzed) 
      {
		  determine_stamina_levels();
		} 
      else 
      {
		  if (buzz_count < 10) 
		  {

			// Over ten frames the real row shows on frames 0, 3, 6 and 9 and the blank row in
			// between. The eleventh call ends the blink, and buzz_count is left at 1 until the
			// next buzz sets it to 0.
			if (buzz_count == 0 || buzz_count == 3 || buzz_count == 6 || buzz_count == 9) 
			{
				determine_stamina_levels();
			} 
			else 
			{
				determine_blank_levels();
			}

		  } 
		  else 
		  {
			buzzed = false;
			buzz_count = 0;
		  }

		  buzz_count++;
		}
      
      checkIfPaused();
      
      // opponents has seven names, so stage 8 asks for index 7, throws, and the label keeps its
      // last text.
      try
      {
    	  ((TextView)findViewById(R.id.oppname)).setText(opponents[stage_num-1]);
      }
      catch(Exception e)
      {
    	  
      }
      
      // With both fighters up, the count resets and its images are hidden, except while paused,
      // when they keep their state.
      if(checkEnemyNotDown() && checkNotDown())
      {
    	  ref_count1 = 0;
    	  ImageView cdwn = findViewById(R.id.countidown);
    	  ImageView cdwn2 = findViewById(R.id.countidown2);
    	  if(!gamePaused)
    	  {
	    	  cdwn.setVisibility(View.INVISIBLE);
	    	  cdwn2.setVisibility(View.INVISIBLE);
    	  }
      }
      
      else
      {
    	  // a fighter is down: show the count
    	  ImageView cdwn = findViewById(R.id.countidown);
    	  cdwn.setVisibility(View.VISIBLE);
    	  ImageView cdwn2 = findViewById(R.id.countidown2);
    	  cdwn2.setVisibility(View.VISIBLE);
    	  
    	  // The digits stop updating while paused.
    	  if(!gamePaused)
		  {
            set_units(findViewById(R.id.countidown),findViewById(R.id.countidown2),ref_count1);
		  }
    	  // At count nine the game is saved and the result image is chosen before ten ends the
    	  // bout. The image checks run in order, so a later match overrides an earlier one. On
    	  // stage 7 with the player standing, the closing image replaces the success image.
    	  if(ref_count1 == 9)
    	  {
    		  if(loadGame() != null)
        	  {
        		  // Keeps the score from the previous save in oldscore before the save is
        		  // overwritten.
        		  oldscore = Integer.valueOf(loadGame().split(":")[1]);
        	  }
    		  
    		  saveGame(stage_num+":"+score+":"+highest_stage);
    		  
        	  try{
        	  if(!checkNotDown())
        	  {
        		  ((ImageView)findViewById(R.id.gameStart)).setImageResource(R.drawable.failure);
        	  }
        	  
        	  if(!checkEnemyNotDown())
        	  {
        		  ((ImageView)findViewById(R.id.gameStart)).setImageResource(R.drawable.success);
        	  }
        	  
        	  if(stage_num == 7 && checkNotDown())
        	  {
        		  ((ImageView)findViewById(R.id.gameStart)).setImageResource(R.drawable.thanks);
        	  }
        	  }catch(Exception e)
        	  {}
          }
      }
      
      
      
      if(responseL != null)
      {
    	  if(!responseL.contains("updated") && !responseL.contains("inserted"))
    	  {
	    	  Toast.makeText(getApplicationContext(), responseL, 2000).show();
	    	  
	    	  stage_num = 1;
	    	  responseL = null;
    	  }
    	  else
    	  {
    		  Toast.makeText(getApplicationContext(), "Your points on our servers have been updated!!", 2000).show();
    		  responseL = null;
    	  }
      }
      
      // A login reply is handled once. On success, email:password is stored with saveLogs and
      // appuser and apppswd are filled. Any other text, including the failure messages postLogin
      // builds, is shown as it is. Both paths return to the main menu.
      if(responseM != null && !response_lock)
      {
    	  if(responseM.equals("Login successful"))
    	  {	  
    		  Toast.makeText(getApplicationContext(), "You have been logged on with gamestudio.example. ", 2000).show();
    		  response_lock = true;
    		  
    		  saveLogs(saveString);
    		  
    		  String[] parts = saveString.split(":");
    		  appuser = parts[0];
    		  apppswd = parts[1];
    		  
    		 setView("mainInterface");
    	  responseM = null;
    	  }
    	  else
    	  {
    		  setView("mainInterface"); 
	    	  Toast.makeText(getApplicationContext(), responseM, 2000).show();
    		  
    		  response_lock = true;
	    	  responseM = null;
    	  }
      }
      
      // Registration replies are tested with contains because postText keeps the trailing newline
      // from postJson. Success is then handled as a login.
      if(responseN != null && !response2_lock)
      {
    	  if(responseN.contains("Registration successful"))
    	  {
	    	  Toast.makeText(getApplicationContext(), "You have been registered and logged on with gamestudio.example. ", 2000).show();
	    	  response2_lock = true;
	    	  
	    	  saveLogs(saveString);

	    	  String[] parts = saveString.split(":");
	    	  appuser = parts[0];
	    	  apppswd = parts[1];
	    	  
	    	  setView("mainInterface");
	    	  responseN = null;
    	  }
    	  else
    	  {
    		  setView("mainInterface");
    		  
    		  Toast.makeText(getApplicationContext(), responseN, 2000).show();
	    	  response2_lock = true;
	    	  responseN = null;
    	  }
      }
      
      if(responseO != null && !response3_lock && checkInternet() && loadLogs() != null)
      {
    		  if(responseO.contains("match"))
	    	  {
	    		  Toast.makeText(getApplicationContext(), "Your scores are being monitored by our servers!!", 2000).show();
		    	  response3_lock = true;
		    	  confirmStat = true;
		    	  responseO = null;
	    	  }
	    	  else
	    	  {
	    		  Toast.makeText(getApplicationContext(), responseO, 2000).show();
		    	  response3_lock = true;
		    	  responseO = null;
		    	  
		    	  saveGame(1+":"+score+":"+highest_stage);
	    	  }
      }
      
      if(responseP != null)
      {
    	  Toast.makeText(getApplicationContext(), "Your cumulative scores equals "+responseP, 2000).show();
    	  responseP = null;
      }

	}


	
	/**
	 * min3d's per-frame hook. It runs one fight step when unpaused and then sleeps 30 ms, which
	 * sets the pace of every frame count in the fight. For example, a 61-frame count number takes
	 * at least 1.83 s.
	 */
	@Override
	public void updateScene()
	{
		
    	if(!gamePaused)
    	{
	    		move();
    	}

		try
		{
			Thread.sleep(30);
		}
		catch(Exception e)
		{}
		// The frame counter moves only while the fight runs.
		if(!gamePaused)
			totalcount++;

	}
	
	/**
	 * Puts the game between bouts: paused, with the boost offer allowed again, and not ready. It
	 * brings highest_stage up to stage_num, saves that if a game is already saved, shows the cover
	 * with both fighters in their normal pose and tries an interstitial. It then sets the cover's
	 * tap, which on stage 8 ends the process and otherwise prepares the next stage's cover.
	 */
	public void load_stage_end_start()
    {
		
		gamePaused = true;
		
		boost_offer_block = false;
		ready = false;
		// The saved value is read first, so a lower in-memory highest_stage cannot drop progress
		// that is already saved.
		if(loadGame() != null)
  	  {
  		  highest_stage = Integer.valueOf(loadGame().split(":")[2]);
  	  }
    	
			// For example, after winning stage 3, stage_num is 4 and highest_stage rises to 4.
			// After the last stage, stage_num is 8 and highest_stage stays at 7.
			if((highest_stage < stage_num) && stage_num < 8)
			{ highest_stage = stage_num;
			}
			
			// Only a game already saved is updated, so a visit to the menu saves none.
			if(loadGame() != null)
			saveGame(stage_num+":"+score+":"+highest_stage);
			
			try{
    	  findViewById(R.id.gameStart).setVisibility(View.VISIBLE);
    		}
    		catch(Exception e)
    		{
    			
    		}
    		
    		try
    		{
    			boxer.play("normal");
    		}
    		catch(Exception e)
    		{
    			
    		}
    		
    		
    		try
    		{
    			getCurrentOpponent().play("normal");
    		}
    		catch(Exception e)
    		{
    			
    		}


      
      // An interstitial can appear between bouts, and the next one starts loading.
      show_google_interstitial();
    	  
      
      findViewById(R.id.gameStart).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				// stage 8 means every stage has been played
				if(stage_num == 8)
				{
					System.exit(0);
				}
				else
				{
					loadStageCover();
				}
			}
		});
      
    }
	
	/**
	 * Shows the cover for stage_num and, except on stage 8, sets a tap that starts the fight. A
	 * tap before ready does nothing, and the easy-mode lock on stages above 3 sends the player
	 * back to the menu.
	 */
	public void loadStageCover()
	{
	     setStageCover();
	     if(stage_num != 8)
		 findViewById(R.id.gameStart).setOnClickListener(new View.OnClickListener() {
	      @Override
	      public void onClick(View v) 
	      {

	       if(ready)
	       {
	        findViewById(R.id.loadin).setVisibility(View.INVISIBLE);
	       
	        if(stage_num < 8)
	       {
	        // stages after the third are locked in easy mode
	        if(gameMode.contains("easy") && stage_num > 3)
	        {
	         ((ImageView)findViewById(R.id.gameStart)).setImageResource(R.drawable.fightingspree2);
	         findViewById(R.id.gameStart).setOnClickListener(new View.OnClickListener() {
	          
	          @Override
	          public void onClick(View v) 
	          {
	           findViewById(R.id.mainscore).setVisibility(View.INVISIBLE);
	           setView("mainInterface");
	           loadStartMenuWorkings();
	          }
	         
	         });
	         
	         findViewById(R.id.mainscore).setVisibility(View.VISIBLE);
	         
	         ((TextView)findViewById(R.id.mainscore)).setText("This stage cannot be played in easy mode. Click to return to main menu");
	         findViewById(R.id.mainscore).setOnClickListener(new View.OnClickListener() {
	          
	          @Override
	          public void onClick(View v) 
	          {
	           findViewById(R.id.mainscore).setVisibility(View.INVISIBLE);
	           setView("mainInterface");
	           loadStartMenuWorkings();
	          }
	         
	         });
	        }
	        else
	        {
	         // The stage setup and the opening bell and crowd sounds run only when no progress
	         // string is pending.
	         if(progress == null)
	         load_stage(stage_num);
	          findViewById(R.id.gameStart).setVisibility(View.INVISIBLE);
	          if(progress == null)
	         {
	          start_bell();
	          applaud();
	         }
	          
	          // Unpausing hands control to updateScene, which calls move() from the next frame on.
	          gamePaused = false;
	        }
	       }
	       else
	       {
	        System.exit(0);
	       }
	        
	       }
	      
	      }
	 
	      });
		
	}
	
	/**
	 * Returns the model field for stage_num, or null outside 1 to 7. Callers that may run on stage
	 * 8 wrap their calls in try.
	 */
	public AnimationObject3d getCurrentOpponent()
	{
		return stage_num == 1 ? opponent1 : stage_num == 2 ? opponent2 : stage_num == 3 ? opponent3 : stage_num == 4 ? opponent4 : stage_num == 5 ? opponent5 :stage_num == 6 ? opponent6 : stage_num == 7 ? opponent7 : null;
	}



	/**
	 * Consumes every trackball event, so none of them reaches other handlers.
	 */
	@Override
	public boolean onTrackballEvent(MotionEvent event) {
		return true;
	}
	
	
	
/**
 * Stores the login string email:password under savedData4 in the private pref file. commit writes
 * it synchronously, and any error is ignored.
 */
public void saveLogs(String stats)
    
    {  
      try
      {  
        SharedPreferences settings2 = getSharedPreferences("pref",MODE_PRIVATE);
        
        SharedPreferences.Editor editor2 = settings2.edit(); 
        
        editor2.putString("savedData4", stats); 
        
        editor2.commit(); 
      
      } 
      
      catch (Exception e)
      {  
      
    
      } 
    
    }
/**
 * Returns the saved login, or null when it is missing or empty. setView uses a null result to
 * decide whether to show the promo.
 */
public String loadLogs()

{  
  
  try
  {     
    SharedPreferences settings2 = getSharedPreferences("pref", MODE_PRIVATE); 
    
    String datesA = "";
    
    datesA = settings2.getString("savedData4", null);
    
    if(datesA==null || datesA.length()<1)
      return null;  
    
    return datesA;
  
  }
  
  catch(Exception e)
  {  
    return null;
  
  } 

}


/**
 * Stores the game string stage:score:highest under savedData. Every caller here passes three colon
 * fields.
 */
public void saveGame(String var)
    
    {  
      try
      {  
        SharedPreferences settings2 = getSharedPreferences("pref",MODE_PRIVATE);
        
        SharedPreferences.Editor editor2 = settings2.edit(); 
        
        editor2.putString("savedData", var); 
        
        editor2.commit(); 
      
      } 
      
      catch (Exception e)
      {  
      
    
      } 
    
    }
/**
 * Returns null for a missing value or one of length 0 or 1, so a single character counts as no
 * save. Callers split the result on colons and read fields 1 and 2.
 */
public String loadGame()

{  
  
  try
  {     
    SharedPreferences settings2 = getSharedPreferences("pref", MODE_PRIVATE); 
    
    String datesA = "";
    
    datesA = settings2.getString("savedData", null);
    
    if(datesA==null || datesA.length()<=1)
      return null;  
    
    return datesA;
  
  }
  
  catch(Exception e)
  {  
    return null;
  
  } 

}


public void saveProgress_()
    
    {  
      try
      {  
        SharedPreferences settings2 = getSharedPreferences("pref",MODE_PRIVATE);
        
        SharedPreferences.Editor editor2 = settings2.edit(); 
        
        editor2.putString("_savedData", progress); 
        
        editor2.commit(); 
      
      } 
      
      catch (Exception e)
      {  
      
    
      } 
    
    }
public String restoreProgress_()

{  
  
  try
  {     
    SharedPreferences settings2 = getSharedPreferences("pref", MODE_PRIVATE); 
    
    String datesA = "";
    
    datesA = settings2.getString("_savedData", null);
    
    if(datesA==null || datesA.length()<=1)
      return null;  
    
    return datesA;
  
  }
  
  catch(Exception e)
  {  
    return null;
  
  } 

}

public void removeProgress_()

{
	try
     {  
       SharedPreferences settings2 = getSharedPreferences("pref", MODE_PRIVATE); 
       
       SharedPreferences.Editor editor2 = settings2.edit(); 
       editor2.remove("_savedData");
        
       editor2.commit(); 
      
      } 
      
      catch(Exception e)
      {  
      
      }

	
}

/**
 * Stores progress under savedData_ and then clears the field. putString has already taken the
 * string, so commit still writes it.
 */
public void saveProgress()
    
    {  
      try
      {  
        SharedPreferences settings2 = getSharedPreferences("pref",MODE_PRIVATE);
        
        SharedPreferences.Editor editor2 = settings2.edit(); 
        
        editor2.putString("savedData_", progress); 
        // With a null progress, putString(key, null) removes the key, as the SharedPreferences
        // editor does for null.
        progress = null;
        editor2.commit(); 
      
      } 
      
      catch (Exception e)
      {  
      
    
      } 
    
    }
/**
 * Copies the mid-fight save into progress, or leaves progress unchanged when there is none.
 * restore_Progress then parses it.
 */
public void restoreProgress()

{  
  
  try
  {     
    SharedPreferences settings2 = getSharedPreferences("pref", MODE_PRIVATE); 
    
    String datesA = "";
    
    datesA = settings2.getString("savedData_", null);
    
    if(datesA==null || datesA.length()<1)
      return;  
    
    progress = datesA;
  
  }
  
  catch(Exception e)
  {  
    
  
  } 

}

/**
 * Deletes the mid-fight save, so later restores find nothing.
 */
public void removeProgress()

{
	try
     {  
       SharedPreferences settings2 = getSharedPreferences("pref", MODE_PRIVATE); 
       
       SharedPreferences.Editor editor2 = settings2.edit(); 
       editor2.remove("savedData_");
        
       editor2.commit(); 
      
      } 
      
      catch(Exception e)
      {  
      
      }

	
}

/**
 * Stores the settings string volume>flag>1 under savedData2.
 */
public void saveSettings(String var)
    
{  
  try
  {  
    SharedPreferences settings2 = getSharedPreferences("pref",MODE_PRIVATE);
    
    SharedPreferences.Editor editor2 = settings2.edit(); 
    
    editor2.putString("savedData2", var); 
    
    editor2.commit(); 
  
  } 
  
  catch (Exception e)
  {  
  
  } 

}

/**
 * Returns the settings string, or null when it is missing or empty. Callers split it on >.
 */
public String loadSettings()

{  
  
  try
  {     
    SharedPreferences settings2 = getSharedPreferences("pref", MODE_PRIVATE); 
    
    String datesA;
    
    datesA = settings2.getString("savedData2", null);
    
    if(datesA==null || datesA.length() < 1)
      return null; 
    
    return datesA;
  
  }
  
  catch(Exception e)
  {  
    return null;
  
  } 

}

/**
 * Stores "easy" or "hard" under gameMode so the difficulty survives a restart.
 */
public void saveGameMode(String mode)
{  try
{  SharedPreferences settings1 = getSharedPreferences("pref",MODE_PRIVATE);
  
  SharedPreferences.Editor editor1 = settings1.edit(); 
  
  editor1.putString("gameMode", mode); 
  
  editor1.commit(); 

} 

catch (Exception e)
{  
}
}

/**
 * Returns the saved difficulty, or null, which onCreateSetContentView turns into easy.
 */
public String loadGameMode()
{  
  
  try
  {     
    SharedPreferences settings1 = getSharedPreferences("pref", MODE_PRIVATE); 
    
    String datesA;
    
    datesA = settings1.getString("gameMode", null);
    
    if(datesA==null || datesA.length() < 1)
      return null;  
    
    return datesA;
  
  }
  
  catch(Exception e)
  {  
    return null;
  
  } 

}

/**
 * Runs on the thread loadRegistration starts. It sends the eight registration fields as JSON to
 * the registration page and leaves the reply, or a failure text, in responseN for onUpdateScene.
 */
private void postText() {
    try {
            // Set before the answer, which onUpdateScene reads as soon as responseN is there.
            saveString = email+":"+password;

            JSONObject js = new JSONObject();
            js.put("Name", name);
            js.put("Email", email); 
            js.put("Phone", phonenumber);
            js.put("Address", address);  
            js.put("State", state);
            js.put("Country", country); 
            js.put("Phonetype", phonetype);
            js.put("Password", password);

            responseN = postJson("RegisterApp.php", js);
            Log.d("FightingSpree3D", responseN);
        } catch (Exception e){
            e.printStackTrace();
            responseN = "Registration failed: " + e.getMessage();
        }
}

/**
 * Runs on the thread loadLogon starts. It sends the email and password and leaves the trimmed
 * reply, or a failure text, in responseM.
 */
private void postLogin() {
    try {
            saveString = regemail+":"+regpassword;

            JSONObject js = new JSONObject();
            js.put("Email", regemail);
            js.put("Password", regpassword);

            // onUpdateScene compares the answer with equals("Login successful").
            responseM = postJson("LoginApp.php", js).trim();
        } catch (Exception e){
            e.printStackTrace();
            responseM = "Login failed: " + e.getMessage();
        }
}

/**
 * Posts js as JSON to a page of the game's server, whose address the "server" system property
 * sets, and returns the answer, each line ended by a newline.
 */
private String postJson(String page, JSONObject js) throws Exception {
		  // When the server system property is not set, System.getProperty falls back to the
		  // built-in base address.
		  URL url = new URL(System.getProperty("server", "https://gamestudio.example") + "/" + page);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            conn.setRequestProperty("Accept","application/json");
            conn.setDoOutput(true);
            conn.setDoInput(true);

            // The body is written and closed before the status is read, because getResponseCode
            // completes the request.
            DataOutputStream os = new DataOutputStream(conn.getOutputStream());
            os.writeBytes(js.toString());
            os.flush();
            os.close();
            
            InputStream inputStream;
            
            // Non-200 answers are read from the error stream, so a server's error text comes back
            // as the result instead of as an exception.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK)
                inputStream = conn.getInputStream();
            else
                inputStream = conn.getErrorStream();
            
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));

            String line;
            StringBuilder result = new StringBuilder();
            // readLine drops line breaks, and one newline is appended per line, so a one-line
            // reply ends with a newline that postLogin trims.
            while ((line = bufferedReader.readLine()) != null)
                result.append(line).append("\n");
           
            inputStream.close();

            conn.disconnect();
            return result.toString();
}

	/**
	 * Turns a touch on the canvaswriter view into a move by cell. The outer columns hold the jab,
	 * swing and uppercut for each side, and the inner columns hold the dodges, block, kick and
	 * rounds. Each event of a gesture (down, move and up) is checked, but setControl ignores
	 * requests while a move is running.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {

        int vheight = v.getHeight();
				int vwidth = v.getWidth();
        
			  float x = event.getX();
			  float y = event.getY();
			  
			  // the view is split into a grid of four columns and three rows, one control per cell
			  
			  if(x>=0 && x<=vwidth/4f)
			  {
				 // The jab cells need a connection. Offline, a touch there does nothing.
				 if(y >= 0 && y<= vheight/3f)
				 {
					 if(checkInternet())
						 setControl("rightjab");
				 }
					 
				 // Row bounds mix float and int division. vheight/3f is exact, while vheight/3*2
				 // divides as integers first, so for a height of 1000 the rows are 0 to 333.3,
				 // 333.3 to 666 and 666 to 1000. The bounds are inclusive on both sides, so a
				 // touch exactly on a line matches two cells. The second setControl is then
				 // usually ignored because the first has started a move.
				 if(y >= vheight/3f && y<= vheight/3*2)
				 {
					 setControl("rightswing");
				 }
					
				 if(y >= vheight/3*2 && y<= vheight)
					{
						 setControl("rightuppercut");
					}
			  }
			  
			  // Column bounds work the same way. For a width of 1080 they fall at 270, 540 and
			  // 810.
			  if(x >= vwidth/4f && x<=vwidth/4*2)
			  {
				 if(y >= 0 && y<= vheight/3f)
				 {
					 setControl("dodgeright");
				 }
					 
				 if(y >= vheight/3f && y<= vheight/3*2)
				 {
					 setControl("block");
				 }
					
				 if(y >= vheight/3*2 && y<= vheight)
					{
						 setControl("rightround");
					}
			  }
			  
			  if(x >= vwidth/4*2 && x<=vwidth/4*3)
			  {
				 if(y >= 0 && y<= vheight/3f)
				 {
					 setControl("dodgeleft");
				 }
					 
				 if(y >= vheight/3f && y<= vheight/3*2)
				 {
					 setControl("frontkick");
				 }
					
				 if(y >= vheight/3*2 && y<= vheight)
					{
						 setControl("leftround");
					}
			  }
			  
			  if(x >= vwidth/4*3 && x<=vwidth)
			  {
				 if(y >= 0 && y<= vheight/3f)
				 {
					 if(checkInternet())
						 setControl("leftjab");
				 }
					 
				 if(y >= vheight/3f && y<= vheight/3*2)
				 {
					 setControl("leftswing");
				 }
					
				 if(y >= vheight/3*2 && y<= vheight)
					{
						 setControl("leftuppercut");
					}
			  }
		  
		// Returning true consumes the event, so the rest of the gesture keeps coming to this
		// listener.
		return true;
	}
}

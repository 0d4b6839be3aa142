package com.veltelix.fightingspree3d;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import min3d.Shared;
import min3d.Utils;
import min3d.animation.AnimationObject3d;
import min3d.core.RendererActivity;
import min3d.parser.IParser;
import min3d.parser.Parser;
import min3d.vos.Light;
import min3d.vos.Number3d;
import min3d.vos.TextureVo;

public class FightingSpree3D extends RendererActivity implements View.OnTouchListener
{

	Bitmap b;
	

	private AnimationObject3d boxer;
	private AnimationObject3d ring, crowd;
	
	
	private AnimationObject3d opponent1 = null;
	private AnimationObject3d opponent2 = null;
	private AnimationObject3d opponent3 = null;
	private AnimationObject3d opponent4 = null;
	private AnimationObject3d opponent5 = null;
	private AnimationObject3d opponent6 = null;
	private AnimationObject3d opponent7 = null;
	
	int act_count=0,ect_count=0,cont_count=0;
	String actionx=null, ectionx=null;
	int enemystamina=0;
	int mystamina=0;
	private MediaPlayer mp;
	private MediaPlayer mp2;
	private MediaPlayer mp3;
	
	int ref_count1=0;
	
	public int score=0;
	
	boolean audio=true;
	
	int myhealth=0;
	int enemyhealth=0;
	
	private TextureVo oppon1, oppon2, oppon3,oppon4;
	
	String progress=null;

	Light mylight ;
	Light mylight2 ;
	Light mylight3 ;
	Light mylight4 ;
	IParser parser ;
	
	/**
	 * Each stage table holds nine pairs of a move name and a number. The numbers are stored as
	 * strings and rise within each table.
	 */
	String[][] actions_1={{"leftswing","24"},{"rightswing","49"},{"rightswing","100"},{"leftround","125"},{"leftjab","167"},{"rightswing","198"},{"leftswing","230"},{"rightround","310"},{"rightuppercut","390"}};

	String[][] actions_2={{"leftjab","40"},{"rightjab","55"},{"frontkick","85"},{"rightjab","100"},{"leftswing","130"},{"rightswing","155"},{"leftswing","180"},{"rightround","205"},{"rightuppercut","245"}};

	String[][] actions_3={{"leftround","24"},{"rightjab","59"},{"leftjab","74"},{"frontkick","90"},{"leftuppercut","120"},{"rightswing","198"},{"leftswing","230"},{"rightround","310"},{"rightuppercut","390"}};

	String[][] actions_4={{"frontkick","24"},{"leftjab","39"},{"rightjab","54"},{"frontkick","69"},{"leftjab","84"},{"rightswing","198"},{"leftuppercut","230"},{"leftround","265"},{"rightuppercut","310"}};

	String[][] actions_5={{"leftjab","70"},{"leftjab","85"},{"rightjab","100"},{"frontkick","115"},{"leftjab","130"},{"rightround","170"},{"leftswing","195"},{"leftuppercut","220"},{"rightuppercut","245"}};

	String[][] actions_6={{"leftjab","24"},{"frontkick","48"},{"frontkick","72"},{"rightjab","96"},{"leftjab","128"},{"frontkick","200"},{"rightjab","215"},{"rightjab","230"},{"leftround","245"}};

	String[][] actions_7={{"leftuppercut","25"},{"rightswing","50"},{"leftswing","100"},{"rightround","125"},{"leftjab","150"},{"rightjab","165"},{"rightjab","180"},{"leftjab","195"},{"rightround","210"}};

	int stage_num=1;
	boolean gamePaused=true;
	
	private float volume=5.0f;
	
	boolean ready=false;
	

	public void load_textures()
	{

		// Each bitmap is recycled right after registration, so b is not usable afterwards. The id
		// strings here must match the TextureVo names used in set_initials.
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
		// playIntro and playBeep share mp3, so starting one replaces the other's reference and
		// stopSound can only stop the latest.
		if(audio)
		{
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
			// Every call creates a new player and overwrites mp, so only the latest one is
			// reachable by stopSound.
			mp = MediaPlayer.create(context, soundID);
			mp.setLooping(false);
			mp.setVolume(volume, volume);
			mp.start();
		}
	}
	
	public void playSound2(final Context context, int soundID)
	{
		if(audio)
		{
			mp2 = MediaPlayer.create(context, soundID);
			mp2.setLooping(false);
			mp2.setVolume(volume, volume);
			mp2.start();
		}
	}

	public void stopSound(Context context)
	{
		// With audio off nothing is stopped, matching the play methods, which start nothing in
		// that case.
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
	
	
	public void remove_opponent()
	{
		// Each removal has its own try so one failure does not skip the rest. A field is nulled
		// only when its removal returns normally.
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
	
	public void load_opponent()
	{
		// Clears every opponent first so at most one stays in the scene. A stage outside 1 to 7
		// leaves none.
		remove_opponent();
	    
	    if(stage_num==1 && opponent1==null){

	      parser = Parser.createParser(Parser.Type.MD2, getResources(), "com.veltelix.fightingspree3d:raw/one", true);
	      parser.parse();

	      try{opponent1 = parser.getParsedAnimationObject();
	        // Stages 1 and 2 share opp1, stages 3 and 4 share opp2, stages 5 and 6 share opp3, and
	        // stage 7 uses opp4.
	        opponent1.textures().addReplace(oppon1);
			 opponent1.position().normalize();
			 opponent1.rotation().normalize();
			 opponent1.rotation().z=90;
			 opponent1.rotation().x=-90;
			 opponent1.position().y=0.75f;
			 opponent1.position().x=0;
			 // Places the opponent at x = -2.5, mirroring the boxer at +2.5, so the two stand 5
			 // units apart on x.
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
	
	public void setStageCover()
	{
		// Loads the stage's opponent before its pose is reset and the cover is shown.
		load_opponent();
		try{boxer.play("normal");}catch(Exception e){}
		// Wrapped because the boxer or the current opponent may be absent, for example when its
		// model failed to load.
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
	
	public void load_models() throws OutOfMemoryError 
	{
		load_textures();
		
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
	    
	        // stage_num must be restored before load_opponent, so the saved stage's opponent is
	        // loaded rather than stage 1's.
	        try{restoreProgress();
	        if(progress!=null)
	        {
	        	load_opponent();
	        }
	        }catch(Exception e){}
		     
	        // set_initials sets textures and placement on the boxer, ring and crowd parsed above,
	        // so those must exist by now.
	        set_initials();
		     load_stage(stage_num);
	     
	}
	
	public void set_initials()
	{
		TextureVo man = new TextureVo("man");
	    // clear() first so each model carries only the one texture added here.
	    boxer.textures().clear(); boxer.textures().addReplace(man);
	    
	    TextureVo crowdz = new TextureVo("crowd");
	    crowd.textures().clear(); crowd.textures().addReplace(crowdz);
	    
	    TextureVo ringz = new TextureVo("fighting");
	    ring.textures().clear(); ring.textures().addReplace(ringz);
	    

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
		 
		 
		 boxer.position().y=0.75f;
		 boxer.position().x=0;
		 boxer.position().x=boxer.position().x+2.5f;
		 
 	    // Camera aims 7 above and 1 along z from the boxer, so the boxer's position must be set
 	    // before this line.
 	    scene.camera().target = new Number3d(boxer.position().x, (boxer.position().y+7), (boxer.position().z+1));
	    scene.camera().position.setAll(7.88f, 11.5f,   3.819f);
	    // Final camera x is 7.88 + 0.5 = 8.38.
	    scene.camera().position.x=scene.camera().position.x+0.5f;
	}
	
	public void set_units(ImageView v, ImageView v2, int no)
	{
		// v takes the units digit and v2 the tens digit. For example, 7 shows xx and x7, and 10
		// shows x1 and x0. Values outside 0 to 10 leave both images as they were.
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
	
	public void addScore(){	 
		try{
			TextView scorr=((TextView)findViewById(R.id.score));
			scorr.setText("SCORE:= ");
			scorr.append(((Integer)score).toString());
		}catch(Exception error){error.printStackTrace();}
	}
	
	public void load_stage(int stageno){}

	@Override
	public void onPause()
	{
	   super.onPause();
	   	stopSound(getApplicationContext());
		// Pausing also marks the game not ready and saves it. Resuming then restores that save and
		// shows the stage cover again.
		gamePaused=true;
		ready=false;
		save_Progress();
	}

	@Override
	public void onResume()
	{
	   super.onResume();
	   try{
				// If no save exists, restore_Progress(null) throws and the catch keeps the current
				// state. The stage cover is shown either way.
				restoreProgress();
				restore_Progress(progress);
	   	}catch(Exception e){}
    	 loadStageCover();
	}

	@Override
	public void onStop()
	{
	   super.onStop();
	   	stopSound(getApplicationContext());
			// Stopping saves the same way as pausing, so whichever callback runs last writes the
			// save.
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
		// Expects the eleven fields written by save_Progress. A null string throws before any
		// field changes. A shorter or non-numeric string throws part-way, with the earlier fields
		// already overwritten.
		String[] st=str.split(":");
		stage_num=Integer.valueOf(st[0]);
		// "none" is how save_Progress encodes a null action, and any value containing it restores
		// as null.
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
		// Cleared once applied, so progress only holds a save between loading it and parsing it.
		progress=null;
		
	}
	
	public void save_Progress()
	{
		// Nulls become "none" so the field is not written as the text "null", which
		// restore_Progress would keep as an action name.
		if(actionx==null){actionx="none";}
		if(ectionx==null){ectionx="none";}
		// A downed fighter's action is saved as "fallback" only while ref_count1 is positive.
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

		
		// Field order here must match restore_Progress exactly, including ect_count before
		// act_count. For example, stage 3 with no pending moves saves as "3:none:none:" followed
		// by eight numbers, eleven fields in all.
		progress=stage_num+":"+actionx+":"+ectionx+":"+ect_count+":"+act_count+":"+cont_count+":"+myhealth+":"+mystamina+":"+enemyhealth+":"+enemystamina+":"+ref_count1;
		saveProgress();
		// Both actions and the string are reset after saving, so the in-progress moves are not
		// kept in memory past a pause.
		actionx=null; ectionx=null; progress=null;
	}
	
	public String[][] getStageActions()
	{
		// Any stage outside 1 to 7, including the final stage 8, falls back to actions_1.
		return ((stage_num==1) ? actions_1 : ((stage_num==2) ? actions_2 : ((stage_num==3) ? actions_3 : ((stage_num==4) ? actions_4 : ((stage_num==5) ? actions_5 : ((stage_num==6) ? actions_6 :((stage_num==7) ? actions_7 : actions_1)))))));
	}

}

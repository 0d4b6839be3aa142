package com.veltelix.fightingspree3d;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import min3d.animation.AnimationObject3d;
import min3d.core.RendererActivity;

import org.json.JSONObject;

public class FightingSpree3D extends RendererActivity implements View.OnTouchListener {

	private AnimationObject3d boxer, opponent1 = null, opponent2=null, opponent3 = null, opponent4 = null, opponent5 = null;
	private AnimationObject3d opponent6 = null, opponent7 = null;
	CanvasWriter map;
	String gameMode = "easy";
	boolean showmap = true;
	String[] opponents = {"Paul Swift", "Lightning Kane", "Machine Ghan", "Urban Freddy", "Killer Khun", "Fearless Myke", "Catalyst Randy"};
	int ref_count1 = 0;
	public int score = 0, oldscore = 0;
	
	String progress = null;
	int stage_num = 1;
	int highest_stage = 1;
	boolean gamePaused = true;
	int totalcount = 0;
	
    
	String name = null;
	String email = null;
	String phonenumber = null;
	String address = null;
	String state = null;
	String country = null;
	String phonetype = null;
	String password = null;
	String responseL = null;
	String responseM = null;
	String responseN = null;
	String responseO = null;
	String responseP = null;
	boolean response_lock = false;
	boolean response2_lock = false;
	boolean response3_lock = false;
	String saveString = null;
	boolean confirmStat = false;
	String appuser = null;
	String apppswd = null;
	boolean toast_block = false;
	boolean ready = false;
	int buzz_count = 0;
	boolean buzzed = false;
	
	
	

	@Override
	public void onUpdateScene() {
		
		if(!ready)
			try
			{
				getCurrentOpponent().play("normal");
				
				ready = true;
				
				((ImageView)findViewById(R.id.loadin)).setImageResource(R.drawable.touchcontinue);
			}
			catch(Exception e)
			{ready = false;}
	  
	  map = new CanvasWriter(FightingSpree3D.this);
	  
	  map.flip = showmap;
	  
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
      
      try
      {
    	  ((TextView)findViewById(R.id.oppname)).setText(opponents[stage_num-1]);
      }
      catch(Exception e)
      {
    	  
      }
      
      if(checkEnemyNotDown() && checkNotDown())
      {
    	  ref_count1 = 0;
    	  ImageView cdwn = ((ImageView)findViewById(R.id.countidown));
    	  ImageView cdwn2 = ((ImageView)findViewById(R.id.countidown2));
    	  if(!gamePaused)
    	  {
	    	  cdwn.setVisibility(4);
	    	  cdwn2.setVisibility(4);
    	  }
      }
      
      else
      {
    	  // a fighter is down: show the count
    	  ImageView cdwn = ((ImageView)findViewById(R.id.countidown));
    	  cdwn.setVisibility(0);
    	  ImageView cdwn2 = ((ImageView)findViewById(R.id.countidown2));
    	  cdwn2.setVisibility(0);
    	  
    	  if(!gamePaused)
		  {
            set_units((ImageView)findViewById(R.id.countidown),(ImageView)findViewById(R.id.countidown2),ref_count1);
		  }
    	  if(ref_count1 == 9)
    	  {
    		  if(loadGame() != null)
        	  {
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


	
	@Override
	public void updateScene()
	{
		
    	if(!gamePaused)
    	{
	    		move();
    	}

		try
		{
			Thread.currentThread().sleep(30);
		}
		catch(Exception e)
		{}
		if(!gamePaused)
			totalcount++;

	}
	
	public void load_stage_end_start()
    {
		
		gamePaused = true;
		
		toast_block = false;
		ready = false;
		if(loadGame() != null)
  	  {
  		  highest_stage = Integer.valueOf(loadGame().split(":")[2]);
  	  }
    	
			if((highest_stage < stage_num) && stage_num < 8)
			{ highest_stage = stage_num;
			}
			
			saveGame(stage_num+":"+score+":"+highest_stage);
			
			try{
    	  findViewById(R.id.gameStart).setVisibility(0);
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
	        findViewById(R.id.loadin).setVisibility(4);
	       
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
	         if(progress == null)
	         load_stage(stage_num);
	          findViewById(R.id.gameStart).setVisibility(4);
	          if(progress == null)
	         {
	          start_bell();
	          applaud();
	         }
	          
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
	
	public AnimationObject3d getCurrentOpponent()
	{
		return stage_num == 1 ? opponent1 : stage_num == 2 ? opponent2 : stage_num == 3 ? opponent3 : stage_num == 4 ? opponent4 : stage_num == 5 ? opponent5 :stage_num == 6 ? opponent6 : stage_num == 7 ? opponent7 : null;
	}



	@Override
	public boolean onTrackballEvent(MotionEvent event) {
		return true;
	}
	
	
	
public void saveLogs(String stats)
    
    {  
      try
      {  
        SharedPreferences settings2 = getSharedPreferences("pref",0);
        
        SharedPreferences.Editor editor2 = settings2.edit(); 
        
        editor2.putString("savedData4", stats); 
        
        editor2.commit(); 
      
      } 
      
      catch (Exception e)
      {  
      
    
      } 
    
    }
public String loadLogs()

{  
  
  try
  {     
    SharedPreferences settings2 = getSharedPreferences("pref", 0); 
    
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


public void saveGame(String var)
    
    {  
      try
      {  
        SharedPreferences settings2 = getSharedPreferences("pref",0);
        
        SharedPreferences.Editor editor2 = settings2.edit(); 
        
        editor2.putString("savedData", var); 
        
        editor2.commit(); 
      
      } 
      
      catch (Exception e)
      {  
      
    
      } 
    
    }
public String loadGame()

{  
  
  try
  {     
    SharedPreferences settings2 = getSharedPreferences("pref", 0); 
    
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
        SharedPreferences settings2 = getSharedPreferences("pref",0);
        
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
    SharedPreferences settings2 = getSharedPreferences("pref", 0); 
    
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
       SharedPreferences settings2 = getSharedPreferences("pref", 0); 
       
       SharedPreferences.Editor editor2 = settings2.edit(); 
       editor2.remove("_savedData");
        
       editor2.commit(); 
      
      } 
      
      catch(Exception e)
      {  
      
      }

	
}

public void saveProgress()
    
    {  
      try
      {  
        SharedPreferences settings2 = getSharedPreferences("pref",0);
        
        SharedPreferences.Editor editor2 = settings2.edit(); 
        
        editor2.putString("savedData_", progress); 
        progress = null;
        editor2.commit(); 
      
      } 
      
      catch (Exception e)
      {  
      
    
      } 
    
    }
public void restoreProgress()

{  
  
  try
  {     
    SharedPreferences settings2 = getSharedPreferences("pref", 0); 
    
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

public void removeProgress()

{
	try
     {  
       SharedPreferences settings2 = getSharedPreferences("pref", 0); 
       
       SharedPreferences.Editor editor2 = settings2.edit(); 
       editor2.remove("savedData_");
        
       editor2.commit(); 
      
      } 
      
      catch(Exception e)
      {  
      
      }

	
}

public void saveSettings(String var)
    
{  
  try
  {  
    SharedPreferences settings2 = getSharedPreferences("pref",0);
    
    SharedPreferences.Editor editor2 = settings2.edit(); 
    
    editor2.putString("savedData2", var); 
    
    editor2.commit(); 
  
  } 
  
  catch (Exception e)
  {  
  
  } 

}

public String loadSettings()

{  
  
  try
  {     
    SharedPreferences settings2 = getSharedPreferences("pref", 0); 
    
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

public void saveGameMode(String string)
{  try
{  SharedPreferences settings1 = getSharedPreferences("pref",0);
  
  SharedPreferences.Editor editor1 = settings1.edit(); 
  
  editor1.putString("gameMode", string); 
  
  editor1.commit(); 

} 

catch (Exception e)
{  
}
}

public String loadGameMode()
{  
  
  try
  {     
    SharedPreferences settings1 = getSharedPreferences("pref", 0); 
    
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

private void postText() {
    try {
		  URL url = new URL("https://gamestudio.example/RegisterApp.php");
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            conn.setRequestProperty("Accept","application/json");
            conn.setDoOutput(true);
            conn.setDoInput(true);

            JSONObject js = new JSONObject();
            js.put("Name", name);
            js.put("Email", email); 
            js.put("Phone", phonenumber);
            js.put("Phone", phonenumber);
            js.put("Address", address);  
            js.put("State", state);
            js.put("Country", country); 
            js.put("Phonetype", phonetype);
            js.put("Password", password);

            DataOutputStream os = new DataOutputStream(conn.getOutputStream());
            os.writeBytes(js.toString());
            os.flush();
            os.close();
            
            InputStream inputStream;
            
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK)
                inputStream = conn.getInputStream();
            else
                inputStream = conn.getErrorStream();
            
            
		try
		{
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));

            String line;
            StringBuilder result = new StringBuilder();
            while ((line = bufferedReader.readLine()) != null)
                result.append(line).append("\n");
           
            inputStream.close();
            
            responseN = result.toString();
            Log.d("FightingSpree3D", responseN);
		} catch (Exception e) {
		}             

            conn.disconnect();
            
            saveString = email+":"+password;
        } catch (Exception e){
            e.printStackTrace();
        }
}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

        int vheight = v.getHeight();
				int vwidth = v.getWidth();
        
			  float x = event.getX();
			  float y = event.getY();
			  
			  // the view is split into a grid of four columns and three rows, one control per cell
			  
			  if(x>=0 && x<=vwidth/4f)
			  {
				 if(y >= 0 && y<= vheight/3f)
				 {
					 if(checkInternet())
						 setControl("rightjab");
				 }
					 
				 if(y >= vheight/3f && y<= vheight/3*2)
				 {
					 setControl("rightswing");
				 }
					
				 if(y >= vheight/3*2 && y<= vheight)
					{
						 setControl("rightuppercut");
					}
			  }
			  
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
		  
		return true;
	}

}

package com.veltelix.fightingspree3d;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import min3d.core.RendererActivity;

/**
 * Activity that switches between screens by toggling the visibility of overlay layouts;
 * interface_set records the current screen so the back key can decide where to go.
 */
public class FightingSpree3D extends RendererActivity implements View.OnTouchListener {
	/**
	 * Holds the screen name last applied by setView, or null before the first call; a request for
	 * "asklayout" is stored as "askLayout".
	 */
	String interface_set = null;
	/**
	 * Starts true and is set to true again when the back key leaves the game screen.
	 */
	boolean gamePaused = true;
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
	boolean response_lock = false;
	boolean response2_lock = false;
	boolean response3_lock = false;
	
	public void loadLogon(){
	 // All three locks are cleared on every visit to the logon screen, so each visit starts
	 // unlocked.
	 response_lock = false;
	 response2_lock = false;
	 response3_lock = false;
	setView("logon");
	((Button) findViewById(R.id.login)).setEnabled(true);
	((Button) findViewById(R.id.cancel2)).setEnabled(true);
	
	((Button) findViewById(R.id.login)).setOnClickListener(new Button.OnClickListener() {
		@Override
		public void onClick(View v) {
			regemail = ((EditText) findViewById(R.id.regemail)).getText().toString();
			// A value containing "=" is rejected, and the "=Problem!=" marker written back into
			// the field contains "=" itself. A resubmitted field is therefore rejected again until
			// the user clears the marker.
			if (regemail.contains("=") || regemail.isEmpty() || regemail == null) {
				((EditText) FightingSpree3D.this.findViewById(R.id.regemail)).setText("=Problem!=" + regemail);
				// Null marks the field as invalid for the check below.
				regemail = null;
			}
			regpassword = ((EditText) findViewById(R.id.regpassword)).getText().toString();
			if (regpassword.contains("=") || regpassword.isEmpty() || regpassword == null) {
				((EditText) FightingSpree3D.this.findViewById(R.id.regpassword)).setText("=Problem=" + regpassword);
				regpassword = null;
			}
			// Both fields must pass. On success the form is locked so the same input cannot be
			// edited or sent twice; only another call to loadLogon re-enables the buttons.
			if (regemail != null && regpassword != null) {

				Log.d("FightingSpree3D", regemail);
				((Button) FightingSpree3D.this.findViewById(R.id.login)).setEnabled(false);
				((Button) FightingSpree3D.this.findViewById(R.id.cancel2)).setEnabled(false);
				((EditText) FightingSpree3D.this.findViewById(R.id.regemail)).setEnabled(false);
				((EditText) FightingSpree3D.this.findViewById(R.id.regpassword)).setEnabled(false);
				
			}
		}
	});
	((Button) findViewById(R.id.cancel2)).setOnClickListener(new Button.OnClickListener() {
		@Override
		public void onClick(View v) {
			setView("mainInterface");
		}
	});
	}
	
	
	/**
	 * The parameter goes straight to setEnabled, so passing true enables the fields and false
	 * disables them.
	 */
	public void disableRegistration(boolean param) {
		((EditText) findViewById(R.id.name)).setEnabled(param);
		((EditText) findViewById(R.id.email)).setEnabled(param);
		((EditText) findViewById(R.id.phonenumber)).setEnabled(param);
		((EditText) findViewById(R.id.address)).setEnabled(param);
		((EditText) findViewById(R.id.state)).setEnabled(param);
		((EditText) findViewById(R.id.country)).setEnabled(param);
		((EditText) findViewById(R.id.phonetype)).setEnabled(param);
		((EditText) findViewById(R.id.password)).setEnabled(param);
    }
  
	public void loadRegistration() {
	 // As in loadLogon, the locks are reset each time the registration screen is shown.
	 response_lock = false;
	 response2_lock = false;
	 response3_lock = false;
	 setView("register");
	((Button) findViewById(R.id.registre)).setEnabled(true);
	((Button) findViewById(R.id.cancel)).setEnabled(true);
	// Fields left disabled by an earlier submission are enabled again here.
	disableRegistration(true);
			
	((Button) findViewById(R.id.cancel)).setOnClickListener(new Button.OnClickListener() {
		@Override
		public void onClick(View v) {
			setView("mainInterface");
			// Unlike the logon cancel button, this one also runs loadStartMenuWorkings after
			// showing the main screen.
			loadStartMenuWorkings();
		}
	});
	((Button) findViewById(R.id.registre)).setOnClickListener(new Button.OnClickListener() {
		@Override
		public void onClick(View v) {
			name = ((EditText) findViewById(R.id.name)).getText().toString();
			// Same rule as the logon form: empty input or input containing "=" is replaced by a
			// "=Problem!=" marker and stored as null.
			if (name.contains("=") || name.isEmpty() || name == null) {
				((EditText) FightingSpree3D.this.findViewById(R.id.name)).setText("=Problem!=" + name);
				name = null;
			}
            email = ((EditText) findViewById(R.id.email)).getText().toString();
			if (email.contains("=") || email.isEmpty() || email == null) {
				((EditText) FightingSpree3D.this.findViewById(R.id.email)).setText("=Problem!=" + email);
				email = null;
			}
            phonenumber = ((EditText) findViewById(R.id.phonenumber)).getText().toString();
			if (phonenumber.contains("=") || phonenumber.isEmpty() || phonenumber == null) {
				((EditText) FightingSpree3D.this.findViewById(R.id.phonenumber)).setText("=Problem!=" + phonenumber);
				phonenumber = null;
			}
            address = ((EditText) findViewById(R.id.address)).getText().toString();
			if (address.contains("=") || address.isEmpty() || address == null) {
				((EditText) FightingSpree3D.this.findViewById(R.id.address)).setText("=Problem!=" + address);
				address = null;
			}
            state = ((EditText) findViewById(R.id.state)).getText().toString();
			if (state.contains("=") || state.isEmpty() || state == null) {
				((EditText) FightingSpree3D.this.findViewById(R.id.state)).setText("=Problem!=" + state);
				state = null;
			}
            country = ((EditText) findViewById(R.id.country)).getText().toString();
			if (country.contains("=") || country.isEmpty() || country == null) {
				((EditText) FightingSpree3D.this.findViewById(R.id.country)).setText("=Problem!=" + country);
				country = null;
			}
            phonetype = ((EditText) findViewById(R.id.phonetype)).getText().toString();
			if (phonetype.contains("=") || phonetype.isEmpty() || phonetype == null) {
				((EditText) FightingSpree3D.this.findViewById(R.id.phonetype)).setText("=Problem!=" + phonetype);
				phonetype = null;
			}
			password = ((EditText) findViewById(R.id.password)).getText().toString();
			if (password.contains("=") || password.isEmpty() || password == null) {
				((EditText) FightingSpree3D.this.findViewById(R.id.password)).setText("=Problem=" + password);
				password = null;
			}
			
			// The form is locked only when every field in this condition is non-null; otherwise it
			// stays editable, and the marked fields show what to correct.
			if (name != null &&  email != null && address != null && state != null && country != null && phonetype != null && password != null) {
				Log.d("FightingSpree3D", name + ":" + email + ":" + address + ":" + state + ":" + country);
				((Button) FightingSpree3D.this.findViewById(R.id.registre)).setEnabled(false);
				((Button) FightingSpree3D.this.findViewById(R.id.cancel)).setEnabled(false);
				// Disables the input fields, completing the lock begun by the two buttons above.
				disableRegistration(false);
				
			}
		}
	});
	}
	
	@Override
	public void onBackPressed() {
		// On the exit screen a second back press ends the process outright.
		if (interface_set == "exitLayout") {
			System.exit(0);
			return;
		}
		if (interface_set == "mainInterface") {
			// From the main screen, back shows the exit confirmation instead of leaving. The end
			// button's listener is set again on each visit, replacing the previous one.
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
			// Set before the screen changes, so the game is paused by the time the main menu
			// appears.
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
	public void setView(String string) {
		// The if blocks below are not chained, but the names are distinct, so at most one branch
		// runs. A name that matches none leaves both the screens and interface_set as they were.
		if (string.equals("mainInterface")) {
			// The promo click handler is attached only when checkInternet is true and loadLogs
			// returns null.
			if (checkInternet() == true) {
				if (loadLogs() == null) {
					ImageView promo = (ImageView) findViewById(R.id.promo);
					promo.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							loadAskLayout();
						}
					});
				}
		    }
			// The promo view is hidden on every visit to the main screen, even when a handler was
			// just attached above.
			findViewById(R.id.promo).setVisibility(View.INVISIBLE);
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
			findViewById(R.id.logon).setVisibility(View.INVISIBLE);
			// An interstitial is requested on every switch to the main screen and to the game
			// screen, and on no other screen.
			show_google_interstitial();
		}
		if (string.equals("settingsLayout")) {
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
		if (string.equals("instructionsLayout")) {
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
		if (string.equals("gameLayout")) {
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
			show_google_interstitial();
		}
		if (string.equals("logon")) {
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
		if (string.equals("asklayout")) {
			// The stored name differs in case from the requested "asklayout", so onBackPressed
			// matches none of its named cases here.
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
		if (string.equals("register")) {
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
		if (string.equals("aboutLayout")) {
			interface_set = "aboutLayout";
			findViewById(R.id.mainInterface).setVisibility(View.INVISIBLE);
			findViewById(R.id.mainLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.selectBoxerInterface).setVisibility(View.INVISIBLE);
			findViewById(R.id.continueInterface).setVisibility(View.INVISIBLE);
			findViewById(R.id.settingsLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.instructionsLayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.exitLayout).setVisibility(View.INVISIBLE);
			// The about screen also leaves the register layout visible.
			findViewById(R.id.register).setVisibility(View.VISIBLE);
			findViewById(R.id.asklayout).setVisibility(View.INVISIBLE);
			findViewById(R.id.aboutLayout).setVisibility(View.VISIBLE);
			findViewById(R.id.logon).setVisibility(View.INVISIBLE);
		}
		if (string.equals("exitLayout")) {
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
		if (string.equals("mainLayout")) {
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
		if (string.equals("continueInterface")) {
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
		if (string.equals("selectBoxerInterface")) {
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
	 * Shows the exit confirmation instead of closing; the process ends only when the back key is
	 * pressed on that screen or the end button is tapped.
	 */
	public void finish_app() {
		setView("exitLayout");
	}

}

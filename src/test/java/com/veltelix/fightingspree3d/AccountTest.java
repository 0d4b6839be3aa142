/*
 * Drives the account screens of the app against a local HTTP server started fresh for each test.
 * startServer binds the server and publishes its URL in a system property, and stopServer clears
 * the property and stops the server again. The tests tap through the promo, the ask screen, the
 * registration form and the logon form. fillRegistration and registeredBefore prepare the forms
 * and an account made through the app, and untilMenu waits for the reply to bring the menu back.
 * The assertions read the latest toast, the field texts and the login the game saves as email and
 * password joined by a colon.
 */
package com.veltelix.fightingspree3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs 15 to 17: the account offer, registration and logon against the server's stand-in. */
public class AccountTest extends GameTest
{
	/**
	 * Created anew before each test; the out-of-reach test stops it early, and stopServer stops it
	 * once more after that.
	 */
	private HttpServer server;

	@Before
	public void startServer() throws Exception
	{
		// Asking for port 0 avoids a fixed port; the port actually bound is read back from the
		// server's address to build the URL.
		server = GameServer.start(0);
		System.setProperty("server", "http://127.0.0.1:" + server.getAddress().getPort());
	}

	@After
	public void stopServer()
	{
		// Clearing the property keeps one test's URL from being seen by a later test in the same
		// JVM.
		System.clearProperty("server");
		server.stop(0);
	}

	private void type(int id, String text)
	{
		((EditText) view(id)).setText(text);
	}

	private String field(int id)
	{
		// Reads a field back, so tests can see the problem marker the form writes into a refused
		// field.
		return ((EditText) view(id)).getText().toString();
	}

	/** Runs frames until the menu shows again (the server's answer handled). */
	private void untilMenu()
	{
		// Capped at 300 frames so a reply that never comes ends the loop instead of hanging; the
		// assertions after it then fail.
		for (int i = 0; i < 300 && !shown(R.id.mainInterface); i++) frames(1);
	}

	/**
	 * Every field gets valid text; tests overwrite single fields afterwards to provoke the
	 * markers.
	 */
	private void fillRegistration(String email, String password)
	{
		type(R.id.name, "Ann");
		type(R.id.email, email);
		type(R.id.phonenumber, "555");
		type(R.id.address, "1 Road");
		type(R.id.state, "State");
		type(R.id.country, "Land");
		type(R.id.phonetype, "Android");
		type(R.id.password, password);
	}

	/** A player registered through the app; the app then starts as on a new device, with no login saved. */
	private void registeredBefore(String email, String password) throws Exception
	{
		launchToMenu();
		tap(R.id.promo);
		tap(R.id.no);
		fillRegistration(email, password);
		tap(R.id.registre);
		untilMenu();
		// Saving an empty login drops the one the registration stored, so later logons start as on
		// a fresh install.
		game.saveLogs("");
		// A trip to the instructions and back shows the menu again, and the tests that use this
		// helper tap the promo next.
		tap(R.id.Instructions);
		tap(R.id.ibutton2);
	}

	@Test
	public void promoAsksFirstTimeUsersWhetherTheyHaveAnAccount() throws Exception
	{
		launchToMenu();
		assertTrue(shown(R.id.promo));
		tap(R.id.promo);
		assertTrue(shown(R.id.asklayout));
		tap(R.id.yes);
		assertTrue(shown(R.id.logon));
		tap(R.id.cancel2);
		assertTrue(shown(R.id.mainInterface));
		tap(R.id.promo);
		tap(R.id.no);
		assertTrue(shown(R.id.register));
		tap(R.id.cancel);
		assertTrue(shown(R.id.mainInterface));

		// With the network off, coming back to the menu no longer shows the promo.
		networkOff();
		tap(R.id.Instructions);
		tap(R.id.ibutton2);
		assertFalse("no promo without network", shown(R.id.promo));
	}

	@Test
	public void registrationMarksBadFieldsThenRegistersAndLogsOn() throws Exception
	{
		launchToMenu();
		tap(R.id.promo);
		tap(R.id.no);
		fillRegistration("ann@example.org", "secret");
		// An empty field and a field containing '=' are both refused: the empty one becomes the
		// marker, the other gets the marker in front of its text.
		type(R.id.phonenumber, "");
		type(R.id.state, "a=b");
		tap(R.id.registre);
		assertEquals("=Problem!=", field(R.id.phonenumber));
		assertEquals("=Problem!=a=b", field(R.id.state));
		assertTrue("the form stays open", view(R.id.registre).isEnabled());
		assertTrue(view(R.id.name).isEnabled());

		type(R.id.phonenumber, "555");
		type(R.id.state, "State");
		tap(R.id.registre);
		// Checked before untilMenu runs any frames, so these are the states while the request is
		// still out.
		assertFalse("locked while sent", view(R.id.registre).isEnabled());
		assertFalse(view(R.id.email).isEnabled());
		untilMenu();
		assertEquals("You have been registered and logged on with gamestudio.example. ", ShadowToast.getTextOfLatestToast());
		// The stored login is the email and password joined by a colon.
		assertEquals("ann@example.org:secret", game.loadLogs());
		assertEquals("ann@example.org", game.appuser);
		assertFalse("promo is gone", shown(R.id.promo));
	}

	@Test
	public void logonWithARegisteredUserAndWithAWrongPassword() throws Exception
	{
		registeredBefore("bob@example.org", "pw1");
		tap(R.id.promo);
		tap(R.id.yes);
		type(R.id.regemail, "bob@example.org");
		type(R.id.regpassword, "wrong");
		tap(R.id.login);
		assertFalse(view(R.id.login).isEnabled());
		untilMenu();
		assertEquals("Login failed: wrong e-mail or password", ShadowToast.getTextOfLatestToast());
		// A refused logon stores no login.
		assertNull(game.loadLogs());

		tap(R.id.promo);
		tap(R.id.yes);
		assertTrue("the fields are open again", view(R.id.regemail).isEnabled() && view(R.id.regpassword).isEnabled());
		type(R.id.regemail, "");
		type(R.id.regpassword, "pw=1");
		tap(R.id.login);
		// The logon form marks differently from registration: a password with '=' gets "=Problem="
		// in front, without the exclamation mark.
		assertEquals("=Problem!=", field(R.id.regemail));
		assertEquals("=Problem=pw=1", field(R.id.regpassword));
		assertTrue(view(R.id.login).isEnabled());

		type(R.id.regemail, "bob@example.org");
		type(R.id.regpassword, "pw1");
		tap(R.id.login);
		untilMenu();
		assertEquals("You have been logged on with gamestudio.example. ", ShadowToast.getTextOfLatestToast());
		assertEquals("bob@example.org:pw1", game.loadLogs());
		assertFalse(shown(R.id.promo));
	}

	@Test
	public void aRefusedRegistrationIsToastedAndSavesNoLogin() throws Exception
	{
		registeredBefore("cy@example.org", "pw");
		tap(R.id.promo);
		tap(R.id.no);
		// Same email as the account made in registeredBefore with another password, so the server
		// refuses it as a duplicate.
		fillRegistration("cy@example.org", "other");
		tap(R.id.registre);
		untilMenu();
		// The toast text ends with a newline.
		assertEquals("Registration failed: cy@example.org is already registered\n", ShadowToast.getTextOfLatestToast());
		assertNull(game.loadLogs());
		// Unlike after a success, the promo stays after a refusal.
		assertTrue(shown(R.id.promo));
	}

	@Test
	public void withTheServerOutOfReachRegistrationAndLogonSayTheyFailed() throws Exception
	{
		// With the server stopped before launch, both requests fail; only the start of each toast
		// is asserted.
		server.stop(0);
		launchToMenu();
		tap(R.id.promo);
		tap(R.id.no);
		fillRegistration("dee@example.org", "pw");
		tap(R.id.registre);
		untilMenu();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Registration failed"));

		tap(R.id.promo);
		tap(R.id.yes);
		type(R.id.regemail, "dee@example.org");
		type(R.id.regpassword, "pw");
		tap(R.id.login);
		untilMenu();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Login failed"));
		assertNull(game.loadLogs());
	}
}

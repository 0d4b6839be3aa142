// Stand-in for the game's account server (a game's server is not rebuilt here): a small HTTP server
// on 127.0.0.1 that keeps registered players in memory.
//   POST /RegisterApp.php {"Email": ..., "Password": ..., ...}  keeps the player by e-mail
//   POST /LoginApp.php    {"Email": ..., "Password": ...}       checks e-mail and password
// Start it with: java stubs/gameserver/GameServer.java PORT
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GameServer
{
	public static final String REGISTERED = "Registration successful";
	public static final String LOGGED_ON = "Login successful";

	/** Password by e-mail. */
	private final Map<String, String> users = new ConcurrentHashMap<String, String>();

	public static void main(String[] args) throws IOException
	{
		HttpServer server = start(Integer.parseInt(args[0]));
		System.out.println("Game server stand-in on http://127.0.0.1:" + server.getAddress().getPort());
	}

	/** Starts a server on 127.0.0.1 at port (0: a free one); its address tells the port taken. */
	public static HttpServer start(int port) throws IOException
	{
		final GameServer game = new GameServer();
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/RegisterApp.php", exchange -> answer(exchange, game.register(fields(exchange))));
		server.createContext("/LoginApp.php", exchange -> answer(exchange, game.login(fields(exchange))));
		server.start();
		return server;
	}

	String register(Map<String, String> user)
	{
		String email = user.get("Email");
		String password = user.get("Password");
		if (email == null || email.isEmpty() || password == null || password.isEmpty())
			return "Registration failed: e-mail and password are needed";
		if (users.putIfAbsent(email, password) != null)
			return "Registration failed: " + email + " is already registered";
		return REGISTERED;
	}

	String login(Map<String, String> user)
	{
		String password = users.get(String.valueOf(user.get("Email")));
		if (password == null || !password.equals(user.get("Password")))
			return "Login failed: wrong e-mail or password";
		return LOGGED_ON;
	}

	private static void answer(HttpExchange exchange, String text) throws IOException
	{
		byte[] body = (text + "\n").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	/** The string members of the posted JSON object. */
	static Map<String, String> fields(HttpExchange exchange) throws IOException
	{
		InputStream in = exchange.getRequestBody();
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		int n;
		while ((n = in.read(buf)) > 0) data.write(buf, 0, n);
		return parseObject(data.toString("UTF-8"));
	}

	/** Reads a flat JSON object: its string members are kept, other values skipped. */
	static Map<String, String> parseObject(String json)
	{
		Map<String, String> fields = new HashMap<String, String>();
		int[] at = {json.indexOf('{') + 1};
		while (true) {
			skipSpace(json, at);
			if (at[0] >= json.length() || json.charAt(at[0]) != '"') return fields;
			String key = readString(json, at);
			skipSpace(json, at);
			at[0]++; // ':'
			skipSpace(json, at);
			if (json.charAt(at[0]) == '"') {
				fields.put(key, readString(json, at));
			} else {
				while (at[0] < json.length() && ",}".indexOf(json.charAt(at[0])) < 0) at[0]++;
			}
			skipSpace(json, at);
			if (at[0] < json.length() && json.charAt(at[0]) == ',') at[0]++;
		}
	}

	private static void skipSpace(String s, int[] at)
	{
		while (at[0] < s.length() && Character.isWhitespace(s.charAt(at[0]))) at[0]++;
	}

	private static String readString(String s, int[] at)
	{
		StringBuilder out = new StringBuilder();
		at[0]++; // opening quote
		while (s.charAt(at[0]) != '"') {
			char c = s.charAt(at[0]++);
			if (c == '\\') {
				char e = s.charAt(at[0]++);
				switch (e) {
				case 'n': out.append('\n'); break;
				case 't': out.append('\t'); break;
				case 'r': out.append('\r'); break;
				case 'b': out.append('\b'); break;
				case 'f': out.append('\f'); break;
				case 'u': out.append((char) Integer.parseInt(s.substring(at[0], at[0] + 4), 16)); at[0] += 4; break;
				default: out.append(e);
				}
			} else {
				out.append(c);
			}
		}
		at[0]++; // closing quote
		return out.toString();
	}
}

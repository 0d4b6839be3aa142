package com.veltelix.fightingspree3d;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a player would: the splash, its 8 seconds, a tap, the menu. Saves what the
 * screen shows to target/menu.png. Run it with: mvn test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends GameTest
{
	@Test
	public void startAndShowTheMenu() throws Exception
	{
		launchToMenu();
		frames(3);
		View root = game.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File png = new File("target/menu.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Menu saved to " + png.getAbsolutePath());
	}
}

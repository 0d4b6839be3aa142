/*
 * Compares every int field of each nested class in the R.java that aapt wrote under target/aapt
 * with the same field of the compiled R class, loaded by reflection.
 */
package com.veltelix.fightingspree3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** Each resource that aapt packs has the number the committed R.java gives it. */
public class ResourceIdsTest
{
	@Test
	public void aaptsNumbersAreTheCommittedOnes() throws Exception
	{
		String generated = new String(Files.readAllBytes(Paths.get("target/aapt/com/veltelix/fightingspree3d/R.java")), "UTF-8");
		// Non-greedy, so each match ends at its own class's closing brace at four-space indent.
		Matcher type = Pattern.compile("class (\\w+) \\{(.*?)\\n    \\}", Pattern.DOTALL).matcher(generated);
		int checked = 0;
		while (type.find()) {
			Matcher field = Pattern.compile("int (\\w+)=(0x[0-9a-f]+);").matcher(type.group(2));
			while (field.find()) {
				int committed = Class.forName(R.class.getName() + "$" + type.group(1)).getField(field.group(1)).getInt(null);
				assertEquals(type.group(1) + "." + field.group(1), committed, Integer.decode(field.group(2)).intValue());
				checked++;
			}
		}
		// Over 100 checks proves the patterns matched at all, so an empty match cannot pass.
		assertTrue(checked > 100);
	}
}

/*
 * Unit tests for AdminChecker that check isTrueAdmin against a listed name plus a code, and that
 * generateCode falls back to the name's hash or follows a file's contents.
 */
package com.Melvarex.Admin;

import static org.junit.Assert.*;
import java.nio.file.*;
import org.junit.Test;

public class AdminCheckerTest {
	@Test
	public void isTrueAdmin() {
		String name = "tester";
		assertFalse(new AdminChecker(name, name.hashCode()).isTrueAdmin());
		AdminChecker c = new AdminChecker(name, 0x4b14921);
		// Putting the name's hash into ADMIN_USERS makes the name listed, so the result then
		// depends on the code alone.
		c.ADMIN_USERS[0] = name.hashCode();
		assertTrue(c.isTrueAdmin());
		// The name is still listed, but code 5 must be rejected.
		c = new AdminChecker(name, 5);
		c.ADMIN_USERS[0] = name.hashCode();
		assertFalse(c.isTrueAdmin());
	}

	@Test
	public void generateCode() throws Exception {
		assertEquals("a".hashCode(), new AdminChecker("a", "missing").generateCode());
		assertEquals("a".hashCode(), new AdminChecker("a", 1).generateCode());
		// x and z hold the same text and y differs, so equal codes must come from equal contents,
		// not paths.
		Path x = Files.writeString(Files.createTempFile(null, null), "hello");
		Path y = Files.writeString(Files.createTempFile(null, null), "other");
		Path z = Files.writeString(Files.createTempFile(null, null), "hello");
		int code = new AdminChecker("a", x.toString()).generateCode();
		assertNotEquals(code, new AdminChecker("a", y.toString()).generateCode());
		assertEquals(code, new AdminChecker("a", z.toString()).generateCode());
	}
}

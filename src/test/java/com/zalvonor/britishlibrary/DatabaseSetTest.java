/*
 * Works directly on the database files, without windows: reading a folder of .dat files into a
 * BLDatabaseSet, building the quoted path strings used in command lines, removing a database, and
 * writing a .dat file and reading it back.
 */
package com.zalvonor.britishlibrary;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The rules of the database files that the database dialog's jobs rest on. */
class DatabaseSetTest {
	@TempDir
	File folder;

	@Test
	void twoDatabasesWithOneMnemonicAreRejected() throws Exception {
		// Both files are in the same folder and share the mnemonic SAME, so building the set
		// throws and names that mnemonic.
		StartTest.database(folder, "a.dat", "SAME", folder);
		StartTest.database(folder, "b.dat", "SAME", folder);
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new BLDatabaseSet(folder));
		assertEquals("The non-unique database mnemonic SAME was found", e.getMessage());
	}

	@Test
	void stringsFollowTheSelectionAndRemovingKeepsTheIndexes() throws Exception {
		File one = new File(folder, "One");
		File two = new File(folder, "Two");
		one.mkdir();
		two.mkdir();
		// The index files differ in case and extension, and each path string uses the file
		// actually found in its folder.
		new File(one, "A.BEX").createNewFile();
		new File(two, "b.lex").createNewFile();
		File home = new File(folder, "home");
		home.mkdir();
		StartTest.database(home, "one.dat", "ONE", one);
		StartTest.database(home, "two.dat", "TWO", two);
		BLDatabaseSet set = new BLDatabaseSet(home);
		String o = one.getPath();
		String t = two.getPath();
		// The quoted paths follow the selection order TWO then ONE, each followed by a space;
		// passing true adds "*" after each folder.
		assertEquals("\"" + t + "/b.lex\" \"" + o + "/A.BEX\" ", set.databaseFileString("TWO,ONE"));
		assertEquals("\"" + t + "*\" \"" + o + "*\" ", set.databaseDirectoryString("TWO,ONE", true));
		assertEquals("\"" + o + "\" ", set.databaseDirectoryString("ONE", false));
		// Removing deletes the .dat file but leaves the index folder and its files in place.
		set.removeNamedDatabase("ONE");
		assertFalse(new File(home, "one.dat").exists());
		assertTrue(new File(one, "A.BEX").exists());
		assertArrayEquals(new String[] {"TWO"}, set.stringArrayOfDatabaseNames());
	}

	@Test
	void aDatFileWrittenByADatabaseReadsBack() throws Exception {
		File indexes = new File(folder, "new" + File.separator + "Indexes");
		File dat = new File(folder, "x.dat");
		// Nested folders that do not exist yet are created when the database is written.
		new BLDatabase("CELEX", indexes, dat);
		assertTrue(indexes.isDirectory());
		BLDatabase read = new BLDatabase(dat);
		assertEquals("CELEX", read.name());
		assertEquals("\"" + indexes.getPath() + "\" ", read.directoryString(false));
		indexes.delete();
		// Once the index folder is gone, fileString returns an empty string.
		assertEquals("", new BLDatabase(dat).fileString());
	}
}

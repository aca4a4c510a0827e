/*
 * Starts the program through DialogHelper and checks each version's title and menus, the About
 * message, and that closing the main window ends the process. The closing check runs this class's
 * main in a child JVM. The database tests write files into a fresh temporary folder and check
 * which ones BLDatabaseSet picks up. DialogHelper.closeAll runs after every test so that windows
 * from one test are gone before the next.
 */
package com.zalvonor.britishlibrary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class StartTest {
	@TempDir
	File folder;

	@AfterEach
	void close() {
		DialogHelper.closeAll();
	}

	@ParameterizedTest
	@CsvSource({
		"full, Utilities Manager - Full Version V1.7, true",
		"search, Utilities Manager - Control Number Search Version V1.1, false",
		"minimal, Utilities Manager - Minimal Version V1.1, false"})
	void eachVersionShowsItsTitleAndMenus(String version, String title, boolean full) {
		BLFrame frame = DialogHelper.start(version);
		assertEquals(title, frame.getTitle());
		assertEquals(full, frame.jMenu6.isVisible());
		assertEquals(full, frame.jMenu5.isVisible());
		assertEquals(full, frame.jMenu4.isVisible());
		assertEquals(full, frame.jMenuItem30.isVisible());
		assertTrue(frame.jMenu3.isVisible() && frame.jMenuItem31.isVisible() && frame.jMenuHelp.isVisible());
	}

	@Test
	void aboutNamesTheVersionTypeAndNumber() {
		BLFrame frame = DialogHelper.start("minimal");
		DialogHelper.click(frame.jMenuHelpAbout);
		String message = DialogHelper.message();
		DialogHelper.press("OK");
		assertTrue(message.contains("Minimal version") && message.contains("Version number V1.1"), message);
	}

	@Test
	void closingTheMainWindowEndsTheProgram() throws Exception {
		// Runs main in a separate JVM with the same classpath, because the program ending there
		// would otherwise end the test run as well.
		Process program = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", System.getProperty("java.class.path"), StartTest.class.getName()).inheritIO().start();
		assertTrue(program.waitFor(60, TimeUnit.SECONDS));
		// Only a window close that ends the program with status 0 passes; if the program keeps
		// running, main reaches System.exit(3).
		assertEquals(0, program.exitValue());
	}

	/** Started by the test above: closes the main window, and fails if the program goes on. */
	public static void main(String[] args) throws Exception {
		BLFrame frame = DialogHelper.start("full");
		DialogHelper.onEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
		// Gives the window close 20 seconds to end the JVM; reaching the next line means it did
		// not.
		Thread.sleep(20000);
		System.exit(3);
	}

	@Test
	void databaseSetReadsOnlyDatFiles() throws Exception {
		database(folder, "a.dat", "ALPHA", folder);
		database(folder, "B.DAT", "BETA", folder);
		// B.DAT checks that the extension is matched regardless of case, while c.txt and the
		// directory d.dat must be skipped.
		new File(folder, "c.txt").createNewFile();
		new File(folder, "d.dat").mkdir();
		String[] names = new BLDatabaseSet(folder).stringArrayOfDatabaseNames();
		// Sorted because the order in which the folder is listed is not fixed.
		Arrays.sort(names);
		assertEquals(Arrays.asList("ALPHA", "BETA"), Arrays.asList(names));
	}

	@Test
	void databaseFileStringListsOnlyIndexFiles() throws Exception {
		File indexes = new File(folder, "Indexes");
		indexes.mkdir();
		for (String name : new String[] {"x.bex", "Y.LEX", "z.txt", "w.bex.old"}) new File(indexes, name).createNewFile();
		new File(indexes, "v.bex").mkdir();
		File home = new File(folder, "home");
		home.mkdir();
		database(home, "one.dat", "ONE", indexes);
		String files = new BLDatabaseSet(home).databaseFileString("ONE");
		String path = indexes.getPath();
		// Each index file appears as its quoted full path followed by a space, in either order;
		// z.txt, w.bex.old and the directory v.bex must be left out.
		assertTrue(files.equals("\"" + path + "/x.bex\" \"" + path + "/Y.LEX\" ")
				|| files.equals("\"" + path + "/Y.LEX\" \"" + path + "/x.bex\" "), files);
	}

	/** Writes a database file as BLDatabase writes it: the name, CRLF, the index folder. */
	static void database(File home, String dat, String name, File indexes) throws Exception {
		Files.write(new File(home, dat).toPath(), (name + "\r\n" + indexes.getPath()).getBytes());
	}
}

/*
 * Drives the database dialog the way a user would, by opening it from the main window's menu
 * items, clicking its buttons and answering each message box, file chooser and input box through
 * DialogHelper. Each test then checks the enabled buttons, the listed names, the .dat files in the
 * database folder, or the command lines that were logged. Databases are put in the program's real
 * database folder under the run-unique prefix ID, while their index folders live in the per-test
 * temporary folder, and the after-each step closes the windows and deletes those files. Answers
 * must come in the exact order the handlers show their dialogs, because each helper waits for
 * whatever dialog is showing at that moment.
 */
package com.zalvonor.britishlibrary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JMenuItem;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** The database dialog's jobs, through the dialog as the main window's menus open it. */
class DatabaseDialogTest {
	/**
	 * The folder the program lists .dat files from; the tests write into it directly rather than
	 * into the temporary folder.
	 */
	static final File HOME = new File(BLVersion.HOME_DIRECTORY);
	/** Begins the name of every .dat file and database this run puts in the database folder. */
	static final String ID = "zt" + Long.toString(System.nanoTime(), 36);
	/**
	 * True only when makeHome created the folder, so removeHome never deletes a folder that
	 * existed before the run; File.delete also fails on a folder that still holds files.
	 */
	static boolean madeHome;

	/**
	 * JUnit gives each test a fresh folder for index folders and chosen files, and removes it
	 * afterwards.
	 */
	@TempDir
	File folder;

	@BeforeAll
	static void makeHome() {
		// mkdirs returns false when the folder already exists, which leaves madeHome false.
		madeHome = HOME.mkdirs();
	}

	@AfterAll
	static void removeHome() {
		if (madeHome) HOME.delete();
	}

	@AfterEach
	void close() {
		// Windows are disposed first, so the next test's lookups cannot find a dialog left over
		// from this one.
		DialogHelper.closeAll();
		// Only names starting with this run's ID are deleted, so databases already in the shared
		// folder are kept.
		for (File dat : HOME.listFiles()) if (dat.getName().startsWith(ID)) dat.delete();
	}

	@Test
	void listsTheDatabasesOfTheDatFilesOrSaysThereAreNone() throws Exception {
		// Every existing .dat file is renamed with a ".aside" suffix so the dialog sees no
		// databases; only renames that succeeded are recorded, and the finally block puts those
		// back.
		List<File> aside = new ArrayList<File>();
		for (File dat : HOME.listFiles(new BLFilenameFilter("dat"))) {
			File moved = new File(dat.getPath() + ".aside");
			if (dat.renameTo(moved)) aside.add(moved);
		}
		try {
			BLFrame frame = DialogHelper.start("full");
			// With no .dat files the list is empty, a help text explains why, and EnterSelection
			// (3) and ClearSelection (4) are off.
			BLDatabaseFrame dialog = open(frame.jMenuItem30);
			assertEquals(0, dialog.jList1.getModel().getSize());
			assertTrue(dialog.jTextArea1.getText().startsWith("No databases have been found."));
			assertFalse(dialog.jButton3.isEnabled() || dialog.jButton4.isEnabled());
			// Disposing the dialog makes the next window lookup return the newly opened one rather
			// than this one.
			DialogHelper.onEdt(dialog::dispose);
			database("a");
			database("b");
			dialog = open(frame.jMenuItem30);
			assertTrue(names(dialog).containsAll(Arrays.asList(ID + "a", ID + "b")));
			assertTrue(dialog.jTextArea1.getText().startsWith("To select databases"));
			assertTrue(dialog.jButton3.isEnabled() && dialog.jButton4.isEnabled());
			DialogHelper.onEdt(dialog::dispose);
			// The third file reuses the mnemonic ID + "a", which makes reading the set fail, as
			// DatabaseSetTest shows for duplicate mnemonics.
			StartTest.database(HOME, ID + "c.dat", ID + "a", folder);
			// click rather than open, because the error message shows before the dialog does;
			// after OK the dialog still opens, empty, with only buttons 5, 6 and 10 on.
			DialogHelper.click(frame.jMenuItem30);
			assertEquals("The database details files could not be read", DialogHelper.message());
			DialogHelper.press("OK");
			dialog = DialogHelper.window(BLDatabaseFrame.class);
			assertEquals(0, dialog.jList1.getModel().getSize());
			assertEquals("5 6 10", enabled(dialog));
		}
		finally {
			// The regex strips only a trailing ".aside", restoring each file's former name.
			for (File moved : aside) moved.renameTo(new File(moved.getPath().replaceFirst("\\.aside$", "")));
		}
	}

	@Test
	void clicksBuildTheSelectionThatEnterChecksAndClearEmpties() throws Exception {
		database("a");
		database("b");
		// Admin mode in the full version starts with buttons 1, 3, 4, 5, 6 and 10 on.
		BLDatabaseFrame dialog = admin(DialogHelper.start("full"));
		// EnterSelection with nothing clicked gives a message and changes nothing.
		DialogHelper.click(dialog.jButton3);
		assertTrue(DialogHelper.message().startsWith("No databases have been selected."));
		DialogHelper.press("OK");
		// Names join the text field in click order, so clicking b then a gives "IDb,IDa", and
		// every button turns on.
		select(dialog, "b", "a");
		assertEquals(ID + "b," + ID + "a", dialog.jTextField1.getText());
		assertEquals("1 2 3 4 5 6 7 8 9 10 11 12 13", enabled(dialog));
		// Another click after EnterSelection returns the buttons to the pre-Enter set; this click
		// also repeats b in the selection.
		DialogHelper.clickName(dialog.jList1, ID + "b");
		assertEquals("1 3 4 5 6 10", enabled(dialog));
		// Enter refuses the repeated name; settling lets the handler finish clearing the field
		// before it is read.
		DialogHelper.click(dialog.jButton3);
		assertTrue(DialogHelper.message().startsWith("You have selected the same database more than once"));
		DialogHelper.press("OK");
		DialogHelper.settle();
		assertEquals("", dialog.jTextField1.getText());
		assertEquals("1 3 4 5 6 10", enabled(dialog));
		select(dialog, "a");
		// ClearSelection (4) empties the field and returns the buttons to the pre-Enter set.
		DialogHelper.click(dialog.jButton4);
		DialogHelper.settle();
		assertEquals("", dialog.jTextField1.getText());
		assertEquals("1 3 4 5 6 10", enabled(dialog));
	}

	/** The buttons on before and after EnterSelection, by number (jButton1 AddDatabase ... jButton13 UpdateData). */
	@ParameterizedTest
	@CsvSource({
		"full, 30, 3 4 5 6 10, 3 4 5 6 7 10",
		"full, 31, 3 4 6, 3 4 6 11",
		"search, 31, 1 3 4, 1 2 3 4 11 12 13",
		"minimal, 31, 3 4, 3 4 11"})
	void eachModeEnablesItsButtons(String version, int item, String before, String after) throws Exception {
		// Each row gives a version, the menu item that opens the dialog, and the buttons on before
		// and after entering a selection. For example, "search, 31" starts with 1 3 4, shows 1 2 3
		// 4 11 12 13 once "a" is entered, and clicking "a" again brings back 1 3 4.
		database("a");
		BLFrame frame = DialogHelper.start(version);
		// Items 30 and 31 open the dialog without a password, unlike admin().
		BLDatabaseFrame dialog = open(item == 30 ? frame.jMenuItem30 : frame.jMenuItem31);
		assertEquals(before, enabled(dialog));
		select(dialog, "a");
		assertEquals(after, enabled(dialog));
		DialogHelper.clickName(dialog.jList1, ID + "a");
		assertEquals(before, enabled(dialog));
	}

	@Test
	void addDatabaseChecksTheNamesAndWritesTheDatFile() throws Exception {
		database("a");
		BLFrame frame = DialogHelper.start("full");
		BLDatabaseFrame dialog = admin(frame);
		// AddDatabase (1) first asks for the .dat filename; after each refusal is acknowledged
		// with OK it asks again, which the loop relies on.
		DialogHelper.click(dialog.jButton1);
		// Each pair holds a wrong filename and the start of the message it gives: a path, a
		// missing ".dat" extension, and an existing file.
		for (String[] wrong : new String[][] {{"sub" + File.separator + ID + "n.dat", "The filename must not contain the path"},
				{ID + "n", "The database must have the extension '.dat'"},
				{ID + "a.dat", "The database filename already exists"}}) {
			DialogHelper.type(wrong[0]);
			assertTrue(DialogHelper.message().startsWith(wrong[1]), wrong[0]);
			DialogHelper.press("OK");
		}
		// A good filename leads to a second box for the mnemonic, which must not repeat one
		// already listed, such as ID + "a".
		DialogHelper.type(ID + "n.dat");
		DialogHelper.type(ID + "a");
		assertTrue(DialogHelper.message().startsWith("The name you entered already exists"));
		DialogHelper.press("OK");
		DialogHelper.type(ID + "n");
		File indexes = new File(folder, "n");
		indexes.mkdir();
		// The index folder recorded is the parent folder of the chosen file, not the file itself.
		DialogHelper.choose(new File(indexes, "n.bex"));
		DialogHelper.settle();
		// The .dat file holds the mnemonic, a CRLF, then the index folder path, with nothing after
		// it.
		assertEquals(ID + "n\r\n" + indexes.getPath(), new String(Files.readAllBytes(new File(HOME, ID + "n.dat").toPath())));
		assertTrue(names(dialog).contains(ID + "n"));
		DialogHelper.onEdt(dialog::dispose);
		// Opening a fresh dialog shows the new name, so it was read back from the file and not
		// just added to the list.
		assertTrue(names(admin(frame)).contains(ID + "n"));
	}

	@Test
	void removeDatabaseDeletesTheDatFile() throws Exception {
		database("a");
		database("b");
		BLDatabaseFrame dialog = admin(DialogHelper.start("full"));
		select(dialog, "a");
		// RemoveDatabase (2) deletes the selected database's .dat file and its list entry, and
		// leaves the other databases listed.
		DialogHelper.click(dialog.jButton2);
		DialogHelper.settle();
		assertFalse(new File(HOME, ID + "a.dat").exists());
		assertFalse(names(dialog).contains(ID + "a"));
		assertTrue(names(dialog).contains(ID + "b"));
	}

	@Test
	void verifySearchFileRunsCbsverify() {
		BLFrame frame = DialogHelper.start("full");
		BLDatabaseFrame dialog = open(frame.jMenuItem30);
		File keys = new File(folder, "keys.acr");
		// The log is cleared just before the click, so only the lines this button runs are
		// compared.
		DialogHelper.clearLog();
		DialogHelper.click(dialog.jButton10);
		DialogHelper.choose(keys);
		// Each logged line is the program name followed by each argument in brackets.
		assertEquals(Arrays.asList("CBSVERIFY [" + keys + "]"), DialogHelper.logged());
	}

	@Test
	void makeSearchKeysAsksForTwelveCharactersAndRunsMarcCbs() {
		BLFrame frame = DialogHelper.start("full");
		BLDatabaseFrame dialog = open(frame.jMenuItem30);
		File marc = new File(folder, "in.bex");
		File config = new File(folder, "fields.asc");
		DialogHelper.clearLog();
		// MakeSearchKeys (5) asks, in order, for a file, a confirmation, a control number, a
		// confirmation, a config file and a final confirmation.
		DialogHelper.click(dialog.jButton5);
		DialogHelper.choose(marc);
		DialogHelper.press("Yes");
		DialogHelper.type("12345");
		// Five characters are refused; after OK the box asks again, and twelve characters are
		// accepted.
		assertEquals("The control number must be exactly 12 characters long", DialogHelper.message());
		DialogHelper.press("OK");
		DialogHelper.type("000000100001");
		DialogHelper.press("Yes");
		DialogHelper.choose(config);
		DialogHelper.press("Yes");
		assertEquals(Arrays.asList("MARC-CBS [" + marc + "] [000000100001] [" + config + "] [-c]"), DialogHelper.logged());
	}

	@Test
	void viewReportFileOpensTheLogBesideTheKeyFile() throws Exception {
		BLFrame frame = DialogHelper.start("full");
		BLDatabaseFrame dialog = open(frame.jMenuItem30);
		File log = new File(folder, "keys.log");
		// Only keys.log exists, so choosing keys.acr opens it and choosing other.acr finds no
		// matching .log file.
		log.createNewFile();
		DialogHelper.clearLog();
		DialogHelper.click(dialog.jButton6);
		DialogHelper.choose(new File(folder, "keys.acr"));
		DialogHelper.click(dialog.jButton6);
		DialogHelper.choose(new File(folder, "other.acr"));
		assertTrue(DialogHelper.message().startsWith("No report file is associated with this search"));
		DialogHelper.press("OK");
		// Just one line is logged, because the second choice stops at the message.
		assertEquals(Arrays.asList("NOTEPAD [" + log + "]"), DialogHelper.logged());
	}

	@Test
	void beginSearchRunsCbssearchOnTheSelectionInOrder() throws Exception {
		database("a");
		database("b");
		BLFrame frame = DialogHelper.start("full");
		BLDatabaseFrame dialog = open(frame.jMenuItem30);
		select(dialog, "b", "a");
		File keys = new File(folder, "keys.acr");
		DialogHelper.clearLog();
		DialogHelper.click(dialog.jButton7);
		DialogHelper.choose(keys);
		DialogHelper.press("Yes");
		DialogHelper.press("Yes");
		// The database arguments follow the selection order b then a, not the list order.
		assertEquals(Arrays.asList("CBSSEARCH [" + bex("b") + "] [" + bex("a") + "] [" + keys + "] [4] [5]"),
				DialogHelper.logged());
	}

	@Test
	void buildIndexesRunsCbsbuild() throws Exception {
		database("a");
		BLDatabaseFrame dialog = admin(DialogHelper.start("full"));
		select(dialog, "a");
		DialogHelper.clearLog();
		DialogHelper.click(dialog.jButton8);
		// BuildIndexes (8) shows no dialog; it runs at once on the selected database's index file.
		assertEquals(Arrays.asList("CBSBUILD [" + bex("a") + "]"), DialogHelper.logged());
	}

	@Test
	void importFileRunsUpdte() throws Exception {
		database("a");
		BLDatabaseFrame dialog = admin(DialogHelper.start("full"));
		select(dialog, "a");
		File records = new File(folder, "new.bex");
		DialogHelper.clearLog();
		DialogHelper.click(dialog.jButton9);
		DialogHelper.choose(records);
		assertEquals(Arrays.asList("UPDTE [" + bex("a") + "] [" + records + "]"), DialogHelper.logged());
	}

	@Test
	void controlNumberSearchRunsMatchThenShowsTheReceipt() throws Exception {
		database("a");
		database("b");
		BLFrame frame = DialogHelper.start("full");
		BLDatabaseFrame dialog = open(frame.jMenuItem31);
		select(dialog, "a", "b");
		File input = new File(folder, "numbers.txt");
		File output = new File(folder, "found.mrc");
		output.createNewFile();
		DialogHelper.clearLog();
		DialogHelper.click(dialog.jButton11);
		DialogHelper.choose(input);
		DialogHelper.choose(output);
		// Answering No when asked about the existing output file ends the job with nothing run.
		DialogHelper.press("No");
		DialogHelper.settle();
		assertEquals(Arrays.asList(), DialogHelper.logged());
		DialogHelper.click(dialog.jButton11);
		DialogHelper.choose(input);
		DialogHelper.choose(output);
		assertTrue(DialogHelper.message().startsWith("The selected output file already exists."));
		DialogHelper.press("Yes");
		DialogHelper.press("Yes");
		DialogHelper.press("Yes");
		// Each database appears as its mnemonic with "+" and its index folder with "*", in
		// selection order; the receipt is then opened as the input path plus ".recpt".
		assertEquals(Arrays.asList("MATCH [-s] [-r] [" + ID + "a+] [" + dir("a") + "*] [" + ID + "b+] [" + dir("b") + "*] ["
				+ input + "] [" + output + "]", "NOTEPAD [" + input + ".recpt]"), DialogHelper.logged());
		// The existing output file was deleted after the overwrite was confirmed.
		assertFalse(output.exists());
	}

	@Test
	void buildCnIndexesRunsIndex() throws Exception {
		database("a");
		BLDatabaseFrame dialog = admin(DialogHelper.start("full"));
		select(dialog, "a");
		DialogHelper.clearLog();
		DialogHelper.click(dialog.jButton12);
		DialogHelper.press("Yes");
		assertEquals(Arrays.asList("INDEX [-s] [" + bex("a") + "]"), DialogHelper.logged());
	}

	@Test
	void updateDataTakesOneDatabaseAndRunsUpdteIndexAndCbsbuild() throws Exception {
		database("a");
		database("b");
		BLDatabaseFrame dialog = admin(DialogHelper.start("full"));
		select(dialog, "a", "b");
		DialogHelper.clearLog();
		// UpdateData (13) accepts exactly one database; with two it shows a message and runs
		// nothing.
		DialogHelper.click(dialog.jButton13);
		assertTrue(DialogHelper.message().startsWith("There is more than one database selected"));
		DialogHelper.press("OK");
		assertEquals(Arrays.asList(), DialogHelper.logged());
		DialogHelper.click(dialog.jButton4);
		select(dialog, "a");
		File records = new File(folder, "update.bex");
		DialogHelper.click(dialog.jButton13);
		DialogHelper.choose(records);
		DialogHelper.press("Yes");
		DialogHelper.press("Yes");
		// A single database runs three commands in order: import the records, build CN indexes,
		// then build indexes.
		assertEquals(Arrays.asList("UPDTE [" + bex("a") + "] [" + records + "]", "INDEX [-s] [" + bex("a") + "]",
				"CBSBUILD [" + bex("a") + "]"), DialogHelper.logged());
	}

	@Test
	void passwordDialogClearsRefusesAWrongPasswordAndAcceptsOnEnter() {
		BLFrame frame = DialogHelper.start("full");
		DialogHelper.click(frame.jMenuItem1);
		BLPasswordDialog password = DialogHelper.window(BLPasswordDialog.class);
		DialogHelper.onEdt(() -> password.jPasswordField2.setText("typed"));
		// jButton2 empties the password field without closing the dialog.
		DialogHelper.onEdt(password.jButton2::doClick);
		assertEquals(0, password.jPasswordField2.getPassword().length);
		DialogHelper.onEdt(() -> password.jPasswordField2.setText("wrong"));
		DialogHelper.onEdt(password.jButton1::doClick);
		DialogHelper.settle();
		// A wrong password is reported in the main window's text area, and no database dialog
		// appears.
		assertEquals("The incorrect password has been entered", frame.jTextArea1.getText());
		assertFalse(Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof BLDatabaseFrame && w.isShowing()));
		DialogHelper.click(frame.jMenuItem1);
		BLPasswordDialog again = DialogHelper.window(BLPasswordDialog.class);
		DialogHelper.onEdt(() -> again.jPasswordField2.setText("<ADMIN_PASSWORD>"));
		// Pressing Enter in the field has the same effect as jButton1 and opens the dialog in
		// Admin mode.
		DialogHelper.onEdt(again.jPasswordField2::postActionEvent);
		assertEquals("Database administration operations", DialogHelper.window(BLDatabaseFrame.class).getTitle());
	}

	/** Opens the database dialog in Admin mode, typing the password as the code compares it. */
	static BLDatabaseFrame admin(BLFrame frame) {
		// jMenuItem1 shows the password dialog first; window() waits for each dialog in turn.
		DialogHelper.click(frame.jMenuItem1);
		BLPasswordDialog password = DialogHelper.window(BLPasswordDialog.class);
		DialogHelper.onEdt(() -> password.jPasswordField2.setText("<ADMIN_PASSWORD>"));
		DialogHelper.onEdt(password.jButton1::doClick);
		return DialogHelper.window(BLDatabaseFrame.class);
	}

	/**
	 * Clicks an item that shows the dialog directly, then waits for it to show.
	 */
	static BLDatabaseFrame open(JMenuItem item) {
		DialogHelper.click(item);
		return DialogHelper.window(BLDatabaseFrame.class);
	}

	/** Clicks these databases' names in this order, then EnterSelection. */
	static void select(BLDatabaseFrame dialog, String... names) {
		// Each click is a mouse event on the name's cell, and names carry the ID prefix; settle
		// waits until EnterSelection's handler is done before the caller asserts.
		for (String name : names) DialogHelper.clickName(dialog.jList1, ID + name);
		DialogHelper.click(dialog.jButton3);
		DialogHelper.settle();
	}

	static List<String> names(BLDatabaseFrame dialog) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < dialog.jList1.getModel().getSize(); i++) names.add(dialog.jList1.getModel().getElementAt(i).toString());
		return names;
	}

	/** The numbers of the enabled buttons jButton1 to jButton13. */
	static String enabled(BLDatabaseFrame d) {
		// The array order makes index i stand for jButton(i + 1).
		JButton[] buttons = {d.jButton1, d.jButton2, d.jButton3, d.jButton4, d.jButton5, d.jButton6, d.jButton7,
			d.jButton8, d.jButton9, d.jButton10, d.jButton11, d.jButton12, d.jButton13};
		StringBuilder numbers = new StringBuilder();
		for (int i = 0; i < buttons.length; i++) if (buttons[i].isEnabled()) numbers.append(" ").append(i + 1);
		// trim drops the leading space, so "3 4 6 11" comes back as shown, and no enabled buttons
		// gives "".
		return numbers.toString().trim();
	}

	/** Puts the .dat file of the database ID + name in the database folder, its index folder NAME holding name.bex. */
	void database(String name) throws Exception {
		// For "a" the index folder is folder/A holding a.bex, and the .dat file is ID + "a.dat"
		// with mnemonic ID + "a".
		File indexes = new File(folder, name.toUpperCase());
		indexes.mkdir();
		new File(indexes, name + ".bex").createNewFile();
		StartTest.database(HOME, ID + name + ".dat", ID + name, indexes);
	}

	/** The database's index folder as the command lines give it. */
	String dir(String name) {
		// For "b" this is the temporary folder's path plus "/B".
		return new File(folder, name.toUpperCase()).getPath();
	}

	String bex(String name) {
		// For "b" this is folder/B/b.bex, the form used in the logged arguments.
		return dir(name) + File.separator + name + ".bex";
	}
}

/*
 * Clicks each menu command of the full version, answers its dialogs in order, and compares the
 * command lines that were logged. The run helper treats each answer by its kind: a file list is
 * chosen, null cancels a chooser, "Yes", "No" and "OK" are pressed, and any other text is typed.
 * Files are created in a per-test temporary folder, and expect replaces "@" with that folder's
 * path before comparing. The log is cleared before the program starts, so only this test's
 * commands are seen.
 */
package com.zalvonor.britishlibrary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each menu command of the full version, clicked and answered as a user would, and the command line it ran. */
class MenuCommandTest {
	@TempDir
	File folder;
	/**
	 * Each test starts with a new main window, and the after-each step disposes it.
	 */
	BLFrame frame;

	@BeforeEach
	void start() {
		// Clearing happens before start, so nothing from an earlier test remains in the log.
		DialogHelper.clearLog();
		frame = DialogHelper.start("full");
	}

	@AfterEach
	void close() {
		DialogHelper.closeAll();
	}

	/** Files made in the temporary folder, to be chosen in a file chooser. */
	List<File> f(String... names) throws IOException {
		// The files are created empty so that choosers are given existing files; returning a List
		// is what marks the answer as a chooser choice in run.
		List<File> files = new ArrayList<File>();
		for (String name : names) files.add(new File(folder, name));
		for (File file : files) file.createNewFile();
		return files;
	}

	/** Clicks the item and answers its dialogs in order: files are chosen, null cancels the chooser, "Yes", "No" and "OK" are pressed, other text is typed. */
	void run(JMenuItem item, Object... answers) {
		DialogHelper.click(item);
		for (Object answer : answers) {
			// Typed text can never be "Yes", "No" or "OK", because those words are pressed as
			// buttons instead.
			if (answer == null) DialogHelper.cancelChooser();
			else if (answer instanceof List) DialogHelper.choose(((List<?>)answer).toArray(new File[0]));
			else if (List.of("Yes", "No", "OK").contains(answer)) DialogHelper.press((String)answer);
			else DialogHelper.type((String)answer);
		}
	}

	/** Asserts the lines the stand-in logged, with @ standing for the temporary folder. */
	void expect(String... lines) {
		List<String> expected = new ArrayList<String>();
		// For example "CR-MERGE [@/a.bex]" becomes the folder path followed by "/a.bex".
		for (String line : lines) expected.add(line.replace("@", folder.getPath()));
		assertEquals(expected, DialogHelper.logged());
	}

	@Test
	void cruiseMerge() throws IOException {
		run(frame.jMenuItem2, f("a.bex"));
		expect("CR-MERGE [@/a.bex]");
	}

	@Test
	void cruiseSplit() throws IOException {
		run(frame.jMenuItem3, f("a.bex"), "Yes");
		expect("CRUISE [-s] [@/a.bex]");
	}

	@Test
	void blMerge() throws IOException {
		// The "No" after the first file is followed by another chooser, and "Yes" by the output
		// chooser.
		run(frame.jMenuItem4, f("a.bex"), "No", f("b.bex"), "Yes", f("out.bex"));
		expect("BL-MERGE [@/a.bex] [@/b.bex] [@/out.bex]");
	}

	@Test
	void cancellingALaterFileChooserRunsNothing() throws IOException {
		// Cancelling the third chooser stops the command, so the log stays empty.
		run(frame.jMenuItem4, f("a.bex"), "Yes", null);
		expect();
	}

	@Test
	void mfMerge() throws IOException {
		run(frame.jMenuItem11, f("main.bex"), f("import.bex"), f("out.bex"), "Yes");
		expect("MFMERGE [@/main.bex] [@/import.bex] [@/out.bex] [-n]");
	}

	@Test
	void cuMerge() throws IOException {
		run(frame.jMenuItem35, f("a.bex"), "Yes", f("out.bex"));
		expect("CU-MERGE [@/a.bex] [@/out.bex]");
	}

	@Test
	void splitBySize() throws IOException {
		// The typed drive "E" is logged as "E:" after the size, so the argument order differs from
		// the order the values are asked for.
		run(frame.jMenuItem5, f("a.bex"), "Yes", "E", "Yes", "500");
		expect("NT-SPLIT [@/a.bex] [500] [E:]");
	}

	@Test
	void splitByStatusRunsOncePerFileInOrder() throws IOException {
		// Two files chosen in one chooser give one command per file, in the order chosen.
		run(frame.jMenuItem12, f("b.bex", "a.bex"));
		expect("STAT-SPL [@/b.bex]", "STAT-SPL [@/a.bex]");
	}

	@Test
	void sortControlNumbers() throws IOException {
		run(frame.jMenuItem6, f("numbers.txt"));
		expect("SORT-CN [@/numbers.txt]");
	}

	@Test
	void sortOnFieldAndSubfield() throws IOException {
		// The "No" answer shows up only as the final [d] argument.
		run(frame.jMenuItem13, f("a.bex"), "No", "245", "a");
		expect("BL-SORT [@/a.bex] [245] [a] [d]");
	}

	@Test
	void viewMarcFile() throws IOException {
		run(frame.jMenuItem7, f("a.bex"));
		expect("BLVIEW [@/a.bex]");
	}

	@Test
	void viewTextFiles() {
		run(frame.jMenuItem14);
		// This item shows no dialog and logs the program name with no arguments.
		expect("NOTEPAD.EXE");
	}

	@Test
	void createWordIndex() throws IOException {
		run(frame.jMenuItem8, f("a.bex"), "245a 650");
		// Typed text is split at spaces into separate arguments, so "245a 650" gives two.
		expect("SINDEX [@/a.bex] [245a] [650]");
	}

	@Test
	void searchIndex() throws IOException {
		run(frame.jMenuItem15, f("a.bex"), "Yes", "tudor rose");
		expect("SEARCH [@/a.bex] [tudor] [rose]");
	}

	@Test
	void searchIndexOfFilesNotIndexedRunsNothing() throws IOException {
		// Answering No shows a message and runs nothing.
		run(frame.jMenuItem15, f("a.bex"), "No");
		String message = DialogHelper.message();
		DialogHelper.press("OK");
		expect();
		assertTrue(message.contains("first be indexed using the 'Create Word Index' menu option"), message);
	}

	@Test
	void addSegmentControlWords() throws IOException {
		run(frame.jMenuItem9, f("a.bex"), "Yes", f("out.bex"), "Yes");
		expect("ADD-SCW [@/a.bex] [-p] [@/out.bex]");
	}

	@Test
	void removeSegmentControlWordsFromFile() throws IOException {
		run(frame.jMenuItem16, f("a.bex"));
		expect("DEL-SCW [@/a.bex]");
	}

	@Test
	void removeSegmentControlWordsFromTape() throws IOException {
		run(frame.jMenuItem17, f("a.bex"), "Yes", f("out.bex"));
		expect("TAPE-PP [@/a.bex] [@/out.bex]");
	}

	@Test
	void exchangeToScreen() throws IOException {
		run(frame.jMenuItem10, f("a.bex"), "Yes", f("out.asc"), "No");
		expect("EX-TO-SD [@/a.bex] [@/out.asc] [-s]");
	}

	@Test
	void screenToExchange() throws IOException {
		run(frame.jMenuItem18, f("a.asc"), "Yes", f("out.bex"), "No");
		expect("SD-TO-EX [@/a.asc] [@/out.bex] [-s]");
	}

	@Test
	void cleanScreenFormatFile() throws IOException {
		run(frame.jMenuItem19, f("a.asc"));
		expect("STRIPASC [@/a.asc]");
	}

	@Test
	void bldscToExchange() throws IOException {
		run(frame.jMenuItem20, f("in.bex"), f("out.bex"));
		expect("DSC-MARC [@/in.bex] [@/out.bex]");
	}

	@Test
	void exchangeToCommaDelimited() throws IOException {
		run(frame.jMenuItem21, f("a.bex"), "Yes", f("out.bff"));
		expect("EX-TO-FF [@/a.bex] [@/out.bff]");
	}

	@Test
	void fileLabel() throws IOException {
		run(frame.jMenuItem33, f("in.bex"), f("label.asc"));
		expect("MARCLAB [@/in.bex] [@/label.asc]");
	}

	@Test
	void characterTranslation() throws IOException {
		run(frame.jMenuItem34, f("in.mrc"), f("out.bex"), f("map.asc"));
		expect("TRANSLAT [@/in.mrc] [@/out.bex] [@/map.asc]");
	}

	@Test
	void fileStatistics() throws IOException {
		run(frame.jMenuItem36, f("in.bex"), f("report.asc"), "Yes");
		expect("STATS [@/in.bex] [@/report.asc] [-s]");
	}

	@Test
	void removeDuplicateRecords() throws IOException {
		run(frame.jMenuItem22, f("in.bex"), f("unique.bex"), f("dup.bex"));
		expect("MARCUNDUP [@/in.bex] [@/unique.bex] [@/dup.bex]");
	}

	@Test
	void removeRecordsUsingSelectionFile() throws IOException {
		run(frame.jMenuItem23, f("in.bex"), f("select.bex"));
		expect("DESELAF [@/in.bex] [@/select.bex]");
	}

	@Test
	void matchAndMergeSwitches() throws IOException {
		run(frame.jMenuItem24, f("list.asc"), "Yes");
		run(frame.jMenuItem24, f("list.asc"), "No", "Yes", f("out.bex"));
		run(frame.jMenuItem24, f("list.asc"), "No", "No", f("out.bex"));
		// Three answer paths give the switches 1, 2 and 0; only paths 2 and 0 ask for an output
		// file.
		expect("IFM [@/list.asc] [1]", "IFM [@/list.asc] [2] [@/out.bex]", "IFM [@/list.asc] [0] [@/out.bex]");
	}

	@Test
	void fieldMerge() throws IOException {
		run(frame.jMenuItem25, f("settings.bex"), f("out.bex"));
		expect("IFMBF [@/settings.bex] [@/out.bex]");
	}

	@Test
	void modifyRecordLeaderRunsOnceForAllFiles() throws IOException {
		run(frame.jMenuItem26, f("a.bex", "b.bex"), f("leader.asc"));
		// Unlike splitByStatus, all chosen files go into a single command, followed by the leader
		// file.
		expect("SR-POS [@/a.bex] [@/b.bex] [@/leader.asc]");
	}

	@Test
	void searchAndReplace() throws IOException {
		// In source, "old\\sname" is the text old\sname; the typed backslashes and apostrophe
		// reach the log unchanged.
		run(frame.jMenuItem27, f("a.bex"), "old\\sname", "don't\\\\", "Yes", "245a 650");
		expect("SCH-REPL [@/a.bex] [old\\sname] [don't\\\\] [245a] [650]");
	}

	@Test
	void deleteFields() throws IOException {
		run(frame.jMenuItem28, f("in.bex"), f("delete.asc"));
		expect("DEL-FLD [@/in.bex] [@/delete.asc]");
	}

	@Test
	void keepFields() throws IOException {
		run(frame.jMenuItem29, f("in.bex"), f("keep.asc"));
		expect("KEEP-FLD [@/in.bex] [@/keep.asc]");
	}

	@Test
	void addFields() throws IOException {
		run(frame.jMenuItem32, f("in.bex"), f("out.bex"), f("add.asc"));
		expect("ADDFLD [@/in.bex] [@/out.bex] [@/add.asc]");
	}
}

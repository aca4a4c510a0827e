package com.zalvonor.britishlibrary;

import java.io.File;
import java.io.FilenameFilter;

import javax.swing.filechooser.FileFilter;

/**
A filter that accepts files by their extension (compared ignoring case), for File.listFiles and for the JFileChooser dialog.
*/

public class BLFilenameFilter extends FileFilter implements FilenameFilter {

	/**
	Creates a filter for one extension (e.g., "dat"), which accepts no subdirectories.
	*/

	public BLFilenameFilter(String extension) {
		this(new String[] {extension}, null, false);
	}

	/**
	Creates a filter for several extensions (e.g., { "bex", "lex" }), which accepts no subdirectories.
	*/

	public BLFilenameFilter(String[] extensions) {
		this(extensions, null, false);
	}

	/**
	Creates a filter for several extensions, with the description the file chooser shows.
	@param acceptSubdirectories if true directories are accepted, so the user can move through them
	*/

	public BLFilenameFilter(String[] extensions, String description, boolean acceptSubdirectories) {
		this.extensions = extensions;
		this.description = description;
		this.acceptSubdirectories = acceptSubdirectories;
	}

	public void setToAcceptSubdirectories(boolean acceptSubdirectories) {
		this.acceptSubdirectories = acceptSubdirectories;
	}

	public boolean accept(File file) {
		if (file.isDirectory()) return acceptSubdirectories;
		String name = file.getName().toLowerCase();
		for (int count = 0; count < extensions.length; count++)
			if (name.endsWith("." + extensions[count].toLowerCase())) return true;
		return false;
	}

	public boolean accept(File directory, String name) {
		return accept(new File(directory, name));
	}

	public String getDescription() {
		return description;
	}

	private String[] extensions;
	private String description;
	private boolean acceptSubdirectories;
}

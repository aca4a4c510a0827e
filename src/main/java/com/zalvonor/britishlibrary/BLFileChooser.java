package com.zalvonor.britishlibrary;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;

/**
A simple utility class for requesting files or file paths using the JFileChooser dialog.
*/

public class BLFileChooser {
	
	/**
	An array of Strings if String[] used to encompass most of the knowledge base filepath extensions normally found in the BLTK
	@see com.zalvonor.britishlibrary.BLFileChooser#getDirectory(Component c, String title, String button, String[] extensions, String description, File current)
	*/

	public static final String[] fileExtensionsBEX = {"bex","lex"};


	/**
	An array of Strings if String[] used to encompass most of the ASCII file (.asc) file extensions normally found in the BLTK
	@see com.zalvonor.britishlibrary.BLFileChooser#getDirectory(Component c, String title, String button, String[] extensions, String description, File current)
	*/
	
	public static final String[] fileExtensionsASC = {"asc","lsc"};

	/**
	An array of Strings if String[] used to encompass most of the flatfile (.bff) file extensions normally found in the BLTK
	@see com.zalvonor.britishlibrary.BLFileChooser#getDirectory(Component c, String title, String button, String[] extensions, String description, File current)
	*/
	
	public static final String[] fileExtensionsBFF = {"bff","lff"};


	/**
	An array of Strings if String[] used to encompass most of the drive (.acr) file extensions normally found in the BLTK
	@see com.zalvonor.britishlibrary.BLFileChooser#getDirectory(Component c, String title, String button, String[] extensions, String description, File current)
	*/
	
	public static final String[] fileExtensionsACR = {"acr"};


	/**
	The method used to access the file system and return a file object to the specified file.
	
	@param parentComponent Frame or Component to which the JFileChooser dialog window is bound.

	@param chooserTitle String defining the dialog window's title

	@param chooserButtonLabel String defining the label for the file chooser dialog's 'Accept' button

	@param fileFilterExtensions String[] of possible file extensions
	(e.g., { "bex", "lex" })
	<p>If either this parameter or the fileFilterDescription is 'null', then no FileFilter is set (i.e., the user can
	select ALL files of any kind).

	@param fileFilterDescription String object describing the nature of the files (and these types) defined as
	acceptable by this file chooser (e.g., "Knowledge Base Files")
	<p>If either this parameter or the extensions String[] is 'null', then no FileFilter is set.

	@param startingDirectory File defining the path to which the file chooser will default
	(e.g., if the String "D://London/library/" is
	input to the method, then this will be the chooser's starting directory when opened)

	@return file object defining selected file filepath (null if none returned)
	*/
	

	public File getSingleFilepath(Component parentComponent, String chooserTitle, String chooserButtonLabel, String[] fileFilterExtensions, String fileFilterDescription, File startingDirectory) {
			// A new chooser is built on every call, so no directory or filter choice carries over
			// between calls.
			JFileChooser fileChooser = new JFileChooser();
			if (fileFilterExtensions != null && fileFilterDescription != null)
				fileChooser.addChoosableFileFilter(new BLFilenameFilter(fileFilterExtensions, fileFilterDescription, true));
			fileChooser.setMultiSelectionEnabled(false);
			fileChooser.setDialogTitle(chooserTitle);
			// A null starting directory makes JFileChooser open at the user's default directory.
			fileChooser.setCurrentDirectory(startingDirectory);
			// The directory is rescanned after it is set, so the listing shown matches the filter
			// just added.
			fileChooser.rescanCurrentDirectory();
			fileChooser.validate();
			// showDialog blocks until the dialog closes. Cancel, close or error returns null. As
			// Swing code, this should run on the event dispatch thread.
			if (JFileChooser.APPROVE_OPTION == fileChooser.showDialog(parentComponent, chooserButtonLabel) && fileChooser.getSelectedFile() != null)
				return fileChooser.getSelectedFile();
			else return null;
	}


	/**
	The method used to access the file system and return unordered file objects with respect to the specified files.
	
	@param parentComponent Frame or Component to which the JFileChooser dialog window is bound.

	@param chooserTitle String defining the dialog window's title

	@param chooserButtonLabel String defining the label for the file chooser dialog's 'Accept' button

	@param fileFilterExtensions String[] of possible file extensions
	(e.g., { "bex", "lex" })
	<p>If either this parameter or the fileFilterDescription is 'null', then no FileFilter is set (i.e., the user can
	select ALL files of any kind).

	@param fileFilterDescription String object describing the nature of the files (and these types) defined as
	acceptable by this file chooser (e.g., "Knowledge Base Files")
	<p>If either this parameter or the extensions String[] is 'null', then no FileFilter is set.

	@param startingDirectory File defining the path to which the file chooser will default
	(e.g., if the String "D://London/library/" is input to the method, then this will be the chooser's
	starting directory when opened)

	@return file objects defining selected file filepaths (null if none returned)
	*/

	public File[] getMultipleFilepaths(Component parentComponent, String chooserTitle, String chooserButtonLabel, String[] fileFilterExtensions, String fileFilterDescription, File startingDirectory) {
			JFileChooser fileChooser = new JFileChooser();
			if (fileFilterExtensions != null && fileFilterDescription != null)
				fileChooser.addChoosableFileFilter(new BLFilenameFilter(fileFilterExtensions, fileFilterDescription, true));
			fileChooser.setMultiSelectionEnabled(true);
			fileChooser.setDialogTitle(chooserTitle);
			fileChooser.setCurrentDirectory(startingDirectory);
			fileChooser.rescanCurrentDirectory();
			fileChooser.validate();
			// Approved selections come back in no guaranteed order. Any outcome other than
			// approval returns null.
			if (JFileChooser.APPROVE_OPTION == fileChooser.showDialog(parentComponent, chooserButtonLabel) && fileChooser.getSelectedFiles() != null)
				return fileChooser.getSelectedFiles();
			else return null;
	}


	/**
	The method used to access the file system and return a directory reference.
	
	@param parentComponent Frame or Component to which the JFileChooser dialog window is bound.

	@param chooserTitle String defining the dialog window's title

	@param chooserButtonLabel String defining the label for the file chooser dialog's 'Accept' button

	@param fileFilterExtensions String[] of possible file extensions
	(e.g., { "bex", "lex" }); a FileFilter built from it is always set

	@param fileFilterDescription String object describing the nature of the files (and these types) defined as
	acceptable by this file chooser (e.g., "Knowledge Base Files")

	@param startingDirectory File defining the path to which the file chooser will default
	(e.g., if the String "D://London/library/" is input to the method, then this will be the chooser's
	starting directory when opened)

	@return file object defining selected directory path (null if none returned)
	*/

	public File getDirectory(Component parentComponent, String chooserTitle, String chooserButtonLabel, String[] fileFilterExtensions, String fileFilterDescription, File startingDirectory) {
			JFileChooser fileChooser = new JFileChooser();
			// The filter is always built here; unlike the other two methods, null extensions or
			// description are passed straight to BLFilenameFilter.
			fileChooser.addChoosableFileFilter(new BLFilenameFilter(fileFilterExtensions, fileFilterDescription, true));
			// The selection mode is left at files only, which is why a directory is obtained
			// through a file choice.
			fileChooser.setMultiSelectionEnabled(false);
			fileChooser.setDialogTitle(chooserTitle);
			fileChooser.setCurrentDirectory(startingDirectory);
			fileChooser.rescanCurrentDirectory();
			fileChooser.validate();
			if (JFileChooser.APPROVE_OPTION == fileChooser.showDialog(parentComponent, chooserButtonLabel) && fileChooser.getSelectedFile() != null)
				return fileChooser.getCurrentDirectory();
			else return null;
	}
}

package com.zalvonor.britishlibrary;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
A class representing a BLTK database (usually stored as .dat and .lex or .bex database files).
*/

public class BLDatabase {

	/**
	Creates a new database.

	@param databaseName this database's name (mnemonic)
	@param directoryName the path to the the database index files (normally .lex or .bex files)
	@param datfileName the path to the .dat file used to define this database
	@throws NullPointerException if any Object reference is a 'null'
	@throws SecurityException if the Virtual Machine is denied read/write access to the file path(s) defined
	@throws IOException if a database-read error has occurred (usually only if the database is corrupted)
	*/
	
	public BLDatabase(String databaseName, File directoryName, File datfileName) throws SecurityException, IOException {
		// Make sure the supplied files have proper references...
		if (databaseName == null || directoryName == null || datfileName == null)
			throw new NullPointerException();
		else {
			// Test whether the supplied references are to valid filepaths...
			try {
				// Create the .dat file and the index directory if they don't exist yet...
				datfileName.createNewFile();
				if (!directoryName.isDirectory()) directoryName.mkdirs();
			}
			// Throw the expected exceptions back down the catch chain, rather
			// than dealing with it/them here...
			catch(IOException e) {
				// fillInStackTrace resets the trace to this point, so the rethrown exception
				// appears to start in this constructor.
				e.fillInStackTrace();
				throw e;
			}
			catch(SecurityException e) {
				e.fillInStackTrace();
				throw e;
			}
		}
		// OK, the supplied file pointers seem valid enough...
		// Now we just record the supplied input...
		databaseMnemonic = new String(databaseName);
		directoryPath = new File(directoryName.toString());
		datfilePath = new File(datfileName.toString());
		// Now we add the new database information to the dat file... this is normally
		// stored in the following format:
		//     Line 1: database name
		//     Line 2: path to database index file directory
		try (DataOutputStream datFile = new DataOutputStream(new FileOutputStream(datfileName))) {
			// The dat file is rewritten from its start, so earlier contents are replaced. It holds
			// the mnemonic, a CRLF and the directory path, with no trailing line break.
			// writeByte keeps only the low eight bits of each char, so only characters up to 255
			// are stored as written.
			for (int count = 0; count < databaseName.length(); count++)
				datFile.writeByte(databaseName.charAt(count));
			// This CRLF is the separator that the File constructor searches for when the dat file
			// is read back.
			datFile.writeBytes("\r\n");
			String directoryNameAsString = directoryName.toString();
			for (int count = 0; count < directoryNameAsString.length(); count++)
				datFile.writeByte(directoryNameAsString.charAt(count));
			datFile.flush();
			datFile.close();
		}
		catch(IOException e) {
			e.fillInStackTrace();
			throw e;
		}
		// Build up an array of files for this directory that match the
		// desired filter...
		try {
			String[] filterExtensions = {"bex","lex"};
			BLFilenameFilter filesFilter = new BLFilenameFilter(filterExtensions);
			filesFilter.setToAcceptSubdirectories(false);
			// The file list is taken once, here, so index files added to the directory later are
			// not seen by fileString().
			dataFiles = directoryName.listFiles(filesFilter);
		}
		// Throw the expected exception back down the catch chain, rather
		// than dealing with it here...
		catch(SecurityException e) {
			e.fillInStackTrace();
			throw e;
		}
	}

	/**
	Creates a new database.
	<p>Note that if the supplied datfileName does not exist on the filesystem, then the database is left uninitialised (rather than throwing a FileNotFoundException).
	
	@param datfileName the path to the .dat file used to define this database (and lead to its component .lex/.bex files)
	@throws NullPointerException if the supplied filepath is a 'null' reference
	@throws SecurityException if the Virtual Machine is denied read access to the file path defined
	@throws IOException if a .dat-read error has occurred (usually only if the database is corrupted)
	*/

	public BLDatabase(File datfileName) throws IOException, SecurityException, FileNotFoundException {
		if (datfileName == null) throw new NullPointerException();
		else {
			// When the dat file is absent, every field stays null, so fileString(),
			// directoryString(), name() and equals() must not be relied on for this object.
			if (true == datfileName.exists()) {
				try {
					int fileLength = (int)datfileName.length();
					byte[] byteBuffer = new byte[fileLength];
					FileInputStream datFile = new FileInputStream(datfileName);
					try { datFile.read(byteBuffer); }
					catch(IOException e) {
						e.fillInStackTrace();
						datFile.close();
						throw e;
					}
					datFile.close();
					// The bytes are decoded with the platform default charset.
					String bufferString = new String(byteBuffer);
					// A dat file with no CRLF gives -1 here, and the substring call below then
					// throws StringIndexOutOfBoundsException.
					int linebreakPosition = bufferString.indexOf("\r\n");
					int lastLinebreakPosition = bufferString.lastIndexOf("\r\n");
					// With only one CRLF in the file, the path runs to the end of the buffer; with
					// a trailing CRLF, the last one ends it. For example, "CELEX\r\nD:/lib" has 13
					// characters, both indexes are 5, and the path is substring(7,13), which is
					// "D:/lib".
					if (linebreakPosition == lastLinebreakPosition) lastLinebreakPosition = bufferString.length();
					databaseMnemonic = new String(bufferString.substring(0,linebreakPosition));
					directoryPath = new File(bufferString.substring(linebreakPosition+2,lastLinebreakPosition));
					datfilePath = new File(datfileName.toString());
				}
				// Catch the expected exception and pass it down the chain...
				catch(FileNotFoundException e) {
					e.fillInStackTrace();
					throw e;
				}
				// Build up an array of files for this directory that match the
				// desired filter...
				try {
					String[] filterExtensions = {"bex","lex"};
					BLFilenameFilter filesFilter = new BLFilenameFilter(filterExtensions);
					filesFilter.setToAcceptSubdirectories(false);
					dataFiles = directoryPath.listFiles(filesFilter);
				}
				// Throw the expected exception back down the catch chain, rather
				// than dealing with it here...
				catch(SecurityException e) {
					e.fillInStackTrace();
					throw e;
				}
			}
		}
	}

	/**
	Returns a String containing the names of all of the database's files (normally .bex or .lex files) as defined by this database.
	<p>If there is no relevant filename (i.e., no suitable .bex/.lex files), then a zero-length String ("") is returned.
	The order in which the files names are appended to the returned String is dependent upon the order returned by the File.listFiles() method, and so may differ from the order in which the files appear in the file system.
	This method may be called by a BLDatabaseSet's databaseFileString(String) method, which will take all of the String contents of calls to fileString() on a single BLDatabase object and group the contents of all such strings together to make a concatenated String containing ALL such file names for a given class on a single line, in the order defined by the required calls.
	@return a String containing all quoted filepath Strings, each followed by a single space.
	@see com.zalvonor.britishlibrary.BLDatabaseSet#databaseFileString(String)
	*/

	public String fileString() {
		StringBuffer allFiles = new StringBuffer(10);
		for (int count = 0; dataFiles != null && count < dataFiles.length; count++) {
			// Each path is quoted and followed by one space, so results can be joined directly. An
			// empty listing, or an index directory that could not be listed, gives "".
			allFiles.append("\"" + dataFiles[count].toString() + "\" ");
		}
		return allFiles.toString();
	}

	/**
	Returns a String containing the database's mnemonic.
	@return database mnemonic.
	*/

	public String toString() {
		return databaseMnemonic;
	}

	/**
	Returns a String containing the database's mnemonic.
	@return database mnemonic.
	*/

	public String name() {
		return databaseMnemonic;
	}

	/**
	Returns a String of the database indexes directory path for this database.
	<p>The format of the string is:
	<br>"D://Drive/path-to-database" (including surrounding double-quote marks), or
	<br>"D://Drive/path-to-database*" (including surrounding double-quote marks) if true is passed to the method
	<p>This method may be called by a BLDatabaseSet's databaseDirectoryString(String) method, which will take all of the String contents of calls to directoryString() on a single BLDatabase object and group the contents of all such strings together to make a concatenated String containing ALL such directory paths for a given class on a single line, in the order defined by the required calls.
	@param appendAsterisk if true the directory string returned ends with the trailing '*' character
	@return String of the database indexes directory path.
	@see com.zalvonor.britishlibrary.BLDatabaseSet#databaseDirectoryString(String, boolean)
	*/

	public String directoryString(boolean appendAsterisk) {
		// The trailing space lets several directory strings be concatenated without separators.
		return new String("\"" + directoryPath.toString() + (appendAsterisk?"*":"") + "\" ");
	}

	/**
	 * Equality depends on the mnemonic alone, compared case-sensitively. BLDatabaseSet relies on
	 * this for duplicate detection and removal through Vector.indexOf and remove. Objects of any
	 * other type fall back to identity.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof BLDatabase) {
			BLDatabase blDatabase = (BLDatabase)obj;
			if (databaseMnemonic.compareTo(blDatabase.databaseMnemonic) == 0) return true;
			else return false;
		}
		else return super.equals(obj);
	}

	
	/**
	Removes the database file (.dat file extension) from disk.
	@throws SecurityException if this filepath cannot be deleted due to security restrictions (read/write access denial to user)
	*/
	
	public void remove() {
		try {
			// Only the dat file is deleted; the index directory and its files stay on disk.
			datfilePath.delete();
		}
		catch(SecurityException ex) {
			// The replacement exception carries no message from the caught one.
			throw new SecurityException();
		}
	}

	private String databaseMnemonic;
	private File directoryPath;
	private File datfilePath;	
	private File[] dataFiles;
}

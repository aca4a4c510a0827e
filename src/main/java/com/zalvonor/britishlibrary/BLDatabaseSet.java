package com.zalvonor.britishlibrary;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

/**
A class representing a collection of BLTK databases (normally stored as .dat and .lex or .bex database files).
<br>Each database is encapsulated in a BLDatabase object, and each BLDatabaseSet contains an array of uniquely-named BLDatabase objects
*/

public class BLDatabaseSet {
	
	/**
	Creates a new set of databases, based on the contents of the supplied File directory.
	
	@param databasefileDirectory	the filepath of the directory in which the database
									information files (normally .dat) are located
	@throws IllegalArgumentException if any two databases contain non-unique mnemonics
	@throws IOException	if an IO error has occurred (usually only if the database is corrupted)
	@throws SecurityException if read access to the database files or directories has been denied
	@throws FileNotFoundException if a specified file could not be found
	*/

	public BLDatabaseSet(File databasefileDirectory) throws IllegalArgumentException, IOException, SecurityException, FileNotFoundException {
		if (databasefileDirectory == null) throw new NullPointerException();
		else {
			try {
				// Only read the database files if the path is a directory...
				if (databasefileDirectory.isDirectory()) {
					// Build up an array of files for this directory that match the
					// desired filter...
					try {
						BLFilenameFilter filesFilter = new BLFilenameFilter("dat");
						filesFilter.setToAcceptSubdirectories(false);
						File[] dataFiles = databasefileDirectory.listFiles(filesFilter);
						if (dataFiles == null) throw new IOException("The directory " + databasefileDirectory + " could not be listed");
						// Now create new BLDatabase objects for all of these files and
						// add them to the BLDatabaseSet...
						for (int count = 0; count < dataFiles.length; count++) {
							// One unreadable dat file aborts the whole set. A missing dat file
							// leaves an uninitialised BLDatabase in the collection.
							try { databaseCollection.add(new BLDatabase(dataFiles[count])); }
							// Throw the expected exceptions back down the catch chain, rather
							// than dealing with them here...
							catch(FileNotFoundException e) { throw e; }
							catch(SecurityException e) { throw e; }
							catch(IOException e) { throw e; }
						}
					}
					// Throw the expected exception back down the catch chain, rather
					// than dealing with it here...
					catch(SecurityException e) {
						e.fillInStackTrace();
						throw e;
					}
				}
			}
			catch(SecurityException e) {
				e.fillInStackTrace();
				throw e;
			}
			// Finally, check that all of the names used in this database set are unique...
			String[] repeatedMnemonic = new String[1];
			// The check runs only after every dat file has been loaded, so a duplicate name fails
			// the whole constructor after the directory has been read.
			if (true == mnemonicIsRepeated(repeatedMnemonic)) {
				throw new IllegalArgumentException("The non-unique database mnemonic " + repeatedMnemonic[0].toString() + " was found");
			}
		}
	}


	/**
	Adds a new database to the BLDatabaseSet of the current BLDatabaseSet collection.
	
	@param databaseName this database's name (mnemonic)
	@param directoryName the path to the the database index files (normally .lex or .bex files)
	@param datfileName the path to the .dat file used to define this database
	@throws NullPointerException if any Object reference is a 'null'
	@throws SecurityException if the Virtual Machine is denied read/write access to the file path(s) defined
	@throws IOException if a database-read error has occurred (usually only if the database is corrupted)
	*/

	public void addNewDatabase(String databaseName, File directoryName, File datfileName) throws SecurityException, IOException {
		// No uniqueness check is made here, unlike the constructor. Call
		// databaseMnemonicAlreadyExists() first to keep mnemonics unique.
		try { databaseCollection.add(new BLDatabase(databaseName, directoryName, datfileName)); }
		// Throw the expected exceptions back down the catch chain, rather
		// than dealing with them here...
		catch(SecurityException e) { throw e; }
		catch(IOException e) { throw e; }
	}


	/**
	Returns 'true' if the database mnemonic String passed to the method already exists in the current BLDatabaseSet.
	<p>One might use this method if you want to limit database mnemonics within a given graphical user interface (e.g., wanted to prevent the user from adding 99 databases with different names but the same mnemonic).
	@return 'true' if the supplied database mnemonic already exists.
	*/

	public boolean databaseMnemonicAlreadyExists(String databaseMnemonic) {
		BLDatabase currentDatabase;
		Iterator databaseCollectionIterator = databaseCollection.iterator();
		while (databaseCollectionIterator.hasNext()) {
			currentDatabase = (BLDatabase)databaseCollectionIterator.next();
			if (currentDatabase != null)
				if (databaseMnemonic.compareTo(currentDatabase.name()) == 0) return true;
		}
		return false;
	}


	/**
	Returns a String consisting of the full file paths of all database filename-String outputs for the named databases (separated by a ",").
<p>For example, a database mnemonic called "CELEX" returns a string such as
"\"D://london/library/celex.bex\" \"D://london/library/celex.lex\"" (not including the outer double-quotes).
	@return String of appended database File paths.
	@throws NullPointerException if the databaseNames String is a 'null' reference
	*/

	public String databaseFileString(String databaseNames) {
		BLDatabase currentDatabase;
		// Names are split on commas only and are not trimmed, so "A, B" looks for " B" and finds
		// no match for it.
		StringTokenizer tokenizer = new StringTokenizer(databaseNames, ",");
		StringBuffer bufferString = new StringBuffer();
		if (databaseNames == null) throw new NullPointerException();
		else {
			String databaseName;
			while (tokenizer.hasMoreTokens()) {
				Iterator databaseCollectionIterator = databaseCollection.iterator();
				databaseName = tokenizer.nextToken();
				while (databaseCollectionIterator.hasNext()) {
					currentDatabase = (BLDatabase)databaseCollectionIterator.next();
					// A name listed twice is appended twice. Output follows the token order first
					// and then the collection order.
					if (databaseName.compareTo(currentDatabase.name()) == 0)
						bufferString.append(currentDatabase.fileString());
				}
			}
		}
		return bufferString.toString();
	}


	/**
	Returns a String consisting of the full index directory path of all database filename-String outputs for the named databases (separated by a ",").
	<p>For example, a database mnemonic called "CELEX" and directory path called "D://london/library/" returns
	"\"D://london/library/\" " or, if wildcardDirectory is true, "\"D://london/library/*\" " (not including the outer double-quotes).
	@return String of appended database directory paths.
	@throws NullPointerException if the databaseNames String is a 'null' reference.
	*/

	public String databaseDirectoryString(String databaseNames, boolean wildcardDirectory) {
		BLDatabase currentDatabase;
		StringTokenizer tokenizer = new StringTokenizer(databaseNames, ",");
		StringBuffer bufferString = new StringBuffer();
		if (databaseNames == null) throw new NullPointerException();
		else {
			String databaseName;
			while (tokenizer.hasMoreTokens()) {
				Iterator databaseCollectionIterator = databaseCollection.iterator();
				databaseName = tokenizer.nextToken();
				while (databaseCollectionIterator.hasNext()) {
					currentDatabase = (BLDatabase)databaseCollectionIterator.next();
					if (databaseName.compareTo(currentDatabase.name()) == 0)
						bufferString.append(currentDatabase.directoryString(wildcardDirectory));
				}
			}
		}
		return bufferString.toString();
	}


	/**
	Removes the named database from the BLDatabaseSet (this also means the dat file defining the database is also removed from the disk).
<p>Database Mnemonics should be defined exactly as they are in the BLDatabaseSet (i.e., case-sensitive) or else no database is removed.
The names of the appropriate database are returned by the BLDatabaseSet.stringArrayOfDatabaseNames() method.
One might use this method if you want to remove one database from a given graphical user interface interface (e.g., wanted to allow the user to drop one of two currently defined databases).
	@param databaseName the name (mnemonic) of the database to be removed.
	@throws NullPointerException if the supplied databaseName String is a 'null' reference
	@see com.zalvonor.britishlibrary.BLDatabaseSet#stringArrayOfDatabaseNames()
	*/

	public void removeNamedDatabase(String databaseName) {
		if (databaseName == null) throw new NullPointerException();
		else {
			BLDatabase currentDatabase;
			Iterator databaseCollectionIterator = databaseCollection.iterator();
			while (databaseCollectionIterator.hasNext()) {
				currentDatabase = (BLDatabase)databaseCollectionIterator.next();
				// Vector.remove(Object) below uses equals, so it removes the first entry with this
				// mnemonic. The dat file is deleted before the entry leaves the collection.
				if (databaseName.compareTo(currentDatabase.name()) == 0) {
					currentDatabase.remove();
					databaseCollection.remove(currentDatabase);
					// The loop must stop here, because advancing the iterator after the Vector has
					// changed throws ConcurrentModificationException.
					break;
				}
			}
		}
	}


	/**
	Returns an array of Strings, each element of which contains a database name associated with each database mnemonic value in the current BLDatabaseSet.
	<p>You might use this method to, for example, provide a menu of alternaive databases to supply to the user of a given graphical
	user interface. It is ordered as the order of the BLDatabase objects in the BLDatabaseSet.
	@return array of Strings of database names.
	*/

	public String[] stringArrayOfDatabaseNames() {
		int nameCount = 0;
		BLDatabase currentDatabase;
		Iterator databaseCollectionIterator = databaseCollection.iterator();
		while (databaseCollectionIterator.hasNext()) {
			currentDatabase = (BLDatabase)databaseCollectionIterator.next();
			// Two passes are made so the array is sized exactly to the non-null entries.
			if (currentDatabase != null) nameCount ++;
		}
		String[] namesArray = new String[nameCount];
		nameCount = 0;
		databaseCollectionIterator = databaseCollection.iterator();
		while (databaseCollectionIterator.hasNext()) {
			currentDatabase = (BLDatabase)databaseCollectionIterator.next();
			if (currentDatabase != null) namesArray[nameCount ++] = currentDatabase.name();
		}
		return namesArray;
	}
	
	
	/**
	Returns a String containing the toString() representations of all BLDatabase objects contained within this BLDatabaseSet.
	@return String representation of this BLDatabaseSet.
	*/

	public String toString() {
		BLDatabase currentDatabase;
		StringBuffer bufferString = new StringBuffer();
		Iterator databaseCollectionIterator = databaseCollection.iterator();
		while (databaseCollectionIterator.hasNext()) {
			currentDatabase = (BLDatabase)databaseCollectionIterator.next();
			// Each mnemonic is followed by a line of asterisks and a newline.
			bufferString.append(currentDatabase.toString() + "*****************************\n");
		}
		return bufferString.toString();
	}

	
	/**
	Returns the current BLDatabaseSet database collection as an Object array.
	@return Object array of the current BLDatabaseSet collection.
	*/

	public Object[] databaseSetToArray() {
		// A new array is returned, but its elements are the same BLDatabase objects held by the
		// set.
		return databaseCollection.toArray();
	}

	
	// Stores the first repeated mnemonic found in repeatedMnemonic[0]
	private boolean mnemonicIsRepeated(String[] repeatedMnemonic) {
		BLDatabase currentDatabase;
		Iterator databaseCollectionIterator = databaseCollection.iterator();
		while (databaseCollectionIterator.hasNext()) {
			currentDatabase = (BLDatabase)databaseCollectionIterator.next();
			if (currentDatabase != null)
				if (-1 != databaseCollection.indexOf(currentDatabase, databaseCollection.indexOf(currentDatabase) + 1)) {
					repeatedMnemonic[0] = new String(currentDatabase.name());
					return true;
				}
		}
		return false;
	}

	/**
	 * The Vector starts with room for 10 entries and grows by 5 (10, 15, 20, ...). It is
	 * synchronized per call, but not across the iterations above.
	 */
	private Vector databaseCollection = new Vector(10,5);
}

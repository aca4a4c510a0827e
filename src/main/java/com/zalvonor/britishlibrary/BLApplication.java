package com.zalvonor.britishlibrary;

import javax.swing.SwingUtilities;

/**
Starts the program: the first argument picks the version, "full" (also when there is none), "search" or "minimal".
*/

public class BLApplication {

	public static void main(String[] args) {
		String version = args.length > 0 ? args[0] : "full";
		if (version.equals("search")) {
			BLVersion.CURRENT_VERSION = BLVersion.LIBSEARCH_VERSION;
			BLVersion.VERSION_NUMBER = BLVersion.LIBSEARCH_VERSION_NUMBER;
		}
		else if (version.equals("minimal")) {
			BLVersion.CURRENT_VERSION = BLVersion.LIBMIN_VERSION;
			BLVersion.VERSION_NUMBER = BLVersion.LIBMIN_VERSION_NUMBER;
		}
		else {
			BLVersion.CURRENT_VERSION = BLVersion.FULL_VERSION;
			BLVersion.VERSION_NUMBER = BLVersion.FULL_VERSION_NUMBER;
		}
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				new BLFrame().setVisible(true);
			}
		});
	}
}

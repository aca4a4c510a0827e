package com.zalvonor.britishlibrary;

public class BLVersion
{
  /**
   * The folder database at the root of the file system, with the platform's leading and trailing separators.
   */
  public final static String HOME_DIRECTORY=new String(java.io.File.separator + "database" + java.io.File.separator);

  public final static int FULL_VERSION=0;
  public final static String FULL_VERSION_NUMBER=new String("V1.7");

  public final static int LIBSEARCH_VERSION=1;
  public final static String LIBSEARCH_VERSION_NUMBER=new String("V1.1");

  public final static int LIBMIN_VERSION=2;
  public final static String LIBMIN_VERSION_NUMBER=new String("V1.1");

  /**
   * Not set here; it defaults to 0, which equals FULL_VERSION until assigned.
   */
  public static int CURRENT_VERSION;
  /**
   * Not set here; it stays null until assigned.
   */
  public static String VERSION_NUMBER;

  // Indicates if the application should be launched in DEBUG mode
  public final static boolean DEBUG_VERSION=false;
}

package com.zalvonor.britishlibrary;

public class BLSystemInterface
{
  static
  {
    // Runs on first use of the class; throws UnsatisfiedLinkError if the library cannot be found.
    System.loadLibrary("SystemCall");
  }

  // Implemented in the native SystemCall library
  public native void system(String s);
}

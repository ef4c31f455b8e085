// Stand-in for the App Inventor component runtime's RetValManager: the channel to a live-testing companion.
package com.google.appinventor.components.runtime.util;

public final class RetValManager {
  private RetValManager() {}

  /** The app never runs under a companion, so there is no one to send the error to. */
  public static void sendError(String error) {}
}

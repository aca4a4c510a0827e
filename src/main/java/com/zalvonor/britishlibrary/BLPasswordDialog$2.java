package com.zalvonor.britishlibrary;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Accept button presses to the dialog's handler that stores the password.
 */
class BLPasswordDialog_jButton1_actionAdapter implements ActionListener {
  private BLPasswordDialog adaptee;
  BLPasswordDialog_jButton1_actionAdapter(BLPasswordDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}

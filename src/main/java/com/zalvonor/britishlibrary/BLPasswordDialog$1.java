package com.zalvonor.britishlibrary;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends Enter to the Accept handler, so it stores the text and closes.
 */
class BLPasswordDialog_jPasswordField2_actionAdapter implements ActionListener {
  private BLPasswordDialog adaptee;
  BLPasswordDialog_jPasswordField2_actionAdapter(BLPasswordDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}

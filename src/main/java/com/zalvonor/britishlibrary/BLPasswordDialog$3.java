package com.zalvonor.britishlibrary;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Clear button presses to the dialog's handler that empties the field.
 */
class BLPasswordDialog_jButton2_actionAdapter implements ActionListener {
  private BLPasswordDialog adaptee;
  BLPasswordDialog_jButton2_actionAdapter(BLPasswordDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton2_actionPerformed(e);
  }
}

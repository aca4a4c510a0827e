/*
 * Forwards every action event it receives to the BLFrame given at construction, calling its
 * jMenuHelpAbout_actionPerformed with that event.
 */
package com.zalvonor.britishlibrary;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BLFrame_jMenuHelpAbout_ActionAdapter implements ActionListener {
  private BLFrame adaptee;

  BLFrame_jMenuHelpAbout_ActionAdapter(BLFrame adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuHelpAbout_actionPerformed(e);
  }
}

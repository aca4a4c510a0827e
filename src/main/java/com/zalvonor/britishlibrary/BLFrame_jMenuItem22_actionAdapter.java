/*
 * Forwards each action event it receives to the BLFrame given at construction, calling
 * jMenuItem22_actionPerformed with that event.
 */
package com.zalvonor.britishlibrary;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BLFrame_jMenuItem22_actionAdapter implements ActionListener {
private BLFrame adaptee;
BLFrame_jMenuItem22_actionAdapter(BLFrame adaptee) {
  this.adaptee = adaptee;
}
public void actionPerformed(ActionEvent e) {
  adaptee.jMenuItem22_actionPerformed(e);
}
}

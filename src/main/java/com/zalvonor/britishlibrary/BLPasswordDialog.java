/*
 * Shows a dialog at the parent frame's screen position that collects a password in a single field.
 * Accept, or Enter in the field, copies the typed characters into passwordString and disposes the
 * dialog, while Clear empties the field and returns focus to it. Callers read the result through
 * getPasswordString after the dialog closes, which for a modal dialog is when the showing call
 * returns. The result stays null if the dialog is closed without accepting.
 */
package com.zalvonor.britishlibrary;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

public class BLPasswordDialog extends JDialog
{
  JPanel panel1 = new JPanel();
  JPasswordField jPasswordField2 = new JPasswordField();
  JButton jButton1 = new JButton();
  JButton jButton2 = new JButton();

  private String passwordString;
  VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();

  public BLPasswordDialog(Frame frame, String title, boolean modal)
  {
    super(frame,title, modal);

    // getLocationOnScreen throws IllegalComponentStateException when the parent frame is not
    // showing, so the frame must be visible before this dialog is built.
    Point parentLocation = frame.getLocationOnScreen();

    setLocation(parentLocation);

    try
    {
      jbInit();
      // pack must follow jbInit so the dialog is sized to fit the components just added.
      pack();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }

  public String getPasswordString()
  {
    return passwordString;
  }


  void jbInit() throws Exception
  {
    panel1.setLayout(verticalFlowLayout1);
    jPasswordField2.setText("");
    // Pressing Enter in the password field accepts like the Accept button
    jPasswordField2.addActionListener(new BLPasswordDialog_jPasswordField2_actionAdapter(this));
    jButton1.setSelected(true);
    jButton1.setText("Accept");
    jButton1.addActionListener(new BLPasswordDialog_jButton1_actionAdapter(this));
    jButton2.setText("Clear");
    // Clear cannot become the default button, so pressing Enter never triggers it.
    jButton2.setDefaultCapable(false);
    jButton2.addActionListener(new BLPasswordDialog_jButton2_actionAdapter(this));
    getContentPane().add(panel1);
    panel1.add(jPasswordField2, null);
    panel1.add(jButton2, null);
    panel1.add(jButton1, null);
  }

  void jButton2_actionPerformed(ActionEvent e)
  {
    jPasswordField2.setText("");
    jPasswordField2.requestFocusInWindow();
  }

  void jButton1_actionPerformed(ActionEvent e)
  {
    // getPassword returns a char array, so an empty field yields an empty string rather than null.
    passwordString = new String(jPasswordField2.getPassword());

    dispose();
  }
}

class BLPasswordDialog_jPasswordField2_actionAdapter implements ActionListener {
  private BLPasswordDialog adaptee;
  BLPasswordDialog_jPasswordField2_actionAdapter(BLPasswordDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}

class BLPasswordDialog_jButton1_actionAdapter implements ActionListener {
  private BLPasswordDialog adaptee;
  BLPasswordDialog_jButton1_actionAdapter(BLPasswordDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}

class BLPasswordDialog_jButton2_actionAdapter implements ActionListener {
  private BLPasswordDialog adaptee;
  BLPasswordDialog_jButton2_actionAdapter(BLPasswordDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton2_actionPerformed(e);
  }
}

/*
 * Builds a Swing dialog where the user picks databases from a list held by a BLDatabaseSet,
 * records the picks in click order as comma-separated names in a read-only text field, and then
 * runs operations on that selection. The constructor places the dialog at the parent's screen
 * position, stores the three mode flags and calls jbInit. jbInit lays out the panels, wires each
 * button to its handler and sets the first enabled state from the mode flags and
 * BLVersion.CURRENT_VERSION. List clicks append names to the field; EnterSelection validates the
 * text and enables the operations that fit the active mode, while a further click, ClearSelection,
 * adding or removing disables them again. Each operation handler reads the field text, turns it
 * into command arguments through databaseSet, and passes the command string to
 * BLSystemInterface.system, with currentDirectory shared by the file choosers.
 */
package com.zalvonor.britishlibrary;

import com.borland.jbcl.layout.VerticalFlowLayout;
import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

/**
 * <p>Description: Dialogue for management of databases</p>
 */
public class BLDatabaseFrame extends JDialog {

    /**
     * Start location passed to every BLFileChooser call. Handlers overwrite it with the last file
     * or directory chosen, so the next chooser is handed that entry rather than the home
     * directory.
     */
    private File currentDirectory = new File(BLVersion.HOME_DIRECTORY);
    JPanel panel1 = new JPanel();
    XYLayout xYLayout1 = new XYLayout();
    /**
     * Mode flags copied from the constructor. jbInit tests them in the order CBSearch, CNSearch,
     * Admin, but jButton3_actionPerformed tests Admin first, so when several are true Admin
     * decides which operation buttons a selection enables.
     */
    private boolean CBSearchIsActive = false;
    private boolean CNSearchIsActive = false;
    private boolean AdminIsActive = false;
    /**
     * Set of known databases. It is null only until jbInit, which replaces a failed load with a
     * set built from an empty path, so the handlers call it without a null check.
     */
    BLDatabaseSet databaseSet = null;

    JScrollPane jScrollPane1 = new JScrollPane();

    JTextArea jTextArea1 = new JTextArea();
    JPanel jPanel1 = new JPanel();
    Border border1;
    TitledBorder titledBorder1;
    JPanel jPanel2 = new JPanel();
    Border border2;
    TitledBorder titledBorder2;
    JScrollPane jScrollPane2 = new JScrollPane();
    /**
     * Database list. Its model is the DefaultListModel installed at the end of jbInit, and the add
     * and remove handlers cast to that type when they rebuild the contents.
     */
    JList jList1 = new JList();
    /**
     * The buttons are known only by number, and jbInit sets their labels: 1 AddDatabase, 2
     * RemoveDatabase, 3 EnterSelection, 4 ClearSelection, 5 MakeSearchKeys, 6 ViewReportFile, 7
     * BeginSearch, 8 BuildIndexes, 9 ImportFile, 10 VerifySearchFile, 11 ControlNumberSearch, 12
     * BuildCNIndexes, 13 UpdateData.
     */
    JButton jButton1 = new JButton();
    JButton jButton2 = new JButton();
    /**
     * Holds the running selection as comma-separated names. Every operation handler reads its
     * current text when it runs rather than a stored copy, so changing the field's contents
     * changes what the next command receives.
     */
    JTextField jTextField1 = new JTextField();
    JButton jButton3 = new JButton();
    JButton jButton4 = new JButton();
    JPanel jPanel3 = new JPanel();
    TitledBorder titledBorder3;
    JPanel jPanel4 = new JPanel();
    TitledBorder titledBorder4;
    JPanel jPanel5 = new JPanel();
    Border border3;
    TitledBorder titledBorder5;
    JButton jButton5 = new JButton();
    VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
    JButton jButton6 = new JButton();
    JButton jButton7 = new JButton();
    JButton jButton8 = new JButton();
    JButton jButton9 = new JButton();
    JButton jButton10 = new JButton();
    VerticalFlowLayout verticalFlowLayout3 = new VerticalFlowLayout();
    JButton jButton11 = new JButton();
    JButton jButton12 = new JButton();
    FlowLayout flowLayout1 = new FlowLayout();
    JButton jButton13 = new JButton();
    VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();

    /**
     * The frame argument must be non-null and showing on screen, because its getLocationOnScreen
     * result positions the dialog. The three booleans choose which operation buttons become usable
     * after a selection is entered.
     */
    public BLDatabaseFrame(Frame frame, String title, boolean modal, boolean CBSearchActive, boolean CNSearchActive,
                           boolean AdminActive) {
        // pass frame to parent and correctly set modality
        super(frame, title, modal);

        // find out where the parent frame is located, so we can make the
        // popup appear in the right place on the screen
        Point parentLocation = frame.getLocationOnScreen();
        // Puts the dialog's top-left corner on the parent's top-left corner; pack later sets the
        // size but keeps this location.
        setLocation(parentLocation);
        // The flags must be stored before jbInit runs, because jbInit reads them to choose the
        // enabled state of AddDatabase, VerifySearchFile and MakeSearchKeys.
        CBSearchIsActive = CBSearchActive;
        CNSearchIsActive = CNSearchActive;
        AdminIsActive = AdminActive;
        // If jbInit throws, the trace is printed and pack is skipped. The caller still receives
        // the dialog object.
        try {
            jbInit();
            pack();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds the dialog in a fixed order. First come borders, fonts and button listeners. Next the
     * panels are placed absolutely in panel1, and the database set is loaded. Then the list
     * listener is attached, the first enabled states are set and the list is filled. Last, panel1
     * goes into the content pane. The list model is filled only after databaseSet is known to be
     * non-null.
     */
    void jbInit() throws Exception {
        titledBorder1 = new TitledBorder("");
        border1 = BorderFactory.createLineBorder(SystemColor.controlText, 1);
        titledBorder1 = new TitledBorder(BorderFactory.createLineBorder(SystemColor.controlText, 1), "Current Databases");
        border2 = BorderFactory.createLineBorder(SystemColor.controlText, 1);
        titledBorder2 = new TitledBorder(border2, "Database Selection");
        titledBorder3 = new TitledBorder(BorderFactory.createLineBorder(SystemColor.controlText, 1), "Acronym Search");
        titledBorder4 = new TitledBorder(BorderFactory.createLineBorder(SystemColor.controlText, 1),
                                         "Control Number Search");
        border3 = BorderFactory.createLineBorder(SystemColor.controlText, 2);
        titledBorder5 = new TitledBorder(BorderFactory.createLineBorder(SystemColor.controlText, 1), "Database Update");
        // panel1 uses the absolute XYLayout. Each XYConstraints below gives x, y, width and height
        // in pixels, so moving a panel means changing those four numbers rather than a layout
        // rule.
        panel1.setLayout(xYLayout1);
        if (CBSearchIsActive) {
            jTextField1.setText("CBSearch is active");
        } else if (CNSearchIsActive) {
            jTextField1.setText("CNSearch is active");
        } else if (AdminIsActive) {
            jTextField1.setText("Admin is active");
        }
        panel1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        panel1.setMinimumSize(new Dimension(400, 300));
        panel1.setPreferredSize(new Dimension(460, 540));
        panel1.setToolTipText("");
        jTextArea1.setWrapStyleWord(true);
        jTextArea1.setLineWrap(true);
        // jButton1_actionPerformed restores the same instruction text once a database exists, so a
        // change to the wording has to be made in both places.
        jTextArea1.setText(
                "To select databases click on the name with the mouse. The order of selection defines the " +
                        "sequence in which the databases are processed. Once the correct sequence has " +
                        "been selected click EnterSelection then click on the operation you want " +
                        "applied to the databases");
        // The text area is read only; jbInit and the add and remove handlers use it to show
        // instructions and status messages.
        jTextArea1.setEditable(false);
        jTextArea1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jPanel1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jPanel1.setBorder(titledBorder1);
        jPanel1.setLayout(verticalFlowLayout1);
        jPanel2.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jPanel2.setBorder(titledBorder2);
        jPanel2.setLayout(verticalFlowLayout2);
        jButton1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jButton1.setPreferredSize(new Dimension(101, 20));
        jButton1.setText("AddDatabase");
        // Each button forwards through an anonymous listener to the jButtonN_actionPerformed
        // method with the same number. The handlers further down are grouped by that number, not
        // by the panel the button sits in.
        jButton1.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButton1_actionPerformed(e);
                }
            });
        jButton2.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jButton2.setPreferredSize(new Dimension(119, 20));
        jButton2.setText("RemoveDatabase");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButton2_actionPerformed(e);
                }
            });
        jTextField1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jTextField1.setPreferredSize(new Dimension(4, 22));
        jTextField1.setEditable(false);
        jTextField1.setText("");
        jButton3.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jButton3.setPreferredSize(new Dimension(103, 20));
        jButton3.setText("EnterSelection");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButton3_actionPerformed(e);
                }
            });
        jButton4.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jButton4.setPreferredSize(new Dimension(103, 20));
        jButton4.setText("ClearSelection");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButton4_actionPerformed(e);
                }
            });
        jPanel3.setBorder(titledBorder3);
        jPanel3.setLayout(verticalFlowLayout3);
        jPanel4.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jPanel4.setBorder(titledBorder4);
        jPanel4.setToolTipText("");
        jPanel4.setLayout(flowLayout1);
        jPanel5.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jPanel5.setBorder(titledBorder5);
        jButton5.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jButton5.setText("MakeSearchKeys");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButton5_actionPerformed(e);
                }
            });
        // Fixes the layout area two pixels larger in each direction than panel1's 460 by 540
        // preferred size.
        xYLayout1.setWidth(462);
        xYLayout1.setHeight(542);
        jButton6.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jButton6.setText("ViewReportFile");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButton6_actionPerformed(e);
                }
            });
        jButton7.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jButton7.setText("BeginSearch");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButton7_actionPerformed(e);
                }
            });
        jButton8.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jButton8.setText("BuildIndexes");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButton8_actionPerformed(e);
                }
            });
        jButton9.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jButton9.setText("ImportFile");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButton9_actionPerformed(e);
                }
            });
        jButton10.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jButton10.setText("VerifySearchFile");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButton10_actionPerformed(e);
                }
            });
        jButton11.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jButton11.setText("ControlNumberSearch");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButton11_actionPerformed(e);
                }
            });
        jButton12.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jButton12.setText("BuildCNIndexes");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButton12_actionPerformed(e);
                }
            });
        jButton13.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jButton13.setText("UpdateData");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButton13_actionPerformed(e);
                }
            });
        // The dialog is not resizable; with XYLayout the components keep their absolute positions
        // whatever the window size.
        this.setResizable(false);
        jList1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 10));
        jScrollPane2.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 10));
        jScrollPane2.setPreferredSize(new Dimension(215, 235));
        // The right-hand column, from bottom to top, holds the Database Update panel at y 422,
        // Control Number Search at y 324 and Acronym Search at y 98. The left column at x 17 holds
        // the database list and the selection controls. The instruction text runs across the top
        // at y 12.
        panel1.add(jPanel5, new XYConstraints(261, 422, 176, 62));
        jPanel5.add(jButton13, null);
        panel1.add(jPanel4, new XYConstraints(261, 324, 176, 95));
        jPanel4.add(jButton11, null);
        jPanel4.add(jButton12, null);
        // The order in which the buttons are added sets their top-to-bottom order in the acronym
        // panel's vertical flow: Verify, MakeSearchKeys, ViewReportFile, BeginSearch,
        // BuildIndexes, then ImportFile.
        panel1.add(jPanel3, new XYConstraints(260, 98, 176, 224));
        jPanel3.add(jButton10, null);
        jPanel3.add(jButton5, null);
        jPanel3.add(jButton6, null);
        jPanel3.add(jButton7, null);
        jPanel3.add(jButton8, null);
        jPanel3.add(jButton9, null);
        panel1.add(jPanel1, new XYConstraints(17, 98, -1, 433));
        // The order of adding sets the vertical order in the left column: list, RemoveDatabase,
        // AddDatabase, then the Database Selection panel holding the field and the Enter and Clear
        // buttons.
        jPanel1.add(jScrollPane2, null);
        jPanel1.add(jButton2, null);
        jPanel1.add(jButton1, null);
        jPanel1.add(jPanel2, null);
        jPanel2.add(jTextField1, null);
        jPanel2.add(jButton3, null);
        jPanel2.add(jButton4, null);
        panel1.add(jScrollPane1, new XYConstraints(22, 12, 414, 74));
        jScrollPane1.getViewport().add(jTextArea1, null);
        jScrollPane2.getViewport().add(jList1, null);

        // Builds the database set from the files in the home directory. Failures are printed and
        // reported, and the dialog is built with an empty set (the empty path names no directory).
        try {
            databaseSet = new BLDatabaseSet(new File(BLVersion.HOME_DIRECTORY));
        } catch (java.io.FileNotFoundException ex) {
            ex.printStackTrace();
        } catch (java.lang.SecurityException ex) {
            ex.printStackTrace();
        } catch (java.io.IOException ex) {
            ex.printStackTrace();
        } catch (java.lang.IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        // Still null only if the constructor threw one of the four caught exceptions. Any other
        // exception leaves jbInit and ends up in the constructor's catch.
        if (databaseSet == null) {
            JOptionPane.showMessageDialog(this, "The database details files could not be read",
                                          "Database details error", JOptionPane.ERROR_MESSAGE);
            // This fallback is what lets databaseSetToArray below, and every handler, use
            // databaseSet without checking for null.
            databaseSet = new BLDatabaseSet(new File(""));
        }
        // The list is read through a mouse listener, not a selection listener, so each click
        // appends an entry even if that entry is already highlighted.
        jList1.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    jList1_mouseClicked(e);
                }
            });


        // ViewReportFile is disabled when the current version equals either LIBMIN_VERSION or
        // LIBSEARCH_VERSION, and keeps its default enabled state for any other version value.
        if (BLVersion.CURRENT_VERSION == BLVersion.LIBMIN_VERSION) {
            jButton6.setEnabled(false);
        }  //View report is disabled in version 2
        if (BLVersion.CURRENT_VERSION == BLVersion.LIBSEARCH_VERSION) {
            jButton6.setEnabled(false);
        }  //View report is disabled in version 1
        //Add Database is only enabled when Admin is active
        if (AdminIsActive) {
            jButton1.setEnabled(true);
        } else {
            jButton1.setEnabled(false);
        }
        //Import is disabled until a selection is entered
        jButton9.setEnabled(false);
        //Build indexes is disabled until a selection is entered
        jButton8.setEnabled(false);
        //Verify is disabled for control number search and in version 1
        if (CNSearchIsActive) {
            jButton10.setEnabled(false);
        }
        if (!CNSearchIsActive) {
            if (BLVersion.CURRENT_VERSION != BLVersion.LIBSEARCH_VERSION) {
                jButton10.setEnabled(true);
            } else {
                jButton10.setEnabled(false);
            }
        }
        //Begin search is disabled until a selection is entered
        jButton7.setEnabled(false);
        //Make search keys is disabled for control number search and in version 1
        if (CNSearchIsActive) {
            jButton5.setEnabled(false);
        }
        if (!CNSearchIsActive) {
            if (BLVersion.CURRENT_VERSION != BLVersion.LIBSEARCH_VERSION) {
                jButton5.setEnabled(true);
            } else {
                jButton5.setEnabled(false);
            }
        }
        //Control number search is disabled until a selection is entered
        jButton11.setEnabled(false);
        //Update button is disabled until a database selection is made
        //the button is only used in Admin mode
        jButton13.setEnabled(false);
        //Control Number Index button is only enabled in Admin mode once a selection is entered
        jButton12.setEnabled(false);

        //Remove Database is disabled until a selection is entered
        jButton2.setEnabled(false);
        //draw the set of databases into the list box
        DefaultListModel model = new DefaultListModel();
        // The list shows the objects returned by databaseSetToArray, in that order. Their toString
        // text is what the list displays and also what a click appends to the selection field.
        Object[] databaseArray = databaseSet.databaseSetToArray();
        for (int i = 0; i < databaseArray.length; i++) {
            model.addElement(databaseArray[i]);
        }
        jList1.setModel(model);
        // With no databases, Enter and Clear are disabled and the instructions are replaced. Only
        // jButton1_actionPerformed turns Enter and Clear back on, once the set is no longer empty.
        if (databaseArray.length == 0) {
            jTextArea1.setText("No databases have been found. " +
                               "Please enter new databases by clicking on the AddDatabase button");
            jButton3.setEnabled(false);
            jButton4.setEnabled(false);
        }
        this.getContentPane().add(panel1);
    }

    /**
     * Returns true only when the field holds at least one name and no name appears twice. The text
     * is split on commas, and StringTokenizer drops empty segments, so 'A,,B' yields two names. On
     * either failure it shows an error and clears the field, so the user must pick the whole
     * sequence again.
     */
    private boolean checkDatabaseSelection() {

        // check selected databases for duplicates
        StringTokenizer st = new StringTokenizer(jTextField1.getText(), ",");
        String[] splitByTokens = new String[st.countTokens()];
        int i = 0;
        while (st.hasMoreTokens()) {
            splitByTokens[i] = new String(st.nextToken());
            i++;
        }
        // check that there is at least one selection - if not no operation can proceed
        if (splitByTokens.length == 0) {
            JOptionPane.showMessageDialog(this, "No databases have been selected.\n" +
                                          "Please select at least one database.", "Selection error",
                                          JOptionPane.ERROR_MESSAGE);
            jTextField1.setText("");
            return false;
        }
        int outerLoop;
        int innerLoop;
        // For each name, every entry in the array is counted, including the name itself, so a
        // unique name counts exactly 1. For 'A,B,A' the first pass finds A at indexes 0 and 2, the
        // count is 2, and the check fails.
        for (outerLoop = 0; outerLoop < splitByTokens.length; outerLoop++) {
            int sameCount = 0;
            for (innerLoop = 0; innerLoop < splitByTokens.length; innerLoop++) {
                // compareTo equal to zero means exact, case-sensitive equality, so 'Lib' and 'lib'
                // count as different names.
                if (splitByTokens[outerLoop].compareTo(splitByTokens[innerLoop]) == 0) {
                    sameCount++;
                }
            }
            if (sameCount != 1) {
                JOptionPane.showMessageDialog(this, "You have selected the same database more than once\n" +
                                              "A database should only be selected once. Please try again.",
                                              "Selection error", JOptionPane.ERROR_MESSAGE);
                jTextField1.setText("");
                return false;
            }
        }
        return true;
    }

    /**
     * Appends the clicked entry's text to the selection field, with a comma first unless the field
     * is empty, so the click order becomes the processing order. If locationToIndex reports -1 the
     * click is ignored. A click after a selection was entered also disables the operation buttons,
     * so EnterSelection must be pressed again to check the longer selection.
     */
    void jList1_mouseClicked(MouseEvent e) {

        // get the list that was clicked
        JList theList = (JList)e.getSource();

        // get a handle to the current JList model and check it
        ListModel model = theList.getModel();
        if (theList == null || theList.locationToIndex(e.getPoint()) == -1) {
            return;
        }

        // concatenate the new JList selection to the the selected string
        StringBuffer databaseSelection = new StringBuffer();
        databaseSelection.append(jTextField1.getText());
        // For example, field 'A' plus a click on B gives 'A,B', while an empty field plus a click
        // on B gives 'B'.
        if (databaseSelection.length() != 0) {
            databaseSelection.append(",");
        }
        databaseSelection.append(
           model.getElementAt(theList.locationToIndex(e.getPoint())));

        jTextField1.setText(databaseSelection.toString());

        // disable the operation buttons and the remove button
        // until the new selection is entered
        if (true == jButton9.isEnabled() || true == jButton11.isEnabled() || true == jButton7.isEnabled()) {
            jButton9.setEnabled(false);
            jButton8.setEnabled(false);
            jButton7.setEnabled(false);
            jButton11.setEnabled(false);
            jButton13.setEnabled(false);
            jButton12.setEnabled(false);
            if (AdminIsActive) {
                jButton2.setEnabled(false);
            }
        }
    }

    /**
     * Removes each comma-separated name in the field from databaseSet, rebuilds the list from
     * databaseSetToArray, then resets the field and the operation buttons. The button is enabled
     * only after an accepted selection in Admin mode. If the set is then empty, Enter and Clear
     * are disabled and the instructions say to add a database.
     */
    void jButton2_actionPerformed(ActionEvent e) {
        // deleting databases
        StringTokenizer st = new StringTokenizer(jTextField1.getText(), ",");
        while (st.hasMoreTokens()) {
            // Each name is passed exactly as it appears between commas, including any spaces.
            databaseSet.removeNamedDatabase(st.nextToken());
        }

        // clear the present database set
        DefaultListModel listModel = (DefaultListModel)jList1.getModel();
        listModel.clear();

        // now add the database set back into the window
        Object[] databaseArray = databaseSet.databaseSetToArray();
        for (int i = 0; i < databaseArray.length; i++) {
            listModel.addElement(databaseArray[i]);
        }
        jTextField1.setText("");
        jButton9.setEnabled(false);
        jButton8.setEnabled(false);
        jButton7.setEnabled(false);
        jButton11.setEnabled(false);
        jButton13.setEnabled(false);
        jButton12.setEnabled(false);
        if (AdminIsActive) {
            jButton2.setEnabled(false);
        }
        // This check uses the array taken after the removals, so it reflects the set as it now
        // stands.
        if (databaseArray.length == 0) {
            jTextArea1.setText("All the databases have been removed. " +
                               "Please enter new databases by clicking on the Add Database button");
            jButton3.setEnabled(false);
            jButton4.setEnabled(false);
        }
    }

    // ---------------------------------------------------------------------
    // Clear Selection button clears the flag that was set to allow
    // operations on selected databases to be performed

    void jButton4_actionPerformed(ActionEvent e) {
        // Empties the selection and disables every button that depends on an accepted selection;
        // Enter and Clear keep their current state.
        jTextField1.setText("");

        // disable all buttons - only database removal and adding
        // and entry of selection to be performed
        jButton9.setEnabled(false);
        jButton8.setEnabled(false);
        jButton7.setEnabled(false);
        jButton11.setEnabled(false);
        jButton13.setEnabled(false);
        jButton12.setEnabled(false);
        if (AdminIsActive) {
            jButton2.setEnabled(false);
        }
    }

    // Enter Selection button is used to set a flag that indicates that
    // operations are to be performed on the selected databases

    void jButton3_actionPerformed(ActionEvent e) {
        // Enables buttons only after checkDatabaseSelection accepts the field; on rejection that
        // method has already cleared the field and no button changes. Admin mode enables every
        // selection-dependent button, except that Import, BuildIndexes and BeginSearch stay off
        // under LIBSEARCH_VERSION. CNSearch mode enables only ControlNumberSearch and CBSearch
        // mode only BeginSearch. With no mode flag set, nothing is enabled.
        if (true == checkDatabaseSelection()) {
            //are we in Admin mode? in which case all
            // buttons are enabled
            if (AdminIsActive) {
                // Import, Build Acronym Match Indexes and begin Acronym Match search are not enabled for version 1
                if (BLVersion.CURRENT_VERSION != BLVersion.LIBSEARCH_VERSION) {
                    jButton9.setEnabled(true);
                    jButton8.setEnabled(true);
                    jButton7.setEnabled(true);
                }
                jButton11.setEnabled(true);
                jButton13.setEnabled(true);
                jButton12.setEnabled(true);
                jButton2.setEnabled(true);

                //or are we in ControlNumberSearch mode?
            } else if (CNSearchIsActive) {
                jButton11.setEnabled(true);

                //or are we in AcronymMatchSearch mode?
            } else if (CBSearchIsActive) {
                jButton7.setEnabled(true);
            }
        }
    }

    // add a new database to the list

    void jButton1_actionPerformed(ActionEvent e) {
        // get database filename
        boolean isValid = true;
        // Adds a database through three prompts. First comes a details file name, asked again
        // until it has no separator, ends in .dat and does not exist in the home directory. Next
        // comes a mnemonic, asked again until databaseSet does not already hold it. Last comes a
        // directory from BLFileChooser. Cancelling any prompt returns before the set changes. On
        // completion the list is rebuilt and the selection cleared.
        String datFilename = "";
        File datFilepath = null;
        File databaseDirectory = null;
        String newDatabaseName = "";
        do {
            datFilename = JOptionPane.showInputDialog(this,
                                                      "Please enter the name for the database details file\n" +
                                                      "Give the file the extension '.dat'. Do not enter the filepath\n" +
                                                      ".as this is automatically assigned.", "New database details",
                                                      JOptionPane.PLAIN_MESSAGE);
            if (datFilename == null) {
                return;
            }
            // Trimming means ' new.dat ' is checked and used as 'new.dat'. An empty entry fails
            // the .dat test and the prompt appears again.
            datFilename = datFilename.trim();
            // disable all buttons other than database adding
            if (true == jButton9.isEnabled() || true == jButton11.isEnabled() || true == jButton7.isEnabled()) {
                jButton9.setEnabled(false);
                jButton8.setEnabled(false);
                jButton7.setEnabled(false);
                jButton11.setEnabled(false);
                jButton13.setEnabled(false);
                jButton12.setEnabled(false);
                if (AdminIsActive) {
                    jButton2.setEnabled(false);
                }
            }
            // The path is formed by joining the two strings, so the file lands inside
            // HOME_DIRECTORY only if that string ends with a separator. The same File is later
            // passed to addNewDatabase as the details file.
            datFilepath = new File(BLVersion.HOME_DIRECTORY + datFilename);

            isValid = true;

            // path included in this filename?
            if (-1 != datFilename.indexOf(File.separatorChar)) {
                JOptionPane.showMessageDialog(this, "The filename must not contain the path\n" +
                                              "Please try again.", "New database details error",
                                              JOptionPane.ERROR_MESSAGE);
                isValid = false;

                // proper extension used ?
            } else if (false == datFilename.endsWith(".dat")) {
                JOptionPane.showMessageDialog(this, "The database must have the extension '.dat'\n" +
                                              "Please try again.", "New database details error",
                                              JOptionPane.ERROR_MESSAGE);
                isValid = false;

                // already exists ?
            } else if (true == datFilepath.exists()) {
                JOptionPane.showMessageDialog(this, "The database filename already exists\n" +
                                              "Please try again.", "New database details error",
                                              JOptionPane.ERROR_MESSAGE);
                isValid = false;
            }

        } while (isValid != true);

        // Loops until the mnemonic is not already in databaseSet. isValid is reset at the top of
        // each pass so that one rejection does not repeat forever.
        do {
            isValid = true;
            newDatabaseName =
                        JOptionPane.showInputDialog(this, "Please enter a mnemonic name for the new database\n",
                                                    "New database details", JOptionPane.PLAIN_MESSAGE);
            if (newDatabaseName == null) {
                return;
            }
            newDatabaseName = newDatabaseName.trim();
            // does this newDatabaseName already exist ?
            if (true == databaseSet.databaseMnemonicAlreadyExists(newDatabaseName)) {
                JOptionPane.showMessageDialog(this, "The name you entered already exists\n" +
                                              "Please try again.", "New database details error",
                                              JOptionPane.ERROR_MESSAGE);
                isValid = false;
            }
        } while (isValid != true);


        // The directory chooser receives the MARC file extensions and currentDirectory; a null
        // result ends the add with nothing stored.
        databaseDirectory = new BLFileChooser().getDirectory(this, "Please select database directory", "Database",
                BLFileChooser.fileExtensionsBEX, "MARC Files", currentDirectory);
        if (databaseDirectory == null) {
            return;
        }
        // Remembered so that the next chooser in this dialog starts from the directory just
        // chosen.
        currentDirectory = databaseDirectory;

        // clear the present database set
        DefaultListModel listModel = (DefaultListModel)jList1.getModel();

        // now enter the new database into the set and add it back into the window
        try {
            // Failures are printed and reported. The list is still rebuilt from whatever the set
            // now contains.
            databaseSet.addNewDatabase(newDatabaseName, databaseDirectory, datFilepath);
        } catch (IOException ex) {
            ex.printStackTrace();
            JOptionPane.showMessageDialog(this, "The database could not be added", "New database details error",
                                          JOptionPane.ERROR_MESSAGE);
        } catch (SecurityException ex) {
            ex.printStackTrace();
            JOptionPane.showMessageDialog(this, "The database could not be added", "New database details error",
                                          JOptionPane.ERROR_MESSAGE);
        }
        listModel.clear();
        Object[] databaseArray = databaseSet.databaseSetToArray();
        for (int i = 0; i < databaseArray.length; i++) {
            listModel.addElement(databaseArray[i]);
        }
        // When the set is non-empty, the instructions are restored and Enter and Clear re-enabled.
        // This undoes the no-database state left by jbInit or jButton2_actionPerformed.
        if (databaseArray.length > 0) {
            jTextArea1.setText(
                    "To select databases click on the name with the mouse. The order of selection defines the " +
                    "sequence in which the databases are processed. Once the correct sequence has " +
                    "been selected click EnterSelection then click on the operation you want " +
                    "applied to the databases");
            jButton3.setEnabled(true);
            jButton4.setEnabled(true);
        }
        // Clearing the field matches the buttons disabled earlier, so a new selection has to be
        // clicked and entered before any operation can run.
        jTextField1.setText("");
    }

    // ---------------------------------------------------------------------
    // Import button is used to run the UPDTE program to import data to
    // database.

    void jButton9_actionPerformed(ActionEvent e) {

        // this is a MARC file to import
        File fileToImport = null;
        // Asks for a MARC file, then passes UPDTE, the databaseFileString of the current
        // selection, and the quoted file path to BLSystemInterface.system. If the selection maps
        // to X and the file is in.bex, the command is UPDTE X "in.bex". The selection is not
        // checked again here: the button is enabled only after EnterSelection accepts it, and any
        // later click disables it.
        fileToImport = new BLFileChooser().getSingleFilepath(this, "Please select file to import", "Import",
                                                             BLFileChooser.fileExtensionsBEX, "MARC Files",
                                                             currentDirectory);
        if (fileToImport == null) {
            return;
        }
        // currentDirectory becomes the chosen file itself, not its parent, and the next chooser is
        // handed that file as its start.
        currentDirectory = fileToImport;

        // build the appropriate running update execution program
        new BLSystemInterface().
                system(new String("UPDTE " + databaseSet.databaseFileString(jTextField1.getText()) + " \"" +
                                  fileToImport.getPath() + "\""));
    }

    // ---------------------------------------------------------------------
    // build acronym match indexes for all selected databases

    void jButton8_actionPerformed(ActionEvent e) {

        // build the appropriate running update execution program
        new BLSystemInterface().
                system(new String("CBSBUILD " + databaseSet.databaseFileString(jTextField1.getText())));
    }

    // ---------------------------------------------------------------------
    // verify a search key file

    void jButton10_actionPerformed(ActionEvent e) {

        // Verifies a key file chosen through the fileExtensionsACR filter by passing CBSVERIFY and
        // the quoted path. It never reads the database selection, which is why jbInit can enable
        // it before any selection exists.
        File fileToImport = null;
        fileToImport = new BLFileChooser().getSingleFilepath(this, "Please select file to verify", "Verify",
                                                             BLFileChooser.fileExtensionsACR, "Key files",
                                                             currentDirectory);
        if (fileToImport == null) {
            return;
        }
        currentDirectory = fileToImport;

        // build the appropriate running update execution program
        new BLSystemInterface().system(new String("CBSVERIFY \"" + fileToImport.getPath() + "\""));
    }

    // ---------------------------------------------------------------------
    // begin acronym match search with all selected databases

    void jButton7_actionPerformed(ActionEvent e) {

        // Runs the acronym match search. It asks for a key file, then asks two yes/no questions
        // that each add a level digit after the quoted path. An unchosen level leaves an empty
        // string between the separating spaces, so with only level 5 the command ends "k.acr"
        // followed by two spaces and 5. With both levels it ends "k.acr" 4 5.
        File keyFile = null;
        String level4Match = "";
        String level5Match = "";

        // this is key file to use ?
        keyFile = new BLFileChooser().getSingleFilepath(this,
                                                        "Please select search key file", "Key File",
                                                        BLFileChooser.fileExtensionsACR, "Key files",
                                                        currentDirectory);
        if (keyFile == null) {
            return;
        }
        currentDirectory = keyFile;

        int returnValue = JOptionPane.showConfirmDialog(this,
                                                        "Should level 4 matching be used?",
                                                        "CBSearch matching level",
                                                        JOptionPane.YES_NO_OPTION);

        // Closing the confirm dialog returns CLOSED_OPTION, which is treated the same as No.
        if (returnValue == JOptionPane.YES_OPTION) {
            level4Match = "4";
        }

        // now go again
        returnValue = JOptionPane.showConfirmDialog(this,
                                                    "Should level 5 matching be used?",
                                                    "CBSearch matching level",
                                                    JOptionPane.YES_NO_OPTION);

        if (returnValue == JOptionPane.YES_OPTION) {
            level5Match = "5";
        }

        //build the appropriate running update execution program
        new BLSystemInterface().
                system(new String("CBSSEARCH " + databaseSet.databaseFileString(jTextField1.getText()) + " \"" +
                                  keyFile.getPath() + "\" " + level4Match + " " + level5Match));
    }

    /**
     * Derives a log path from a chosen key file by replacing everything from the last '.acr' with
     * '.log', so 'run1.acr' becomes 'run1.log'. If that file can be read it is opened with NOTEPAD
     * through BLSystemInterface.system; otherwise an error is shown. A path without '.acr' only
     * updates currentDirectory.
     */
    void jButton6_actionPerformed(ActionEvent e) {
        File reportFile = null;
        //get report file
        String searchLogFile = "";

        // this is key file to use
        reportFile = new BLFileChooser().getSingleFilepath(this,
                                                           "Select the search key file", "Key File",
                                                           BLFileChooser.fileExtensionsACR, "Key files",
                                                           currentDirectory);
        if (reportFile == null) {
            return;
        }
        currentDirectory = reportFile;

        searchLogFile = reportFile.getPath();

        // transform filepath for acr key file into associated log file
        int indexPos = searchLogFile.lastIndexOf(".acr");
        // The search is case-sensitive, so a path ending in '.ACR' is not matched and nothing is
        // opened.
        if (-1 != indexPos) {
            String tempString = searchLogFile.substring(0, indexPos);
            tempString = tempString.concat(".log");
            System.out.println("The log file associated with the report file " + reportFile.toString() + " is " +
                               tempString);
            // check that the acronym logfile exists

            if (false == new File(tempString).canRead()) {
                JOptionPane.showMessageDialog(this, "No report file is associated with this search\n",
                                              "View search report file", JOptionPane.ERROR_MESSAGE);
            } else {
                new BLSystemInterface().system(new String("NOTEPAD  \"" + tempString + "\""));
            }
        }
    }

    // ---------------------------------------------------------------------
    // make search keys from specified MARC input file

    void jButton5_actionPerformed(ActionEvent e) {
        // Builds a MARC-CBS command from a chosen MARC file, an optional 12-character start
        // control number, an optional configuration file and an optional -c switch. Cancelling the
        // number prompt or the configuration chooser abandons the command, while No on a confirm
        // question only leaves that part out.
        File fileToConvert = null;
        // this is MARC file to convert
        fileToConvert = new BLFileChooser().getSingleFilepath(this, "Select file to create keys from", "Make Keys",
                                                              BLFileChooser.fileExtensionsBEX, "MARC files",
                                                              currentDirectory);
        if (fileToConvert == null) {
            return;
        }
        currentDirectory = fileToConvert;

        // create string with appropriate function called with lodged data
        // get the desired starting bibnumber

        File fieldFile = null;
        String fieldFileAsString = "";
        String startRCN = "";
        String field999Switch = "";

        // Should you enter the initial RCN ?
        int returnValue = JOptionPane.showConfirmDialog(this,
                                                        "Do you wish to enter the initial control number?\nIf No is chosen a default value of 000000100000 is used",
                                                        "Create search keys", JOptionPane.YES_NO_OPTION);
        if (returnValue == JOptionPane.YES_OPTION) {
            // startRCN starts empty, so once the user opts in the loop always runs at least once.
            // It repeats until the trimmed entry is exactly 12 characters. Any characters are
            // accepted: 'ABC123456789' passes and 'ABC' prompts again.
            while (startRCN.length() != 12) {
                startRCN = JOptionPane.showInputDialog(this, "Please enter the initial twelwe character\n" +
                                                       "control number", "Create search keys", JOptionPane.PLAIN_MESSAGE);
                if (startRCN == null) {
                    return;
                }
                startRCN = startRCN.trim();

                // did you enter the correct length of initial RCN ?
                if (startRCN.length() != 12) {
                    JOptionPane.showMessageDialog(this,
                                                  "The control number must be exactly 12 characters long",
                                                  "Create search keys error", JOptionPane.ERROR_MESSAGE);
                }
            }
        }

        // should you choose a configuration file ?
        returnValue = JOptionPane.showConfirmDialog(this,
                                                    "Do you wish to use a configuration file to specify\n" +
                                                    "which fields the keys are generated from?",
                                                    "Create search keys", JOptionPane.YES_NO_OPTION);
        if (returnValue == JOptionPane.YES_OPTION) {
            // get configuration file
            fieldFile = new BLFileChooser().getSingleFilepath(this,
                                                              "Please select field configuration file",
                                                              "Config File", BLFileChooser.fileExtensionsASC,
                                                              "ASCII files", currentDirectory);
            if (fieldFile == null) {
                return;
            }
        }

        // should we use field 999 ?
        returnValue = JOptionPane.showConfirmDialog(this,
                                                    "Do the input files contain field 999",
                                                    "Create search keys", JOptionPane.YES_NO_OPTION);
        // The switch carries its own leading space, so it can follow the configuration part, or
        // the start number, directly.
        if (returnValue == JOptionPane.YES_OPTION) {
            // add the field 999 switch
            field999Switch = " -c";
        }

        // construct string to represent existence of configuration file
        if (fieldFile != null) {
            // The path is padded with a space on each side. With a start number, a configuration
            // file and the switch, the command ends 'ABC123456789 "cfg"  -c'. With none of the
            // three it ends after the quoted input path and one space.
            fieldFileAsString = new String(" \"" + fieldFile.getPath() + "\" ");
        }

        // build the appropriate running update execution program
        new BLSystemInterface().
                system(new String("MARC-CBS  \"" + fileToConvert.getPath() + "\" " + startRCN + fieldFileAsString +
                                  field999Switch));
    }

    // ---------------------------------------------------------------------
    // begin control number search with all selected databases
    // and show the receipt file in notepad

    void jButton11_actionPerformed(ActionEvent e) {

        // this is file with control numbers to process
        File controlNumberFile = null;
        // Runs a control number search over the selected databases. It picks an input file, then
        // an output file through a plain JFileChooser; an existing output file is deleted once the
        // user agrees. Two yes/no questions add -s and -r. Finally BLSystemInterface.system is
        // called twice: first with the MATCH command, then with NOTEPAD on the input path with
        // .recpt appended.
        File outputFile = null;
        String isUSMARC = "";
        String reorderFile = "";
        StringBuffer commandLine = new StringBuffer();

        //get the input control number file
        controlNumberFile = new BLFileChooser().getSingleFilepath(this, "Select input control number file",
                                                                  "CNFile", null, null, currentDirectory);

        if (controlNumberFile == null) {
            return;
        }
        currentDirectory = controlNumberFile;

        //get the output search file ?
        JFileChooser jFileChooser1 = new JFileChooser();
        jFileChooser1.setMultiSelectionEnabled(false);
        jFileChooser1.setDialogTitle("Select enter output filename");
        jFileChooser1.setSelectedFile(controlNumberFile);
        jFileChooser1.rescanCurrentDirectory();
        jFileChooser1.validate();
        int dialogReturn = jFileChooser1.showDialog(this, "OutputFile");
        if (dialogReturn != JFileChooser.APPROVE_OPTION) {
            return;
        }

        // no output file chosen
        if (jFileChooser1.getSelectedFile() == null) {
            return;
        }

        outputFile = jFileChooser1.getSelectedFile();

        // An existing output file is deleted before MATCH is run, but only after a Yes. A No, a
        // failed delete or a file without write permission ends the handler before any command
        // runs.
        if (true == outputFile.exists()) {
            if (true == outputFile.canWrite()) {
                int returnValue = JOptionPane.showConfirmDialog(this,
                                                                "The selected output file already exists.\n" +
                                                                "Do you want to overwrite it?",
                                                                "Control number search", JOptionPane.YES_NO_OPTION);
                if (returnValue == JOptionPane.YES_OPTION) {
                    if (false == outputFile.delete()) {
                        JOptionPane.showMessageDialog(this, "The seleted file cannot be overwritten",
                                                      "Control number search", JOptionPane.ERROR_MESSAGE);
                        return;
                    }
                } else {
                    return;
                }
            } else {
                JOptionPane.showMessageDialog(this, "Write permission to the output file is denied",
                                              "Control number search", JOptionPane.ERROR_MESSAGE);
                return;
            }
        }

        int returnValue = JOptionPane.showConfirmDialog(this,
                                                        "Are the databases USMARC?",
                                                        "Control number search",
                                                        JOptionPane.YES_NO_OPTION);

        if (returnValue == JOptionPane.YES_OPTION) {
            // The flag keeps its trailing space so that the next flag or the database list can
            // follow it directly.
            isUSMARC = "-s ";
        }

        returnValue = JOptionPane.showConfirmDialog(this,
                                                    "Do you want the output file reordered\n" +
                                                    "in the same sequence as the search file?",
                                                    "Control number search",
                                                    JOptionPane.YES_NO_OPTION);
        if (returnValue == JOptionPane.YES_OPTION) {
            reorderFile = "-r ";
        }

        //build the appropriate running update execution program
        commandLine.append("MATCH " + isUSMARC + reorderFile);

        // build up the databse section of the command string by finding path to used databases
        StringTokenizer st = new StringTokenizer(jTextField1.getText(), ",");
        // For each selected name, in order, this appends a space, the name in quotes with a +
        // inside them, then databaseDirectoryString(name, true). With -s only and names A and B,
        // the command starts MATCH -s  "A+" followed by A's directory string, then "B+" and B's.
        while (st.hasMoreTokens()) {
            String databaseName = st.nextToken();
            commandLine.append(" \"" + databaseName + "+\" " + databaseSet.databaseDirectoryString(databaseName, true));
        }

        // add the input and output filespec to the command string
        commandLine.append(" \"" + controlNumberFile.getPath() + "\" " + "\"" + outputFile.getPath() + "\"");
        new BLSystemInterface().system(commandLine.toString());
        // The receipt path is the input file's path with .recpt appended, so cn.txt gives
        // cn.txt.recpt.
        new BLSystemInterface().system(new String("NOTEPAD \"" + controlNumberFile.getPath() + ".recpt" + "\""));
    }

    // ---------------------------------------------------------------------
    // update the current database

    void jButton13_actionPerformed(ActionEvent e) {

        // this is a MARC file to import
        File updateFile = null;
        // Updates a single database. It counts the selected names and refuses more than one. It
        // then asks for a file and two questions, and passes UPDTE, INDEX and, if requested,
        // CBSBUILD commands to BLSystemInterface.system in that order. All three commands are
        // built from the same databaseFileString of the selection.
        boolean doCBSearchIndexes = false;
        String isUSMARC = "";

        // find out how many databases have been selected
        int countDatabases = 0;
        StringTokenizer st = new StringTokenizer(jTextField1.getText(), ",");
        while (st.hasMoreTokens()) {
            st.nextToken();
            countDatabases++;
        }

        // only one database may be updated
        if (countDatabases > 1) {
            JOptionPane.showMessageDialog(this,
                                          "There is more than one database selected\nOnly one database may be updated at a time",
                                          "Update database", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // get the input data file
        updateFile = new BLFileChooser().getSingleFilepath(this, "Select update records file", "UpdateFile", null,
                                                           null, currentDirectory);
        if (updateFile == null) {
            return;
        }
        currentDirectory = updateFile;

        // is the update database USMARC ?
        int returnValue = JOptionPane.showConfirmDialog(this,
                                                        "Are the databases USMARC?",
                                                        "Update database",
                                                        JOptionPane.YES_NO_CANCEL_OPTION);

        // Here the USMARC question also offers Cancel, which ends the update before any command is
        // built. Closing the dialog counts as No.
        if (returnValue == JOptionPane.YES_OPTION) {
            isUSMARC = "-s ";
        } else if (returnValue == JOptionPane.CANCEL_OPTION) {
            return;
        }

        // should acronym indexes be built after the update?
        returnValue = JOptionPane.showConfirmDialog(this,
                                                    "Should acronym search indexes be built",
                                                    "Update database",
                                                    JOptionPane.YES_NO_OPTION);
        if (returnValue == JOptionPane.YES_OPTION) {
            doCBSearchIndexes = true;
        }

        // build the appropriate running update execution program
        new BLSystemInterface().
                system(new String("UPDTE " + databaseSet.databaseFileString(jTextField1.getText()) + " \"" +
                                  updateFile.getPath() + "\""));

        // INDEX places the -s flag, when chosen, in front of the database files, the same form
        // that jButton12_actionPerformed builds.
        new BLSystemInterface().
                system(new String("INDEX " + isUSMARC + databaseSet.databaseFileString(jTextField1.getText())));

        if (doCBSearchIndexes) {
            new BLSystemInterface().
                    system(new String("CBSBUILD " + databaseSet.databaseFileString(jTextField1.getText())));
        }
        // Printed on standard output once the system calls have returned, not shown in the dialog.
        System.out.println("\n\nTHE CURRENT UPDATE IS NOW COMPLETE\n");
    }

    // ---------------------------------------------------------------------
    // build the control number indexes for the current database

    void jButton12_actionPerformed(ActionEvent e) {

        // is the database USMARC ?
        String isUSMARC = "";
        // Builds control number indexes for the whole selection with INDEX, adding -s when the
        // user answers Yes. Unlike the update handler, it does not limit the selection to one
        // database.
        int returnValue = JOptionPane.showConfirmDialog(this,
                                                        "Are the databases USMARC?",
                                                        "Create CN indexes",
                                                        JOptionPane.YES_NO_OPTION);

        if (returnValue == JOptionPane.YES_OPTION) {
            isUSMARC = "-s ";
        }

        // build the appropriate running update execution program
        new BLSystemInterface().
                system(new String("INDEX " + isUSMARC + databaseSet.databaseFileString(jTextField1.getText())));
        // Printed on standard output after the INDEX call returns; the dialog itself shows
        // nothing.
        System.out.println("\n\nTHE CURRENT CONTROL NUMBER INDEX BUILD IS NOW COMPLETE\n");
    }
}

package com.zalvonor.britishlibrary;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

/**
 * <p>Title: BLFrame</p>
 * <p>Description: The application GUI interface</p>
 */
public class BLFrame extends JFrame { /**< public class BLFrame extends JFrame  */

        /** The current directory in Java file object format */
        private File currentDirectory = new File(BLVersion.HOME_DIRECTORY);

        /** The main panel of the app, panel is the content pane of the application window */
        JPanel contentPane;

        /** The menu bar */
        JMenuBar jMenuBar1 = new JMenuBar();

        /** The help menu */
        JMenu jMenuHelp = new JMenu();
        /** The about dialog menu item */
        JMenuItem jMenuHelpAbout = new JMenuItem();
        /** The positioning layout */
        XYLayout xYLayout1 = new XYLayout();
        /** Used for titled panels */
        TitledBorder titledBorder1;
        /** Search operations menu */
        JMenu jMenu3 = new JMenu();
        /** Record processing menu */
        JMenu jMenu4 = new JMenu();
        /** File processing menu */
        JMenu jMenu5 = new JMenu();
        /** Program administration menu */
        JMenu jMenu6 = new JMenu();
        /** Database administration menu item */
        JMenuItem jMenuItem1 = new JMenuItem();
        /** Cruising sub-menu */
        JMenu jMenu1 = new JMenu();
        /** Cruise file merge menu item */
        JMenuItem jMenuItem2 = new JMenuItem();
        /** Cruise file split menu item */
        JMenuItem jMenuItem3 = new JMenuItem();
        /** File merging sub-menu */
        JMenu jMenu7 = new JMenu();
        /** BLMerge menu item */
        JMenuItem jMenuItem4 = new JMenuItem();
        /** MFmerge menu item */
        JMenuItem jMenuItem11 = new JMenuItem();
        /** Split file sub-menu */
        JMenu jMenu8 = new JMenu();
        /** Split file by size menu item */
        JMenuItem jMenuItem5 = new JMenuItem();
        /** Split file by status menu item */
        JMenuItem jMenuItem12 = new JMenuItem();
        /** File sort sub-menu */
        JMenu jMenu9 = new JMenu();
        /** Sort by type of control number menu item */
        JMenuItem jMenuItem6 = new JMenuItem();
        /** Sort on field/subfield menu item */
        JMenuItem jMenuItem13 = new JMenuItem();
        /** File viewing sub-menu */
        JMenu jMenu10 = new JMenu();
        /** View marc file menu item */
        JMenuItem jMenuItem7 = new JMenuItem();
        /** View text files menu item */
        JMenuItem jMenuItem14 = new JMenuItem();
        /** Subject index sub-menu */
        JMenu jMenu11 = new JMenu();
        /** Create subject index menu item */
        JMenuItem jMenuItem8 = new JMenuItem();
        /** Search subject index menu item */
        JMenuItem jMenuItem15 = new JMenuItem();
        /** Segment control word addition/removal */
        JMenu jMenu12 = new JMenu();
        /** Add segment control words menu item */
        JMenuItem jMenuItem9 = new JMenuItem();
        /** Remove segment control words sub-menu */
        JMenu jMenu13 = new JMenu();
        /** Remove SCWs from marc file */
        JMenuItem jMenuItem16 = new JMenuItem();
        /** Remove SCWs from marc file on tape */
        JMenuItem jMenuItem17 = new JMenuItem();
        /** Change marc file format */
        JMenu jMenu14 = new JMenu();
        /** Convert from exchange format to screen */
        JMenuItem jMenuItem10 = new JMenuItem();
        /** Convert from screen format to exchange */
        JMenuItem jMenuItem18 = new JMenuItem();
        /** Clean screen format file */
        JMenuItem jMenuItem19 = new JMenuItem();
        /** Convert from BLDSC format to exchange */
        JMenuItem jMenuItem20 = new JMenuItem();
        /** Convert from exchange format to comma delimited */
        JMenuItem jMenuItem21 = new JMenuItem();
        /** Remove records sub-menu */
        JMenu jMenu15 = new JMenu();
        /** Deduplicate file menu item */
        JMenuItem jMenuItem22 = new JMenuItem();
        /** Configuration based record removal */
        JMenuItem jMenuItem23 = new JMenuItem();
        /** Match and merge menu item */
        JMenuItem jMenuItem24 = new JMenuItem();
        /** Record field merge */
        JMenuItem jMenuItem25 = new JMenuItem();
        /** Modify record leader */
        JMenuItem jMenuItem26 = new JMenuItem();
        /** Search and replace facility */
        JMenuItem jMenuItem27 = new JMenuItem();
        /** Field processing sub-menu */
        JMenu jMenu16 = new JMenu();
        /** Delete fields */
        JMenuItem jMenuItem28 = new JMenuItem();
        /** Delete all fields except */
        JMenuItem jMenuItem29 = new JMenuItem();
        /** CBSearch menu item */
        JMenuItem jMenuItem30 = new JMenuItem();
        /** CNSearch menu item  */
        JMenuItem jMenuItem31 = new JMenuItem();
        /** The principal information display */
        JScrollPane jScrollPane1 = new JScrollPane();
        /** The information text area */
        JTextArea jTextArea1 = new JTextArea();
        /** The add fields menu item */
        JMenuItem jMenuItem32 = new JMenuItem();
        /** Create a label file for a MARC file */
        JMenuItem jMenuItem33 = new JMenuItem();
        /** Convert files from unicode to other character sets */
        JMenuItem jMenuItem34 = new JMenuItem();
        /** Merge update files menu item */
        JMenuItem jMenuItem35 = new JMenuItem();
        /** Generate statistics on a file of marc records */
        JMenuItem jMenuItem36 = new JMenuItem();

        /**
        * The default constructor
        */
        public BLFrame() { /**< public BLFrame() */
                // Sends window events to processWindowEvent whether or not a WindowListener is
                // registered. The override there is what ends the program when the window is
                // closed, so it must always receive them.
                enableEvents(AWTEvent.WINDOW_EVENT_MASK);

                // ** initialise the GUI
                try {
                        // jbInit calls setJMenuBar as its very last step. An exception part way
                        // through therefore leaves a frame with no menu bar. The exception is only
                        // printed, and the constructor still returns normally.
                        jbInit();
                }
                catch(Exception e) {
                        e.printStackTrace();
                }
        } /**< public BLFrame() */

        /**
         * Builds the whole window in this order: labels and listeners for every item, then the
         * menu tree, then the text display, then version-specific hiding and the title.
         * setJMenuBar comes last, so the bar is attached only once fully built.
         */
        private void jbInit() throws Exception { /**< private void jbInit() throws Exception */
              // The cast relies on the frame's default content pane being a JPanel. That is what
              // JFrame supplies as long as setContentPane has not been called first.
              contentPane = (JPanel) this.getContentPane();

                // ** define and initialise the window borders
                titledBorder1 = new TitledBorder("");
                // XYLayout places each child at fixed pixel coordinates and never resizes it. This
                // is why the window is made non-resizable next: the text display would not follow
                // the frame's size.
                contentPane.setLayout(xYLayout1);
                this.setResizable(false);

                // **set the default window size
                this.setSize(new Dimension(549, 290));

                // ** define the help menu
                jMenuHelp.setText("Help");

                // ** define the about item
                jMenuHelpAbout.setText("About");

                // ** process any events on this item
                jMenuHelpAbout.addActionListener(new java.awt.event.ActionListener() { /**< jMenuHelpAbout.addActionListener(new java.awt.event.ActionListener()  */
                        public void actionPerformed(ActionEvent e) { /**<  public void actionPerformed(ActionEvent e)  */
                        // Each listener just forwards to a named handler method. Every handler
                        // therefore runs on the Swing event dispatch thread, and the modal dialogs
                        // it opens hold that handler until they are closed.
                        jMenuHelpAbout_actionPerformed(e);
                      } /**< public void actionPerformed(ActionEvent e) */
                });
               

                /** @section Database administration menu start */
                jMenu6.setText("Administration");
                // Opens the database administration window. In every version except 1 it first
                // asks for the administration password.
                jMenuItem1.setText("Update Data");
                jMenuItem1.addActionListener(new java.awt.event.ActionListener() { /**< jMenuItem1.addActionListener(new java.awt.event.ActionListener() */
                        public void actionPerformed(ActionEvent e) { /**< public void actionPerformed(ActionEvent e) */
                                jMenuItem1_actionPerformed(e);
                        } /**< public void actionPerformed(ActionEvent e) */
                });

                /** @section Cruise sub-menu */
                jMenu1.setText("CRUISE");
                // jMenuItem2 is the CRUISE merge and jMenuItem3 the split. The item numbers do not
                // follow their menu order.
                jMenuItem2.setText("Merge File");
                jMenuItem2.addActionListener(new java.awt.event.ActionListener() { /**< jMenuItem2.addActionListener(new java.awt.event.ActionListener()  */
                        public void actionPerformed(ActionEvent e) { /**< public void actionPerformed(ActionEvent e) */
                                jMenuItem2_actionPerformed(e);
                      } /**< public void actionPerformed(ActionEvent e) */
                });
                jMenuItem3.setText("Split File");
                jMenuItem3.addActionListener(new java.awt.event.ActionListener() { /**< jMenuItem3.addActionListener(new java.awt.event.ActionListener() */
                        public void actionPerformed(ActionEvent e) { /**< public void actionPerformed(ActionEvent e) */
                                jMenuItem3_actionPerformed(e);
                        } /**< public void actionPerformed(ActionEvent e) */
                });

                /** @section File processing menu */
                jMenu5.setText("File Processing");
                /** @subsection File merging sub-menu */
                jMenu7.setText("Merge");
                // BLMerge and CUMerge (jMenuItem35) build the same quoted file list and differ
                // only in the program name at the start of the command.
                jMenuItem4.setText("BLMerge");
                jMenuItem4.addActionListener(new java.awt.event.ActionListener() { /**< jMenuItem4.addActionListener(new java.awt.event.ActionListener() */
                        public void actionPerformed(ActionEvent e) { /**< public void actionPerformed(ActionEvent e) */
                                jMenuItem4_actionPerformed(e);
                      } /**< public void actionPerformed(ActionEvent e) */
                  });
                jMenuItem11.setText("MFMerge");
                jMenuItem11.addActionListener(new java.awt.event.ActionListener() { /**< jMenuItem11.addActionListener(new java.awt.event.ActionListener() */
                        public void actionPerformed(ActionEvent e) { /**< public void actionPerformed(ActionEvent e) */
                                jMenuItem11_actionPerformed(e);
                      } /**< public void actionPerformed(ActionEvent e) */
                });

                /** @subsection Split file by size sub-menu */
                jMenu8.setText("Split");
                jMenuItem5.setText("By Size");
                jMenuItem5.addActionListener(new java.awt.event.ActionListener() { /**< jMenuItem5.addActionListener(new java.awt.event.ActionListener() */
                        public void actionPerformed(ActionEvent e) { /**<  public void actionPerformed(ActionEvent e) */
                                jMenuItem5_actionPerformed(e);
                      } /**< public void actionPerformed(ActionEvent e) */
                });
                jMenuItem12.setText("By Status");
                jMenuItem12.addActionListener(new java.awt.event.ActionListener() { /**< jMenuItem12.addActionListener(new java.awt.event.ActionListener() */
                        public void actionPerformed(ActionEvent e) { /**<  public void actionPerformed(ActionEvent e) */
                                jMenuItem12_actionPerformed(e);
                      } /**<  public void actionPerformed(ActionEvent e) */
                });

                /** @section File sorting menu */
                jMenu9.setText("Sort");
                // This item's file chooser is given no extension filter, because its input is a
                // plain text list of control numbers rather than a MARC file.
                jMenuItem6.setText("Control Numbers By Type");
                jMenuItem6.addActionListener(new java.awt.event.ActionListener() { /**< jMenuItem6.addActionListener(new java.awt.event.ActionListener() */
                        public void actionPerformed(ActionEvent e) { /**< public void actionPerformed(ActionEvent e) */
                                jMenuItem6_actionPerformed(e);
                      } /**< public void actionPerformed(ActionEvent e) */
                });
                jMenuItem13.setText("On Field And Subfield");
                jMenuItem13.addActionListener(new java.awt.event.ActionListener() { /**< jMenuItem13.addActionListener(new java.awt.event.ActionListener() */
                        public void actionPerformed(ActionEvent e) { /**< public void actionPerformed(ActionEvent e) */
                                jMenuItem13_actionPerformed(e);
                      }
                });

                /** @section View files menu */
                jMenu10.setText("View");
                jMenuItem7.setText("View MARC File");
                jMenuItem7.addActionListener(new java.awt.event.ActionListener() { /**< jMenuItem7.addActionListener(new java.awt.event.ActionListener() */
                        public void actionPerformed(ActionEvent e) { /**< public void actionPerformed(ActionEvent e) */
                                jMenuItem7_actionPerformed(e);
                      } /**< public void actionPerformed(ActionEvent e) */
                });
                // Starts NOTEPAD.EXE with no file. The user opens files from inside it.
                jMenuItem14.setText("View/Edit Text Files");
                jMenuItem14.addActionListener(new java.awt.event.ActionListener() { /**< jMenuItem14.addActionListener(new java.awt.event.ActionListener() */
                        public void actionPerformed(ActionEvent e) { /**< public void actionPerformed(ActionEvent e) */
                                jMenuItem14_actionPerformed(e);
                      } /**< public void actionPerformed(ActionEvent e) */
		});

                /** @subsection Subject index sub-menu */
                jMenu11.setText("Subject Index");
                jMenuItem8.setText("Create Word Index");
                jMenuItem8.addActionListener(new java.awt.event.ActionListener() { /**< jMenuItem8.addActionListener(new java.awt.event.ActionListener() */
                        public void actionPerformed(ActionEvent e) { /**< public void actionPerformed(ActionEvent e) */
                                jMenuItem8_actionPerformed(e);
                      } /**< public void actionPerformed(ActionEvent e) */
                });
                // The search expects its input to have been through Create Word Index first, and
                // asks the user to confirm this before running.
                jMenuItem15.setText("Search Index");
                jMenuItem15.addActionListener(new java.awt.event.ActionListener() { /**< jMenuItem15.addActionListener(new java.awt.event.ActionListener() */
                        public void actionPerformed(ActionEvent e) { /**< public void actionPerformed(ActionEvent e) */
                                jMenuItem15_actionPerformed(e);
                      } /**< public void actionPerformed(ActionEvent e) */
                });

                /** @subsection Segment control words menu */
                jMenu12.setText("Segment Control Words");
                jMenuItem9.setText("Add");
                jMenuItem9.addActionListener(new java.awt.event.ActionListener() { /**< jMenuItem9.addActionListener(new java.awt.event.ActionListener() */
                        public void actionPerformed(ActionEvent e) { /**< public void actionPerformed(ActionEvent e) */
                                jMenuItem9_actionPerformed(e);
                      } /**< public void actionPerformed(ActionEvent e) */
                });
                jMenu13.setText("Remove");
                jMenuItem16.setText("From File");
                jMenuItem16.addActionListener(new java.awt.event.ActionListener() { /**< jMenuItem16.addActionListener(new java.awt.event.ActionListener()  */
                        public void actionPerformed(ActionEvent e) { /**< public void actionPerformed(ActionEvent e) */
                                jMenuItem16_actionPerformed(e);
                      } /**< public void actionPerformed(ActionEvent e) */
                });
                jMenuItem17.setText("From Tape");
                jMenuItem17.addActionListener(new java.awt.event.ActionListener() { /**< jMenuItem17.addActionListener(new java.awt.event.ActionListener() */
                        public void actionPerformed(ActionEvent e) { /**< public void actionPerformed(ActionEvent e) */
                                jMenuItem17_actionPerformed(e);
                      } /**< public void actionPerformed(ActionEvent e) */
                });

                /** @subsection Change file format sub-menu  */
                jMenu14.setText("Change Format");
                jMenuItem10.setText("From Exchange To Screen");
                jMenuItem10.addActionListener(new java.awt.event.ActionListener() { /**< jMenuItem10.addActionListener(new java.awt.event.ActionListener() */
                        public void actionPerformed(ActionEvent e) { /**< public void actionPerformed(ActionEvent e) */
                                jMenuItem10_actionPerformed(e);
                      } /**< public void actionPerformed(ActionEvent e) */
                });
                jMenuItem18.setText("From Screen To Exchange");
                jMenuItem18.addActionListener(new java.awt.event.ActionListener() { /**< jMenuItem18.addActionListener(new java.awt.event.ActionListener() */
                        public void actionPerformed(ActionEvent e) { /**< public void actionPerformed(ActionEvent e) */
                                jMenuItem18_actionPerformed(e);
                      } /**< public void actionPerformed(ActionEvent e) */
                });
                jMenuItem19.setText("Clean Modified Screen Format File");
                jMenuItem19.addActionListener(new java.awt.event.ActionListener() { /**< jMenuItem19.addActionListener(new java.awt.event.ActionListener()  */
                        public void actionPerformed(ActionEvent e) { /**< public void actionPerformed(ActionEvent e) */
                                jMenuItem19_actionPerformed(e);
                        }
                });
                jMenuItem20.setText("From BLDSC To Exchange");
                jMenuItem20.addActionListener(new java.awt.event.ActionListener() { /**< jMenuItem20.addActionListener(new java.awt.event.ActionListener() */
                        public void actionPerformed(ActionEvent e) { /**< public void actionPerformed(ActionEvent e) */
                                jMenuItem20_actionPerformed(e);
                      } /**< public void actionPerformed(ActionEvent e) */
                });
                jMenuItem21.setText("From Exchange To Comma Delimited");
                jMenuItem21.addActionListener(new java.awt.event.ActionListener() { /**< jMenuItem21.addActionListener(new java.awt.event.ActionListener() */
                  public void actionPerformed(ActionEvent e) { /**< public void actionPerformed(ActionEvent e) */
                          jMenuItem21_actionPerformed(e);
                      } /**< public void actionPerformed(ActionEvent e) */
                });

                /** @section Record processing menu */
                jMenu4.setText("Record Processing");
                /** @subsection Remove records sub-menu */
                jMenu15.setText("Remove");
                jMenuItem22.setText("Duplicate Records");
                jMenuItem22.addActionListener(new java.awt.event.ActionListener() { /**< jMenuItem22.addActionListener(new java.awt.event.ActionListener() */
                        public void actionPerformed(ActionEvent e) { /**< public void actionPerformed(ActionEvent e) */
                                jMenuItem22_actionPerformed(e);
                      } /**< public void actionPerformed(ActionEvent e) */
                });
                jMenuItem23.setText("Records Using Selection File");
                jMenuItem23.addActionListener(new java.awt.event.ActionListener() { /**< jMenuItem23.addActionListener(new java.awt.event.ActionListener() */
                        public void actionPerformed(ActionEvent e) { /**< public void actionPerformed(ActionEvent e) */
                                jMenuItem23_actionPerformed(e);
                      } /**< public void actionPerformed(ActionEvent e) */
                });
                jMenuItem24.setText("Match And Merge");
                jMenuItem24.addActionListener(new java.awt.event.ActionListener() { /**< jMenuItem24.addActionListener(new java.awt.event.ActionListener() < */
                        public void actionPerformed(ActionEvent e) { /**< public void actionPerformed(ActionEvent e) <*/
                                jMenuItem24_actionPerformed(e);
                      } /**< public void actionPerformed(ActionEvent e) */
                });
                jMenuItem25.setText("Field Merge");
                jMenuItem25.addActionListener(new java.awt.event.ActionListener() { /**< jMenuItem25.addActionListener(new java.awt.event.ActionListener() */
                        public void actionPerformed(ActionEvent e) { /**< public void actionPerformed(ActionEvent e) */
                                jMenuItem25_actionPerformed(e);
                      } /**< public void actionPerformed(ActionEvent e) */
                });
                jMenuItem26.setText("Modify Record Leader");
                jMenuItem26.addActionListener(new java.awt.event.ActionListener() { /**< jMenuItem26.addActionListener(new java.awt.event.ActionListener() */
                        public void actionPerformed(ActionEvent e) { /**< public void actionPerformed(ActionEvent e) */
                                jMenuItem26_actionPerformed(e);
                      } /**< public void actionPerformed(ActionEvent e) */
                });
                jMenuItem27.setText("Search And Replace");
                jMenuItem27.addActionListener(new java.awt.event.ActionListener() { /**< jMenuItem27.addActionListener(new java.awt.event.ActionListener() */
                        public void actionPerformed(ActionEvent e) { /**< public void actionPerformed(ActionEvent e) */
                                jMenuItem27_actionPerformed(e);
                      } /**< public void actionPerformed(ActionEvent e) */
                });

                /** @subsection Field processing sub-menu */
                jMenu16.setText("Field Processing");
                jMenuItem28.setText("Delete Fields");
                jMenuItem28.addActionListener(new java.awt.event.ActionListener() { /**< jMenuItem28.addActionListener(new java.awt.event.ActionListener() */
                      public void actionPerformed(ActionEvent e) { /**< public void actionPerformed(ActionEvent e) */
                                jMenuItem28_actionPerformed(e);
                      } /**< public void actionPerformed(ActionEvent e) */
                });
                jMenuItem29.setText("Keep Fields");
                jMenuItem29.addActionListener(new java.awt.event.ActionListener() { /**< jMenuItem29.addActionListener(new java.awt.event.ActionListener() */
                        public void actionPerformed(ActionEvent e) { /**< public void actionPerformed(ActionEvent e) */
                                jMenuItem29_actionPerformed(e);
          		      } /**< public void actionPerformed(ActionEvent e) */
                });

                /** @section Search operations menu  */
                jMenu3.setText("Search");
                // CBSearch is hidden when CURRENT_VERSION is 1 or 2, so its handler is reachable
                // only in the full version or with an unlisted version value.
                jMenuItem30.setText("CBSearch");
                jMenuItem30.addActionListener(new java.awt.event.ActionListener() { /**< jMenuItem30.addActionListener(new java.awt.event.ActionListener() */
                        public void actionPerformed(ActionEvent e) { /**< public void actionPerformed(ActionEvent e) */
                                jMenuItem30_actionPerformed(e);
                      } /**< public void actionPerformed(ActionEvent e) */
                });
                // CNSearch stays visible in every version. In version 1 its handler hands over to
                // the administration handler.
                jMenuItem31.setText("CNSearch");
                jMenuItem31.addActionListener(new java.awt.event.ActionListener() { // jMenuItem31.addActionListener(new java.awt.event.ActionListener() */
                        public void actionPerformed(ActionEvent e) { // public void actionPerformed(ActionEvent e) */
                                jMenuItem31_actionPerformed(e);
                      } // public void actionPerformed(ActionEvent e) */
                });

                /** @section Text area to hold user instructions and information */
                jTextArea1.setWrapStyleWord(true);
                // Word wrap is on at word boundaries, and the scroll pane has a fixed width. Long
                // instruction texts therefore flow down instead of needing horizontal scrolling.
                jTextArea1.setLineWrap(true);
                // Read-only because every handler uses this area only to show its instructions and
                // then clears it.
                jTextArea1.setEditable(false);
                jMenuItem32.setText("Add Fields");
                jMenuItem32.addActionListener(new java.awt.event.ActionListener() { // jMenuItem32.addActionListener(new java.awt.event.ActionListener() */
                        public void actionPerformed(ActionEvent e) { // public void actionPerformed(ActionEvent e) */
                                jMenuItem32_actionPerformed(e);
                      } // public void actionPerformed(ActionEvent e) */
                });
                jMenuItem33.setText("File Label");
                jMenuItem33.addActionListener(new java.awt.event.ActionListener() { // jMenuItem33.addActionListener(new java.awt.event.ActionListener() */
                        public void actionPerformed(ActionEvent e) { // public void actionPerformed(ActionEvent e) */
                                jMenuItem33_actionPerformed(e);
                      } // public void actionPerformed(ActionEvent e) */
                });
                jMenuItem34.setText("Character Translation");
                jMenuItem34.addActionListener(new java.awt.event.ActionListener() { // jMenuItem34.addActionListener(new java.awt.event.ActionListener() */
                        public void actionPerformed(ActionEvent e) { // public void actionPerformed(ActionEvent e) */
                                jMenuItem34_actionPerformed(e);
                      } // public void actionPerformed(ActionEvent e) */
                });
                // Shown as CUMerge in the Merge submenu; it runs CU-MERGE.
                jMenuItem35.setText("CUMerge");
                jMenuItem35.addActionListener(new java.awt.event.ActionListener() { // jMenuItem35.addActionListener(new java.awt.event.ActionListener() */
                        public void actionPerformed(ActionEvent e) { // public void actionPerformed(ActionEvent e) */
                                jMenuItem35_actionPerformed(e);
                      } // public void actionPerformed(ActionEvent e) */
                });
                jMenuItem36.setText("File Statistics");
                jMenuItem36.addActionListener(new java.awt.event.ActionListener() { // jMenuItem36.addActionListener(new java.awt.event.ActionListener() */
                        public void actionPerformed(ActionEvent e) { // public void actionPerformed(ActionEvent e) */
                                jMenuItem36_actionPerformed(e);
                      } // public void actionPerformed(ActionEvent e) */
                });

                /*
                 * @section Application structure definitions
                 */
                /** @subsection Menu bar structure  */
                jMenuHelp.add(jMenuHelpAbout);
                // Menu bar order, left to right: Administration, File Processing, Record
                // Processing, Search, Help. Help is added last so it sits rightmost.
                jMenuBar1.add(jMenu6);
                jMenuBar1.add(jMenu5);
                jMenuBar1.add(jMenu4);
                jMenuBar1.add(jMenu3);
                jMenuBar1.add(jMenuHelp);
                // Administration holds Update Data followed by the CRUISE submenu.
                jMenu6.add(jMenuItem1);
                jMenu6.add(jMenu1);
                jMenu1.add(jMenuItem2);
                jMenu1.add(jMenuItem3);
                jMenu5.add(jMenu7);
                jMenu5.add(jMenu8);
                jMenu5.add(jMenu9);
                jMenu5.add(jMenu10);
                jMenu5.add(jMenu11);
                jMenu5.add(jMenu12);
                jMenu5.add(jMenu14);
                // Label, character translation and statistics items are added straight to File
                // Processing after all its submenus, so they appear below them.
                jMenu5.add(jMenuItem33);
                jMenu5.add(jMenuItem34);
                jMenu5.add(jMenuItem36);

                jMenu7.add(jMenuItem4);
                jMenu7.add(jMenuItem11);
                // CUMerge is added after BLMerge and MFMerge. It shares BLMerge's dialog flow and
                // differs only in the program it runs.
                jMenu7.add(jMenuItem35);

                jMenu8.add(jMenuItem5);
                jMenu8.add(jMenuItem12);

                jMenu9.add(jMenuItem6);
                jMenu9.add(jMenuItem13);

                jMenu10.add(jMenuItem7);
                jMenu10.add(jMenuItem14);

                jMenu11.add(jMenuItem8);
                jMenu11.add(jMenuItem15);

                jMenu12.add(jMenuItem9);
                jMenu12.add(jMenu13);

                jMenu13.add(jMenuItem16);
                jMenu13.add(jMenuItem17);

                jMenu14.add(jMenuItem10);
                jMenu14.add(jMenuItem18);
                // Two separators split Change Format into three groups: the exchange/screen
                // conversions, the screen-format clean-up, and the BLDSC and comma-delimited
                // conversions.
                jMenu14.addSeparator();
                jMenu14.add(jMenuItem19);
                jMenu14.addSeparator();
                jMenu14.add(jMenuItem20);
                jMenu14.add(jMenuItem21);

                jMenu4.add(jMenu15);
                // Separators group Record Processing into record removal, the two merge items, and
                // the leader, search-and-replace and field items.
                jMenu4.addSeparator();
                jMenu4.add(jMenuItem24);
                jMenu4.add(jMenuItem25);
                jMenu4.addSeparator();
                jMenu4.add(jMenuItem26);
                jMenu4.add(jMenuItem27);
                // Field Processing goes last in Record Processing. It also receives Add Fields
                // (jMenuItem32), which is configured further down, next to the text display.
                jMenu4.add(jMenu16);
                jMenu15.add(jMenuItem22);
                jMenu15.add(jMenuItem23);

                jMenu16.add(jMenuItem28);
                jMenu16.add(jMenuItem29);
                jMenu16.add(jMenuItem32);

                jMenu3.add(jMenuItem30);
                jMenu3.add(jMenuItem31);

                // The fixed box is x=20, y=39, width 506, height 139. Inside the 549 x 290 window
                // it ends at x=526 and y=178. That leaves roughly 23 pixels at the right edge and
                // room below for the frame decorations.
                contentPane.add(jScrollPane1,
                               new XYConstraints(20, 39, 506, 139));
                // The text area is placed in the viewport, not the scroll pane itself, so it
                // scrolls when the text is longer than the 139 pixel box. The null constraint is
                // ignored by the viewport.
                jScrollPane1.getViewport().add(jTextArea1, null);

                /*
                 * @section Configure the applications operation depending on the version
                 */
                if ( BLVersion.CURRENT_VERSION == BLVersion.LIBMIN_VERSION ) { // minimal version

                        // ** configure the form appearance for the minimal version
                        this.setTitle("Utilities Manager - Minimal Version " + BLVersion.LIBMIN_VERSION_NUMBER);
                        // Versions 2 and 1 hide exactly the same menus: Record Processing,
                        // Administration, File Processing and the CBSearch item. Only the Search
                        // menu with CNSearch, and Help, remain. The two versions differ only in
                        // their title text.
                        jMenu4.setVisible(false); // hide record processing menu
                        jMenu6.setVisible(false); // hide database administration menu
                        jMenu5.setVisible(false); // hide file processing menu
                        jMenuItem30.setVisible(false); // hide CBSearch menu item

                } // minimal version
                else if ( BLVersion.CURRENT_VERSION == BLVersion.LIBSEARCH_VERSION ) { // search version

                        // ** configure the form appearance for the search version
                        this.setTitle("Utilities Manager - Control Number Search Version " + BLVersion.LIBSEARCH_VERSION_NUMBER);
                        // Hiding Administration here does not shut off its handler. In this
                        // version CNSearch calls jMenuItem1_actionPerformed directly, and that
                        // handler skips the password when CURRENT_VERSION is 1.
                        jMenu4.setVisible(false); // hide record processing menu
                        jMenu6.setVisible(false); // hide database administration menu
                        jMenu5.setVisible(false); // hide file processing menu
                        jMenuItem30.setVisible(false); // hide CBSearch menu item

                } // search version
                else if ( BLVersion.CURRENT_VERSION == BLVersion.FULL_VERSION ) { // full version

                      // ** configure the form appearance for the full version
                      this.setTitle("Utilities Manager - Full Version " + BLVersion.FULL_VERSION_NUMBER);

                } // full version

                // Runs whatever the version. If CURRENT_VERSION is none of 0, 1 or 2, no title is
                // set and every menu stays visible, as in the full version.
                this.setJMenuBar(jMenuBar1);
        } /**< private void jbInit() throws Exception */

        /**
        * <p>Description: Closes the program</p>
        * @param e ActionEvent - the event that triggers this method
        */
        public void jMenuFileExit_actionPerformed(ActionEvent e) { /**< public void jMenuFileExit_actionPerformed(ActionEvent e) */
              // Ends the whole JVM with status 0, with no confirmation and no check for work in
              // progress. processWindowEvent calls it with a null event, which is harmless because
              // the event is never read.
              System.exit(0);
        } /**< public void jMenuFileExit_actionPerformed(ActionEvent e) */

        /**
        * <p>Description: Occurs when the about menu item is selected</p>
        * @param e ActionEvent - the event that triggers this method
        */
        public void jMenuHelpAbout_actionPerformed(ActionEvent e) { /**< public void jMenuHelpAbout_actionPerformed(ActionEvent e) */
              // Fallback label for any CURRENT_VERSION other than 0, 1 or 2. It matches the case
              // where jbInit sets no title.
              String versionType = "Unspecified version";

              if ( BLVersion.CURRENT_VERSION == BLVersion.FULL_VERSION ) versionType = "Full version";
              else if ( BLVersion.CURRENT_VERSION == BLVersion.LIBSEARCH_VERSION ) versionType = "Search version";
              else if ( BLVersion.CURRENT_VERSION == BLVersion.LIBMIN_VERSION ) versionType = "Minimal version";

              JOptionPane jOptionPane2 = new JOptionPane();
              // showMessageDialog is static, so the JOptionPane instance created above plays no
              // part. The call is modal and returns only after the user dismisses the box.
              jOptionPane2.showMessageDialog(this,"BL Catalogue Bridge Utilities - " + versionType + "\n" +
                                            "Version number " + BLVersion.VERSION_NUMBER + "\n" +
                                            "Produced by Example Software - http://www.vendor.example\n" +
                                            "Copyright and ownership - Sample Archive Institute",
                                            "Catalogue Bridge Utilities",
                                            JOptionPane.INFORMATION_MESSAGE);
              this.repaint();
        } /**< public void jMenuHelpAbout_actionPerformed(ActionEvent e) */

        /**
        * <p>Description: Overridden method to ensure that the program is closed when the window is closed.</p>
        * @param e WindowEvent - the event that triggers this method
        */
        protected void processWindowEvent(WindowEvent e) { /**< protected void processWindowEvent(WindowEvent e) */
                // The superclass runs first, so registered WindowListeners and JFrame's own close
                // handling see every event before the program may exit.
                super.processWindowEvent(e);
                // Only WINDOW_CLOSING ends the program. Opening, activation, iconifying and
                // WINDOW_CLOSED pass through with no further action.
                if(e.getID() == WindowEvent.WINDOW_CLOSING) {
                        jMenuFileExit_actionPerformed(null);
                }
        } /**< protected void processWindowEvent(WindowEvent e) */

        /**
         * <p>Description: Occurs when the BLMerge menu option is selected.
         * Displays a dialog for the user to enter the names of the files to merge.
         * When all files are entered the program prompts for the output file
         * and calls BL-MERGE to merge the update files</p>
         * @param e ActionEvent - the event that triggers this method
         */
        void jMenuItem4_actionPerformed(ActionEvent e) { /**< void jMenuItem4_actionPerformed(ActionEvent e) */
              // Collects one or more update files, one per loop pass, then an output file, and
              // runs BL-MERGE once with all of them. The files go into the command in the order
              // they were chosen.
              Vector mergeFileVector = new Vector();
              int choosenButton = -1;
              // fileCount starts at 1, so the chooser titles read 'Merge File 1', 'Merge File 2'
              // and so on.
              int fileCount = 1;
              File choosenFile = null;
              File currentFile = null;
              StringBuffer command = null;

              // ** display application information
              jTextArea1.setText("This option merges multiple UKMARK format update files " +
                                 "into a single update file with the same net effect as the sequential " +
                                 "application of the merged files.");

              // Starting at NO_OPTION makes the loop body run at least once, so the command always
              // gets one or more input files.
              choosenButton = JOptionPane.NO_OPTION;
              choosenFile = null;

              // ** loop until the user has given filenames for all files to merge
              while (choosenButton != JOptionPane.YES_OPTION) { // while (choosenButton != JOptionPane.YES_OPTION)

                    // ** get the filename of the update file
                    choosenFile = new BLFileChooser().getSingleFilepath(this,"Please select file to merge",
                                                                        "Merge File " + fileCount,
                                                                        BLFileChooser.fileExtensionsBEX,
                                                                        "MARC Files",
                                                                        currentDirectory);

                    // Cancelling any of the file prompts abandons the whole merge, including files
                    // already collected. Nothing is run, and the instructions stay in the text
                    // area.
                    if ( choosenFile == null ) return;

                    mergeFileVector.add(choosenFile);
                    // currentDirectory holds the last chosen file itself, not its parent folder.
                    // It is only passed back to BLFileChooser as the starting location of the next
                    // dialog. Every handler in this class updates it the same way.
                    currentDirectory = choosenFile;

                    // ** ask the user if this is their final update file for the merge
                    choosenButton = JOptionPane.showConfirmDialog(this,"Is " +  currentDirectory.getPath() + " your final update file?",
                                                                  "Merge Multiple Update Files",
                                                                  JOptionPane.YES_NO_OPTION);

                    // Only YES ends the loop. NO and closing the dialog (CLOSED_OPTION) both lead
                    // to another file prompt. Cancelling a chooser is the only way out without
                    // running the merge.
                    fileCount++;
              } // while (choosenButton != JOptionPane.YES_OPTION)

              // ** get the filename of the merged data
              choosenFile = new BLFileChooser().getSingleFilepath(this,"Please enter the filename of the output file",
                                                                  "Output To",
                                                                  BLFileChooser.fileExtensionsBEX,"MARC Files",
                                                                  currentDirectory);

              // Cancelling the output prompt also discards every collected input, and nothing is
              // run.
              if (choosenFile == null) return;
              currentDirectory = choosenFile;

              // ** build the command string
              command = new StringBuffer("BL-MERGE ");

              Iterator mergeFileVectorIterator = mergeFileVector.iterator();

              while (mergeFileVectorIterator.hasNext() == true) { // while (mergeFileVectorIterator.hasNext() == true)

                    // Each input path is wrapped in double quotes and followed by a space, so a
                    // path containing spaces stays one argument. Entries are always non-null here
                    // because a null choice returns before it can be added.
                    if ((currentFile = (File) mergeFileVectorIterator.next()) != null) command.append(new StringBuffer("\"").append(currentFile.getPath()).append("\" "));

              } // while (mergeFileVectorIterator.hasNext() == true)

              // The output path comes last, quoted, with no trailing space. Example with two
              // inputs: BL-MERGE "a.bex" "b.bex" "out.bex".
              command.append(new StringBuffer("\"").append(choosenFile.getPath()).append("\""));

              // repaint only queues a redraw request. Swing paints it on the event thread when
              // that thread is next free.
              this.repaint();
              // ** run the merge program
              BLSystemInterface processInterface = new BLSystemInterface();
              // The command line goes to BLSystemInterface.system as one string. This handler
              // reads no result from it and always clears the text area afterwards.
              processInterface.system(command.toString());
              this.repaint();

              // ** clear the information display
              jTextArea1.setText("");
        } /**< void jMenuItem4_actionPerformed(ActionEvent e) */

        /**
         * <p>Description: Occurs when the program administration menu item is selected.
         * Displays a dialog for the user to specify database administration operations.
         * Use of these operations is password controlled using the administration password,
         * except in the search version.</p>
         * @param e ActionEvent - the event that triggers this method
         */
        void jMenuItem1_actionPerformed(ActionEvent e) { /**< void jMenuItem1_actionPerformed(ActionEvent e) */
              // CURRENT_VERSION 1 skips the password entirely and goes straight to the database
              // window. Every other value asks for it first.
              if ( BLVersion.CURRENT_VERSION != BLVersion.LIBSEARCH_VERSION ) { // if not the search version

                    // ** prompt the user for the password and alow the user to cancel
                    jTextArea1.setText("Please enter the administration password");
                    BLPasswordDialog passDialog = new BLPasswordDialog(this,"Enter the password", true);
                    passDialog.setVisible(true);
                    // The entry is read back after setVisible returns. A null result is taken as
                    // cancellation.
                    String passwordString = passDialog.getPasswordString();
                    // Cancelling returns without touching the text area, which still shows the
                    // password request.
                    if ( passwordString == null) return;

                    // Blanks around the entry are removed before the comparison, so a stray
                    // leading or trailing space does not cause a mismatch. The comparison itself
                    // is exact and case-sensitive; compareTo returns 0 only for identical strings.
                    passwordString = passwordString.trim();

                    // ** check to see if the password is correct, if not do not display the dialog
                    if ( passwordString.compareTo("<ADMIN_PASSWORD>") != 0 ) {
                          // A wrong entry leaves this message showing and returns. There is no
                          // retry; the user has to choose the menu item again.
                          jTextArea1.setText("The incorrect password has been entered");
                          this.repaint();
                          return;
                    }

              } // if not the search version

              // ** if the correct password is supplied clear the information area
              // ** and display the database management dialog
              jTextArea1.setText("");

              // The four boolean arguments are the only difference between the three database
              // windows this class opens. Administration passes true, false, false, true. CBSearch
              // passes true, true, false, false. CNSearch passes true, false, true, false.
              BLDatabaseFrame databaseWindow =  new BLDatabaseFrame(this,
                                                                    "Database administration operations",
                                                                    true, false, false, true);
              databaseWindow.setVisible(true);
              this.repaint();
        } /**< void jMenuItem1_actionPerformed(ActionEvent e) */

        /**
         * <p>Description: Occurs when the CRUISE split file menu option is selected.
         * Presents an open file dialog to the user and runs CRUISE on each of the selected files.</p>
         * @param e ActionEvent - the event that triggers this method
         */
        void jMenuItem3_actionPerformed(ActionEvent e) { /**<  void jMenuItem3_actionPerformed(ActionEvent e) */
              // Runs CRUISE once per selected file. The USMARC switch is asked once up front and
              // used for every run.
              int bnCount = 0;
              String splitSwitch = "";
              File[] fileArray = null;

              // ** put some instructions in the info text area
              jTextArea1.setText("This option takes one or more MARC files and any records with duplicate ISBNs are output to a " +
                               "file with the same name as the input file, but prefixed by 'm-'. All other records are output to a " +
                               "file prefixed with 's-'");

              // ** get the file to operate on
              fileArray = new BLFileChooser().getMultipleFilepaths(this,"Please select the MARC file(s)",
                                                                   "Input File(s)",
                                                                   BLFileChooser.fileExtensionsBEX,"MARC Files",
                                                                   currentDirectory);

              // A null array means the chooser was cancelled, and the instructions stay visible.
              // An empty array instead clears the text area before returning. Every multi-file
              // handler with a length check splits the two cases this way.
              if ( fileArray == null ) return;

              if ( fileArray.length == 0 ) {
                    this.repaint();
                    jTextArea1.setText("");
                    return;
              }

              splitSwitch = "";
              // Only the first selected file becomes the next starting location.
              currentDirectory = fileArray[0];

              // ** ask the user if the files are USMARC
              JOptionPane jOptionPane2 = new JOptionPane();
              int choosenAnswer = jOptionPane2.showConfirmDialog(this,"Are the input files in USMARC format?",
                                                                  "Split on ISBN",
                                                                  JOptionPane.YES_NO_OPTION);

              // -s marks USMARC input. Any answer other than YES, including closing the dialog,
              // leaves the switch empty.
              if ( choosenAnswer == JOptionPane.YES_OPTION ) splitSwitch = "-s";

              // ** loop for all the selected files and split on ISBN
              for (bnCount = 0;bnCount < fileArray.length; bnCount++) { // for (bnCount = 0;bnCount < fileArray.length; bnCount++)

                    this.repaint();

                    // **run CRUISE to split the input file(s) according to ISBN
                    BLSystemInterface processInterface = new BLSystemInterface();
                    // Example with YES: CRUISE -s "in.bex". With NO, the empty switch leaves two
                    // spaces between CRUISE and the quoted path.
                    processInterface.system(new String("CRUISE " + splitSwitch + " \"" + fileArray[bnCount].getPath() + "\""));

              } // for (bnCount = 0;bnCount < fileArray.length; bnCount++)

              // ** clean up
              this.repaint();
              jTextArea1.setText("");
        } /**< void jMenuItem3_actionPerformed(ActionEvent e) */

        /**
         * <p>Description: Occurs when the CRUISE merge file menu option is selected.
         * Presents an open file dialog to the user and runs CR-MERGE on the selected file.</p>
         * @param e ActionEvent - the event that triggers this method
         */
        void jMenuItem2_actionPerformed(ActionEvent e) { /**< void jMenuItem2_actionPerformed(ActionEvent e) */
              // Single-file counterpart of the CRUISE split: it merges one file that CRUISE has
              // already processed.
              File openFile = null;

              // ** put some instructions in the info text area
              jTextArea1.setText("This option merges the files produced by applying CRUISE to a UKMARC file.");

              // ** get the file to operate on
              openFile = new BLFileChooser().getSingleFilepath(this,"Please enter the name of the CRUISEd MARC file",
                                                               "Merge File",
                                                               BLFileChooser.fileExtensionsBEX,"MARC Files",
                                                               currentDirectory);

              if ( openFile == null ) return;

              currentDirectory = openFile;

              // **run CR-MERGE to merge the CRUISEd input file
              this.repaint();

              BLSystemInterface processInterface = new BLSystemInterface();
              // Example: CR-MERGE "in.bex".
              processInterface.system(new String("CR-MERGE \"" + openFile.getPath() + "\""));

              // ** clean up
              this.repaint();
              jTextArea1.setText("");
        } /**< void jMenuItem2_actionPerformed(ActionEvent e) */

        /**
         * <p>Description: Occurs when the MFMerge menu option is selected.
         * Presents file open dialogs to the user to select the files and then
         * passes the filenames to the MFMerge program to process</p>
         * @param e ActionEvent - the event that triggers this method
         */
        void jMenuItem11_actionPerformed(ActionEvent e) { /**< void jMenuItem11_actionPerformed(ActionEvent e) */
              // Three prompts in fixed order: main, import, output. Cancelling any one returns
              // without running anything, and the earlier choices are lost.
              File currentFile = null;
              File changeFile = null;
              File outFile = null;
              String expuncSwitch = null;

              // ** display application information
              jTextArea1.setText("This option merges two MARC files to produce a new file. " +
                               "Requires a main file, an import file, and an output file. " +
                               "The output file contains the records in the main file and those " +
                               "in the import file found not to match any records in the main file. " +
                               "Matching is done on the basis of ISBN. It is possible to specify that " +
                               "the output file contain only records from the import file found not to " +
                               "match any main file records.");

              // ** get the name of the first input file
              currentFile = new BLFileChooser().getSingleFilepath(this,"Please Select the main merge file",
                                                                  "Main File",
                                                                  BLFileChooser.fileExtensionsBEX,"MARC Files",
                                                                  currentDirectory);

              if (currentFile == null) return;

              currentDirectory = currentFile;

              // ** get the name of the second input file
              changeFile = new BLFileChooser().getSingleFilepath(this,
                                                                 "Please select the import file to be merged",
                                                                 "Import File",
                                                                 BLFileChooser.fileExtensionsBEX,"MARC Files",
                                                                 currentDirectory);

              if (changeFile == null) return;

              currentDirectory = changeFile;

              // ** prompt the user for the output file name
              outFile = new BLFileChooser().getSingleFilepath(this,"Please enter the output filename",
                                                              "Output File",
                                                              BLFileChooser.fileExtensionsBEX,"MARC Files",
                                                              currentDirectory);

              if (outFile == null) return;

              currentDirectory = outFile;

              // ** determine whether the output file is to contain all the main
              // ** input file records and those not matching from the import file,
              // ** or just those from the import file.
              JOptionPane jOptionPane1 = new JOptionPane();
              int outputSwitch = jOptionPane1.showConfirmDialog(this,
                                                                "Do you want the output file to contain only " +
                                                                "the imported records, and not those from the main input file?",
                                                                "Merge on ISBN",
                                                                JOptionPane.YES_NO_OPTION);

              // YES selects -n, an output holding only unmatched import records. NO and a closed
              // dialog both select -s, the full merge.
              if ( outputSwitch == JOptionPane.YES_OPTION) expuncSwitch = "-n";
              else expuncSwitch ="-s";

              // ** merge the two files

              this.repaint();
              BLSystemInterface processInterface = new BLSystemInterface();
              // Argument order is main, import, output, switch. Example: MFMERGE "main.bex"
              // "new.bex" "out.bex" -n.
              processInterface.system(new String("MFMERGE \"" + currentFile.getPath() +
                                                 "\" \"" + changeFile.getPath() + "\" \"" + outFile.getPath() + "\" " + expuncSwitch));
              this.repaint();

              jTextArea1.setText("");
        } /**< void jMenuItem11_actionPerformed(ActionEvent e) */

        /**
         * <p>Description: Occurs when the 'Split a MARC file by size' menu option is selected.
         * Presents a dialog to prompt the user for an input file name, output drive letter, the size
         * of the output files and whether they are to be specified in Mb, or a number of records.
         * Runs the program NT-SPLIT to split the files.</p>
         * @param e ActionEvent - the event that triggers this method
         */
        void jMenuItem5_actionPerformed(ActionEvent e) { /**<  void jMenuItem5_actionPerformed(ActionEvent e) */
              // driveLetter stays empty unless the user asks for and enters an output drive. The
              // command then ends with a trailing blank and no drive argument.
              File openFile = null;
              String driveLetter = "";
              String numberOfRecordsOrMB = "";
              boolean splitOnRecords = false;

              // ** put some instructions in the info text area
              jTextArea1.setText("This option divides UKMARC files into smaller files " +
                                 "of a specified number of records or of a specified size. The output will be " +
                                 "written to a sequence of files with the same name as the input file, but " +
                                 "preceded with a number indicating it's order in the sequence.");

              // **prompt the user for the input file name
              openFile = new BLFileChooser().getSingleFilepath(this,"Please Select the file to split",
                                                               "Split File",
                                                               BLFileChooser.fileExtensionsBEX,"MARC Files",
                                                               currentDirectory);

              if ( openFile == null ) return;

              currentDirectory = openFile;

              // ** ask the user if the output file is to go to a different drive location
              JOptionPane jOptionPane1 = new JOptionPane();
              // Any answer other than YES, including closing the dialog, keeps the default output
              // location.
              int chosenSwitch = jOptionPane1.showConfirmDialog(this,"Do you want to specify the output drive?",
                                                                "Split file by size",
                                                                JOptionPane.YES_NO_OPTION);

              // ** if a different drive is required, prompt the user for the drive letter
              if ( chosenSwitch == JOptionPane.YES_OPTION) {

                    JOptionPane jOptionPane2 = new JOptionPane();
                    driveLetter = jOptionPane2.showInputDialog(this,
                            "Please enter the letter of the drive you want the split files written to",
                            "Split file by size",JOptionPane.PLAIN_MESSAGE);


                    // Cancelling the drive prompt abandons the split, even though the input file
                    // was already chosen.
                    if ( driveLetter == null ) return;

                    driveLetter = driveLetter.trim();
                    StringBuffer strBuf = new StringBuffer(driveLetter);
                    strBuf.setLength(1);
                    strBuf.append(":");
                    if ( driveLetter.length() > 0 ) driveLetter = strBuf.toString();
              } // if ( chosenSwitch == JOptionPane.YES_OPTION)

              // ** ask the user whether they want to split on records or output mega bytes
              JOptionPane jOptionPane2 = new JOptionPane();
              chosenSwitch = jOptionPane2.showConfirmDialog(this,
                                                            "Do you want the file split into a defined number of records?\n" +
                                                            "If no is selected the file will be split on size in megabytes",
                                                            "Split file by size",
                                                            JOptionPane.YES_NO_OPTION);

              // splitOnRecords stays false for NO and for a closed dialog, so splitting by
              // megabytes is the default.
              if ( chosenSwitch == JOptionPane.YES_OPTION) splitOnRecords = true;

              // ** prompt the user for the size of each file
              if (splitOnRecords == true) { // if (splitOnRecords == true)

                    // ** prompt the user for a number of records
                    JOptionPane jOptionPane3 = new JOptionPane();
                    // The entry goes into the command exactly as typed, between the quoted path
                    // and the drive letter.
                    numberOfRecordsOrMB = jOptionPane3.showInputDialog(this,
                                                  "Please enter the number of records you want in each output file",
                                                  "Split file by size",JOptionPane.PLAIN_MESSAGE);

                    // A cancelled size prompt returns without running NT-SPLIT. The same applies
                    // in the megabyte branch.
                    if ( numberOfRecordsOrMB == null ) return;

              } //  if (splitOnRecords == true)
              else { // else

                    // ** prompt the user for a number of megabytes
                    JOptionPane jOptionPane3 = new JOptionPane();
                    numberOfRecordsOrMB = jOptionPane3.showInputDialog(this,
                                                  "Please enter the size in megabytes of each output file",
                                                  "Split file by size",JOptionPane.PLAIN_MESSAGE);

                    if ( numberOfRecordsOrMB == null ) return;

              } // else

              this.repaint();
              BLSystemInterface processInterface = new BLSystemInterface();

              // ** run NT-SPLIT, splitting on records or on size
              if (splitOnRecords == true) { // if (splitOnRecords == true)

                    // Record split example: NT-SPLIT "in.bex" 500 E:. The megabyte form differs
                    // only by an 'm' directly after the number, so 10 becomes 10m.
                    processInterface.system(new String("NT-SPLIT \"" + openFile.getPath() + "\" " +
                                            numberOfRecordsOrMB + " " + driveLetter));

              } // if (splitOnRecords == true)
              else { // else

                    // ** output file sizes in megabytes
                    processInterface.system(new String("NT-SPLIT \"" + openFile.getPath() + "\" " +
                                            numberOfRecordsOrMB + "m " + driveLetter));

              } // else

              this.repaint();

              jTextArea1.setText("");
        } /**< void jMenuItem5_actionPerformed(ActionEvent e) */

        /**
         * <p>Description: Occurs when the 'Split File By Status' menu option is selected.
         * Presents an open file dialog to the user before running the STAT-SPL
         * program to split up the file.</p>
         * @param e ActionEvent - the event that triggers this method
         */
        void jMenuItem12_actionPerformed(ActionEvent e) { /**< void jMenuItem12_actionPerformed(ActionEvent e) */
              // Runs STAT-SPL once per selected file. Each call carries only the quoted input
              // path.
              File fileArray[] = null;
              int bnCount =0;

              // ** put some instructions in the info text area
              jTextArea1.setText("This option splits UKMARC files into six output files containing new, changed, deleted, confirmed " +
                               "CIP, increased encoding level and retrospective records.");

              // ** get the file to operate on
              fileArray = new BLFileChooser().getMultipleFilepaths(this,"Please select the file(s) to split by status",
                                                               "Split File(s)",
                                                               BLFileChooser.fileExtensionsBEX,"MARC Files",
                                                                currentDirectory);

              if ( fileArray == null ) return;
              if ( fileArray.length == 0 ) {
                    this.repaint();
                    jTextArea1.setText("");
                    return;
              }

              currentDirectory = fileArray[0];

              // ** loop for all filenames in the array
              for (bnCount = 0;bnCount <  fileArray.length; bnCount++) { // for (bnCount = 0;bnCount <  fileArray.length; bnCount++)

                    this.repaint();

                    BLSystemInterface processInterface = new BLSystemInterface();
                    // Example: STAT-SPL "in.bex".
                    processInterface.system(new String("STAT-SPL \"" + fileArray[bnCount].getPath() + "\""));

              } // for (bnCount = 0;bnCount <  fileArray.length; bnCount++)

              // clean up
              this.repaint();
              jTextArea1.setText("");
        } /**< void jMenuItem12_actionPerformed(ActionEvent e) */

        /**
         * <p>Description: Occurs when the 'Sort File By Type Of Control Number'
         * menu option is selected. Presents a file open dialog to the user, once
         * the dialog is closed, the file is assumed to consist of simple text
         * control numbers - a file of one control number per line. Once the file
         * is opened, runs the SORT-CN program to process the file. Program output
         * is sorted control number files with the same filename but
         * with these extensions - .isb for isbns, .iss for issn, .bnb for bnb
         * numbers, .lcn for LC numbers and .inv for invalid control numbers.</p>
         * @param e ActionEvent - the event that triggers this method
         */
        void jMenuItem6_actionPerformed(ActionEvent e) { /**<  void jMenuItem6_actionPerformed(ActionEvent e) */
              // The chooser gets null for both the extension list and its description, unlike the
              // MARC choosers. The same call appears for Character Translation.
              File fileArray[] = null;
              int bnCount =0;

              // ** put some instructions in the info text area
              jTextArea1.setText("This option sorts an ASCII text file containing control numbers into separate files " +
                               "according to the type of control number. Output is to files with the same name as the " +
                               "input file, but with the following extensions: .iss for ISSNs, .isb for ISBNs, " +
                               ".bnb for BNB numbers, .lcn for LC numbers, .inv for all remaining numbers.");

              // ** present the file open dialog
              fileArray = new BLFileChooser().getMultipleFilepaths(this,"Please select the text file(s) of RCNs to sort by type",
                                                               "Split File(s)",
                                                               null,null,
                                                               currentDirectory);

              if ( fileArray == null ) return;
              if ( fileArray.length == 0 ) {
                    this.repaint();
                    jTextArea1.setText("");
                    return;
              }

              // ** store the directory the user chose the file from
              currentDirectory = fileArray[0];

              // ** loop run the control number sorting program for each
              // ** of the nominated files
              for (bnCount = 0;bnCount <  fileArray.length; bnCount++) { // for (bnCount = 0;bnCount <  fileArray.length; bnCount++)

                    this.repaint();

                    BLSystemInterface processInterface = new BLSystemInterface();
                    // One SORT-CN run per file. Example: SORT-CN "numbers.txt".
                    processInterface.system(new String("SORT-CN \"" + fileArray[bnCount].getPath() + "\""));

              } // for (bnCount = 0;bnCount <  fileArray.length; bnCount++)

              // clean up
              this.repaint();
              jTextArea1.setText("");
        } /**< void jMenuItem6_actionPerformed(ActionEvent e) */

        /**
         * <p>Description: Occurs when the 'Sort On Field And Subfield'
         * menu option is selected. Presents a file open dialog to the user, once
         * the dialog is closed, this method prompts the user for sort direction,
         * a field and a subfield. Once these bits of information
         * are gathered the BL-SORT program is run to perform the sort.</p>
         * @param e ActionEvent - the event that triggers this method
         */
        void jMenuItem13_actionPerformed(ActionEvent e) { /**< void jMenuItem13_actionPerformed(ActionEvent e) */
              // Gathers the sort direction, field and subfield, in that order, after the file.
              File openFile = null;

              String choosenSort = "";
              String choosenField = "";
              String choosenSubfield = "";

              // ** put some instructions in the info text area
              jTextArea1.setText("This option sorts an UKMARC format file on the basis of the contents of entire " +
                               "fields or subfields. Sorting can be in ascending or descending order. If no output " +
                               "filename is given the output will be written to a file with the same name as the " +
                               "input file, but preceded with 's-'.");

              // ** display a file open dialog to allow the user to select the input file
              openFile = new BLFileChooser().getSingleFilepath(this,"Please Select the file to sort on field/subfield",
                                                               "Sort File",
                                                               BLFileChooser.fileExtensionsBEX,"MARC Files",
                                                               currentDirectory);

              // ** if the user did not choose a file, return
              if ( openFile == null ) return;
              currentDirectory = openFile;

              // ** ask the user about the sort direction
              JOptionPane jOptionPane1 = new JOptionPane();
              int trueFalseFlag = jOptionPane1.showConfirmDialog(this,
                                                                 "Do you want the file sorted in ascending order?\n" +
                                                                 "If the No button is selected sorting will be in descending order",
                                                                 "Sort file",JOptionPane.YES_NO_OPTION);

              // 'a' for YES. NO and a closed dialog both give 'd', descending.
              if ( trueFalseFlag == JOptionPane.YES_OPTION) choosenSort = "a";
              else choosenSort = "d";

              // ** prompt the user for the field number
              JOptionPane jOptionPane2 = new JOptionPane();
              choosenField = jOptionPane2.showInputDialog(this,"Please enter the field number to sort on",
                                                                   "Sort file",
                                                                   JOptionPane.PLAIN_MESSAGE);

              // A cancelled field prompt returns before the subfield is asked for. A cancelled
              // subfield prompt also returns without running anything.
              if ( choosenField == null ) return;
              choosenField.trim();

              // ** prompt the user for the subfield letter
              JOptionPane jOptionPane3 = new JOptionPane();
              choosenSubfield = jOptionPane3.showInputDialog(this,"Please enter the fields' subfield letter " +
                                                                    "to sort on\n" +
                                                                    "Enter zero if you want to sort on the entire field",
                                                                    "Sort file",
                                                                    JOptionPane.PLAIN_MESSAGE);

              if ( choosenSubfield == null ) return;
              choosenSubfield.trim();

              this.repaint();

              // ** run the file sort program
              BLSystemInterface processInterface = new BLSystemInterface();
              // The arguments go field, subfield, direction, although the prompts ask for
              // direction first. Field and subfield are appended unquoted. Example: BL-SORT
              // "in.bex" 245 a a. A subfield of 0 sorts on the whole field.
              processInterface.system(new String("BL-SORT \"" + openFile.getPath() + "\" " + choosenField + " " + choosenSubfield + " " + choosenSort));

              // ** clean up
              this.repaint();

              jTextArea1.setText("");
        } /**< void jMenuItem13_actionPerformed(ActionEvent e) */

        /**
         * <p>Description: Occurs when the 'View MARC File' option is
         * selected by the user. Presents a file open dialog to the user
         * before passing the filename onto the processing program.</p>
         * @param e ActionEvent - the event that triggers this method
         */
        void jMenuItem7_actionPerformed(ActionEvent e) { /**< void jMenuItem7_actionPerformed(ActionEvent e) */
              File openFile = null;

              // ** put some instructions in the text display
              jTextArea1.setText("This option allows viewing of records within MARC files in a variety of formats. " +
                               "Also allows selection and saving of individual records to file and character sequence searching.");

              // ** get the name of the input file
              openFile = new BLFileChooser().getSingleFilepath(this,"Please Select the file to view",
                                                               "View File",
                                                               BLFileChooser.fileExtensionsBEX,"MARC Files",
                                                               currentDirectory);

              if ( openFile == null ) return;
              currentDirectory = openFile;

              // ** run the UKMARC file viewer
              this.repaint();

              BLSystemInterface processInterface = new BLSystemInterface();
              // Example: BLVIEW "in.bex".
              processInterface.system(new String("BLVIEW \"" + openFile.getPath() + "\""));

              // ** clean up
              this.repaint();

              jTextArea1.setText("");
        } /**< void jMenuItem7_actionPerformed(ActionEvent e) */

        /**
         * <p>Description: Occurs when ever the user selects the 'View/Edit Text Files' menu option.
         * Launches the Windows notepad program</p>
         * @param e ActionEvent - the event that triggers this method
         */
        void jMenuItem14_actionPerformed(ActionEvent e) { /**< void jMenuItem14_actionPerformed(ActionEvent e) */

              // ** launch notepad
              this.repaint();

              BLSystemInterface processInterface = new BLSystemInterface();
              // Unlike the other handlers, this one neither sets nor clears the text area, so
              // whatever was shown before stays.
              processInterface.system(new String("NOTEPAD.EXE"));

              // ** clean up
              this.repaint();
        } /**< void jMenuItem14_actionPerformed(ActionEvent e) */

        /**
         * <p>Description: Occurs when the 'Create Word Index' menu option
         * is selected. Presents a file open dialog to the user. The selected
         * files are then passed to the processing program to add index words.</p>
         * @param e ActionEvent - the event that triggers this method
         */
        void jMenuItem8_actionPerformed(ActionEvent e) { /**< void jMenuItem8_actionPerformed(ActionEvent e) */
              // Indexes every selected file on the same field list, which is asked once.
              File inputFile[] = null;

              int bnCount = 0;
              String fieldStr = "";

              // ** put some instructions in the text display
              jTextArea1.setText("This option creates an index file for word searching. The fields and subfields to be indexed must be specified.");

              // ** get the input file name
              inputFile = new BLFileChooser().getMultipleFilepaths(this,"Please Select the files(s) to apply word indexing to",
                                                               "IndexFile(s)",
                                                               BLFileChooser.fileExtensionsBEX,"MARC Files",
                                                               currentDirectory);

              if ( inputFile == null ) return;
              if ( inputFile.length == 0 ) {
                    this.repaint();
                    jTextArea1.setText("");
                    return;
              }

              currentDirectory = inputFile[0];

              // ** prompt the user for a list of fields and subfields
              JOptionPane jOptionPane1 = new JOptionPane();
              // Expected form: three-digit field numbers, optionally followed by a subfield
              // letter, separated by spaces. For example, 245a 650.
              fieldStr = jOptionPane1.showInputDialog(this,
                                                               "Please enter the field(s) to be indexed\n" +
                                                               "A three digit number specifies a whole field,\n" +
                                                               "and a number followed by a letter denotes a subfield." +
                                                               "Separate each field with a space.",
                                                               "Index file",JOptionPane.PLAIN_MESSAGE);

              if ( fieldStr == null ) return;

              fieldStr.trim();

              // ** loop for each file specified by the user and index on the nominated fields/subfields
              for (bnCount = 0;bnCount < inputFile.length; bnCount++) { // for (bnCount = 0;bnCount < inputFile.length; bnCount++)

                    this.repaint();
                    BLSystemInterface processInterface = new BLSystemInterface();

                    // The field list follows the quoted path without quotes, so each
                    // space-separated entry is its own word of the command. Example: SINDEX
                    // "cat.bex" 245a 650.
                    processInterface.system(new String("SINDEX \"" + inputFile[bnCount].getPath() + "\" " + fieldStr));

              } // for (bnCount = 0;bnCount < inputFile.length; bnCount++)

              // ** clean up
              this.repaint();
              jTextArea1.setText("");
        } /**< void jMenuItem8_actionPerformed(ActionEvent e) */

        /**
         * <p>Description: Occurs when the 'Search Index' menu option
         * is selected. Presents a file open dialog to the user. The selected
         * files are then passed to the processing program to perform the search.</p>
         * @param e ActionEvent - the event that triggers this method
         */
        void jMenuItem15_actionPerformed(ActionEvent e) { /**< void jMenuItem15_actionPerformed(ActionEvent e) */
              // Searches every selected file for the same words after the user confirms the files
              // are indexed.
              File inputFile[] = null;

              int bnCount = 0;
              String searchString = "";

              // ** put some instructions in the text display
              jTextArea1.setText("This option searches the MARC file processed by the word indexing " +
                               "program SINDEX for specified words. " +
                               "If multiple words are specified, only records containing all the words are retrieved. " +
                               "The matched records are written to a file with the same name as the input file, but prefixed with 'm-'.");

              // ** get the input file name
              inputFile = new BLFileChooser().getMultipleFilepaths(this,"Please Select the files(s) to apply word searching to",
                                                               "InputFile(s)",
                                                               BLFileChooser.fileExtensionsBEX,"MARC Files",
                                                               currentDirectory);

              if ( inputFile == null ) return;
              if ( inputFile.length == 0 ) {
                    this.repaint();
                    jTextArea1.setText("");
                    return;
              }

              currentDirectory = inputFile[0];

              // ** check if the input file has been indexed
              StringBuffer tempBuf = new StringBuffer();

              // Only the wording changes with the number of files; the answer is handled the same
              // way.
              if ( inputFile.length == 1 ) tempBuf.append("Has the selected file had word indexing applied to it?");
              else tempBuf.append("Have all the selected files had word indexing applied to them?");

              JOptionPane jOptionPane1 = new JOptionPane();
              int chosenButton = jOptionPane1.showConfirmDialog(this,
                                                                tempBuf.toString(),
                                                                "Word Search",
                                                                JOptionPane.YES_NO_OPTION);

              // Only an explicit NO stops here. Closing the dialog returns CLOSED_OPTION, so the
              // search carries on exactly as if YES had been chosen.
              if ( chosenButton == JOptionPane.NO_OPTION) { // if ( chosenButton == JOptionPane.NO_OPTION)

                    JOptionPane jOptionPane2 = new JOptionPane();
                    jOptionPane2.showMessageDialog(this,
                                                   "For word searching to work, the files to be searched must\n" +
                                                   "first be indexed using the 'Create Word Index' menu option.",
                                                   "User information",
                                                   JOptionPane.ERROR_MESSAGE);

                    // Returns after the error box, leaving the instructions in the text area.
                    // Nothing is run.
                    return;

              } // if ( chosenButton == JOptionPane.NO_OPTION)




              // ** prompt the user for a list of words
              JOptionPane jOptionPane3 = new JOptionPane();
              searchString = jOptionPane3.showInputDialog(this,
                                                                   "Please enter the word(s) to be searched for.\n" +
                                                                   "Multiple words should each be separated by a space.",
                                                                   "Word search",
                                                                   JOptionPane.PLAIN_MESSAGE);

              if ( searchString == null ) return;

              searchString.trim();

              // ** loop for each file specified by the user and search for the nominated words
              for (bnCount = 0;bnCount < inputFile.length; bnCount++) { // for (bnCount = 0;bnCount < inputFile.length; bnCount++)

                    this.repaint();
                    BLSystemInterface processInterface = new BLSystemInterface();

                    // The words follow the quoted path unquoted, one word per space. Example:
                    // SEARCH "cat.bex" tudor rose.
                    processInterface.system(new String("SEARCH \"" + inputFile[bnCount].getPath() + "\" " + searchString));

              } // for (bnCount = 0;bnCount < inputFile.length; bnCount++)

              // ** clean up
              this.repaint();
              jTextArea1.setText("");

        } /**< void jMenuItem15_actionPerformed(ActionEvent e) */

        /**
         * <p>Description: Occurs when ever the user selects the 'Add Segment Control Words'
         * menu option. Displays a file open dialog to the user to select files for processing.
         * Displays a dialog to allow the user to specify an output file when only one
         * input file has been selected.</p>
         * @param e ActionEvent - the event that triggers this method
         */
        void jMenuItem9_actionPerformed(ActionEvent e) { /**< void jMenuItem9_actionPerformed(ActionEvent e) */

              // outputFile stays empty unless exactly one input was chosen and the user asks to
              // name the output. Otherwise each run gets no output argument.
              File inputFile[] = null;
              File fileOut = null;
              int bnCount =0;
              boolean chosenSwitch = false;
              String outputFile = "";
              String applyPaddingSwitch = "";

              // ** put some instructions in the text display
              jTextArea1.setText("This option reads an UKMARC format file, " +
                                 "adds segment control words, and writes the output to a file with the same name " +
                                 "as the input file, but prefixed with 'w-'.");

              // ** prompt the user for the input filename
              inputFile = new BLFileChooser().getMultipleFilepaths(this,"Please Select the files(s) to add SCWs to",
                                                               "Add SCWs",
                                                               BLFileChooser.fileExtensionsBEX,"MARC Files",
                                                               currentDirectory);

              if ( inputFile == null ) return;
              if ( inputFile.length == 0 ) {
                    this.repaint();
                    jTextArea1.setText("");
                    return;
              }

              currentDirectory = inputFile[0];

              // ** if only one file has been selected allow the user to choose
              // ** the output filename
              if ( inputFile.length == 1 ) { // if ( inputFile.length == 1 )

                    JOptionPane jOptionPane1 = new JOptionPane();

                    // The output-name question is offered only for a single input, because the
                    // same outputFile string would be passed to every run in the loop.
                    chosenSwitch = jOptionPane1.showConfirmDialog(this,
                                                                  "Do you want to specify the output filename?",
                                                                  "Add segment control words",
                                                                  JOptionPane.YES_NO_OPTION)
                                                                  == JOptionPane.YES_OPTION;

                    if ( chosenSwitch == true) { // if ( chosenSwitch == true)

                          // ** prompt the user for the output file name
                          fileOut = new BLFileChooser().getSingleFilepath(this,
                                                                          "Please enter the output filename",
                                                                          "Write To",
                                                                          BLFileChooser.fileExtensionsBEX,"MARC Files",
                                                                          currentDirectory);

                          // Cancelling the output chooser abandons the whole operation, even
                          // though the input was already chosen.
                          if ( fileOut == null ) return;
                          outputFile = fileOut.getPath();

                    } // if ( chosenSwitch == true)

              } // if ( inputFile.length == 1 )

              // ** prompt the user as to whether the output should include padded blocks
              JOptionPane jOptionPane2 = new JOptionPane();

              // The padding question is asked for any number of inputs. The answer applies to
              // every run.
              chosenSwitch = jOptionPane2.showConfirmDialog(this,
                                                            "Do you want each block padded out to 2048 bytes in the output file(s)?",
                                                            "Add segment control words",
                                                            JOptionPane.YES_NO_OPTION)
                                                            == JOptionPane.YES_OPTION;

              // -p requests blocks padded to 2048 bytes. Otherwise the switch is empty.
              if ( chosenSwitch == true) applyPaddingSwitch = "-p";

              // ** run ADD-SCW against each file
              for (bnCount = 0;bnCount <  inputFile.length; bnCount++) { // for (bnCount = 0;bnCount <  inputFile.length; bnCount++)

                    this.repaint();

                    // Example: ADD-SCW "in.bex" -p out.bex. The output path is appended without
                    // quotes. An empty switch or name leaves extra blanks at the end of the
                    // command.
                    BLSystemInterface processInterface = new BLSystemInterface();

                    // ** run ADD-SCW to add segment control words to the UKMARC file
                    processInterface.system(new String("ADD-SCW \"" + inputFile[bnCount].getPath() + "\" " + applyPaddingSwitch + " " + outputFile));

              } // for (bnCount = 0;bnCount <  inputFile.length; bnCount++)

              // ** clean up
              this.repaint();
              jTextArea1.setText("");
        } /**< void jMenuItem9_actionPerformed(ActionEvent e) */

        /**
         * <p>Description: Occurs when ever the user selects the 'Remove Segment Control Words'
         * from file menu option. Displays a file open dialog to the user to select files for processing.</p>
         * @param e ActionEvent - the event that triggers this method
         */
        void jMenuItem16_actionPerformed(ActionEvent e) { /**< void jMenuItem16_actionPerformed(ActionEvent e) */

              // Runs DEL-SCW once per selected file, with no further questions.
              File inputFile[] = null;
              int bnCount =0;

              // ** put some instructions in the text display
              jTextArea1.setText("This option removes segment control words from a MARC file");

              // ** prompt the user for the input filename
              inputFile = new BLFileChooser().getMultipleFilepaths(this,"Please Select the files(s) to remove SCWs from",
                                                               "Remove SCWs",
                                                               BLFileChooser.fileExtensionsBEX,"MARC Files",
                                                               currentDirectory);

              if ( inputFile == null ) return;
              if ( inputFile.length == 0 ) {
                    this.repaint();
                    jTextArea1.setText("");
                    return;
              }

              currentDirectory = inputFile[0];

              // ** run the DEL-SCW program to remove SCW's from the files
              for (bnCount = 0;bnCount <  inputFile.length; bnCount++) { // for (bnCount = 0;bnCount <  inputFile.length; bnCount++)

                    this.repaint();

                    BLSystemInterface processInterface = new BLSystemInterface();
                    // Example: DEL-SCW "in.bex".
                    processInterface.system(new String("DEL-SCW \"" + inputFile[bnCount].getPath() + "\""));

              } // for (bnCount = 0;bnCount <  inputFile.length; bnCount++)

              // ** clean up
              this.repaint();

              jTextArea1.setText("");
        } /**< void jMenuItem16_actionPerformed(ActionEvent e) */

        /**
         * <p>Description: Occurs when ever the user selects the 'From Tape'
         * menu option. Displays a file open dialog to the user to select files for processing.
         * Displays a dialog to allow the user to specify an output file when only one
         * input file has been selected.</p>
         * @param e ActionEvent - the event that triggers this method
         */
        void jMenuItem17_actionPerformed(ActionEvent e) { /**< void jMenuItem17_actionPerformed(ActionEvent e) */

              // Follows the same single-input output-name rule as the Add Segment Control Words
              // handler.
              File inputFile[] = null;
              int bnCount =0;
              boolean chosenSwitch = false;
              String outputFile = "";
              File fileOut = null;

              // ** put some instructions in the text display
              jTextArea1.setText("This option removes segment control words from a MARC file held on tape. " +
                                 "If no output filename is specified output is written to a file with the same " +
                                 "name as the input file, but prefixed with 'p-'.");

              // ** prompt the user for the input filename
              inputFile = new BLFileChooser().getMultipleFilepaths(this,"Please Select the files(s) on tape to remove SCWs from",
                                                               "Remove SCWs",
                                                               BLFileChooser.fileExtensionsBEX,"MARC Files",
                                                               currentDirectory);

              if ( inputFile == null ) return;
              if ( inputFile.length == 0 ) {
                    this.repaint();
                    jTextArea1.setText("");
                    return;
              }

              currentDirectory = inputFile[0];

              // ** if only one file has been selected prompt the user for the output filename
              if ( inputFile.length == 1 ) { // if ( inputFile.length == 1 )

                    JOptionPane jOptionPane1 = new JOptionPane();
                    chosenSwitch = jOptionPane1.showConfirmDialog(this,
                                                                  "Do you want to specify the output filename?",
                                                                  "Remove segment control words from tape",
                                                                  JOptionPane.YES_NO_OPTION)
                                                                  == JOptionPane.YES_OPTION;

                    // Any answer other than YES leaves outputFile empty, so TAPE-PP receives only
                    // the input path.
                    if ( chosenSwitch == true) { // if ( chosenSwitch == true)

                          // ** prompt the user for the output filename, allowing cancel
                          fileOut = new BLFileChooser().getSingleFilepath(this,
                                                                          "Please enter the output filename",
                                                                          "Write To",
                                                                          BLFileChooser.fileExtensionsBEX,"MARC Files",
                                                                          currentDirectory);

                          if ( fileOut == null ) return;
                          outputFile = fileOut.getPath();

                    } // if ( chosenSwitch == true)

              } // if ( inputFile.length == 1 )

              // ** run the TAPE-PP program to remove segment control words
              for (bnCount = 0;bnCount < inputFile.length; bnCount++) { // for (bnCount = 0;bnCount < inputFile.length; bnCount++)

                    this.repaint();

                    // ** run the process
                    BLSystemInterface processInterface = new BLSystemInterface();
                    // Example: TAPE-PP "in.bex" out.bex. With no name, the command is the quoted
                    // input followed by a trailing blank.
                    processInterface.system(new String("TAPE-PP \"" + inputFile[bnCount].getPath() + "\" " + outputFile));

              } // for (bnCount = 0;bnCount < inputFile.length; bnCount++)

              // ** clean up and clear the main information display
              this.repaint();
              jTextArea1.setText("");

        } /**< void jMenuItem17_actionPerformed(ActionEvent e) */

        /**
         * <p>Description: Occurs when ever the user selects the 'From Exchange To Screen'
         * menu option. Displays a file open dialog to the user to select files for processing.
         * Displays a dialog to allow the user to specify an output file when only one
         * input file has been selected. Finally asks the user if character conversions
         * are to be applied.</p>
         * @param e ActionEvent - the event that triggers this method
         */
        void jMenuItem10_actionPerformed(ActionEvent e) { /**< void jMenuItem10_actionPerformed(ActionEvent e) */

              // applyTranslationSwitch starts as -s, meaning no character conversion. A YES to the
              // conversion question replaces it with a blank.
              File inputFile[] = null;
              File fileOut = null;
              int bnCount =0;
              boolean chosenSwitch = false;
              String outputFile = "";
              String applyTranslationSwitch = "-s";

              // ** put some instructions in the text display
              jTextArea1.setText("This option reads an UKMARC exchange format file and outputs " +
                               "the information in ASCII  screen format. If the output filename is not specified " +
                               "output will be written to a file with the input filename followed by the " +
                               "extension '.asc' if the input is UKMARC or '.lsc' for UKMARC format LC records.");

              // ** prompt the user for the input file name
              inputFile = new BLFileChooser().getMultipleFilepaths(this,"Please select the files(s) to convert from exchange to screen format",
                                                               "Ex 2 ASCII",
                                                               BLFileChooser.fileExtensionsBEX,"MARC Files",
                                                               currentDirectory);

              if ( inputFile == null ) return;
              if ( inputFile.length == 0 ) {
                    this.repaint();
                    jTextArea1.setText("");
                    return;
              }

              // ** store the directory the user has used last during the present session
              currentDirectory = inputFile[0];

              // ** if only one file has been selected, give the user an opportunity to
              // ** to specify an output filename
              if ( inputFile.length == 1 ) { // if ( inputFile.length == 1 )

                    JOptionPane jOptionPane1 = new JOptionPane();
                    chosenSwitch = jOptionPane1.showConfirmDialog(this,
                                                                  "Do you want to specify the output filename?",
                                                                  "Convert from exchange to screen format",
                                                                  JOptionPane.YES_NO_OPTION)
                                                                  == JOptionPane.YES_OPTION;

                    // The output chooser lists ASCII files, since the result is in screen format.
                    if ( chosenSwitch == true) { // if ( chosenSwitch == true)

                          // ** prompt the user for a file, allowing them to cancel
                          fileOut = new BLFileChooser().getSingleFilepath(this,
                                                                          "Please enter the output filename",
                                                                          "Write To",
                                                                          BLFileChooser.fileExtensionsASC,"ASCII Files",
                                                                          currentDirectory);

                          if ( fileOut == null ) return;
                          outputFile = fileOut.getPath();

                    } // if ( chosenSwitch == true)

              } // if ( inputFile.length == 1 )

              // ** determine whether character conversion settings are to be applied
              JOptionPane jOptionPane2 = new JOptionPane();
              // Closing the dialog counts as NO, so -s stays and no conversion is applied.
              chosenSwitch = jOptionPane2.showConfirmDialog(this,
                                                            "Do you want character conversions applied to the data?",
                                                            "Convert from exchange to screen format",
                                                            JOptionPane.YES_NO_OPTION)
                                                            == JOptionPane.YES_OPTION;

              // ** if character conversion is wanted drop the -s switch
              if ( chosenSwitch == true ) applyTranslationSwitch = " ";

              // ** loop for all selected files and do translation
              for (bnCount = 0;bnCount <  inputFile.length; bnCount++) { // for (bnCount = 0;bnCount <  inputFile.length; bnCount++)

                    this.repaint();

                    // ** process using the EX-TO-SD program
                    BLSystemInterface processInterface = new BLSystemInterface();
                    // Example with a named output and no conversion: EX-TO-SD "in.bex" out.asc -s.
                    // The output path goes in unquoted.
                    processInterface.system(new String("EX-TO-SD \"" + inputFile[bnCount].getPath() + "\" " +
                                            outputFile + " " + applyTranslationSwitch));

              } // for (bnCount = 0;bnCount <  inputFile.length; bnCount++)

              // ** clean up and clear the main information display
              this.repaint();
              jTextArea1.setText("");

        } /**< void jMenuItem10_actionPerformed(ActionEvent e) */

        /**
         * <p>Description: Occurs when ever the user selects the 'From Screen To Exchange'
         * menu option. Displays a file open dialog to the user to select files for processing.
         * Displays a dialog to allow the user to specify an output file when only one
         * input file has been selected. Finally asks the user if character conversions
         * are to be applied.</p>
         * @param e ActionEvent - the event that triggers this method
         */
        void jMenuItem18_actionPerformed(ActionEvent e) { /**< void jMenuItem18_actionPerformed(ActionEvent e) */

              // Mirror of the exchange-to-screen handler: the input chooser lists ASCII files, and
              // the output chooser lists MARC files.
              File inputFile[] = null;
              File fileOut = null;
              int bnCount =0;
              boolean chosenSwitch = false;
              String outputFile = "";
              // Starts as -s, meaning no conversion. It becomes a blank only on an explicit YES
              // below.
              String lcToUKMARCTransMatcherSwitch = "-s";

              // ** put some instructions in the text display
              jTextArea1.setText("This option reads a file in ASCII screen format and outputs in the " +
                               "UKMARC exchange format. If the output filename is not specified, " +
                               "output will be written to a file with the input filename followed by the " +
                               "extension '.bex' if the output is UKMARC or " +
                               "'.lex' for UKMARC format LC records.");

              // ** prompt the user for the input file name
              inputFile = new BLFileChooser().getMultipleFilepaths(this,"Please select the files(s) to convert from screen to exchange format",
                                                               "ASCII 2 Ex",
                                                               BLFileChooser.fileExtensionsASC,"ASCII Files",
                                                               currentDirectory);

              // ** if the user cancelled return immediately
              if ( inputFile == null ) return;
              if ( inputFile.length == 0 ) {
                    this.repaint();
                    jTextArea1.setText("");
                    return;
              }

              // ** keep a record of the directory the user is using
              currentDirectory = inputFile[0];

              // ** if only one input file has been selected prompt the user
              //** to allow them to specify an output filename
              if ( inputFile.length == 1 ) { // if ( inputFile.length == 1 )

                    JOptionPane jOptionPane1 = new JOptionPane();
                    chosenSwitch = jOptionPane1.showConfirmDialog(this,
                                                                  "Do you want to specify the output filename?",
                                                                  "Convert from screen to exchange format",
                                                                  JOptionPane.YES_NO_OPTION)
                                                                  == JOptionPane.YES_OPTION;

                    if ( chosenSwitch == true) { // if ( chosenSwitch == true)

                          // ** prompt the user for an output file to write to, allow the user to cancel
                          fileOut = new BLFileChooser().getSingleFilepath(this,
                                                                          "Please enter the output filename",
                                                                          "Write To",
                                                                          BLFileChooser.fileExtensionsBEX,
                                                                          "MARC Files",
                                                                          currentDirectory);

                          if ( fileOut == null ) return;
                          outputFile = fileOut.getPath();
                    } // if ( chosenSwitch == true)
              } // if ( inputFile.length == 1 )

              // ** prompt the user to ask whether they want to enable character conversion
              JOptionPane jOptionPane2 = new JOptionPane();
              chosenSwitch = jOptionPane2.showConfirmDialog(this,
                                                            "Do you want character conversions applied to the data?",
                                                            "Convert from screen to exchange format",
                                                            JOptionPane.YES_NO_OPTION)
                                                            == JOptionPane.YES_OPTION;

              // ** if the user has enabled character conversion, drop the -s switch
              if ( chosenSwitch == true ) { // if ( chosenSwitch == true )

                    // A blank instead of -s enables character conversion.
                    lcToUKMARCTransMatcherSwitch = " ";

              } // if ( chosenSwitch == true )

              // ** loop for each of the supplied files and translate using SD-TO-EX
              for (bnCount = 0;bnCount <  inputFile.length; bnCount++) { // for (bnCount = 0;bnCount <  inputFile.length; bnCount++)

                    // ** run the conversion for each file
                    this.repaint();

                    // ** spawn a sub-process to run SD-TO-EX, the conversion program
                    BLSystemInterface processInterface = new BLSystemInterface();
                    // Example: SD-TO-EX "in.asc" out.bex -s. The output path goes in unquoted.
                    processInterface.system(new String("SD-TO-EX \"" + inputFile[bnCount].getPath() + "\" " +
                                      outputFile + " " + lcToUKMARCTransMatcherSwitch));

              } // for (bnCount = 0;bnCount <  inputFile.length; bnCount++)

              // ** clean up and clear the information output area
              this.repaint();
              jTextArea1.setText("");

        } /**< void jMenuItem18_actionPerformed(ActionEvent e) */

        /**
         * <p>Description: Occurs when ever the user selects the 'Clean Modified Screen Format File'
         * menu option. Displays a file open dialog to the user to select files for processing.</p>
         * @param e ActionEvent - the event that triggers this method
         */
        void jMenuItem19_actionPerformed(ActionEvent e) { /**< void jMenuItem19_actionPerformed(ActionEvent e) */

              // Runs STRIPASC on each selected screen-format file. The program takes no further
              // arguments.
              File inputFile[] = null;
              int bnCount =0;

              // ** put some instructions in the text display
              jTextArea1.setText("This option reads a file in ASCII screen format and removes " +
                               "any lines found to be of the incorrect format.");

              // ** prompt the user for a file or files to process
              inputFile = new BLFileChooser().getMultipleFilepaths(this,"Please Select file(s) to Remove Incorrect Lines from",
                                                               "Clean",
                                                               BLFileChooser.fileExtensionsASC,"ASCII Files",
                                                               currentDirectory);

              if ( inputFile == null ) return;
              if ( inputFile.length == 0 ) {
                    this.repaint();
                    jTextArea1.setText("");
                    return;
              }

              // ** store the last used directory
              currentDirectory = inputFile[0];

              // ** loop for each file selected by the user
              for (bnCount = 0;bnCount <  inputFile.length; bnCount++) { // for (bnCount = 0;bnCount <  inputFile.length; bnCount++)

                    this.repaint();

                    // ** remove incorrect lines by using the STRIPASC program
                    BLSystemInterface processInterface = new BLSystemInterface();
                    // Example: STRIPASC "in.asc".
                    processInterface.system(new String("STRIPASC \"" + inputFile[bnCount].getPath() + "\""));

              } // for (bnCount = 0;bnCount <  inputFile.length; bnCount++)

              // ** clean up the window space and clear the information display
              this.repaint();
              jTextArea1.setText("");

        } /**< void jMenuItem19_actionPerformed(ActionEvent e) */

        /**
         * <p>Description: Occurs when ever the user selects the 'From BLDSC To Exchange'
         * menu option. Displays a file open dialog to the user to select a file for conversion
         * and then presents a dialog to the user to specify the output filename.</p>
         * @param e ActionEvent - the event that triggers this method
         */
        void jMenuItem20_actionPerformed(ActionEvent e) { /**< void jMenuItem20_actionPerformed(ActionEvent e) */
              // Single input and a required output; cancelling either prompt returns without
              // running anything.
              File inputFile = null;
              File fileOut = null;
              String fileNameOut = "";

              // ** put some instructions in the text display
              jTextArea1.setText("This option converts files of BLDSC records into " +
                               "UKMARC format. ( Program name :  DSC-MARC )");

              // ** prompt the user for a file to convert
              inputFile = new BLFileChooser().getSingleFilepath(this,
                                                                "Please Select the File to convert from BLDSC to UKMARC Format",
                                                                "BLDSC 2 Ex",
                                                                BLFileChooser.fileExtensionsBEX,
                                                                "MARC Files",
                                                                currentDirectory);

              // ** if the user cancelled, return immediately
              if ( inputFile == null ) return;

              currentDirectory = inputFile;

              // ** prompt the user for the output filename
              fileOut = new BLFileChooser().getSingleFilepath(this,
                                                              "Please enter the output filename",
                                                              "Write To",
                                                              BLFileChooser.fileExtensionsBEX,"MARC Files",
                                                              currentDirectory);

              if ( fileOut == null ) { // if ( fileOut == null )

                    // ** return if cancel pressed
                    return;

              } // if ( fileOut == null )
              else { // else

                    // ** get the output filename specified by the user
                    fileNameOut = fileOut.getPath();

              } // else

              // ** convert the BLDSC file to UKMARC exchange format using DSC-MARC
              this.repaint();

              BLSystemInterface processInterface = new BLSystemInterface();
              // Both paths are quoted. Example: DSC-MARC "in.dat" "out.bex".
              processInterface.system(new String("DSC-MARC \"" + inputFile.getPath() + "\" \"" + fileNameOut + "\""));

              // ** clean up the window and clear the information display
              this.repaint();
              jTextArea1.setText("");
        } /**< void jMenuItem20_actionPerformed(ActionEvent e) */

        /**
         * <p>Description: Occurs when ever the user selects the 'From Exchange To Comma Delimited'
         * menu option. Displays a file open dialog to the user to select files for processing.
         * Displays a dialog to allow the user to specify an output file when only one
         * input file has been selected.</p>
         * @param e ActionEvent - the event that triggers this method
         */
        void jMenuItem21_actionPerformed(ActionEvent e) { /**< void jMenuItem21_actionPerformed(ActionEvent e) */

              // The output name can be chosen only for a single input, using the comma-delimited
              // file filter.
              File inputFile[] = null;
              File fileOut = null;
              int bnCount =0;
              String outputFile = "";

              // ** put some instructions in the text display
              jTextArea1.setText("This option reads an UKMARC format file and " +
                               "outputs in comma delimited format. If the output filename is not specified, " +
                               "output will be written to a file with the same filename as the input file " +
                               "but with the extension '.bff' for UKMARC format records or '.lff' " +
                               "for LC format MARC records.");

              // ** prompt the user for the input file selection
              inputFile = new BLFileChooser().getMultipleFilepaths(this,"Select file(s) to convert from exchange to comma delimited format",
                                                               "Ex 2 Comma",
                                                               BLFileChooser.fileExtensionsBEX,"MARC Files",
                                                               currentDirectory);

              if ( inputFile == null ) return;
              if ( inputFile.length == 0 ) {
                    this.repaint();
                    jTextArea1.setText("");
                    return;
              }

              // ** store the directory the user has elected to input files from
              currentDirectory = inputFile[0];

              // ** if only one file has been selected, prompt the user for an output filename
              if ( inputFile.length == 1 ) { // if ( inputFile.length == 1 )

                    // ** ask the user if they want to specify an output file
                    JOptionPane jOptionPane1 = new JOptionPane();

                    // Closing the dialog counts as NO, so no output name is given.
                    int chosenButton = jOptionPane1.showConfirmDialog(this,
                                                                      "Do you want to specify the output filename?",
                                                                      "Convert from Exchange to Comma Separated Format",
                                                                      JOptionPane.YES_NO_OPTION);


                    if ( chosenButton == JOptionPane.YES_OPTION) { // if ( chosenButton == JOptionPane.YES_OPTION)

                          // ** prompt the user for the output filename, allowing cancel
                          fileOut = new BLFileChooser().getSingleFilepath(this,
                                                                          "Please enter the output filename",
                                                                          "Write To",
                                                                          BLFileChooser.fileExtensionsBFF,
                                                                          "Comma Delimited Files",
                                                                          currentDirectory);

                          if ( fileOut == null ) return;
                          outputFile = fileOut.getPath();

                    } // if ( chosenButton == JOptionPane.YES_OPTION)
              } // if ( inputFile.length == 1 )

              // ** loop for each file and run EX-TO-FF to produce comma separated output
              for (bnCount = 0;bnCount <  inputFile.length; bnCount++) { // for (bnCount = 0;bnCount <  inputFile.length; bnCount++)

                    this.repaint();

                    // ** run EX-TO-FF using a sub-process
                    BLSystemInterface processInterface = new BLSystemInterface();
                    // Example: EX-TO-FF "in.bex" out.bff. The output path goes in unquoted, and
                    // with no name the command ends in a blank.
                    processInterface.system(new String("EX-TO-FF \"" + inputFile[bnCount].getPath() + "\" " + outputFile));

              } // for (bnCount = 0;bnCount <  inputFile.length; bnCount++)

              // ** clean up and clear the information field.
              this.repaint();
              jTextArea1.setText("");

        } /**< void jMenuItem21_actionPerformed(ActionEvent e) */

        /**
         * <p>Description: Occurs when ever the user selects the 'Remove Duplicate Records' menu option. Displays a file open dialog to the user to select input file for processing. Displays a file save dialog to prompt the user for the unique record filename and the duplicate record filename then launches MARCUNDUP to perform the duplicate removal.</p>
         * @param e ActionEvent - the event that triggers this method
         */
        void jMenuItem22_actionPerformed(ActionEvent e) { /**< void jMenuItem22_actionPerformed(ActionEvent e) */

              // Asks for three files in order: input, unique-record output, duplicate-record
              // output.
              File deduplicatefile = null; // input file to be deduplicated
              File nondupfile = null; // non-duplicates to be written to this file
              File dupfile = null; // duplicates to be written to this file

              // ** put some instructions in the text display
              jTextArea1.setText("This option takes an UKMARC format file and searches it for " +
                               "duplicate records. Two output files are produced, one containing unique records, " +
                               "the other containing the remaining duplicated records.");

              // ** prompt the user for the input file
              deduplicatefile = new BLFileChooser().getSingleFilepath(this,
                                                                      "Please select the file to de-duplicate",
                                                                      "Deduplicate",
                                                                      BLFileChooser.fileExtensionsBEX,
                                                                      "MARC Files",
                                                                      currentDirectory);

              if ( deduplicatefile == null ) return;

              // Only the input updates currentDirectory. Both output prompts start from the
              // input's location.
              currentDirectory = deduplicatefile; // store the directory the user chose

              // ** prompt the user for the file to write unique records
              nondupfile = new BLFileChooser().getSingleFilepath(this,
                                                                 "Please enter the unique record filename",
                                                                 "Write To",
                                                                 BLFileChooser.fileExtensionsBEX,
                                                                 "MARC Files",
                                                                 currentDirectory);

              if ( nondupfile == null ) return;

              // ** prompt the user for the file to write duplicate records
              dupfile = new BLFileChooser().getSingleFilepath(this,
                                                              "Please enter the duplicate record filename",
                                                              "Write To",
                                                              BLFileChooser.fileExtensionsBEX,
                                                              "MARC Files",
                                                              currentDirectory);

              if ( dupfile == null ) return;

              // ** spawn and process using MARCUNDUP
              this.repaint();

              BLSystemInterface processInterface = new BLSystemInterface();
              // Three quoted paths in the order input, unique, duplicates. Example: MARCUNDUP
              // "in.bex" "uniq.bex" "dups.bex".
              processInterface.system(new String("MARCUNDUP \"" + deduplicatefile.getPath() + "\" \"" + nondupfile.getPath() + "\" \"" + dupfile.getPath() + "\""));

              // ** clean up and clear the information field
              this.repaint();
              jTextArea1.setText("");
        } /**< void jMenuItem22_actionPerformed(ActionEvent e) */

        /**
         * <p>Description: Occurs when ever the user selects the 'Records Using Selection File' menu option. Displays a file open dialog to the user to select the input file and the configuration file, then launches DESELAF to perform the record removal.</p>
         * @param e ActionEvent - the event that triggers this method
         */
        void jMenuItem23_actionPerformed(ActionEvent e) { /**< void jMenuItem23_actionPerformed(ActionEvent e) */

              // Input and configuration file are both required; cancelling either returns without
              // running DESELAF.
              File infile = null;
              File selaffile = null;

              // ** put some instructions in the text display
              jTextArea1.setText("This option removes records from UKMARC files based on " +
                               "processing directives contained within a configuration file. " +
                               "Records matching the processing criteria are written to a file with the same name " +
                               "as the input file but preceded by 'm-'. Non-matching records are written to a " +
                               "file with the same name as the input file but preceded by 'n-'.");

              // ** prompt the user for the input file selection
              infile = new BLFileChooser().getSingleFilepath(this,"Please select the record removal file",
                                                               "Input File",
                                                               BLFileChooser.fileExtensionsBEX,
                                                               "MARC Files",
                                                               currentDirectory);

              if ( infile == null ) return;

              // ** store the last used directory
              currentDirectory = infile;

              // ** prompt the user for the configuration file selection
              selaffile = new BLFileChooser().getSingleFilepath(this,
                                                                "Please select configuration file",
                                                                "Config",
                                                                BLFileChooser.fileExtensionsBEX,
                                                                "MARC Files",
                                                                currentDirectory);

              // The configuration chooser uses the MARC file filter, the same as the input
              // chooser.
              if ( selaffile == null ) return;

              // ** record removal using DESELAF
              this.repaint();

              BLSystemInterface processInterface = new BLSystemInterface();
              // Example: DESELAF "in.bex" "select.cfg".
              processInterface.system(new String("DESELAF \"" + infile.getPath() + "\" \"" + selaffile.getPath() + "\""));

              // ** clean up and clear the information field.
              this.repaint();
              jTextArea1.setText("");

        } /**< void jMenuItem23_actionPerformed(ActionEvent e) */

        /**
         * <p>Description: Occurs when ever the user selects the 'Match And Merge'
         * menu option. Displays a file open dialog to the user to select the file containing
         * the list of files to be processed.</p>
         * @param e ActionEvent - the event that triggers this method
         */
        void jMenuItem24_actionPerformed(ActionEvent e) { /**< void jMenuItem24_actionPerformed(ActionEvent e) */

              File inputFile = null;
              File outputFile = null;
              // combineSwitch is sent to IFM as a single digit. "1" means a separate file per
              // input (YES to the first question). "2" means one combined file sorted on field 001
              // (NO, then YES). "0" means one combined file without that sort (NO or a closed
              // dialog on both questions).
              String combineSwitch = "0";
              String outputFileNameString = "";

              // ** put some instructions in the text display
              jTextArea1.setText("This option selects records from specified " +
                               "files, matches them using a particular key and either writes " +
                               "one of the records in preference to any others, or writes " +
                               "all matching records to an output file. If the separate output files for each " +
                               "input file option is chosen, output is to files with the same name as " +
                               "the input files, but prefixed with 'm-'.");

              // ** prompt the user for a file listing the files to scan for matches
              inputFile = new BLFileChooser().getSingleFilepath(this,
                                                                "Please select the file configuration listing",
                                                                "File List",
                                                                BLFileChooser.fileExtensionsASC,
                                                                "ASCII Files",
                                                                currentDirectory);

              // The file list is a text file naming the files IFM reads. That is why the chooser
              // uses the ASCII filter.
              if ( inputFile == null ) return;

              currentDirectory = inputFile;

              JOptionPane jOptionPane1 = new JOptionPane();
              // The YES_OPTION start value is always overwritten by the first confirm dialog
              // below, so it never decides anything.
              int chosenSwitch = JOptionPane.YES_OPTION;

              // ** ask the user to select between writing one file per input or one combined file
              chosenSwitch = jOptionPane1.showConfirmDialog(this,
                                                            "Should a separate output file be produced\nfor each input file",
                                                            "IFM",
                                                            JOptionPane.YES_NO_OPTION);

              // ** check to see what selection has been made by the user
              if ( chosenSwitch == JOptionPane.YES_OPTION ) combineSwitch = "1";
              else { // else

                    // ** ask the user for single sorted output file preference
                    JOptionPane jOptionPane2 = new JOptionPane();
                    chosenSwitch = jOptionPane2.showConfirmDialog(this,
                                                                  "Should a combined file sorted in ascending order\nof field 001 be produced",
                                                                  "IFM",
                                                                  JOptionPane.YES_NO_OPTION);


                    // When the second answer is NO or the dialog is closed, combineSwitch keeps
                    // its starting value "0".
                    if ( chosenSwitch == JOptionPane.YES_OPTION ) combineSwitch = "2";

              } // else

              // An output name is asked for only in the combined modes, 0 and 2. Mode 1 writes one
              // file per input, so outputFileNameString stays empty and the command ends right
              // after the switch.
              if ( combineSwitch.compareTo("0") == 0 || combineSwitch.compareTo("2") == 0) { // if ( combineSwitch.compareTo("0") == 0 || combineSwitch.compareTo("2") == 0)

                    // ** prompt the user for an output filename of the processed files
                    outputFile = new BLFileChooser().getSingleFilepath(this,
                                                                       "Please enter the output filename",
                                                                       "Write To",
                                                                       BLFileChooser.fileExtensionsBEX,
                                                                       "MARC Files",
                                                                       currentDirectory);

                    if ( outputFile == null ) return;

                    outputFileNameString = outputFile.getPath();

              } // if ( combineSwitch.compareTo("0") == 0 || combineSwitch.compareTo("2") == 0)

              // ** update and combine the file using IFM
              this.repaint();

              BLSystemInterface processInterface = new BLSystemInterface();
              // Example for mode 2: IFM "list.asc" 2 out.bex. The output path goes in without
              // quotes. In mode 1 the command ends in "1 " with a trailing blank and no output
              // name.
              processInterface.system(new String("IFM \"" + inputFile.getPath() + "\" " + combineSwitch + " " + outputFileNameString));

              // ** clean up and clear the information field.
              this.repaint();
              jTextArea1.setText("");

        } /**< void jMenuItem24_actionPerformed(ActionEvent e) */

        /**
         * <p>Description: Occurs when ever the user selects the 'Field Merge'
         * menu option. Displays a file open dialog to the user to select the merge
         * settings file and then prompts for the output filename.</p>
         * @param e ActionEvent - the event that triggers this method
         */
        void jMenuItem25_actionPerformed(ActionEvent e) { /**< void jMenuItem25_actionPerformed(ActionEvent e) */

              // Takes the merge settings file and an output file; there is no separate MARC input
              // prompt.
              File mergecriteriafile = null;
              File outputfile = null;

              // ** put some instructions in the text display
              jTextArea1.setText("This option merges fields from matching MARC records " +
                               "using a settings file to produce a new record.");

              // ** prompt the user for the merge file, allow cancel
              mergecriteriafile = new BLFileChooser().getSingleFilepath(this,
                                                                        "Please select the merge settings file",
                                                                        "Merge",
                                                                        BLFileChooser.fileExtensionsBEX,
                                                                        "MARC Files",
                                                                        currentDirectory);

              if ( mergecriteriafile == null ) return;

              // ** store the last used directory
              currentDirectory = mergecriteriafile;

              // ** prompt the user for the output filename, allow the user to cancel
              outputfile = new BLFileChooser().getSingleFilepath(this,
                                                                 "Please enter the output filename",
                                                                 "Write To",
                                                                 BLFileChooser.fileExtensionsBEX,
                                                                 "MARC Files",
                                                                 currentDirectory);

              if ( outputfile == null ) return;

              // ** update and combine the file using IFMBF
              this.repaint();

              BLSystemInterface processInterface = new BLSystemInterface();
              // Example: IFMBF "settings.bex" "out.bex".
              processInterface.system(new String("IFMBF \"" + mergecriteriafile.getPath() + "\" \"" + outputfile.getPath() + "\""));

              // ** clean up and clear the information field.
              this.repaint();
              jTextArea1.setText("");

        } /**< void jMenuItem25_actionPerformed(ActionEvent e) */

        /**
         * <p>Description: Occurs when ever the user selects the 'Modify Record Leader'
         * menu option. Prompts for the files to alter and a configuration file,
         * then runs SR-POS on them.</p>
         * @param e ActionEvent - the event that triggers this method
         */
        void jMenuItem26_actionPerformed(ActionEvent e) { /**< void jMenuItem26_actionPerformed(ActionEvent e) */
              // All selected files go into a single SR-POS run, unlike the other multi-file
              // handlers, which loop once per file.
              File inputFile[] = null;
              File configFile =null;
              int fileCount =0;

              StringBuffer commandToExecute = new StringBuffer("SR-POS ");

              // ** put some instructions in the text display
              jTextArea1.setText("This option searches and replaces a character sequence found " +
                               "at a specified position within the record leader with a replacement " +
                               "sequence.");

              // ** prompt the user for a file to process
              inputFile = new BLFileChooser().getMultipleFilepaths(this,
                                                                   "Please Select file(s) to alter record leaders",
                                                                   "Alter Leader",
                                                                   BLFileChooser.fileExtensionsBEX,
                                                                   "MARC Files",
                                                                   currentDirectory);

              // Only null aborts. An empty selection carries on, leaving currentDirectory
              // unchanged, and the command then holds only the configuration file.
              if ( inputFile == null ) return;

              // ** store the last used directory
              if ( inputFile.length != 0 ) currentDirectory = inputFile[0];

              // ** build up the command switches
              for (fileCount = 0;fileCount < inputFile.length; fileCount++ ) { // for (fileCount = 0;fileCount < inputFile.length; fileCount++ )

                    // Each input is quoted and followed by a space. The configuration file is
                    // appended last.
                    commandToExecute.append("\"" + inputFile[fileCount].getPath() + "\" ");

              } // for (fileCount = 0;fileCount < inputFile.length; fileCount++ )

              // ** prompt the user for the config file
              configFile = new BLFileChooser().getSingleFilepath(this,
                                                                "Please select the configuration file",
                                                                "Config",
                                                                BLFileChooser.fileExtensionsASC,
                                                                "ASCII Files",
                                                                currentDirectory);

              // Cancelling the configuration prompt discards the inputs already added to the
              // command.
              if ( configFile == null ) return;

              // Example: SR-POS "a.bex" "b.bex" "leader.asc".
              commandToExecute.append("\"" + configFile.getPath() + "\"");

              // ** process the file
              this.repaint();

              BLSystemInterface processInterface = new BLSystemInterface();
              processInterface.system(commandToExecute.toString());

              this.repaint();
              jTextArea1.setText("");

        } /**< void jMenuItem26_actionPerformed(ActionEvent e) */

        /**
         * <p>Description: Occurs when ever the user selects the 'Search And Replace'
         * menu option. This method gathers information from the user to perform a search
         * and replace program. The operation of this program is detailed in the
         * information text field.</p>
         * @param e ActionEvent - the event that triggers this method
         */
        void jMenuItem27_actionPerformed(ActionEvent e) { /**< void jMenuItem27_actionPerformed(ActionEvent e) */

              // Search text, replacement text and the optional field limits are asked once and
              // applied to every selected file.
              File inputFile[] = null;
              String searchString = "";
              String replaceString = "";
              String fieldLimitSwitch = "";

              // ** put some instructions in the text display
              jTextArea1.setText("This option searches an UKMARC file for a specified " +
                               "character sequence and replaces it with a nominated sequence. " +
                               "The search can be limited to specified fields and subfields " +
                               "within records.");

              // ** prompt the user for a file to process
              inputFile = new BLFileChooser().getMultipleFilepaths(this,
                                                                   "Please select the file(s) to apply search and replace to",
                                                                   "InputFile(s)",
                                                                   BLFileChooser.fileExtensionsBEX,
                                                                   "MARC Files",
                                                                   currentDirectory);

              if ( inputFile == null ) return;
              if ( inputFile.length == 0 ) {
                    this.repaint();
                    jTextArea1.setText("");
                    return;
              }

              // ** store the last used directory
              currentDirectory = inputFile[0];

              // ** prompt the user for the search string
              JOptionPane jOptionPane1 = new JOptionPane();
              // The escape forms \s, \x and \\ let the user express a space or any byte without
              // typing one. The strings go into the command unquoted, so each is expected to be a
              // single word.
              searchString = jOptionPane1.showInputDialog(this,
                                                                   "Please enter the search sequence. Use '\\s' to represent a space,\n" +
                                                                   "'\\x' followed by a hex code for hex characters and '\\\\' for '\\'",
                                                                   "Search and Replace",
                                                                   JOptionPane.PLAIN_MESSAGE);

              if ( searchString == null ) return;
              searchString.trim();

              // ** prompt the user for the replace string
              JOptionPane jOptionPane2 = new JOptionPane();
              replaceString = jOptionPane2.showInputDialog(this,
                                                                  "Please enter the replacement sequence. Use '\\s' for the space\n" +
                                                                  "character, '\\x' followed by a hex code for hex characters and\n" +
                                                                  "'\\\\' for '\\'",
                                                                  "Search and Replace",
                                                                  JOptionPane.PLAIN_MESSAGE);

              if ( replaceString == null ) return;
              replaceString.trim();

              // ** ask the user if they want to perform field limiting
              JOptionPane jOptionPane3 = new JOptionPane();
              // Closing the dialog counts as NO, so the search covers whole records.
              int limitSwitch = jOptionPane3.showConfirmDialog(this,
                                                               "Do you want to limit the search and replace\n" +
                                                               "to certain fields and subfields?",
                                                               "Search and relace",
                                                               JOptionPane.YES_NO_OPTION);

              // ** check to see if the user wants to limit the field and subfield search
              if ( limitSwitch == JOptionPane.YES_OPTION ) { // if ( limitSwitch == JOptionPane.YES_OPTION )

                    // ** prompt the user for the field limit string
                    JOptionPane jOptionPane4 = new JOptionPane();
                    fieldLimitSwitch = jOptionPane4.showInputDialog(this,
                                                                   "Please enter the limited fields separated by a space.\n" +
                                                                   "Use the form '100' to indicate an entire field and the\n" +
                                                                   "form '100a' to indicate a subfield.",
                                                                   "Search and Replace",
                                                                   JOptionPane.PLAIN_MESSAGE);

                    // Cancelling the field-limit prompt abandons the operation after the search
                    // and replacement texts were entered.
                    if ( fieldLimitSwitch == null ) return;
                    fieldLimitSwitch.trim();

              } // if ( limitSwitch == JOptionPane.YES_OPTION )
              
              int fileCount = 0;
              
              // ** loop for each of the selected files and perform a search-replace
              for (fileCount = 0;fileCount < inputFile.length; fileCount ++ ) { // for (fileCount = 0;fileCount < inputFile.length; fileCount ++ )

                    // ** run the process from the file list
                    this.repaint();

                    BLSystemInterface processInterface = new BLSystemInterface();
                    // Example: SCH-REPL "in.bex" old\sname newname 245a 650. Without limits,
                    // fieldLimitSwitch is empty and the command ends with a blank.
                    processInterface.system("SCH-REPL \"" + inputFile[fileCount].getPath() + "\" " + searchString + " " + replaceString + " " + fieldLimitSwitch);

              } // for (fileCount = 0;fileCount < inputFile.length; fileCount ++ )

              // ** clean up
              this.repaint();
              jTextArea1.setText("");

        } /**< void jMenuItem27_actionPerformed(ActionEvent e) */

        /**
         * <p>Description: Occurs when ever the user selects the 'Delete Fields'
         * menu option. This method gathers information from the user to perform a field deletion
         * program. The operation of this program is detailed in the
         * information text field.</p>
         * @param e ActionEvent - the event that triggers this method
         */
        void jMenuItem28_actionPerformed(ActionEvent e) { /**< void jMenuItem28_actionPerformed(ActionEvent e) */
              // Input MARC file plus a configuration file listing what to delete; cancelling
              // either prompt returns without running DEL-FLD.
              File inputFile = null;
              File configFile = null;

              // ** put some instructions in the text display
              jTextArea1.setText("This option deletes specified fields and subfields from " +
                               "UKMARC format files. Output is to a file with the same name as the input " +
                               "file, but prefixed with 'd-'.");

              // ** prompt the user for a file to process
              inputFile = new BLFileChooser().getSingleFilepath(this,
                                                                "Please select the MARC file to remove fields/subfields from",
                                                                "DelFields",
                                                                BLFileChooser.fileExtensionsBEX,
                                                                "MARC Files",
                                                                currentDirectory);

              if ( inputFile == null ) return;

              // ** store the last used directory
              currentDirectory = inputFile;

              // ** prompt the user for the configuration file setting out deletion criteria
              configFile = new BLFileChooser().getSingleFilepath(this,
                                                                 "Please select configuration file specifying the removal criteria",
                                                                 "ConfigFile",
                                                                 BLFileChooser.fileExtensionsASC,
                                                                 "ASCII Files",
                                                                 currentDirectory);

              if ( configFile == null ) return;

              // ** process the file
              this.repaint();

              BLSystemInterface processInterface = new BLSystemInterface();
              // Example: DEL-FLD "in.bex" "delete.cfg".
              processInterface.system(new String("DEL-FLD \"" + inputFile.getPath() + "\" \"" + configFile.getPath() + "\""));

              // ** clean up
              this.repaint();
              jTextArea1.setText("");
        } /**< void jMenuItem28_actionPerformed(ActionEvent e) */

        /**
         * <p>Description: Occurs when ever the user selects the 'Keep Fields'
         * menu option. This method gathers information from the user to perform a field retention
         * program. The operation of this program is detailed in the
         * information text field.</p>
         * @param e ActionEvent - the event that triggers this method
         */
        void jMenuItem29_actionPerformed(ActionEvent e) { /**< void jMenuItem29_actionPerformed(ActionEvent e) */
              // Same flow as Delete Fields, but the configuration lists what to keep.
              File inputFile = null;
              File configFile = null;

              // ** put some instructions in the text display
              jTextArea1.setText("This option writes to an output file only those fields and subfields within " +
                               "an UKMARC file found listed in a configuration file.");

              // ** prompt the user for a file to process
              inputFile = new BLFileChooser().getSingleFilepath(this,
                                                                "Please select the MARC file to filter by fields/subfield inclusion",
                                                                "KeepFields",
                                                                BLFileChooser.fileExtensionsBEX,
                                                                "MARC Files",
                                                                currentDirectory);

              if ( inputFile == null ) return;

              // ** store the last used directory
              currentDirectory = inputFile;

              // ** prompt the user for the configuration file setting out retension criteria
              configFile = new BLFileChooser().getSingleFilepath(this,
                                                                 "Please select configuration file specifying the inclusion criteria",
                                                                 "ConfigFile",
                                                                 BLFileChooser.fileExtensionsASC,
                                                                 "ASCII Files",
                                                                 currentDirectory);

              if ( configFile == null ) return;

              // ** process the file
              this.repaint();

              BLSystemInterface processInterface = new BLSystemInterface();
              // Example: KEEP-FLD "in.bex" "keep.cfg".
              processInterface.system(new String("KEEP-FLD \"" + inputFile.getPath() + "\" \"" + configFile.getPath() + "\""));

              // ** clean up
              this.repaint();
              jTextArea1.setText("");

        } /**< void jMenuItem29_actionPerformed(ActionEvent e) */

        /*==========================================================
         * Search operations
         *========================================================== */

        /**
         * <p>Description: Occurs when ever the user selects the 'CBSearch'
         * menu option.</p>
         * @param e ActionEvent - the event that triggers this method
         */
        void jMenuItem30_actionPerformed(ActionEvent e) { /**< void jMenuItem30_actionPerformed(ActionEvent e) */

              // Opens the CBSearch window with no password check. The text area is cleared after
              // it closes.
              BLDatabaseFrame databaseWindow =  new BLDatabaseFrame(this,
                                                                    "Acronym Database operations",
                                                                    true, true, false, false);

              databaseWindow.setVisible(true);
              this.repaint();
              jTextArea1.setText("");
        } /**< void jMenuItem30_actionPerformed(ActionEvent e) */

        /**
         * <p>Description: Occurs when ever the user selects the 'CNSearch'
         * menu option.</p>
         * @param e ActionEvent - the event that triggers this method
         */
        void jMenuItem31_actionPerformed(ActionEvent e) { /**< void jMenuItem31_actionPerformed(ActionEvent e) */

		// ** in the search version the administration section is used instead
              if ( BLVersion.CURRENT_VERSION != BLVersion.LIBSEARCH_VERSION ) {

                // In version 1 the else branch sends CNSearch to jMenuItem1_actionPerformed
                // instead. That handler skips the password in this version and opens the
                // administration window. The null event passed there is never read.
                BLDatabaseFrame databaseWindow =  new BLDatabaseFrame(this,
                                                                      "CNSearch Database operations",
                                                                      true, false, true, false);

                databaseWindow.setVisible(true);
                this.repaint();
                jTextArea1.setText("");
              }
              else {

                    // ** pass control onto the administration section
                    jMenuItem1_actionPerformed(null);
              }



        } /**< void jMenuItem31_actionPerformed(ActionEvent e) */

        /**
         * <p>Description: Occurs when the 'Add Fields' menu option
         * is selected. Presents a file open dialog to the user. The selected
         * file is then passed to the processing program to add fields/subfields.</p>
         * @param e ActionEvent - the event that triggers this method
         */
        void jMenuItem32_actionPerformed(ActionEvent e) { /**< public void jMenuItem32_actionPerformed(ActionEvent e) */
              // Prompts in the order input, output, configuration. The command uses the same
              // order.
              File inputFile = null;
              File configFile = null;
              File outputFile = null;

              // ** put some instructions in the text display
              jTextArea1.setText("This option adds specified fields and subfields to MARC format files.");

              // ** prompt the user for a file to process
              inputFile = new BLFileChooser().getSingleFilepath(this,
                                                                "Please select the MARC file to add fields to",
                                                                "AddFields",
                                                                BLFileChooser.fileExtensionsBEX,
                                                                "MARC Files",
                                                                currentDirectory);

              if ( inputFile == null ) return;

              // ** store the last used directory
              currentDirectory = inputFile;

              // ** prompt the user for the output filename
              outputFile = new BLFileChooser().getSingleFilepath(this,
                                                                 "Please enter the output filename",
                                                                 "Write To",
                                                                 BLFileChooser.fileExtensionsBEX,
                                                                 "MARC Files",
                                                                 currentDirectory);

              if ( outputFile == null ) return;

              // ** prompt the user for the configuration file setting out field addition criteria
              configFile = new BLFileChooser().getSingleFilepath(this,
                                                                 "Please select configuration file specifying the field addition criteria",
                                                                 "ConfigFile",
                                                                 BLFileChooser.fileExtensionsASC,
                                                                 "ASCII Files",
                                                                 currentDirectory);

              if ( configFile == null ) return;

              // ** process the file
              this.repaint();

              BLSystemInterface processInterface = new BLSystemInterface();
              // Example: ADDFLD "in.bex" "out.bex" "add.cfg".
              processInterface.system(new String("ADDFLD \"" + inputFile.getPath() + "\" \"" + outputFile.getPath() + "\" \"" + configFile.getPath() + "\""));

              // ** clean up
              this.repaint();
              jTextArea1.setText("");
        } /**< public void jMenuItem32_actionPerformed(ActionEvent e) */

        /**
         * <p>Description: Occurs when the 'File Label' menu option
         * is selected. Presents a file open dialog to the user. The selected
         * file is then passed to the processing program to generate the label file.</p>
         * @param e ActionEvent - the event that triggers this method
         */
        void jMenuItem33_actionPerformed(ActionEvent e) { /**< public void jMenuItem33_actionPerformed(ActionEvent e) */
              // Input MARC file plus configuration; per the instructions text, the label file
              // takes the input's name with a .lbl extension.
              File inputFile = null;
              File configFile = null;

              // ** put some instructions in the text display
              jTextArea1.setText("This option generates a label file for a specified MARC format file." +
                                 "The generated label file has the same filename as the file to which it applies except the extension is .lbl");

              // ** prompt the user for a file to process
              inputFile = new BLFileChooser().getSingleFilepath(this,
                                                                "Please select the MARC file you wish to create a label file for",
                                                                "File to Label",
                                                                BLFileChooser.fileExtensionsBEX,
                                                                "MARC Files",
                                                                currentDirectory);

              if ( inputFile == null ) return;

              // ** store the last used directory
              currentDirectory = inputFile;

              // ** prompt the user for the configuration file used to build the label file
              configFile = new BLFileChooser().getSingleFilepath(this,
                                                                 "Please select configuration file used to build the label file",
                                                                 "ConfigFile",
                                                                 BLFileChooser.fileExtensionsASC,
                                                                 "ASCII Files",
                                                                 currentDirectory);

              if ( configFile == null ) return;

              // ** process the file
              this.repaint();

              BLSystemInterface processInterface = new BLSystemInterface();
              // Example: MARCLAB "in.bex" "label.cfg".
              processInterface.system(new String("MARCLAB \"" + inputFile.getPath() + "\" \"" + configFile.getPath() + "\""));

              // ** clean up
              this.repaint();
              jTextArea1.setText("");
        } /**< public void jMenuItem33_actionPerformed(ActionEvent e) */

        /**
         * <p>Description: Occurs when the 'Character Translation' menu option
         * is selected. Presents a file open dialog to the user. The selected
         * file is then passed to the processing program to translate its characters.</p>
         * @param e ActionEvent - the event that triggers this method
         */
        void jMenuItem34_actionPerformed(ActionEvent e) { /**< public void jMenuItem34_actionPerformed(ActionEvent e) */
              // The input chooser has no extension filter. The output uses the MARC filter, and
              // the mapping file uses the ASCII filter.
              File inputFile = null;
              File configFile = null;
              File outputFile = null;

              // ** put some instructions in the text display
              jTextArea1.setText("This option translates marc records encoded using UTF-8 to any 8 bit character set");

              // ** prompt the user for a file to process
              inputFile = new BLFileChooser().getSingleFilepath(this,
                                                                "Please select the MARC file to translate",
                                                                "Translate",
                                                                null,
                                                                null,
                                                                currentDirectory);

              if ( inputFile == null ) return;

              // ** store the last used directory
              currentDirectory = inputFile;

              // ** prompt the user for the output filename
              outputFile = new BLFileChooser().getSingleFilepath(this,
                                                                 "Please enter the output filename",
                                                                 "Write To",
                                                                 BLFileChooser.fileExtensionsBEX,
                                                                 "MARC Files",
                                                                 currentDirectory);

              if ( outputFile == null ) return;

              // ** prompt the user for the configuration file setting out the character mapping
              configFile = new BLFileChooser().getSingleFilepath(this,
                                                                 "Please select configuration file specifying the character mapping instructions",
                                                                 "ConfigFile",
                                                                 BLFileChooser.fileExtensionsASC,
                                                                 "ASCII Files",
                                                                 currentDirectory);

              if ( configFile == null ) return;

              // ** process the file
              this.repaint();

              BLSystemInterface processInterface = new BLSystemInterface();
              // Arguments go input, output, mapping file, each quoted. Example: TRANSLAT "in.mrc"
              // "out.bex" "map.cfg".
              processInterface.system(new String("TRANSLAT \"" + inputFile.getPath() + "\" \"" + outputFile.getPath() + "\" \"" + configFile.getPath() + "\""));

              // ** clean up
              this.repaint();
              jTextArea1.setText("");
        } /**< public void jMenuItem34_actionPerformed(ActionEvent e) */

        /**
         * <p>Description: Occurs when ever the user selects the 'CUMerge' menu option.
         * Merges multiple update files into a single update</p>
         * @param e ActionEvent - the event that triggers this method
         */
        void jMenuItem35_actionPerformed(ActionEvent e) { /**< public void jMenuItem35_actionPerformed(ActionEvent e) */

              // Same collection loop and command layout as jMenuItem4_actionPerformed. Only the
              // program name, CU-MERGE, differs.
              Vector mergeFileVector = new Vector();
              int choosenButton = -1;
              int fileCount = 1;
              File choosenFile = null;
              File currentFile = null;
              StringBuffer command = null;

              // ** display application information
              jTextArea1.setText("This option merges multiple UKMARK format update files " +
                                 "into a single update file with the same net effect as the sequential " +
                                 "application of the merged files.");

              // Starting at NO_OPTION makes the loop ask for at least one update file.
              choosenButton = JOptionPane.NO_OPTION;
              choosenFile = null;

              // ** loop until the user has given filenames for all files to merge
              while (choosenButton != JOptionPane.YES_OPTION) { // while (choosenButton != JOptionPane.YES_OPTION)

                    // ** get the filename of the update file
                    choosenFile = new BLFileChooser().getSingleFilepath(this,"Please select file to merge",
                                                                        "Merge File " + fileCount,
                                                                        BLFileChooser.fileExtensionsBEX,
                                                                        "MARC Files",
                                                                        currentDirectory);

                    if ( choosenFile == null ) return;

                    mergeFileVector.add(choosenFile);
                    currentDirectory = choosenFile;

                    // ** ask the user if this is their final update file for the merge
                    choosenButton = JOptionPane.showConfirmDialog(this,"Is " +  currentDirectory.getPath() + " your final update file?",
                                                                  "Merge Multiple Update Files",
                                                                  JOptionPane.YES_NO_OPTION);

                    // NO or a closed dialog asks for another file. Only YES moves on to the output
                    // prompt.
                    fileCount++;
              } // while (choosenButton != JOptionPane.YES_OPTION)

              // ** get the filename of the merged data
              choosenFile = new BLFileChooser().getSingleFilepath(this,"Please enter the filename of the output file",
                                                                  "Output To",
                                                                  BLFileChooser.fileExtensionsBEX,"MARC Files",
                                                                  currentDirectory);

              if (choosenFile == null) return;
              currentDirectory = choosenFile;

              // ** build the command string
              command = new StringBuffer("CU-MERGE ");

              Iterator mergeFileVectorIterator = mergeFileVector.iterator();

              while (mergeFileVectorIterator.hasNext() == true) { // while (mergeFileVectorIterator.hasNext() == true)

                    if ((currentFile = (File) mergeFileVectorIterator.next()) != null) command.append(new StringBuffer("\"").append(currentFile.getPath()).append("\" "));

              } // while (mergeFileVectorIterator.hasNext() == true)

              // Example: CU-MERGE "a.bex" "b.bex" "out.bex". Each input is quoted and followed by
              // a space, and the output comes last.
              command.append(new StringBuffer("\"").append(choosenFile.getPath()).append("\""));

              this.repaint();
              // ** run the merge program
              BLSystemInterface processInterface = new BLSystemInterface();
              processInterface.system(command.toString());
              this.repaint();

              // ** clear the information display
              jTextArea1.setText("");
        } /**< public void jMenuItem35_actionPerformed(ActionEvent e) */

        /**
         * <p>Description: Occurs when ever the user selects the 'File Statistics' menu option.
         * Displays a file open dialog to the user to select the file for processing. Once a file is
         * selected a file dialog is presented to the user to enter the report file name.</p>
         * @param e ActionEvent - the event that triggers this method
         */
        void jMenuItem36_actionPerformed(ActionEvent e) { /**< void jMenuItem36_actionPerformed(ActionEvent e) */

              // Input, report file and report level are asked in that order. Both files update
              // currentDirectory, so the report's location becomes the next starting point.
              File inputFile = null;
              File outputFile = null;
              String statsLevel = null;
              JOptionPane chosenOptionPane = null;

              // ** put some instructions in the text display
              jTextArea1.setText("This option generates and writes to a report file statistics on " +
                                 "a file of marc records.");

              // ** prompt the user for the input file selection
              inputFile = new BLFileChooser().getSingleFilepath(this,
                                                               "Please select the file to generate statistics for",
                                                               "Input File",
                                                               BLFileChooser.fileExtensionsBEX,
                                                               "MARC Files",
                                                               currentDirectory);

              if ( inputFile == null ) return;

              // ** store the directory the user has elected to input files from
              currentDirectory = inputFile;

              // ** prompt the user for the output filename
              outputFile = new BLFileChooser().getSingleFilepath(this,
                                                               "Please enter the report filename",
                                                               "Report File",
                                                               BLFileChooser.fileExtensionsASC,
                                                               "ASCII Files",
                                                               currentDirectory);

              if ( outputFile == null ) return;

              // ** store the directory the user has elected to output files to
              currentDirectory = outputFile;

              // ** prompt the user to select the type of statistics they want
              chosenOptionPane = new JOptionPane();
              // YES adds -s for the full field 008 report. Any other answer, including closing the
              // dialog, passes a single blank.
              int chosenButton = chosenOptionPane.showConfirmDialog(this,
                                                                    "Do you want the report file to include a full " +
                                                                    "statistical report for field 008?",
                                                                    "Generate Statistics",
                                                                    JOptionPane.YES_NO_OPTION);

              // ** select the type of statistics to be produced
              if ( chosenButton == JOptionPane.YES_OPTION ) statsLevel = "-s";
              else statsLevel = " ";

              // ** run STATS in a separate process
              this.repaint();

              BLSystemInterface processInterface = new BLSystemInterface();
              // Example: STATS "cat.bex" "report.asc" -s.
              processInterface.system(new String("STATS \"" + inputFile.getPath() + "\" \"" + outputFile.getPath() + "\" " + statsLevel));

              // ** clean up and clear the information field.
              this.repaint();
              jTextArea1.setText("");

        } /**< void jMenuItem36_actionPerformed(ActionEvent e) */

} /**< public class BLFrame extends JFrame */

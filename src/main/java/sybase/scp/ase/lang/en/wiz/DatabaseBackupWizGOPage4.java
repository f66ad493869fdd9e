/*
 * Builds one page of a database backup wizard from fixed designer coordinates: an optional backup
 * name field, a retention time field, two read-only hint texts and append and rewind checkboxes.
 * The constructor runs create, which runs createTheForm; that sets the page font, adds every child
 * under a ResizePercentLayout and places each one through DUPositionComponent. DUPositionComponent
 * turns designer units into pixels with DURectangle, which scales by the metrics of the page's
 * current font, so the font must be set before anything is placed. The remaining methods pass AWT
 * events straight to the superclass and tear the page down, ending the JVM only when
 * setMainForm(true) has marked it as the main form.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class DatabaseBackupWizGOPage4 extends GOJPage
{
  /**
   * Widgets are public, so code outside the class can read what the user enters and the checkbox
   * states.
   */
  public JLabel jlabel1 = new JLabel();
  public JTextField jtextf_Name = new JTextField();
  public JTextArea jtexta_1 = new JTextArea();
  public JTextArea jtexta_2 = new JTextArea();
  public JTextField jtextf_Time = new JTextField();
  public JCheckBox jcheckb_Append = new JCheckBox();
  public JCheckBox jcheckb_Rewind = new JCheckBox();

/**
 * The constructor causes the window, its subcomponents, and all of their
 * properties to be initialized.
 */
  public DatabaseBackupWizGOPage4()
  {
    try
    {
      // Any exception from building the form is printed and swallowed, so the object still exists
      // but may be only partly laid out.
      create();
    }
    catch(Exception e)
    {
      System.err.println(e.toString() + " " + e.getMessage());
    }
  }

  public void DUPositionComponent(Component c,
                                  int x,
                                  int y,
                                  int w,
                                  int h,
                                  Insets insets)
  {
    Rectangle r = DURectangle(x, y, w, h);
    // Child components are shifted by the container insets; the page itself is not, so its own
    // bounds start at the raw scaled origin.
    if(c != this && insets != null)
    {
      r.x += insets.left;
      r.y += insets.top;
    }
    c.setBounds(r);
  }

// Given x, y, w and h coords from Designer Unit System return a Rectangle
  public Rectangle DURectangle(int x,
                               int y,
                               int w,
                               int h)
  {
    String  test_string = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    FontMetrics fm = getFontMetrics(getFont());
    // Horizontal scale is the average character width of the 52-letter sample, found by integer
    // division before the cast, so fractions are dropped: a width of 370 gives 7, not 7.1. With no
    // font metrics, both scales are 0 and every rectangle collapses to 0,0,0,0.
    double xscle = (double)((fm!= null) ? (fm.stringWidth(test_string) / test_string.length()) : 0);
    double yscle = (fm!= null) ? (fm.getHeight() / 2.0) : 0;

    // Each unit is a quarter of the scale. With xscle 7 and yscle 8 (height 16), the name field at
    // 176,29 size 75x10 becomes x=308, y=58, w=131, h=20.
    return new Rectangle((int)Math.round((xscle * x) / 4.0),
                         (int)Math.round((yscle * y) / 4.0),
                         (int)Math.round((xscle * w) / 4.0),
                         (int)Math.round((yscle * h) / 4.0));
  }

/**
 * Configures the form, its subcomponents and their properties.
 */
  public boolean create() throws Exception
  {
    boolean rc = true;

    // The && short-circuits, so createTheForm runs only while rc is still true.
    rc = rc && createTheForm();

    return rc;
  }

  private boolean createTheForm() throws Exception
  {
    boolean rc = true;
// Default font for the page
    Font font = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12);
    // This has to come before any DUPositionComponent call, because DURectangle reads getFont() to
    // compute its scale.
    setFont(font);

// Copy of the current insets, used to offset the child components
    Insets insets = (Insets) getInsets().clone();

    setBackground(new Color(204, 204, 204));
    setForeground(Color.black);

    ResizePercentLayout rpl = new ResizePercentLayout();
    setLayout(rpl);
    add(jlabel1);
    add(jtextf_Name);
    add(jtexta_1);
    add(jtexta_2);
    add(jtextf_Time);
    add(jcheckb_Append);
    add(jcheckb_Rewind);

    // Sizes the page itself to 350x128 designer units; the insets are ignored here because c is
    // this.
    DUPositionComponent(this, 0, 0, 350, 128, insets);

// jlabel1
    try
    {
      // Each child is configured in its own try block, so a failure on one widget is printed and
      // the rest are still set up.
      DUPositionComponent(jlabel1, 5, 5, 96, 110, insets);
      // Alignment integers are SwingConstants values: 0 is CENTER, 10 is LEADING, 4 is RIGHT and 2
      // is LEFT.
      jlabel1.setVerticalAlignment(0);
      jlabel1.setHorizontalAlignment(10);
      jlabel1.setVerticalTextPosition(0);
      jlabel1.setHorizontalTextPosition(4);
      jlabel1.setOpaque(false);
      jlabel1.setFont(new Font("Dialog", java.awt.Font.BOLD, 12));
      jlabel1.setBackground(new Color(204, 204, 204));
      jlabel1.setForeground(new Color(102, 102, 153));
      jlabel1.setEnabled(true);
      jlabel1.setVisible(true);
    }
    catch(Exception e){e.printStackTrace();}

// jtextf_Name
    try
    {
      DUPositionComponent(jtextf_Name, 176, 29, 75, 10, insets);
      jtextf_Name.setHorizontalAlignment(2);
      jtextf_Name.setOpaque(true);
      jtextf_Name.setFont(font);
      jtextf_Name.setBackground(Color.white);
      jtextf_Name.setForeground(Color.black);
      jtextf_Name.setEnabled(true);
      jtextf_Name.setVisible(true);
    }
    catch(Exception e){e.printStackTrace();}

// jtexta_1
    try
    {
      DUPositionComponent(jtexta_1, 117, 5, 219, 19, insets);
      jtexta_1.setLineWrap(true);
      jtexta_1.setWrapStyleWord(true);
      // Read-only, wrapping hint placed to the right of the label and above the name field; it is
      // not opaque, so the page's grey shows through despite the white background.
      jtexta_1.setText("You may enter an optional name for the backup. If you do so, the same name must be given during the restore process");
      jtexta_1.setEditable(false);
      jtexta_1.setOpaque(false);
      jtexta_1.setFont(font);
      jtexta_1.setBackground(Color.white);
      jtexta_1.setForeground(Color.black);
      jtexta_1.setEnabled(true);
      jtexta_1.setVisible(true);
    }
    catch(Exception e){e.printStackTrace();}

// jtexta_2
    try
    {
      DUPositionComponent(jtexta_2, 117, 48, 219, 24, insets);
      jtexta_2.setLineWrap(true);
      jtexta_2.setWrapStyleWord(true);
      jtexta_2.setText("You may override the default data retention time. The backup server will not automatically overwrite data unless it is older than the retention time");
      jtexta_2.setEditable(false);
      jtexta_2.setOpaque(false);
      jtexta_2.setFont(font);
      jtexta_2.setBackground(Color.white);
      jtexta_2.setForeground(Color.black);
      jtexta_2.setEnabled(true);
      jtexta_2.setVisible(true);
    }
    catch(Exception e){e.printStackTrace();}

// jtextf_Time
    try
    {
      // Sits directly under the retention hint at the same x and width as the name field, so the
      // two inputs line up.
      DUPositionComponent(jtextf_Time, 176, 77, 75, 10, insets);
      jtextf_Time.setHorizontalAlignment(2);
      jtextf_Time.setOpaque(true);
      jtextf_Time.setFont(font);
      jtextf_Time.setBackground(Color.white);
      jtextf_Time.setForeground(Color.black);
      jtextf_Time.setEnabled(true);
      jtextf_Time.setVisible(true);
    }
    catch(Exception e){e.printStackTrace();}

// jcheckb_Append
    try
    {
      DUPositionComponent(jcheckb_Append, 117, 91, 112, 10, insets);
      jcheckb_Append.setText("Append to existing backups");
      jcheckb_Append.setVerticalAlignment(0);
      jcheckb_Append.setHorizontalAlignment(2);
      jcheckb_Append.setVerticalTextPosition(0);
      jcheckb_Append.setHorizontalTextPosition(4);
      jcheckb_Append.setBorderPainted(false);
      // Mnemonic lets the user toggle the box with Alt+A; the Rewind box below uses Alt+R.
      jcheckb_Append.setMnemonic('A');
      jcheckb_Append.setMargin(new Insets(2, 2, 2, 2));
      jcheckb_Append.setOpaque(false);
      jcheckb_Append.setFont(font);
      jcheckb_Append.setBackground(new Color(204, 204, 204));
      jcheckb_Append.setForeground(Color.black);
      jcheckb_Append.setEnabled(true);
      jcheckb_Append.setVisible(true);
    }
    catch(Exception e){e.printStackTrace();}

// jcheckb_Rewind
    try
    {
      DUPositionComponent(jcheckb_Rewind, 117, 110, 155, 10, insets);
      jcheckb_Rewind.setText("Rewind tape after backup completes");
      jcheckb_Rewind.setVerticalAlignment(0);
      jcheckb_Rewind.setHorizontalAlignment(2);
      jcheckb_Rewind.setVerticalTextPosition(0);
      jcheckb_Rewind.setHorizontalTextPosition(4);
      jcheckb_Rewind.setBorderPainted(false);
      jcheckb_Rewind.setMnemonic('R');
      jcheckb_Rewind.setMargin(new Insets(2, 2, 2, 2));
      jcheckb_Rewind.setOpaque(false);
      jcheckb_Rewind.setFont(font);
      jcheckb_Rewind.setBackground(new Color(204, 204, 204));
      jcheckb_Rewind.setForeground(Color.black);
      jcheckb_Rewind.setEnabled(true);
      jcheckb_Rewind.setVisible(true);
    }
    catch(Exception e){e.printStackTrace();}

    // Resize settings are registered only after every child has been added and positioned, each
    // with the same zero rectangle.
    rpl.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
    rpl.setResizePercent(jtextf_Name, new Rectangle(0, 0, 0, 0));
    rpl.setResizePercent(jtexta_1, new Rectangle(0, 0, 0, 0));
    rpl.setResizePercent(jtexta_2, new Rectangle(0, 0, 0, 0));
    rpl.setResizePercent(jtextf_Time, new Rectangle(0, 0, 0, 0));
    rpl.setResizePercent(jcheckb_Append, new Rectangle(0, 0, 0, 0));
    rpl.setResizePercent(jcheckb_Rewind, new Rectangle(0, 0, 0, 0));

    return rc;
  }

  private boolean defaultHandleEvent(Event event)
  {
    // Wraps the old-style Event in the powerj AWTEvent and sends it down the same path as
    // processEvent; the return value is always false whatever happens to the event.
    defaultProcessEvent(new AWTEvent(event));
    return false;
  }

  private void defaultProcessEvent(java.awt.AWTEvent event)
  {
    super.processEvent(event);
  }


/**
 * Default implementation for a window or an applet destroy.  The application
 * is exited when isMainForm() is true.
 */
  public synchronized boolean destroy()
  {
    // The cast through Object lets the instanceof test compile even though the declared type is a
    // page; a Window is disposed, anything else only releases its native peer through
    // removeNotify.
    if(((Object)this) instanceof Window)
      ((Window)(Object)this).dispose();
    else
      removeNotify();

    // Only a page flagged as main form runs garbage collection and finalization and then ends the
    // whole JVM with status 0; otherwise destroy returns true.
    if(isMainForm())
    {
      System.gc();
      System.runFinalization();
      System.exit(0);
    }

    return true;
  }

/**
 * Function used to determine if the current Object instance is the MainWindow
 * for this Application.
 */
  public boolean isMainForm()
  {
    return __mainForm;
  }


  /**
   * Defaults to false, so destroy never exits the application unless setMainForm(true) was called
   * first.
   */
  protected boolean __mainForm = false;

  public void processEvent(java.awt.AWTEvent event)
  {
    // Overrides the component hook and hands every event unchanged to the superclass processEvent,
    // with no filtering of its own.
    defaultProcessEvent(event);
  }

  public void setMainForm(boolean state)
  {
    __mainForm = state;
  }


  private void unhandledEvent(String EventClassName, String targetComponentName,
 								Object object) {}
}/* end class DatabaseBackupWizGOPage4 */

/*
 * Builds a fixed-position Swing wizard page that asks whether to restore a whole database or only
 * its transaction log. It shows two mutually exclusive radio buttons, an explanatory label and a
 * text-less left-hand label. The constructor calls create, which runs createTheForm. That method
 * sets the font, adds the four children and places each one via DUPositionComponent, which
 * converts dialog units to pixels in DURectangle. It then registers them with a
 * ResizePercentLayout. Events reach the superclass through processEvent, and destroy tears the
 * page down, ending the JVM if setMainForm(true) was called first.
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

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class DatabaseRestoreWizGOPage2 extends GOJPage {
  /**
   * Checked by destroy; while false, destroy only disposes or detaches the page.
   */
  protected boolean __mainForm = false;
  /**
   * Both radio buttons join this group in createTheForm, so selecting one deselects the other.
   */
  protected ButtonGroup dd = new ButtonGroup();
  public JLabel jlabel1 = new JLabel();
  public JRadioButton jradiob_RestoreAll = new JRadioButton();
  public JRadioButton jradiob_RestoreTransactionLog = new JRadioButton();
  public JLabel jlabel_1 = new JLabel();

/**
 * Exceptions from building the form are printed and swallowed, which can leave some components
 * unconfigured.
 */
public DatabaseRestoreWizGOPage2() {
    try {
      create();
    }
    catch (Exception e) { System.err.println(e.toString() + " " + e.getMessage()); }
  }

/**
 * Only children are offset by the page's insets; the page itself keeps the raw converted origin.
 */
public void DUPositionComponent(Component c, int x, int y, int w, int h, Insets margin)
  {
	Rectangle r = DURectangle(x, y, w, h);
	if (c != this)
	{
		if (margin != null)
		{
			r.x += margin.left;
			r.y += margin.top;
		}
	}
	c.setBounds(r);
  }

// Converts dialog units to pixels using the current font's metrics.
public Rectangle DURectangle(int x, int y, int w, int h)
  {
	String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	FontMetrics fm = getFontMetrics(getFont());
	// Integer average of the letter widths, for example 338/52 = 6; without metrics both scales
	// are 0 and all bounds become empty.
	double dx = fm != null ? fm.stringWidth(s) / s.length(): 0;
	double dy = fm != null ? fm.getHeight() / 2.0 : 0;
        Rectangle r = new Rectangle();
	// With dx 6 and dy 7.5, jradiob_RestoreAll at (107, 6, 123, 14) maps to x 161, y
	// round(11.25)=11, width round(184.5)=185 and height round(26.25)=26.
	r.x = (int)Math.round(dx * x / 4.0);
	r.y = (int)Math.round(dy * y / 4.0);
	r.width =  (int)Math.round(dx * w / 4.0);
	r.height =  (int)Math.round(dy * h / 4.0);
	return r;
  }

public boolean create() throws Exception {
    boolean success = true;
    success = success && createTheForm(); // form's components
    return success;
  }

private boolean createTheForm() throws Exception {
    boolean success = true;
    Insets margin;
    Font f;
    // Set before any positioning, because DURectangle measures the page's current font.
    f = new Font ("Dialog", Font.PLAIN, 12);
    this.setFont(f);
    margin = (Insets) getInsets().clone();
    this.setBackground(new Color(204, 204, 204));
    this.setForeground(Color.black);
	ResizePercentLayout layout = new ResizePercentLayout();
	this.setLayout(layout);
	this.add(jlabel1);
	this.add(jradiob_RestoreAll);
	this.add(jradiob_RestoreTransactionLog);
	this.add(jlabel_1);
    // Sizes the page to 350 by 128 dialog units at its origin, without the margin.
    DUPositionComponent(this, 0, 0, 350, 128, margin);
    // Separate try blocks let the remaining components be built if one throws.
    try {
	  DUPositionComponent(jlabel1, 5, 5, 96, 110, margin);
      jlabel1.setVerticalAlignment(SwingConstants.CENTER);
      jlabel1.setHorizontalAlignment(SwingConstants.LEADING);
      jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel1.setOpaque(false);
      jlabel1.setFont(new Font ("Dialog", 1, 12));
      jlabel1.setBackground(new Color(204, 204, 204));
      jlabel1.setForeground(new Color(102, 102, 153));
      jlabel1.setEnabled(true);
      jlabel1.setVisible(true);
    }
    catch (Exception e) { e.printStackTrace(); }
    try {
	  DUPositionComponent(jradiob_RestoreAll, 107, 6, 123, 14, margin);
	  // This button is the preselected choice, and the transaction-log button starts unselected;
	  // the group keeps at most one of them selected.
	  dd.add(jradiob_RestoreAll);
      jradiob_RestoreAll.setText("Restore the entire database");
      jradiob_RestoreAll.setSelected(true);
      jradiob_RestoreAll.setVerticalAlignment(SwingConstants.CENTER);
      jradiob_RestoreAll.setHorizontalAlignment(SwingConstants.LEFT);
      jradiob_RestoreAll.setVerticalTextPosition(SwingConstants.CENTER);
      jradiob_RestoreAll.setHorizontalTextPosition(SwingConstants.RIGHT);
      jradiob_RestoreAll.setBorderPainted(false);
      jradiob_RestoreAll.setMnemonic('e');
      jradiob_RestoreAll.setMargin(new Insets(2, 2, 2, 2));
      jradiob_RestoreAll.setOpaque(false);
      jradiob_RestoreAll.setFont(f);
      jradiob_RestoreAll.setBackground(new Color(204, 204, 204));
      jradiob_RestoreAll.setForeground(Color.black);
      jradiob_RestoreAll.setEnabled(true);
      jradiob_RestoreAll.setVisible(true);
    }
    catch (Exception e) { e.printStackTrace(); }
    try {
	  DUPositionComponent(jradiob_RestoreTransactionLog, 107, 25, 123, 19, margin);
	  dd.add(jradiob_RestoreTransactionLog);
      jradiob_RestoreTransactionLog.setText("Restore the transaction log. ");
      jradiob_RestoreTransactionLog.setVerticalAlignment(SwingConstants.CENTER);
      jradiob_RestoreTransactionLog.setHorizontalAlignment(SwingConstants.LEFT);
      jradiob_RestoreTransactionLog.setVerticalTextPosition(SwingConstants.CENTER);
      jradiob_RestoreTransactionLog.setHorizontalTextPosition(SwingConstants.RIGHT);
      jradiob_RestoreTransactionLog.setBorderPainted(false);
      jradiob_RestoreTransactionLog.setMnemonic('t');
      jradiob_RestoreTransactionLog.setMargin(new Insets(2, 2, 2, 2));
      jradiob_RestoreTransactionLog.setOpaque(false);
      jradiob_RestoreTransactionLog.setFont(f);
      jradiob_RestoreTransactionLog.setBackground(new Color(204, 204, 204));
      jradiob_RestoreTransactionLog.setForeground(Color.black);
      jradiob_RestoreTransactionLog.setEnabled(true);
      jradiob_RestoreTransactionLog.setVisible(true);
    }
    catch (Exception e) { e.printStackTrace(); }
    try {
	  // The explanation sits below both radio buttons at the same x of 107, so it lines up with
	  // their column.
	  DUPositionComponent(jlabel_1, 107, 48, 229, 10, margin);
      jlabel_1.setText("The transaction log records all changes to the database");
      jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
      jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
      jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel_1.setOpaque(false);
      jlabel_1.setFont(f);
      jlabel_1.setBackground(new Color(204, 204, 204));
      jlabel_1.setForeground(Color.black);
      jlabel_1.setEnabled(true);
      jlabel_1.setVisible(true);
    }
    catch (Exception e) { e.printStackTrace(); }
	// All four children receive the same all-zero rectangle, after their bounds have been set.
	layout.setResizePercent(jlabel1, new Rectangle(0,0,0,0));
	layout.setResizePercent(jradiob_RestoreAll, new Rectangle(0,0,0,0));
	layout.setResizePercent(jradiob_RestoreTransactionLog, new Rectangle(0,0,0,0));
	layout.setResizePercent(jlabel_1, new Rectangle(0,0,0,0));
    return success;
  }

/**
 * Wraps an old-style Event in the library's AWTEvent, passes it to the superclass handler and
 * always returns false.
 */
private boolean defaultHandleEvent(Event event) {
    defaultProcessEvent(new AWTEvent(event));
    return false;
} 

/**
 * Reaches the superclass directly, so the processEvent override cannot loop back into itself.
 */
private void defaultProcessEvent(java.awt.AWTEvent e) {
	super.processEvent(e);
}

/**
 * Disposes a Window or calls removeNotify otherwise. For a main form it then collects garbage,
 * runs finalization and exits the JVM, so true is returned only when the flag is false.
 */
public synchronized boolean destroy()
{
	if ((Object)this instanceof Window)
		((Window)(Object)this).dispose();
	else
		removeNotify();
	if (isMainForm()) 
	{
		System.gc();
		System.runFinalization();
		System.exit(0);
	}
	return true;
}

public boolean isMainForm()
{
	return __mainForm;
}

/**
 * Forwards to the superclass through defaultProcessEvent, the same route defaultHandleEvent takes.
 */
public void processEvent(java.awt.AWTEvent e) {
	defaultProcessEvent(e);
}

public void setMainForm(boolean mainForm)
{
	this.__mainForm = mainForm;
}

       private void unhandledEvent(String nameOfObject, String nameOfEvent, Object object)
       {
       }

}

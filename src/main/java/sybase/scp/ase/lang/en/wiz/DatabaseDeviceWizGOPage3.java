/*
 * Builds a fixed-position Swing wizard page that asks whether to mirror a new database device. It
 * shows two read-only wrapped text areas, a checkbox, a labelled path field, a Browse button and a
 * text-less left-hand label. The constructor calls create, which runs createTheForm. That method
 * sets the font, adds the seven children and places each one with DUPositionComponent, which turns
 * dialog units into pixels through DURectangle. It then registers every child with a
 * ResizePercentLayout. Events go through processEvent to the superclass, and destroy tears the
 * page down, ending the JVM when setMainForm(true) was called first.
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

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class DatabaseDeviceWizGOPage3 extends GOJPage {
  /**
   * Read by destroy through isMainForm; because it starts false, destroy only exits the JVM after
   * setMainForm(true).
   */
  protected boolean __mainForm = false;
  public JTextArea javax_swing_JTextArea_11_1 = new JTextArea();
  public JTextArea javax_swing_JTextArea_11_2 = new JTextArea();
  /**
   * Starts unchecked, since createTheForm never calls setSelected; Alt+M toggles it through the
   * mnemonic.
   */
  public JCheckBox deviceCheckbox = new JCheckBox();
  public JLabel devicePathD = new JLabel();
  public JTextField devicePath = new JTextField();
  public JButton browseButton = new JButton();
  public JLabel jlabel1 = new JLabel();

/**
 * Any exception from building the form is printed to standard error and swallowed, so the page can
 * come back with only some components configured.
 */
public DatabaseDeviceWizGOPage3() {
    try {
      create();
    }
    catch (Exception e) { System.err.println(e.toString() + " " + e.getMessage()); }
  }

/**
 * The margin, which holds the page's own insets, shifts children inside the border, but the page
 * itself is placed at its raw origin so it is not offset. A null margin leaves children unshifted.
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
	// The horizontal unit is a quarter of the average letter width; the vertical unit is a quarter
	// of half the font height, so one eighth of it.
	String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	FontMetrics fm = getFontMetrics(getFont());
	// stringWidth and length are both ints, so the average is truncated before it becomes a
	// double: a 338-pixel string gives 338/52 = 6. With no metrics both scales are 0, and every
	// rectangle collapses to zero size at the origin.
	double dx = fm != null ? fm.stringWidth(s) / s.length(): 0;
	double dy = fm != null ? fm.getHeight() / 2.0 : 0;
        Rectangle r = new Rectangle();
	// With dx 6 and dy 7.5 (height 15), the checkbox at (107, 43, 160, 10) becomes x
	// round(160.5)=161, y round(80.625)=81, width 240 and height round(18.75)=19.
	r.x = (int)Math.round(dx * x / 4.0);
	r.y = (int)Math.round(dy * y / 4.0);
	r.width =  (int)Math.round(dx * w / 4.0);
	r.height =  (int)Math.round(dy * h / 4.0);
	return r;
  }

/**
 * Returns true whenever it returns at all, because createTheForm either yields true or throws to
 * the caller.
 */
public boolean create() throws Exception {
    boolean success = true;
    success = success && createTheForm(); // form's components
    return success;
  }

private boolean createTheForm() throws Exception {
    boolean success = true;
    Insets margin;
    Font f;
    // The font must be set before any DUPositionComponent call, because DURectangle measures
    // getFont(); changing the font later does not reposition the children.
    f = new Font ("Dialog", Font.PLAIN, 12);
    this.setFont(f);
    // The insets are copied once and the same copy offsets every child.
    margin = (Insets) getInsets().clone();
    this.setBackground(Color.lightGray);
    this.setForeground(Color.black);
	ResizePercentLayout layout = new ResizePercentLayout();
	this.setLayout(layout);
	this.add(javax_swing_JTextArea_11_1);
	this.add(javax_swing_JTextArea_11_2);
	this.add(deviceCheckbox);
	this.add(devicePathD);
	this.add(devicePath);
	this.add(browseButton);
	this.add(jlabel1);
    // Sizes the page itself to 348 by 126 dialog units at its origin, without the margin.
    DUPositionComponent(this, 0, 0, 348, 126, margin);
    // Each component is configured in its own try block, so an exception on one is printed and the
    // rest are still built.
    try {
	  // Both text areas start at x 107, right of jlabel1's column, which spans x 5 to 101.
	  DUPositionComponent(javax_swing_JTextArea_11_1, 107, 3, 215, 24, margin);
      javax_swing_JTextArea_11_1.setLineWrap(true);
      javax_swing_JTextArea_11_1.setWrapStyleWord(true);
      javax_swing_JTextArea_11_1.setText("Disk mirroring causes the device to be duplicated on another physical device to protect against media failure.");
      javax_swing_JTextArea_11_1.setEditable(false);
      javax_swing_JTextArea_11_1.setOpaque(false);
      javax_swing_JTextArea_11_1.setFont(f);
      javax_swing_JTextArea_11_1.setBackground(Color.white);
      javax_swing_JTextArea_11_1.setForeground(Color.black);
      javax_swing_JTextArea_11_1.setEnabled(true);
      javax_swing_JTextArea_11_1.setVisible(true);
    }
    catch (Exception e) { e.printStackTrace(); }
    try {
	  DUPositionComponent(javax_swing_JTextArea_11_2, 107, 29, 215, 10, margin);
      javax_swing_JTextArea_11_2.setLineWrap(true);
      javax_swing_JTextArea_11_2.setWrapStyleWord(true);
      javax_swing_JTextArea_11_2.setText("Do you wish to mirror the new database device?");
      javax_swing_JTextArea_11_2.setEditable(false);
      javax_swing_JTextArea_11_2.setOpaque(false);
      javax_swing_JTextArea_11_2.setFont(f);
      javax_swing_JTextArea_11_2.setBackground(Color.white);
      javax_swing_JTextArea_11_2.setForeground(Color.black);
      javax_swing_JTextArea_11_2.setEnabled(true);
      javax_swing_JTextArea_11_2.setVisible(true);
    }
    catch (Exception e) { e.printStackTrace(); }
    try {
	  DUPositionComponent(deviceCheckbox, 107, 43, 160, 10, margin);
      deviceCheckbox.setText("Mirror the database device");
      deviceCheckbox.setVerticalAlignment(SwingConstants.CENTER);
      deviceCheckbox.setHorizontalAlignment(SwingConstants.LEFT);
      deviceCheckbox.setVerticalTextPosition(SwingConstants.CENTER);
      deviceCheckbox.setHorizontalTextPosition(SwingConstants.RIGHT);
      deviceCheckbox.setBorderPainted(false);
      deviceCheckbox.setMnemonic('M');
      deviceCheckbox.setMargin(new Insets(2, 2, 2, 2));
      deviceCheckbox.setOpaque(false);
      deviceCheckbox.setFont(f);
      deviceCheckbox.setBackground(new Color(204, 204, 204));
      deviceCheckbox.setForeground(Color.black);
      deviceCheckbox.setEnabled(true);
      deviceCheckbox.setVisible(true);
    }
    catch (Exception e) { e.printStackTrace(); }
    try {
	  DUPositionComponent(devicePathD, 107, 67, 187, 10, margin);
      devicePathD.setText("Path for the duplicate device?");
      devicePathD.setDisplayedMnemonic('P');
      devicePathD.setVerticalAlignment(SwingConstants.CENTER);
      devicePathD.setHorizontalAlignment(SwingConstants.LEFT);
      devicePathD.setVerticalTextPosition(SwingConstants.CENTER);
      devicePathD.setHorizontalTextPosition(SwingConstants.RIGHT);
      // Ties the P mnemonic to devicePath, so pressing it moves keyboard focus into the text
      // field.
      devicePathD.setLabelFor(devicePath);
      devicePathD.setOpaque(false);
      devicePathD.setFont(f);
      devicePathD.setBackground(new Color(204, 204, 204));
      devicePathD.setForeground(Color.black);
      devicePathD.setEnabled(true);
      devicePathD.setVisible(true);
    }
    catch (Exception e) { e.printStackTrace(); }
    try {
	  DUPositionComponent(devicePath, 107, 79, 197, 10, margin);
      devicePath.setHorizontalAlignment(SwingConstants.LEFT);
      devicePath.setOpaque(true);
      devicePath.setFont(f);
      devicePath.setBackground(Color.white);
      devicePath.setForeground(Color.black);
      devicePath.setEnabled(true);
      devicePath.setVisible(true);
    }
    catch (Exception e) { e.printStackTrace(); }
    try {
	  DUPositionComponent(browseButton, 224, 96, 80, 14, margin);
      browseButton.setHorizontalAlignment(SwingConstants.CENTER);
      browseButton.setText("Browse..");
      browseButton.setVerticalAlignment(SwingConstants.CENTER);
      browseButton.setHorizontalAlignment(SwingConstants.CENTER);
      browseButton.setVerticalTextPosition(SwingConstants.CENTER);
      browseButton.setHorizontalTextPosition(SwingConstants.RIGHT);
      browseButton.setMnemonic('B');
      browseButton.setMargin(new Insets(2, 14, 2, 14));
      browseButton.setOpaque(true);
      // Style 1 is Font.BOLD, unlike the plain font that the text areas, checkbox, label and field
      // share.
      browseButton.setFont(new Font ("Dialog", 1, 12));
      browseButton.setBackground(new Color(204, 204, 204));
      browseButton.setForeground(Color.black);
      browseButton.setEnabled(true);
      browseButton.setVisible(true);
    }
    catch (Exception e) { e.printStackTrace(); }
    try {
	  // Gets no text here; it only fills a 96 by 110 unit column on the left.
	  DUPositionComponent(jlabel1, 5, 5, 96, 110, margin);
      jlabel1.setVerticalAlignment(SwingConstants.CENTER);
      jlabel1.setHorizontalAlignment(SwingConstants.LEFT);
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
	// Every child is registered with the same all-zero rectangle, after its bounds have been set
	// above.
	layout.setResizePercent(javax_swing_JTextArea_11_1, new Rectangle(0,0,0,0));
	layout.setResizePercent(javax_swing_JTextArea_11_2, new Rectangle(0,0,0,0));
	layout.setResizePercent(deviceCheckbox, new Rectangle(0,0,0,0));
	layout.setResizePercent(devicePathD, new Rectangle(0,0,0,0));
	layout.setResizePercent(devicePath, new Rectangle(0,0,0,0));
	layout.setResizePercent(browseButton, new Rectangle(0,0,0,0));
	layout.setResizePercent(jlabel1, new Rectangle(0,0,0,0));
    return success;
  }

/**
 * Wraps an old-style Event in the library's AWTEvent, hands it to the superclass handler and
 * always returns false.
 */
private boolean defaultHandleEvent(Event event) {
    defaultProcessEvent(new AWTEvent(event));
    return false;
} 

/**
 * Calls the superclass directly, bypassing the processEvent override below, so the two cannot
 * recurse into each other.
 */
private void defaultProcessEvent(java.awt.AWTEvent e) {
	super.processEvent(e);
}

/**
 * Disposes the page if it is a Window, otherwise releases its native peer through removeNotify.
 * For a main form it then runs garbage collection and finalization and exits the JVM, so true
 * comes back only when the flag is false.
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
 * Forwards to the superclass through defaultProcessEvent, the same path defaultHandleEvent uses.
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

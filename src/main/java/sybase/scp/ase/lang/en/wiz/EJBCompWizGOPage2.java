/*
 * Builds one wizard page as a Swing panel with labelled text fields, a drop-down and three Browse
 * buttons, all at fixed positions. The constructor calls create, which calls createTheForm. That
 * method sets the font, turns off the layout manager and adds every widget. It then sizes the page
 * and each widget in dialog units through DUPositionComponent, which converts them to pixels with
 * DURectangle using the page font's metrics. Events go straight to the superclass handler, and
 * destroy disposes or detaches the page, ending the program when the main-form flag set by
 * setMainForm is on.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

import zalroto.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

public class EJBCompWizGOPage2 extends GOJPage {
  /**
   * Read by destroy; when true, destroying this page exits the JVM. It starts false and changes
   * only through setMainForm.
   */
  protected boolean __mainForm = false;
  /**
   * The widgets are public, so code outside the class can read and change them. All are created
   * with the object and are added and placed by createTheForm.
   */
  public JTextField componentName=new JTextField();
  public JComboBox componentType=new JComboBox<String>();
  public JTextField remoteInterface=new JTextField();
  public JLabel jlabel1=new JLabel();
  public JLabel jlabel_1=new JLabel();
  public JLabel jlabel_2=new JLabel();
  public JLabel jlabel_3=new JLabel();
  public JButton browse_remoteInterface=new JButton();
  public JLabel jlabel_4=new JLabel();
  public JTextField hmeInterface=new JTextField();
  public JButton browse_homeInterface=new JButton();
  public JLabel jlabel_5=new JLabel();
  public JTextField beanClassName=new JTextField();
  public JLabel jlabel_6=new JLabel();
  public JTextField primaryKeyClass=new JTextField();
  public JButton browse_primaryKeyClass=new JButton();

public EJBCompWizGOPage2 () {
  try {
    // Any exception escaping createTheForm is printed to standard error. The page is then left
    // partly built instead of construction failing.
    create ();
  } catch (Exception e) {
    System.err.println (e.toString() + " " + e.getMessage ());
  }
}
	// Places a component using dialog-unit coordinates, offset by the insets unless it is the page itself.
	public void DUPositionComponent (Component component, int x, int y, int width, int height, Insets insets) {
		Rectangle rectangle = DURectangle (x, y, width, height);
		// The page's own bounds are not shifted. Child widgets are pushed right and down by the
		// left and top insets so they clear the border. With null insets the raw pixel rectangle
		// is used.
		if (component != this && insets != null) {
		rectangle.x += insets.left;
		rectangle.y += insets.top;
		}
		component.setBounds (rectangle);
	}

	// Converts dialog units to pixels based on the current font.
	public Rectangle DURectangle (int x, int y, int width, int height) {
	  // Fifty-two letters, upper and lower case, serve as the sample for the average glyph width.
	  String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	  FontMetrics fontmetrics = getFontMetrics (getFont ());
	  // stringWidth and length are both int, so the average is a whole number of pixels: a
	  // 370-pixel sample gives 370/52 = 7. With no font metrics both factors are zero and every
	  // rectangle comes out empty.
	  double d = fontmetrics != null ? fontmetrics.stringWidth (s) / s.length () : 0; // average character width
	  double d1 = fontmetrics != null ? (double)fontmetrics.getHeight () / (double)2 : (double)0; // half line height
	  // A horizontal dialog unit is a quarter of the average character width, and a vertical one
	  // is a quarter of half the line height. With d = 7 and a 15-pixel line (d1 = 7.5), x = 117
	  // becomes round(204.75) = 205, and a height of 10 becomes round(18.75) = 19.
	  x = (int)Math.round (d * x / (double)4 );
	  y = (int)Math.round (d1 * y / (double)4 );
	  width = (int)Math.round (d * width / (double)4 );
	  height = (int)Math.round (d1 * height / (double)4 );
	  return new Rectangle (x, y, width, height);
	}

public boolean create () throws Exception {
  // Returns createTheForm's result, which is true whenever that method finishes; exceptions from
  // it pass to the caller.
  boolean result = true;
  result = result && createTheForm();
  return result;
}

private boolean createTheForm() throws Exception {
	// Style 0 is plain. This font is shared by the text fields and the captioned labels, while the
	// drop-down, jlabel1 and the buttons get their own bold fonts.
	java.awt.Font font = new java.awt.Font ("Dialog", 0, 12);
	// The font must be set before any positioning, because DURectangle measures getFont(). Setting
	// it later would size everything with a different font's metrics.
	setFont (font);
	boolean result = true;
	// A copy of the current insets is taken once and reused for every widget.
	Insets insets = (Insets)getInsets ().clone ();
	setBackground (Color.lightGray);
	setForeground (Color.black);
	// Without a layout manager the bounds set by DUPositionComponent stay as set; a manager would
	// recompute them.
	setLayout(null);
	add (this.componentName);
	add (this.componentType);
	add (this.remoteInterface);
	add (this.jlabel1);
	add (this.jlabel_1);
	add (this.jlabel_2);
	add (this.jlabel_3);
	add (this.browse_remoteInterface);
	add (this.jlabel_4);
	add (this.hmeInterface);
	add (this.browse_homeInterface);
	add (this.jlabel_5);
	add (this.beanClassName);
	add (this.jlabel_6);
	add (this.primaryKeyClass);
	// Once every widget is added, the page itself is sized to 345 by 124 dialog units with no
	// inset offset. With d = 7 and d1 = 7.5 that is 604 by 233 pixels, since 232.5 rounds up.
	add (this.browse_primaryKeyClass);
// page
	DUPositionComponent (this, 0, 0, 345, 124, insets);
// COMPWIZGOPAGE2.COMPONENTNAME
		try {
			// Each widget is set up in its own try block, so a failure is printed and the
			// remaining widgets are still placed. Fields start 117 units from the left, past
			// jlabel1's column, and each caption sits about 10 units above its field: Component
			// Name at y 0, this field at y 10.
			DUPositionComponent (componentName, 117, 10, 181, 10, insets);
			// Horizontal alignment 2 is SwingConstants.LEFT, so typed text starts at the left
			// edge.
			componentName.setHorizontalAlignment(2);
			componentName.setOpaque(true);
			componentName.setFont(font);
			componentName.setBackground(Color.white);
			componentName.setForeground(Color.black);
			componentName.setEnabled(true);
			componentName.setVisible(true);
		} catch (Exception e) { e.printStackTrace (); }
// COMPWIZGOPAGE2.COMPONENTTYPE
		try {
			// The drop-down matches the name field's width of 181 units; no items are added to it
			// here.
			DUPositionComponent (componentType, 117, 29, 181, 10, insets);
			componentType.setOpaque(false);
			componentType.setFont(new java.awt.Font ("Dialog", java.awt.Font.BOLD, 12));
			componentType.setBackground(new Color(204,204,204));
			componentType.setForeground(Color.black);
			componentType.setEnabled(true);
			componentType.setVisible(true);
		} catch (Exception e) { e.printStackTrace (); }
// COMPWIZGOPAGE2.REMOTEINTERFACE
		try {
			// Class-name fields are 144 units wide and end at 261, leaving 6 units before the
			// Browse button at 267.
			DUPositionComponent (remoteInterface, 117, 48, 144, 10, insets);
			remoteInterface.setHorizontalAlignment(2);
			remoteInterface.setOpaque(true);
			remoteInterface.setFont(font);
			remoteInterface.setBackground(Color.white);
			remoteInterface.setForeground(Color.black);
			remoteInterface.setEnabled(true);
			remoteInterface.setVisible(true);
		} catch (Exception e) { e.printStackTrace (); }
// COMPWIZGOPAGE2.JLABEL1
		try {
			// jlabel1 gets no text here. It fills the left column from x 5 to 101 and is 110 units
			// tall, with a bold font and a custom foreground colour.
			DUPositionComponent (jlabel1, 5, 5, 96, 110, insets);
			// Vertical alignment 0 is CENTER, and horizontal text position 4 is RIGHT, which puts
			// text to the right of any icon.
			jlabel1.setVerticalAlignment(0);
			jlabel1.setHorizontalAlignment(2);
			jlabel1.setVerticalTextPosition(0);
			jlabel1.setHorizontalTextPosition(4);
			jlabel1.setOpaque(false);
			jlabel1.setFont(new java.awt.Font ("Dialog", java.awt.Font.BOLD, 12));
			jlabel1.setBackground(new Color(204,204,204));
			jlabel1.setForeground(new Color(102,102,153));
			jlabel1.setEnabled(true);
			jlabel1.setVisible(true);
		} catch (Exception e) { e.printStackTrace (); }
// COMPWIZGOPAGE2.JLABEL_1
		try {
			DUPositionComponent (jlabel_1, 117, 0, 123, 10, insets);
			jlabel_1.setText("Component Name");
			// Together with setLabelFor, the mnemonic N moves keyboard focus to componentName.
			jlabel_1.setDisplayedMnemonic('N');
			jlabel_1.setVerticalAlignment(0);
			jlabel_1.setHorizontalAlignment(2);
			jlabel_1.setVerticalTextPosition(0);
			jlabel_1.setHorizontalTextPosition(4);
			jlabel_1.setLabelFor(componentName);
			jlabel_1.setOpaque(false);
			jlabel_1.setFont(font);
			jlabel_1.setBackground(new Color(204,204,204));
			jlabel_1.setForeground(Color.black);
			jlabel_1.setEnabled(true);
			jlabel_1.setVisible(true);
		} catch (Exception e) { e.printStackTrace (); }
// COMPWIZGOPAGE2.JLABEL_2
		try {
			DUPositionComponent (jlabel_2, 117, 19, 139, 10, insets);
			jlabel_2.setText("Component Type");
			jlabel_2.setDisplayedMnemonic('T');
			jlabel_2.setVerticalAlignment(0);
			jlabel_2.setHorizontalAlignment(2);
			jlabel_2.setVerticalTextPosition(0);
			jlabel_2.setHorizontalTextPosition(4);
			jlabel_2.setLabelFor(componentType);
			jlabel_2.setOpaque(false);
			jlabel_2.setFont(font);
			jlabel_2.setBackground(new Color(204,204,204));
			jlabel_2.setForeground(Color.black);
			jlabel_2.setEnabled(true);
			jlabel_2.setVisible(true);
		} catch (Exception e) { e.printStackTrace (); }
// COMPWIZGOPAGE2.JLABEL_3
		try {
			DUPositionComponent (jlabel_3, 117, 38, 128, 10, insets);
			jlabel_3.setText("Remote Interface");
			jlabel_3.setDisplayedMnemonic('R');
			jlabel_3.setVerticalAlignment(0);
			jlabel_3.setHorizontalAlignment(2);
			jlabel_3.setVerticalTextPosition(0);
			jlabel_3.setHorizontalTextPosition(4);
			jlabel_3.setLabelFor(remoteInterface);
			jlabel_3.setOpaque(false);
			jlabel_3.setFont(font);
			jlabel_3.setBackground(new Color(204,204,204));
			jlabel_3.setForeground(Color.black);
			jlabel_3.setEnabled(true);
			jlabel_3.setVisible(true);
		} catch (Exception e) { e.printStackTrace (); }
// COMPWIZGOPAGE2.BROWSE_REMOTEINTERFACE
		try {
			// Browse buttons sit in a right-hand column at x 267, each level with its text field.
			// This one is 11 units tall, while the others are 10.
			DUPositionComponent (browse_remoteInterface, 267, 47, 64, 11, insets);
			// Alignment 0 is CENTER, so the caption is centred. The Insets below add 14 pixels of
			// padding on each side and 2 above and below.
			browse_remoteInterface.setHorizontalAlignment(0);
			browse_remoteInterface.setText("Browse");
			browse_remoteInterface.setVerticalAlignment(0);
			browse_remoteInterface.setHorizontalAlignment(0);
			browse_remoteInterface.setVerticalTextPosition(0);
			browse_remoteInterface.setHorizontalTextPosition(4);
			browse_remoteInterface.setMnemonic('B');
			browse_remoteInterface.setMargin(new Insets( 2,14,2,14));
			browse_remoteInterface.setOpaque(true);
			browse_remoteInterface.setFont(new java.awt.Font ("Dialog", java.awt.Font.BOLD, 12));
			browse_remoteInterface.setBackground(new Color(204,204,204));
			browse_remoteInterface.setForeground(Color.black);
			browse_remoteInterface.setEnabled(true);
			browse_remoteInterface.setVisible(true);
		} catch (Exception e) { e.printStackTrace (); }
// COMPWIZGOPAGE2.JLABEL_4
		try {
			DUPositionComponent (jlabel_4, 117, 58, 85, 10, insets);
			jlabel_4.setText("Home Interface");
			jlabel_4.setDisplayedMnemonic('H');
			jlabel_4.setVerticalAlignment(0);
			jlabel_4.setHorizontalAlignment(2);
			jlabel_4.setVerticalTextPosition(0);
			jlabel_4.setHorizontalTextPosition(4);
			jlabel_4.setLabelFor(hmeInterface);
			jlabel_4.setOpaque(false);
			jlabel_4.setFont(font);
			jlabel_4.setBackground(new Color(204,204,204));
			jlabel_4.setForeground(Color.black);
			jlabel_4.setEnabled(true);
			jlabel_4.setVisible(true);
		} catch (Exception e) { e.printStackTrace (); }
// COMPWIZGOPAGE2.HMEINTERFACE
		try {
			DUPositionComponent (hmeInterface, 117, 67, 144, 10, insets);
			hmeInterface.setHorizontalAlignment(2);
			hmeInterface.setOpaque(true);
			hmeInterface.setFont(font);
			hmeInterface.setBackground(Color.white);
			hmeInterface.setForeground(Color.black);
			hmeInterface.setEnabled(true);
			hmeInterface.setVisible(true);
		} catch (Exception e) { e.printStackTrace (); }
// COMPWIZGOPAGE2.BROWSE_HOMEINTERFACE
		try {
			DUPositionComponent (browse_homeInterface, 267, 67, 64, 10, insets);
			browse_homeInterface.setHorizontalAlignment(0);
			browse_homeInterface.setText("Browse");
			browse_homeInterface.setVerticalAlignment(0);
			browse_homeInterface.setHorizontalAlignment(0);
			browse_homeInterface.setVerticalTextPosition(0);
			browse_homeInterface.setHorizontalTextPosition(4);
			// Each Browse button gets a different mnemonic letter ('B', 'o', 's'), so each has its
			// own key.
			browse_homeInterface.setMnemonic('o');
			browse_homeInterface.setMargin(new Insets( 2,14,2,14));
			browse_homeInterface.setOpaque(true);
			browse_homeInterface.setFont(new java.awt.Font ("Dialog", java.awt.Font.BOLD, 12));
			browse_homeInterface.setBackground(new Color(204,204,204));
			browse_homeInterface.setForeground(Color.black);
			browse_homeInterface.setEnabled(true);
			browse_homeInterface.setVisible(true);
		} catch (Exception e) { e.printStackTrace (); }
// COMPWIZGOPAGE2.JLABEL_5
		try {
			DUPositionComponent (jlabel_5, 117, 77, 107, 10, insets);
			jlabel_5.setText("Bean Class Name");
			jlabel_5.setDisplayedMnemonic('C');
			jlabel_5.setVerticalAlignment(0);
			jlabel_5.setHorizontalAlignment(2);
			jlabel_5.setVerticalTextPosition(0);
			jlabel_5.setHorizontalTextPosition(4);
			jlabel_5.setLabelFor(beanClassName);
			jlabel_5.setOpaque(false);
			jlabel_5.setFont(font);
			jlabel_5.setBackground(new Color(204,204,204));
			jlabel_5.setForeground(Color.black);
			jlabel_5.setEnabled(true);
			jlabel_5.setVisible(true);
		} catch (Exception e) { e.printStackTrace (); }
// COMPWIZGOPAGE2.BEANCLASSNAME
		try {
			DUPositionComponent (beanClassName, 117, 86, 144, 10, insets);
			beanClassName.setHorizontalAlignment(2);
			beanClassName.setOpaque(true);
			beanClassName.setFont(font);
			beanClassName.setBackground(Color.white);
			beanClassName.setForeground(Color.black);
			beanClassName.setEnabled(true);
			beanClassName.setVisible(true);
		} catch (Exception e) { e.printStackTrace (); }
// COMPWIZGOPAGE2.JLABEL_6
		try {
			DUPositionComponent (jlabel_6, 117, 96, 112, 10, insets);
			jlabel_6.setText("Primary key class");
			jlabel_6.setDisplayedMnemonic('P');
			jlabel_6.setVerticalAlignment(0);
			jlabel_6.setHorizontalAlignment(2);
			jlabel_6.setVerticalTextPosition(0);
			jlabel_6.setHorizontalTextPosition(4);
			jlabel_6.setLabelFor(primaryKeyClass);
			jlabel_6.setOpaque(false);
			jlabel_6.setFont(font);
			jlabel_6.setBackground(new Color(204,204,204));
			jlabel_6.setForeground(Color.black);
			jlabel_6.setEnabled(true);
			jlabel_6.setVisible(true);
		} catch (Exception e) { e.printStackTrace (); }
// COMPWIZGOPAGE2.PRIMARYKEYCLASS
		try {
			DUPositionComponent (primaryKeyClass, 117, 106, 144, 10, insets);
			primaryKeyClass.setHorizontalAlignment(2);
			primaryKeyClass.setOpaque(true);
			primaryKeyClass.setFont(font);
			primaryKeyClass.setBackground(Color.white);
			primaryKeyClass.setForeground(Color.black);
			primaryKeyClass.setEnabled(true);
			primaryKeyClass.setVisible(true);
		} catch (Exception e) { e.printStackTrace (); }
// COMPWIZGOPAGE2.BROWSE_PRIMARYKEYCLASS
		try {
			DUPositionComponent (browse_primaryKeyClass, 267, 106, 64, 10, insets);
			browse_primaryKeyClass.setHorizontalAlignment(0);
			browse_primaryKeyClass.setText("Browse");
			browse_primaryKeyClass.setVerticalAlignment(0);
			browse_primaryKeyClass.setHorizontalAlignment(0);
			browse_primaryKeyClass.setVerticalTextPosition(0);
			browse_primaryKeyClass.setHorizontalTextPosition(4);
			browse_primaryKeyClass.setMnemonic('s');
			browse_primaryKeyClass.setMargin(new Insets( 2,14,2,14));
			browse_primaryKeyClass.setOpaque(true);
			browse_primaryKeyClass.setFont(new java.awt.Font ("Dialog", java.awt.Font.BOLD, 12));
			browse_primaryKeyClass.setBackground(new Color(204,204,204));
			browse_primaryKeyClass.setForeground(Color.black);
			browse_primaryKeyClass.setEnabled(true);
			browse_primaryKeyClass.setVisible(true);
		} catch (Exception e) { e.printStackTrace (); }

// Failures inside the widget blocks are only printed and never change this value.
return result;
}

public synchronized boolean destroy () {
  // The runtime type decides the teardown: a Window is disposed, and anything else is cast to
  // JComponent and made undisplayable with removeNotify.
  Object x = this;
  if (x instanceof Window)
    ((Window)x).dispose ();
  else
    ((JComponent)x).removeNotify ();
  // For the main form the program ends: garbage is collected, pending finalizers run, and the JVM
  // exits with status 0. The return below is therefore reached only for other pages.
  if (isMainForm ()) {
    System.gc ();
    System.runFinalization ();
    System.exit (0);
  }
  return true;
}

private boolean defaultHandleEvent (Event e) {
  // Wraps an old-style Event in the library's AWTEvent and hands it to the superclass handler.
  // Returning false marks the event as not handled.
  defaultProcessEvent (new AWTEvent (e));
  return false;
}

private void defaultProcessEvent (java.awt.AWTEvent e) {
  // Calling super goes straight to GOJPage's processEvent, bypassing this class's override.
  super.processEvent (e);
}

public boolean isMainForm () {
  return __mainForm;
}

public void processEvent (java.awt.AWTEvent e) {
  // Overrides processEvent only to pass every event unchanged to the superclass.
  defaultProcessEvent (e);
}

public void setMainForm (boolean mf) {
  // Must be set to true before destroy is called if destroying this page should end the program.
  __mainForm = mf;
}

private void unhandledEvent (String eventName, String itemName, Object object) {
}
}

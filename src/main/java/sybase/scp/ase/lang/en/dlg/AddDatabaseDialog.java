/*
 * Builds a fixed-size Swing panel holding a scroll pane, OK, Cancel and Properties buttons, and a
 * read-only wrapped text area used as a heading. The constructor allocates the components, then
 * create() runs createTheForm(), which sets the panel font and colours, installs a
 * ResizePercentLayout and places every child through DUPositionComponent. DUPositionComponent
 * converts dialog units to pixels with DURectangle, which measures the panel's current font, so
 * the font must be set before anything is positioned. destroy() tears the panel down and ends the
 * process when setMainForm(true) was called, and events are forwarded to the superclass.
 */
package sybase.scp.ase.lang.en.dlg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class AddDatabaseDialog extends GOJPage
{
/**
 * Read by destroy(); when true, destroying this form terminates the JVM.
 */
protected boolean __mainForm = false;
public JScrollPane jscroll;
public JButton okButton;
public JButton cancelButton;
public JButton propertiesButton;
public JTextArea	titleLabel;

/**
 * Components are allocated before create() because createTheForm adds and positions these fields;
 * an exception from create() is printed to standard error and swallowed, so construction always
 * completes even if the form is only partly built.
 */
public AddDatabaseDialog() {

   super();

   jscroll = new JScrollPane();
   okButton = new JButton();
   cancelButton = new JButton();
   propertiesButton = new JButton();
   titleLabel = new JTextArea();

   try {
      create();
   } catch (Exception ex) {
      System.err.println(ex.toString() + ' ' + ex.getMessage());
   }
}
/**
 * Children are shifted by the captured left and top insets so they sit inside the border, while
 * the panel itself (c == this) is placed without offset; a null ins also leaves the rectangle
 * unshifted.
 */
public void DUPositionComponent(Component c, int x, int y, int w, int h, Insets ins) {
	Rectangle r = DURectangle(x, y, w, h);
	if (c != this && ins != null) {
		r.x += ins.left;
		r.y += ins.top;
	}
	c.setBounds(r);
}
// Converts dialog units to pixels based on the current font's average character size.
public Rectangle DURectangle(int x, int y, int w, int h)
{
	String pString = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	FontMetrics pFontMetrics = getFontMetrics(getFont());
	double rReturnValue = 0;
	// The alphabet width is divided using integer arithmetic, so the average character width is
	// truncated: a width of 338 px over 52 letters gives 6. A horizontal unit is a quarter of that
	// width, a vertical unit an eighth of the font height.
	rReturnValue = (pFontMetrics != null) ? pFontMetrics.stringWidth(pString) / pString.length(): 0;
	double dHeight = 0;
	dHeight = (pFontMetrics != null) ? pFontMetrics.getHeight() / 2.0: dHeight;
	// Example with width 6 and height 15 (dHeight 7.5): x=10 gives round(6*10/4)=15 and y=39 gives
	// round(7.5*39/4)=round(73.125)=73. With null metrics both factors stay 0 and an empty
	// rectangle at the origin is returned.
	return new Rectangle((int)Math.round(rReturnValue * x / 4.0), (int)Math.round(dHeight * y / 4.0), (int)Math.round(rReturnValue * w / 4.0), (int)Math.round(dHeight * h / 4.0));
}
/**
 * Returns whatever createTheForm() returns; exceptions it throws reach the caller, here the
 * constructor.
 */
public boolean create() throws Exception {
   boolean ex;

   ex = true;

   if (ex) ex = createTheForm();

   return ex;
}
private boolean createTheForm() throws Exception
{
	// Set before any DUPositionComponent call because DURectangle measures getFont(); changing the
	// font later changes every computed size.
	Font ft = new Font("Dialog", Font.PLAIN, 12);
	setFont(ft);
	boolean result = true;
	// Insets are read once, before the layout and children are added, and the same copy is reused
	// as the offset for every child.
	Insets cIns = (Insets)getInsets().clone();
	Color cl;
	setBackground(((cl = new Color(204, 204, 204))));
	setForeground(Color.black);
	ResizePercentLayout r = new ResizePercentLayout();
	setLayout(r);
	add(jscroll);
	add(okButton);
	add(cancelButton);
	add(propertiesButton);
	add(titleLabel);

	// Sizes the panel itself to 219 by 121 dialog units, with no inset offset since c is this.
	DUPositionComponent(this, 0, 0, 219, 121, cIns);
	try {
		{
		// Each component is configured in its own try so a failure is printed and the remaining
		// components are still set up. The scroll pane takes ft while it still holds the plain
		// font; the button blocks below reassign ft to bold.
		DUPositionComponent(jscroll, 10, 39, 133, 77, cIns);
		jscroll.setVerticalScrollBarPolicy(20);
		jscroll.setHorizontalScrollBarPolicy(30);
		jscroll.setOpaque(false);
		jscroll.setFont(ft);
		jscroll.setBackground(((cl = new Color(204, 204, 204))));
		jscroll.setForeground(Color.black);
		jscroll.setEnabled(true);
		jscroll.setVisible(true);
		Insets i = jscroll.getInsets();
		}
	} catch (Exception ex) {
		ex.printStackTrace();
	}
	try {
		{
		// The three buttons share one column at x 148 with equal size, stacked 19 units apart (39,
		// 58, 77).
		DUPositionComponent(okButton, 148, 39, 69, 14, cIns);
		okButton.setHorizontalAlignment(SwingConstants.CENTER);
		okButton.setText("OK");
		okButton.setVerticalAlignment(SwingConstants.CENTER);
		okButton.setHorizontalAlignment(SwingConstants.CENTER);
		okButton.setVerticalTextPosition(SwingConstants.CENTER);
		okButton.setHorizontalTextPosition(SwingConstants.RIGHT);
		okButton.setMargin(new Insets(2, 14, 2, 14));
		okButton.setOpaque(true);
		okButton.setFont((ft = new Font("Dialog", Font.BOLD, 12)));
		okButton.setBackground(((cl = new Color(204, 204, 204))));
		okButton.setForeground(Color.black);
		okButton.setEnabled(true);
		okButton.setVisible(true);
		}
	} catch (Exception ex) {
		ex.printStackTrace();
	}
	try {
		{
		DUPositionComponent(cancelButton, 148, 58, 69, 14, cIns);
		cancelButton.setHorizontalAlignment(SwingConstants.CENTER);
		cancelButton.setText("Cancel");
		cancelButton.setVerticalAlignment(SwingConstants.CENTER);
		cancelButton.setHorizontalAlignment(SwingConstants.CENTER);
		cancelButton.setVerticalTextPosition(SwingConstants.CENTER);
		cancelButton.setHorizontalTextPosition(SwingConstants.RIGHT);
		cancelButton.setMargin(new Insets(2, 14, 2, 14));
		cancelButton.setOpaque(true);
		cancelButton.setFont((ft = new Font("Dialog", Font.BOLD, 12)));
		cancelButton.setBackground(((cl = new Color(204, 204, 204))));
		cancelButton.setForeground(Color.black);
		cancelButton.setEnabled(true);
		cancelButton.setVisible(true);
		}
	} catch (Exception ex) {
		ex.printStackTrace();
	}
	try {
		{
		DUPositionComponent(propertiesButton, 148, 77, 69, 14, cIns);
		propertiesButton.setHorizontalAlignment(SwingConstants.CENTER);
		propertiesButton.setText("Properties");
		propertiesButton.setVerticalAlignment(SwingConstants.CENTER);
		propertiesButton.setHorizontalAlignment(SwingConstants.CENTER);
		propertiesButton.setVerticalTextPosition(SwingConstants.CENTER);
		propertiesButton.setHorizontalTextPosition(SwingConstants.RIGHT);
		propertiesButton.setMargin(new Insets(2, 14, 2, 14));
		propertiesButton.setOpaque(true);
		propertiesButton.setFont((ft = new Font("Dialog", Font.BOLD, 12)));
		propertiesButton.setBackground(((cl = new Color(204, 204, 204))));
		propertiesButton.setForeground(Color.black);
		propertiesButton.setEnabled(true);
		propertiesButton.setVisible(true);
		}
	} catch (Exception ex) {
		ex.printStackTrace();
	}
	try {
		{
		// A non-editable, word-wrapped text area acts as the heading; with setOpaque(false) its
		// white background is not painted, so the panel colour shows through.
		DUPositionComponent(titleLabel, 10, 5, 203, 29, cIns);
		titleLabel.setLineWrap(true);
		titleLabel.setWrapStyleWord(true);
		titleLabel.setText("title");
		titleLabel.setEditable(false);
		titleLabel.setOpaque(false);
		titleLabel.setFont((ft = new Font("Dialog", Font.PLAIN, 12)));
		titleLabel.setBackground(((cl = Color.white)));
		titleLabel.setForeground(Color.black);
		titleLabel.setEnabled(true);
		titleLabel.setVisible(true);
		}
	} catch (Exception ex) {
		ex.printStackTrace();
	}
	// Every child gets the same zero rectangle from ResizePercentLayout.
	r.setResizePercent(jscroll, new Rectangle(0, 0, 0, 0));
	r.setResizePercent(okButton, new Rectangle(0, 0, 0, 0));
	r.setResizePercent(cancelButton, new Rectangle(0, 0, 0, 0));
	r.setResizePercent(propertiesButton, new Rectangle(0, 0, 0, 0));
	r.setResizePercent(titleLabel, new Rectangle(0, 0, 0, 0));
	return result;
}
/**
 * Wraps a java.awt.Event in the library's AWTEvent and sends it down the normal processing path;
 * returns false in every case.
 */
private boolean defaultHandleEvent(Event evt) {
   boolean b = false;
   defaultProcessEvent(new AWTEvent(evt));
   return b;
}
private void defaultProcessEvent(java.awt.AWTEvent evt) {
   super.processEvent(evt);
}
/**
 * Disposes the panel if it is a Window, otherwise detaches it with removeNotify. When marked as
 * main form it then forces garbage collection and finalization and calls System.exit(0), so the
 * caller never resumes; otherwise it returns true.
 */
public synchronized boolean destroy() {
   if ((Object)this instanceof Window)
      ((Window)(Object)this).dispose();
   else
      ((JComponent)this).removeNotify();

   if (isMainForm()) {
      System.gc();
      System.runFinalization();
      System.exit(0);
   }

   return true;
}
public boolean isMainForm() {
   return __mainForm;
}
/**
 * Routes through defaultProcessEvent, which hands the event to the superclass unchanged.
 */
public void processEvent(java.awt.AWTEvent evt) {
   defaultProcessEvent(evt);
}
public void setMainForm(boolean b) {
   __mainForm = b;
}
private void unhandledEvent(String sudb, String scriptName, Object source) {
}

}

/*
 * Builds a fixed-size Swing panel with a scroll pane, OK and Cancel buttons, and a read-only
 * wrapped text area across the top. The constructor allocates the components and calls create(),
 * which runs createTheForm() to set font and colours, install a ResizePercentLayout and place each
 * child through DUPositionComponent. Positions are given in dialog units and turned into pixels by
 * DURectangle from the panel's current font, so the font is set first. destroy() disposes or
 * detaches the panel and exits the process if it was marked as main form.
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

public class AddDialog extends GOJPage
{
/**
 * When true, destroy() ends the JVM after tearing down this form.
 */
protected boolean __mainForm = false;
public JScrollPane jscroll;
public JButton okButton;
public JButton cancelButton;
public JTextArea titleLabel;

/**
 * Fields are created before create() because createTheForm adds and positions them; exceptions
 * from create() are only printed, so the constructor never throws.
 */
public AddDialog() {

   super();

   jscroll = new JScrollPane();
   okButton = new JButton();
   cancelButton = new JButton();
   titleLabel = new JTextArea();

   try {
      create();
   } catch (Exception ex) {
      System.err.println(ex.toString() + ' ' + ex.getMessage());
   }
}
/**
 * Pixel bounds come from DURectangle; only children, not the panel itself, are offset by the left
 * and top insets, and a null ins skips the offset.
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
	// Integer division truncates the average glyph width, e.g. 338 px over 52 letters gives 6; a
	// null FontMetrics makes both scale factors 0 and every rectangle empty.
	rReturnValue = (pFontMetrics != null) ? pFontMetrics.stringWidth(pString) / pString.length(): 0;
	double dHeight = 0;
	dHeight = (pFontMetrics != null) ? pFontMetrics.getHeight() / 2.0: dHeight;
	// Example with width 6 and font height 15: w=133 gives round(6*133/4)=round(199.5)=200 px, and
	// h=77 gives round(7.5*77/4)=round(144.375)=144 px.
	return new Rectangle((int)Math.round(rReturnValue * x / 4.0), (int)Math.round(dHeight * y / 4.0), (int)Math.round(rReturnValue * w / 4.0), (int)Math.round(dHeight * h / 4.0));
}
public boolean create() throws Exception {
   boolean ex;

   ex = true;

   if (ex) ex = createTheForm();

   return ex;
}
private boolean createTheForm() throws Exception
{
	// Must precede positioning, since DURectangle reads getFont() on every call.
	Font ft = new Font("Dialog", Font.PLAIN, 12);
	setFont(ft);
	boolean result = true;
	// Captured once before children are added and shared as the offset for all of them.
	Insets cIns = (Insets)getInsets().clone();
	Color cl;
	setBackground(((cl = new Color(204, 204, 204))));
	setForeground(Color.black);
	ResizePercentLayout r = new ResizePercentLayout();
	setLayout(r);
	add(jscroll);
	add(okButton);
	add(cancelButton);
	add(titleLabel);

	// Panel size is 220 by 123 dialog units, placed without inset offset.
	DUPositionComponent(this, 0, 0, 220, 123, cIns);
	try {
		{
		// Each component sits in its own try so one failure is printed without stopping the rest;
		// the scroll pane gets ft while it is still the plain font.
		DUPositionComponent(jscroll, 11, 38, 133, 77, cIns);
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
		// OK and Cancel share x 149 and equal size, stacked 20 units apart (38, 58).
		DUPositionComponent(okButton, 149, 38, 69, 14, cIns);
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
		DUPositionComponent(cancelButton, 149, 58, 69, 14, cIns);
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
		// Heading text area is wrapped at word boundaries and read-only; no text is set here, and
		// setOpaque(false) keeps its white background from being painted.
		DUPositionComponent(titleLabel, 11, 5, 203, 29, cIns);
		titleLabel.setLineWrap(true);
		titleLabel.setWrapStyleWord(true);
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
	// All four children receive the same zero rectangle from ResizePercentLayout.
	r.setResizePercent(jscroll, new Rectangle(0, 0, 0, 0));
	r.setResizePercent(okButton, new Rectangle(0, 0, 0, 0));
	r.setResizePercent(cancelButton, new Rectangle(0, 0, 0, 0));
	r.setResizePercent(titleLabel, new Rectangle(0, 0, 0, 0));
	return result;
}
/**
 * Converts a java.awt.Event into the library's AWTEvent and processes it normally; always returns
 * false.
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
 * Disposes when this is a Window, otherwise calls removeNotify; for the main form it then runs
 * garbage collection and finalization and exits with status 0, so true is returned only for other
 * forms.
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
 * Forwards each event through defaultProcessEvent to the superclass without changes.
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

/*
 * Builds a fixed-layout panel that shows a server's character set, language and sort order as
 * three captioned values: two read-only, word-wrapping text areas and one label. The constructor
 * runs create, which sets the font first and then places every child on a grid measured in
 * fractions of that font's character size, through DUPositionComponent and DURectangle. Each child
 * is set up in its own try block, so one failure is printed and the rest are still built. The
 * __mainForm flag decides whether destroy only tears the page down or also ends the process.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 * Property sheet page showing the character set, language and sort order of a server.
 */
public class ServerPropGOPage2 extends GOJPage {

	/**
	 * When true, destroy ends the whole JVM after releasing the page; it is written by setMainForm
	 * and read by isMainForm.
	 */
	protected boolean __mainForm = false;

	public JLabel label1 = new JLabel();
	public JLabel label2 = new JLabel();
	public JLabel languageLabel = new JLabel();

 	public JTextArea jtextacharacterset = new JTextArea();

	public JLabel jlabel_1 = new JLabel();
 	public JTextArea jtextasortorder = new JTextArea();


// Constructor
	public ServerPropGOPage2() {
		super();
		// Exceptions from building the form are only printed to standard error, so the caller gets
		// a page that may be partly laid out rather than an exception.
		try {
			create();
		} catch (Exception e) {
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}


/**
 * Used to position components using a logical character-based grid.
 */
public void DUPositionComponent(Component c, int x, int y, int w, int h, Insets offset) {
	Rectangle b = DURectangle(x, y, w, h);
	// Only children are shifted by the saved insets; the page itself is placed at its raw grid
	// position, so its own border is not counted twice.
	if( (c != this) && (offset != null)) {
		b.x += offset.left;
		b.y += offset.top;
	}
	c.setBounds(b);
}
/**
 * Converts from character-based grid to screen pixels.
 */
public Rectangle DURectangle(int x, int y, int w, int h) {
	String t = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	FontMetrics fm = getFontMetrics(getFont());
	// Average character width in whole pixels, because stringWidth and length are both int and
	// divide before widening; for example, 364 pixels over 52 letters gives 7. Without font
	// metrics both scales are 0 and every rectangle collapses to zero size.
	double a = (fm != null) ? fm.stringWidth(t)/t.length() : 0;
	double b = (fm != null) ? fm.getHeight()/2.0 : 0;
	// A horizontal unit is a quarter of the average width and a vertical unit a quarter of half
	// the line height; with a = 7 and a 16-pixel line (b = 8), grid point (16, 34) maps to pixel
	// (28, 68).
	int xx = (int)Math.round(a*x/4);
	int yy = (int)Math.round(b*y/4);
	int ww = (int)Math.round(a*w/4);
	int hh = (int)Math.round(b*h/4);
	return new Rectangle(xx, yy, ww, hh);
}

/**
 * Creates this controls and all its sub-controls.
 */
public boolean create() throws Exception {
	boolean result = true;
	result = result && createTheForm();
	return result;
}

private boolean createTheForm() throws Exception {

	// The font must be set before any DUPositionComponent call, because DURectangle measures the
	// page's current font to convert grid units.
	Font newFont = new  Font("Dialog", Font.PLAIN, 12);
	setFont(newFont);

	ResizePercentLayout rpl = null;
	boolean result = true;

	// Cloned so the saved offset stays fixed even if the page's insets change later.
	Insets offset = (Insets)getInsets().clone();
	// Save the offset to use again elsewhere...

	this.setBackground(Color.lightGray);
	this.setForeground(Color.black);
	rpl = new ResizePercentLayout();
	this.setLayout(rpl);

	this.add(label1);
	this.add(label2);
	this.add(languageLabel);

	this.add(jtextacharacterset);

	this.add(jlabel_1);
	this.add(jtextasortorder);
	// Sizes the page to 257 by 214 grid units; passing this skips the insets shift.
	DUPositionComponent(this, 0, 0, 257, 214, offset);

	try {
		DUPositionComponent(label1, 16, 34, 60, 10, offset);
		label1.setText("Character Set:");
		label1.setVerticalAlignment(SwingConstants.CENTER);
		label1.setHorizontalAlignment(SwingConstants.LEFT);
		label1.setVerticalTextPosition(SwingConstants.CENTER);
		label1.setHorizontalTextPosition(SwingConstants.RIGHT);
		label1.setAutoscrolls(false);
		label1.setOpaque(false);
		label1.setDoubleBuffered(false);
		label1.setFont(newFont);
		label1.setBackground(new Color(0xCC, 0xCC, 0xCC));
		label1.setForeground(Color.black);
		label1.setEnabled(true);
		label1.setVisible(true);
	} catch (Exception sc) {
		sc.printStackTrace();
	}

	try {
		DUPositionComponent(label2, 16, 72, 70, 20, offset);
		label2.setText("Language:");
		label2.setVerticalAlignment(SwingConstants.CENTER);
		label2.setHorizontalAlignment(SwingConstants.LEFT);
		label2.setVerticalTextPosition(SwingConstants.CENTER);
		label2.setHorizontalTextPosition(SwingConstants.RIGHT);
		label2.setAutoscrolls(false);
		label2.setOpaque(false);
		label2.setDoubleBuffered(false);
		label2.setFont(newFont);
		label2.setBackground(new Color(0xCC, 0xCC, 0xCC));
		label2.setForeground(Color.black);
		label2.setEnabled(true);
		label2.setVisible(true);
	} catch (Exception sc) {
		sc.printStackTrace();
	}

	try {
		DUPositionComponent(languageLabel, 101, 72, 85, 20, offset);
		languageLabel.setText("some language");
		languageLabel.setVerticalAlignment(SwingConstants.CENTER);
		languageLabel.setHorizontalAlignment(SwingConstants.LEFT);
		languageLabel.setVerticalTextPosition(SwingConstants.CENTER);
		languageLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
		languageLabel.setAutoscrolls(false);
		languageLabel.setOpaque(false);
		languageLabel.setDoubleBuffered(false);
		languageLabel.setFont(newFont);
		languageLabel.setBackground(new Color(0xCC, 0xCC, 0xCC));
		languageLabel.setForeground(Color.black);
		languageLabel.setEnabled(true);
		languageLabel.setVisible(true);
	} catch (Exception sc) {
		sc.printStackTrace();
	}

	try {
		// A text area rather than a label, so a long value wraps at word boundaries within its
		// 38-unit height; it is read-only, and because it is non-opaque the white background set
		// below is not painted.
		DUPositionComponent(jtextacharacterset, 101, 34, 149, 38, offset);
		jtextacharacterset.setLineWrap(true);
		jtextacharacterset.setWrapStyleWord (true);
		jtextacharacterset.setEditable(false);
		jtextacharacterset.setOpaque(false);
		jtextacharacterset.setFont(newFont);
		jtextacharacterset.setBackground(Color.white);
		jtextacharacterset.setForeground(Color.black);
		jtextacharacterset.setEnabled(true);
		jtextacharacterset.setVisible(true);
	} catch (Exception sc) {
		sc.printStackTrace();
	}

	try {
		DUPositionComponent(jlabel_1, 16, 120, 70, 10, offset);
		jlabel_1.setText("Sort Order:");
		jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
		jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
		jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
		jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
		jlabel_1.setAutoscrolls(false);
		jlabel_1.setOpaque(false);
		jlabel_1.setDoubleBuffered(false);
		jlabel_1.setFont(newFont);
		jlabel_1.setBackground(new Color(0xCC, 0xCC, 0xCC));
		jlabel_1.setForeground(Color.black);
		jlabel_1.setEnabled(true);
		jlabel_1.setVisible(true);
	} catch (Exception sc) {
		sc.printStackTrace();
	}

	try {
		DUPositionComponent(jtextasortorder, 101, 120, 149, 34, offset);
		jtextasortorder.setLineWrap(true);
		jtextasortorder.setWrapStyleWord (true);
		jtextasortorder.setEditable(false);
		jtextasortorder.setOpaque(false);
		jtextasortorder.setFont(newFont);
		jtextasortorder.setBackground(Color.white);
		jtextasortorder.setForeground(Color.black);
		jtextasortorder.setEnabled(true);
		jtextasortorder.setVisible(true);
	} catch (Exception sc) {
		sc.printStackTrace();
	}

	rpl.setResizePercent(label1, new Rectangle(0, 0, 0, 0));
	rpl.setResizePercent(label2, new Rectangle(0, 0, 0, 0));
	rpl.setResizePercent(languageLabel, new Rectangle(0, 0, 0, 0));

	rpl.setResizePercent(jtextacharacterset, new Rectangle(0, 0, 0, 0));

	rpl.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
	rpl.setResizePercent(jtextasortorder, new Rectangle(0, 0, 0, 0));

	return result;
}






/**
 * Wraps an old-style Event and passes it to the same superclass processing; it always reports
 * false.
 */
private boolean defaultHandleEvent(Event e) {
	defaultProcessEvent(new zalroto.powerj.event.AWTEvent(e));
	return false;
}

private void defaultProcessEvent(java.awt.AWTEvent e) {
	super.processEvent(e);
}

/**
 * Disposes the page if it is a Window, otherwise drops its native peer through removeNotify; for a
 * main form it then runs garbage collection and finalization and exits with status 0, so true is
 * returned only when the page is not the main form.
 */
public synchronized boolean destroy() {
	if (((Object)this) instanceof Window) {
		((Window)(Object)this).dispose();
	}
	else {
		this.removeNotify();
	}
	if ( isMainForm() ) {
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
 * Passes the event on to the default event processing.
 */
public void processEvent(java.awt.AWTEvent e) {
	defaultProcessEvent(e);
}

public void setMainForm(boolean mf) {
	__mainForm = mf;
}

private void unhandledEvent(String eventName, String name, Object e) {
}



}

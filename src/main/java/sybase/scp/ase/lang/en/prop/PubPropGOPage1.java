/*
 * Builds a fixed Swing property page that shows a header area, then server and database values
 * next to their captions, on a ResizePercentLayout. The constructor calls create, which calls
 * createTheForm. That method sets the page font and colours, adds every child, then places each
 * one through DUPositionComponent. DUPositionComponent turns dialog-unit coordinates into pixels
 * through DURectangle, using the metrics of the page's current font. Because DURectangle reads
 * getFont, the font has to be set before any positioning, and createTheForm does that first.
 * destroy tears the page down and ends the JVM if setMainForm(true) was called.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Component;
import java.awt.Event;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;

import javax.swing.JLabel;
import javax.swing.JSeparator;

import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class PubPropGOPage1 extends GOJPage {
	/**
	 * Read by destroy, where true makes teardown exit the process; it starts as false and changes
	 * only through setMainForm.
	 */
	protected boolean __mainForm = false;
	public JLabel jPublication = new JLabel();
	public JLabel jlabel1 = new JLabel();
	public JSeparator jsep_1 = new JSeparator();
	public JLabel jlabelServer = new JLabel();
	public JLabel jServer = new JLabel();
	public JLabel jlabelDatabase = new JLabel();
	public JLabel jDatabase = new JLabel();
	
	public PubPropGOPage1 () {
		super();
		// Exceptions from create are printed to standard error and not rethrown, so the
		// constructor always returns, possibly with a partly built page.
		try {
			create();
		} catch (Exception e) {
			java.lang.System.err.println(e.toString() + " " +e.getMessage());
		}
	}
	/**
	 * Children are shifted right and down by the left and top insets captured in createTheForm so
	 * they sit inside the border, while the page itself (c == this) gets no offset; a null insets
	 * also skips the offset.
	 */
	public void DUPositionComponent(Component c,int x,int y,int width,int height,Insets insets) {
		Rectangle r = DURectangle(x,y,width,height);
		if (c != this && insets != null) {
			r.x = r.x + insets.left;
			r.y = r.y + insets.top;
		}
		c.setBounds(r);
	}
	public Rectangle DURectangle(int x,int y,int width,int height) {
		final String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = getFontMetrics(getFont());
		// Both operands are ints, so this truncates the average letter width to whole pixels
		// before widening: a 338-pixel string of 52 letters gives 6, not 6.5; with no metrics
		// every result is zero.
		double xconv = (fm != null) ? fm.stringWidth(s)/s.length() : 0;
		// Half the line height, so a vertical unit is an eighth of a line while a horizontal unit
		// is a quarter of a letter.
		double yconv = (fm != null) ? fm.getHeight()/2.0 : 0;
		// With xconv 6, x = 85 becomes round(127.5) = 128 pixels; with a 15-pixel line height,
		// yconv is 7.5 and y = 40 becomes 75.
		x = (int)java.lang.Math.round(xconv*x/4.0);
		y = (int)java.lang.Math.round(yconv*y/4.0);
		width = (int)java.lang.Math.round(xconv*width/4.0);
		height = (int)java.lang.Math.round(yconv*height/4.0);
		return new Rectangle(x,y,width,height);
	}
	public boolean create() throws Exception {
		boolean ok = true;
		// The && stops at the first step that returns false, and that result is passed back to the
		// caller.
		ok = ok && createTheForm();
		return ok;
	}
	private boolean createTheForm() throws Exception {
		boolean ok = true;
		// Style 0 is Font.PLAIN; setting it on the page here is what DURectangle later measures.
		java.awt.Font f = new java.awt.Font("Dialog", 0, 12);
		setFont(f);
		// Insets are copied once and reused for every child, so children are offset by the border
		// as it stood at creation.
		Insets insets = (Insets)getInsets().clone();
		setBackground(SystemColor.control);
		setForeground(SystemColor.windowText);
		// The layout is installed before the adds so it is told about each child as it is added.
		setLayout( new ResizePercentLayout() );
		java.awt.Container __contentPane = this;
		__contentPane.add(jPublication);
		__contentPane.add(jlabel1);
		__contentPane.add(jsep_1);
		__contentPane.add(jlabelServer);
		__contentPane.add(jServer);
		__contentPane.add(jlabelDatabase);
		__contentPane.add(jDatabase);
		DUPositionComponent(this,0,0,229,171,insets);
		//	jPublication
		try {
			// Each child is set up in its own try block, so a failure on one is printed and the
			// rest are still configured; jPublication gets no text here.
			DUPositionComponent(jPublication,85,10,110,12,insets);
			jPublication.setVerticalAlignment(0);
			// 10 is SwingConstants.LEADING, 0 is CENTER and 4 is RIGHT, so text is vertically
			// centred and leading-aligned.
			jPublication.setHorizontalAlignment(10);
			jPublication.setVerticalTextPosition(0);
			jPublication.setHorizontalTextPosition(4);
			jPublication.setRequestFocusEnabled(false);
			jPublication.setOpaque(false);
			jPublication.setFont(f);
			jPublication.setBackground(SystemColor.control);
			jPublication.setForeground(SystemColor.windowText);
			jPublication.setEnabled(true);
			jPublication.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		//	jlabel1
		try {
			DUPositionComponent(jlabel1,10,5,30,20,insets);
			jlabel1.setVerticalAlignment(0);
			jlabel1.setHorizontalAlignment(10);
			jlabel1.setVerticalTextPosition(0);
			jlabel1.setHorizontalTextPosition(4);
			jlabel1.setRequestFocusEnabled(false);
			jlabel1.setOpaque(false);
			jlabel1.setFont(f);
			jlabel1.setBackground(SystemColor.control);
			jlabel1.setForeground(SystemColor.windowText);
			jlabel1.setEnabled(true);
			jlabel1.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		//	jsep_1
		try {
			DUPositionComponent(jsep_1,5,30,225,1,insets);
			jsep_1.setOpaque(false);
			jsep_1.setFont(f);
			jsep_1.setBackground(SystemColor.controlLtHighlight);
			jsep_1.setForeground(SystemColor.controlShadow);
			jsep_1.setEnabled(true);
			jsep_1.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		//	jlabelServer
		try {
			DUPositionComponent(jlabelServer,15,40,60,12,insets);
			jlabelServer.setText("Server:");
			jlabelServer.setVerticalAlignment(0);
			jlabelServer.setHorizontalAlignment(10);
			jlabelServer.setVerticalTextPosition(0);
			jlabelServer.setHorizontalTextPosition(4);
			jlabelServer.setRequestFocusEnabled(false);
			jlabelServer.setOpaque(false);
			jlabelServer.setFont(f);
			jlabelServer.setBackground(SystemColor.control);
			jlabelServer.setForeground(SystemColor.windowText);
			jlabelServer.setEnabled(true);
			jlabelServer.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		//	jServer
		try {
			// Same row (y 40) as jlabelServer, starting at x 85; unlike the caption labels, focus
			// requests are left at the default.
			DUPositionComponent(jServer,85,40,120,12,insets);
			jServer.setVerticalAlignment(0);
			jServer.setHorizontalAlignment(10);
			jServer.setVerticalTextPosition(0);
			jServer.setHorizontalTextPosition(4);
			jServer.setOpaque(false);
			jServer.setFont(f);
			jServer.setBackground(SystemColor.control);
			jServer.setForeground(SystemColor.windowText);
			jServer.setEnabled(true);
			jServer.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		//	jlabelDatabase
		try {
			DUPositionComponent(jlabelDatabase,15,60,60,12,insets);
			jlabelDatabase.setText("Database:");
			jlabelDatabase.setVerticalAlignment(0);
			jlabelDatabase.setHorizontalAlignment(10);
			jlabelDatabase.setVerticalTextPosition(0);
			jlabelDatabase.setHorizontalTextPosition(4);
			jlabelDatabase.setRequestFocusEnabled(false);
			jlabelDatabase.setOpaque(false);
			jlabelDatabase.setFont(f);
			jlabelDatabase.setBackground(SystemColor.control);
			jlabelDatabase.setForeground(SystemColor.windowText);
			jlabelDatabase.setEnabled(true);
			jlabelDatabase.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		//	jDatabase
		try {
			DUPositionComponent(jDatabase,85,60,120,12,insets);
			jDatabase.setVerticalAlignment(0);
			jDatabase.setHorizontalAlignment(10);
			jDatabase.setVerticalTextPosition(0);
			jDatabase.setHorizontalTextPosition(4);
			jDatabase.setOpaque(false);
			jDatabase.setFont(f);
			jDatabase.setBackground(SystemColor.control);
			jDatabase.setForeground(SystemColor.windowText);
			jDatabase.setEnabled(true);
			jDatabase.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// ok is not changed after its initialisation in this method, so every child gets a zero
		// Rectangle registered with the layout.
		if(ok){
			((ResizePercentLayout)getLayout()).setResizePercent(jPublication,new Rectangle(0,0,0,0));
			((ResizePercentLayout)getLayout()).setResizePercent(jlabel1,new Rectangle(0,0,0,0));
			((ResizePercentLayout)getLayout()).setResizePercent(jsep_1,new Rectangle(0,0,0,0));
			((ResizePercentLayout)getLayout()).setResizePercent(jlabelServer,new Rectangle(0,0,0,0));
			((ResizePercentLayout)getLayout()).setResizePercent(jServer,new Rectangle(0,0,0,0));
			((ResizePercentLayout)getLayout()).setResizePercent(jlabelDatabase,new Rectangle(0,0,0,0));
			((ResizePercentLayout)getLayout()).setResizePercent(jDatabase,new Rectangle(0,0,0,0));
		}
		return ok;
	}
	/**
	 * Wraps the old-style Event, sends it through the normal super processing, and then always
	 * reports false.
	 */
	private boolean defaultHandleEvent(Event e) {
		boolean result = true;
		defaultProcessEvent(new zalroto.powerj.event.AWTEvent(e));
		result = false;
		return result;
	}
	private void defaultProcessEvent(java.awt.AWTEvent e) {
		super.processEvent(e);
	}
	public synchronized boolean destroy() {
		// Casting through Object lets the instanceof and cast compile whatever GOJPage's type is;
		// a Window is disposed, anything else only loses its native peer.
		if ((Object)this instanceof java.awt.Window)
			((java.awt.Window)(Object)this).dispose();
		else
			removeNotify();
		if (isMainForm()) {
			// Only the main form gets here, and exit(0) ends the whole JVM, so the return below is
			// reached only for non-main pages.
			java.lang.System.gc();
			java.lang.System.runFinalization();
			java.lang.System.exit(0);
		}
		return true;
	}
	public boolean isMainForm() {
		return __mainForm;
	}
	/**
	 * Sends every event straight to the superclass handling, so this class adds no event logic of
	 * its own.
	 */
	public void processEvent(java.awt.AWTEvent e) {
		defaultProcessEvent(e);
	}
	public void setMainForm(boolean b) {
		__mainForm = b;
	}
	/**
	 * The body is empty, so calls to it have no effect.
	 */
	private void unhandledEvent(String className,String event,Object e) {
	}
}

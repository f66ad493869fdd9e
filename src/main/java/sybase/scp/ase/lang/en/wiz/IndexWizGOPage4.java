/*
 * Builds a wizard page that asks which data cache an index should use, with a side label, two text
 * labels, a cache combo box and a Properties button. The constructor calls create, which sets the
 * panel font and colours, installs a ResizePercentLayout, adds the children and places each one
 * with DUPositionComponent. DUPositionComponent turns dialog units into pixels through
 * DURectangle, using the current font's metrics. destroy tears the page down and, once
 * setMainForm(true) has been called, ends the program.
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
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class IndexWizGOPage4 extends GOJPage {
	
	/**
	 * When true, destroy exits the JVM after tearing the page down; it is false by default and
	 * changes only through setMainForm.
	 */
	protected boolean __mainForm =  false;

	public JLabel jlabel1 = new JLabel();
	public JLabel lblCache = new JLabel();
	public JLabel lblHelper = new JLabel();
	public JComboBox cmbCache = new JComboBox();
	public JButton btnProperties = new JButton();

	/**
	 * An exception from create is printed to standard error, and the partly built page is still
	 * constructed.
	 */
	public IndexWizGOPage4(){
		try {
			create();
		}catch(Exception e) {
			System.err.println(e.toString()+" "+e.getMessage());
		}
	}

	/**
	 * Child bounds are shifted by the left and top insets so they sit inside the panel's border.
	 * The panel itself (c == this) is not shifted, because its bounds are in its parent's
	 * coordinates. A null insets also leaves the rectangle unshifted.
	 */
	public void DUPositionComponent(Component c,int x,int y,int w,int h,Insets insets){
		Rectangle r = DURectangle(x,y,w,h);
		if (c != this && insets != null) {
			r.x += insets.left;
			r.y += insets.top;
		}
		c.setBounds(r);
	}

	/**
	 * One horizontal unit is a quarter of the average letter width and one vertical unit is an
	 * eighth of the font height. For example, a string width of 364 gives fX 7 and a height of 15
	 * gives fY 7.5, so lblCache's (101,34,213,19) becomes (177,64,373,36). With no font metrics,
	 * all four values are 0.
	 */
	public Rectangle DURectangle(int x,int y,int w,int h){
		String xStr = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		double fX = 0;
		double fY = 0;
		FontMetrics fm = getFontMetrics(getFont());
		if (fm != null) {
			// Both operands are ints, so the average is truncated before it becomes a double:
			// 370/52 gives 7, not 7.11.
			fX = fm.stringWidth(xStr) / xStr.length();
			fY = fm.getHeight() / 2.0;
		}
		return new Rectangle((int)Math.round(fX*x/4.0),(int)Math.round(fY*y/4.0),(int)Math.round(fX*w/4.0),(int)Math.round(fY*h/4.0));
	}

	/**
	 * result starts true, so the && never skips createTheForm; its exceptions propagate to the
	 * constructor.
	 */
	public boolean create() throws Exception {
		boolean result = true;
		result = result && createTheForm();
		return result;
	}

	private boolean createTheForm() throws Exception {
		Font framefont = new Font("Dialog",Font.PLAIN,12);
		// The font is set first because every later DUPositionComponent call measures it.
		setFont(framefont);
		boolean result = true;
		Insets insets = (Insets)getInsets().clone();
		setBackground(new Color(204,204,204));
		setForeground(Color.black);
	//	Layout manager
		ResizePercentLayout ResizePercentLayout = new ResizePercentLayout();
		setLayout(ResizePercentLayout);
		add(jlabel1);
		add(lblCache);
		add(lblHelper);
		add(cmbCache);
		add(btnProperties);
		DUPositionComponent(this,0,0,347,125,insets);
		// Each component is configured in its own try block, so a failure on one is printed and
		// the rest are still set up.
		try {
			DUPositionComponent(jlabel1,5,5,96,110,insets);
			jlabel1.setVerticalAlignment(SwingConstants.CENTER);
			jlabel1.setHorizontalAlignment(SwingConstants.LEADING);
			jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel1.setOpaque(false);
			jlabel1.setFont(new Font("Dialog",Font.BOLD,12));
			jlabel1.setBackground(new Color(204,204,204));
			jlabel1.setForeground(new Color(102,102,153));
			jlabel1.setEnabled(true);
			jlabel1.setVisible(true);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		try {
			DUPositionComponent(lblCache,101,34,213,19,insets);
			lblCache.setText("Which cache should the index use?");
			lblCache.setDisplayedMnemonic('c');
			lblCache.setVerticalAlignment(SwingConstants.CENTER);
			lblCache.setHorizontalAlignment(SwingConstants.LEFT);
			lblCache.setVerticalTextPosition(SwingConstants.CENTER);
			lblCache.setHorizontalTextPosition(SwingConstants.RIGHT);
			// Ties the label's 'c' mnemonic to the combo box, so the key moves focus to cmbCache.
			lblCache.setLabelFor(cmbCache);
			lblCache.setOpaque(false);
			lblCache.setFont(framefont);
			lblCache.setBackground(new Color(204,204,204));
			lblCache.setForeground(Color.black);
			lblCache.setEnabled(true);
			lblCache.setVisible(true);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		try {
			DUPositionComponent(lblHelper,101,14,213,19,insets);
			lblHelper.setText("You can bind the index to a data cache.");
			lblHelper.setVerticalAlignment(SwingConstants.CENTER);
			lblHelper.setHorizontalAlignment(SwingConstants.LEFT);
			lblHelper.setVerticalTextPosition(SwingConstants.CENTER);
			lblHelper.setHorizontalTextPosition(SwingConstants.RIGHT);
			lblHelper.setOpaque(false);
			lblHelper.setFont(framefont);
			lblHelper.setBackground(new Color(204,204,204));
			lblHelper.setForeground(Color.black);
			lblHelper.setEnabled(true);
			lblHelper.setVisible(true);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		try {
			DUPositionComponent(cmbCache,101,53,213,14,insets);
			cmbCache.setOpaque(false);
			cmbCache.setFont(new Font("Dialog",Font.BOLD,12));
			cmbCache.setBackground(new Color(204,204,204));
			cmbCache.setForeground(Color.black);
			cmbCache.setEnabled(true);
			cmbCache.setVisible(true);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		try {
			DUPositionComponent(btnProperties,208,72,107,14,insets);
			btnProperties.setHorizontalAlignment(SwingConstants.CENTER);
			btnProperties.setText("Properties");
			btnProperties.setVerticalAlignment(SwingConstants.CENTER);
			btnProperties.setHorizontalAlignment(SwingConstants.CENTER);
			btnProperties.setVerticalTextPosition(SwingConstants.CENTER);
			btnProperties.setHorizontalTextPosition(SwingConstants.RIGHT);
			btnProperties.setMnemonic('P');
			btnProperties.setMargin(new Insets(2,14,2,14));
			btnProperties.setOpaque(true);
			btnProperties.setFont(new Font("Dialog",Font.BOLD,12));
			btnProperties.setBackground(new Color(204,204,204));
			btnProperties.setForeground(Color.black);
			btnProperties.setEnabled(true);
			btnProperties.setVisible(true);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		ResizePercentLayout.setResizePercent(jlabel1,new Rectangle(0,0,0,0));
		ResizePercentLayout.setResizePercent(lblCache,new Rectangle(0,0,0,0));
		ResizePercentLayout.setResizePercent(lblHelper,new Rectangle(0,0,0,0));
		ResizePercentLayout.setResizePercent(cmbCache,new Rectangle(0,0,0,0));
		ResizePercentLayout.setResizePercent(btnProperties,new Rectangle(0,0,0,0));
		return result;
	}

	/**
	 * Wraps an old-style Event, passes it to the superclass handler and always returns false.
	 */
	private boolean defaultHandleEvent(Event e) {
		defaultProcessEvent(new AWTEvent(e));
		return false;
	}

	private void defaultProcessEvent(java.awt.AWTEvent e) {
		super.processEvent(e);
	}

	/**
	 * Disposes the page if it is a Window and otherwise releases its native peer. A main form then
	 * runs garbage collection and finalization and exits with status 0, so true is returned only
	 * for pages that are not the main form.
	 */
	public synchronized boolean destroy() {
		if ((Object) this instanceof Window) {
			((Window) (Object) this).dispose();
		}else{
			removeNotify();
		}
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
	 * Every event goes straight to the superclass handler through defaultProcessEvent.
	 */
	public void processEvent(java.awt.AWTEvent e)  {
		defaultProcessEvent(e);
	}

	public void setMainForm(boolean mainForm) {
		__mainForm = mainForm;
	}

	private void unhandledEvent(String etype,String ename,Object eobject){
	}


}

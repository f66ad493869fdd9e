/*
 * Builds a fixed Swing property page for a remote server. Two horizontal rules divide it: above
 * them sit the server name and type labels, between them an editable network-name field, and below
 * them a server-class combo box, each input with a caption label. Construction follows the same
 * path as the other page: the constructor calls create, which calls createTheForm. That method
 * sets the font first, adds the children to a ResizePercentLayout, then places each one in
 * font-relative dialog units through DUPositionComponent and DURectangle. Colours are literal RGB
 * values rather than system colours. destroy releases the page and, for a main form, exits the
 * JVM.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Component;
import java.awt.Event;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.JTextField;

import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class RemoteSvrPropGOPage1 extends GOJPage {
	/**
	 * Only setMainForm writes this flag, and destroy only reads it, where true makes teardown exit
	 * the process.
	 */
	protected boolean __mainForm = false;
	public JSeparator jsep_1 = new JSeparator();
	public JLabel jlabel1 = new JLabel();
	public JTextField jtextnetworkname = new JTextField();
	public JLabel lblType = new JLabel();
	public JLabel jServerName = new JLabel();
	public JLabel jlabelType = new JLabel();
	public JLabel jlabel = new JLabel();
	public JSeparator jsep_2 = new JSeparator();
	public JLabel jlabel_2 = new JLabel();
	public JComboBox jcomboServerClass = new JComboBox();
	
	public RemoteSvrPropGOPage1 () {
		super();
		try {
			// A failure anywhere in create is reported on standard error and swallowed, so callers
			// always get an instance back.
			create();
		} catch (Exception e) {
			java.lang.System.err.println(e.toString() + " " +e.getMessage());
		}
	}
	public void DUPositionComponent(Component c,int x,int y,int width,int height,Insets insets) {
		Rectangle r = DURectangle(x,y,width,height);
		// The page itself (c == this) is sized without an offset, while children, when insets is
		// not null, are pushed right by insets.left and down by insets.top.
		if (c != this && insets != null) {
			r.x = r.x + insets.left;
			r.y = r.y + insets.top;
		}
		c.setBounds(r);
	}
	public Rectangle DURectangle(int x,int y,int width,int height) {
		final String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = getFontMetrics(getFont());
		// Integer division: the 52-letter string width divided by 52 drops any fraction, so if the
		// string were 364 pixels wide xconv would be exactly 7.
		double xconv = (fm != null) ? fm.stringWidth(s)/s.length() : 0;
		// If fm is null, both factors are 0 and every rectangle collapses to zero size at the
		// origin.
		double yconv = (fm != null) ? fm.getHeight()/2.0 : 0;
		// Each value is a quarter of xconv or yconv: with xconv 7 and a 16-pixel line height
		// (yconv 8), jServerName at (80, 10, 133, 15) becomes (140, 20, 233, 30) before the inset
		// offset.
		x = (int)java.lang.Math.round(xconv*x/4.0);
		y = (int)java.lang.Math.round(yconv*y/4.0);
		width = (int)java.lang.Math.round(xconv*width/4.0);
		height = (int)java.lang.Math.round(yconv*height/4.0);
		return new Rectangle(x,y,width,height);
	}
	public boolean create() throws Exception {
		boolean ok = true;
		// Only createTheForm runs, and its result is returned unchanged.
		ok = ok && createTheForm();
		return ok;
	}
	private boolean createTheForm() throws Exception {
		boolean ok = true;
		// The page font is set before positioning because DURectangle derives its conversion
		// factors from getFont().
		java.awt.Font f = new java.awt.Font("Dialog", 0, 12);
		setFont(f);
		// A copy taken once, before layout, and applied to every child below.
		Insets insets = (Insets)getInsets().clone();
		// 16777215 is 0xFFFFFF, so the mask leaves the 24-bit RGB value unchanged and Color(int)
		// makes it opaque: a 0xCCCCCC grey background with black text.
		setBackground(new java.awt.Color(16777215 & 0xCCCCCC));
		setForeground(new java.awt.Color(16777215 & 0x0));
		setLayout( new ResizePercentLayout() );
		java.awt.Container __contentPane = this;
		__contentPane.add(jsep_1);
		__contentPane.add(jlabel1);
		__contentPane.add(jtextnetworkname);
		__contentPane.add(lblType);
		__contentPane.add(jServerName);
		__contentPane.add(jlabelType);
		__contentPane.add(jlabel);
		__contentPane.add(jsep_2);
		__contentPane.add(jlabel_2);
		__contentPane.add(jcomboServerClass);
		// The page is 234 by 161 dialog units, so its pixel size depends on the font set above.
		DUPositionComponent(this,0,0,234,161,insets);
		//	jsep_1
		try {
			// One dialog unit tall and 225 wide at y 34, separating the header rows from the
			// fields; with yconv 8, the height becomes round(2.0) = 2 pixels.
			DUPositionComponent(jsep_1,5,34,225,1,insets);
			jsep_1.setOpaque(false);
			jsep_1.setFont(f);
			jsep_1.setBackground(new java.awt.Color(16777215 & 0xFFFFFF));
			jsep_1.setForeground(new java.awt.Color(16777215 & 0x666699));
			jsep_1.setEnabled(true);
			jsep_1.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		//	jlabel1
		try {
			DUPositionComponent(jlabel1,11,4,37,29,insets);
			jlabel1.setVerticalAlignment(0);
			jlabel1.setHorizontalAlignment(2);
			jlabel1.setVerticalTextPosition(0);
			jlabel1.setHorizontalTextPosition(4);
			jlabel1.setOpaque(false);
			// Style 1 is Font.BOLD; this label and the combo box are the only components not given
			// the shared plain font.
			jlabel1.setFont(new java.awt.Font("Dialog", 1, 12));
			jlabel1.setBackground(new java.awt.Color(16777215 & 0xCCCCCC));
			jlabel1.setForeground(new java.awt.Color(16777215 & 0x666699));
			jlabel1.setEnabled(true);
			jlabel1.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		//	jtextnetworkname
		try {
			// Starts with the same text as its caption; it is the only opaque child, so its white
			// background is painted.
			DUPositionComponent(jtextnetworkname,80,72,133,14,insets);
			jtextnetworkname.setHorizontalAlignment(2);
			jtextnetworkname.setText("Network Name");
			jtextnetworkname.setOpaque(true);
			jtextnetworkname.setFont(f);
			jtextnetworkname.setBackground(new java.awt.Color(16777215 & 0xFFFFFF));
			jtextnetworkname.setForeground(new java.awt.Color(16777215 & 0x0));
			jtextnetworkname.setEnabled(true);
			jtextnetworkname.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		//	lblType
		try {
			// Caption for jlabelType, which is on the same row at y 43.
			DUPositionComponent(lblType,11,43,53,14,insets);
			lblType.setText("Type");
			lblType.setVerticalAlignment(0);
			lblType.setHorizontalAlignment(2);
			lblType.setVerticalTextPosition(0);
			lblType.setHorizontalTextPosition(4);
			lblType.setOpaque(false);
			lblType.setFont(f);
			lblType.setBackground(new java.awt.Color(16777215 & 0xCCCCCC));
			lblType.setForeground(new java.awt.Color(16777215 & 0x0));
			lblType.setEnabled(true);
			lblType.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		//	jServerName
		try {
			DUPositionComponent(jServerName,80,10,133,15,insets);
			jServerName.setText("myRemoteServer");
			jServerName.setVerticalAlignment(0);
			jServerName.setHorizontalAlignment(2);
			jServerName.setVerticalTextPosition(0);
			jServerName.setHorizontalTextPosition(4);
			jServerName.setOpaque(false);
			jServerName.setFont(f);
			jServerName.setBackground(new java.awt.Color(16777215 & 0xCCCCCC));
			jServerName.setForeground(new java.awt.Color(16777215 & 0x0));
			jServerName.setEnabled(true);
			jServerName.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		//	jlabelType
		try {
			DUPositionComponent(jlabelType,80,43,133,15,insets);
			jlabelType.setText("Remote Server");
			jlabelType.setVerticalAlignment(0);
			jlabelType.setHorizontalAlignment(2);
			jlabelType.setVerticalTextPosition(0);
			jlabelType.setHorizontalTextPosition(4);
			jlabelType.setOpaque(false);
			jlabelType.setFont(f);
			jlabelType.setBackground(new java.awt.Color(16777215 & 0xCCCCCC));
			jlabelType.setForeground(new java.awt.Color(16777215 & 0x0));
			jlabelType.setEnabled(true);
			jlabelType.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		//	jlabel
		try {
			DUPositionComponent(jlabel,11,72,64,14,insets);
			jlabel.setText("Network Name");
			// The label is tied to jtextnetworkname below, so the N mnemonic moves focus into that
			// text field, and the first N in the text is underlined.
			jlabel.setDisplayedMnemonic('N');
			jlabel.setVerticalAlignment(0);
			jlabel.setHorizontalAlignment(2);
			jlabel.setVerticalTextPosition(0);
			jlabel.setHorizontalTextPosition(4);
			// setLabelFor is what lets the mnemonic above target the field; without it the key
			// would do nothing.
			jlabel.setLabelFor(jtextnetworkname);
			jlabel.setOpaque(false);
			jlabel.setFont(f);
			jlabel.setBackground(new java.awt.Color(16777215 & 0xCCCCCC));
			jlabel.setForeground(new java.awt.Color(16777215 & 0x0));
			jlabel.setEnabled(true);
			jlabel.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		//	jsep_2
		try {
			// The second rule at y 96 separates the network-name row from the server-class row.
			DUPositionComponent(jsep_2,5,96,225,1,insets);
			jsep_2.setOpaque(false);
			jsep_2.setFont(f);
			jsep_2.setBackground(new java.awt.Color(16777215 & 0xFFFFFF));
			jsep_2.setForeground(new java.awt.Color(16777215 & 0x666699));
			jsep_2.setEnabled(true);
			jsep_2.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		//	jlabel_2
		try {
			DUPositionComponent(jlabel_2,11,109,53,14,insets);
			jlabel_2.setText("Server Class");
			// Together with setLabelFor below, S moves focus to jcomboServerClass.
			jlabel_2.setDisplayedMnemonic('S');
			jlabel_2.setVerticalAlignment(0);
			jlabel_2.setHorizontalAlignment(2);
			jlabel_2.setVerticalTextPosition(0);
			jlabel_2.setHorizontalTextPosition(4);
			jlabel_2.setLabelFor(jcomboServerClass);
			jlabel_2.setOpaque(false);
			jlabel_2.setFont(f);
			jlabel_2.setBackground(new java.awt.Color(16777215 & 0xCCCCCC));
			jlabel_2.setForeground(new java.awt.Color(16777215 & 0x0));
			jlabel_2.setEnabled(true);
			jlabel_2.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		//	jcomboServerClass
		try {
			// No items are added to the combo box here, so it starts empty; it sits at x 79, one
			// unit left of the other value column.
			DUPositionComponent(jcomboServerClass,79,109,133,14,insets);
			jcomboServerClass.setOpaque(false);
			jcomboServerClass.setFont(new java.awt.Font("Dialog", 1, 12));
			jcomboServerClass.setBackground(new java.awt.Color(16777215 & 0xCCCCCC));
			jcomboServerClass.setForeground(new java.awt.Color(16777215 & 0x0));
			jcomboServerClass.setEnabled(true);
			jcomboServerClass.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// ok keeps its initial true through this method, so all ten children are registered with a
		// zero Rectangle.
		if(ok){
			((ResizePercentLayout)getLayout()).setResizePercent(jsep_1,new Rectangle(0,0,0,0));
			((ResizePercentLayout)getLayout()).setResizePercent(jlabel1,new Rectangle(0,0,0,0));
			((ResizePercentLayout)getLayout()).setResizePercent(jtextnetworkname,new Rectangle(0,0,0,0));
			((ResizePercentLayout)getLayout()).setResizePercent(lblType,new Rectangle(0,0,0,0));
			((ResizePercentLayout)getLayout()).setResizePercent(jServerName,new Rectangle(0,0,0,0));
			((ResizePercentLayout)getLayout()).setResizePercent(jlabelType,new Rectangle(0,0,0,0));
			((ResizePercentLayout)getLayout()).setResizePercent(jlabel,new Rectangle(0,0,0,0));
			((ResizePercentLayout)getLayout()).setResizePercent(jsep_2,new Rectangle(0,0,0,0));
			((ResizePercentLayout)getLayout()).setResizePercent(jlabel_2,new Rectangle(0,0,0,0));
			((ResizePercentLayout)getLayout()).setResizePercent(jcomboServerClass,new Rectangle(0,0,0,0));
		}
		return ok;
	}
	private boolean defaultHandleEvent(Event e) {
		// The result is always false: the initial true is overwritten after the wrapped event has
		// been passed to the superclass processing.
		boolean result = true;
		defaultProcessEvent(new zalroto.powerj.event.AWTEvent(e));
		result = false;
		return result;
	}
	private void defaultProcessEvent(java.awt.AWTEvent e) {
		super.processEvent(e);
	}
	public synchronized boolean destroy() {
		// The cast to Object keeps the instanceof legal at compile time; only a Window is
		// disposed, anything else just drops its native peer.
		if ((Object)this instanceof java.awt.Window)
			((java.awt.Window)(Object)this).dispose();
		else
			removeNotify();
		// For the main form, teardown ends with exit(0), which stops the whole JVM, so true is
		// returned only for other pages.
		if (isMainForm()) {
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
	 * Overrides processEvent only to forward each event unchanged to the superclass through
	 * defaultProcessEvent.
	 */
	public void processEvent(java.awt.AWTEvent e) {
		defaultProcessEvent(e);
	}
	public void setMainForm(boolean b) {
		__mainForm = b;
	}
	/**
	 * Has an empty body, so calling it changes nothing.
	 */
	private void unhandledEvent(String className,String event,Object e) {
	}
}

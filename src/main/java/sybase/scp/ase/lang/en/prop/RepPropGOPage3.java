/*
 * Builds a fixed-size property page with a scroll pane, a trace file caption and value, a
 * read-only wrapped explanation area and two buttons, all positioned in dialog units converted to
 * pixels from the current font. The constructor calls create, which calls createTheForm. The
 * 12-point Dialog font is set there before any positioning, since DURectangle measures it.
 * Components are added to a ResizePercentLayout, placed through DUPositionComponent, styled each
 * in its own try block, then registered with the layout. destroy disposes or detaches the page and
 * exits the process when setMainForm(true) was called.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EtchedBorder;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class RepPropGOPage3 extends GOJPage {
	public RepPropGOPage3() {
		// Exceptions from create are printed to standard error rather than thrown, so a failing
		// build still yields a page object.
		try  {
	    	create();
		} catch(Exception ecInstantiation) {
			System.err.println(ecInstantiation.toString()+ " " + ecInstantiation.getMessage());
		} 
	}
	/**
	 * Converts the dialog-unit box to pixels and, for any component other than the page itself,
	 * moves it by the saved left and top insets; with null insets no shift is applied.
	 */
	public void DUPositionComponent(Component _self, int x, int y, int width, int height, Insets inLayoutInsets) {
		Rectangle _rcPosition = DURectangle(x, y, width, height);
		// 5. Set bounds of component in parent frame or make it flush with parent frame if this is called on outer (frame)
		if (_self != this) {
			if (inLayoutInsets != null) {
				_rcPosition.setLocation(_rcPosition.x + inLayoutInsets.left, _rcPosition.y + inLayoutInsets.top);
			}
		} 
		_self.setBounds(_rcPosition);
	}
	// Converts dialog units to pixels: average character width and half the font height per 4 units
	public Rectangle DURectangle(int x, int y, int width, int height) {
		// The 52 letters give an average glyph width; if no metrics are available both units are 0
		// and every box becomes an empty rectangle at (0,0).
		String _strChars = ("ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "abcdefghijklmnopqrstuvwxyz");
		FontMetrics _fm = getFontMetrics(getFont());				// Get font info as rendered for current graphics device
		// Integer division truncates the average before it becomes a double, so the width unit is
		// a whole number of pixels.
		double _dbWidthChar  = _fm != null ? _fm.stringWidth(_strChars) / _strChars.length() : 0;
		
		double _dbHeightChar = _fm != null ? _fm.getHeight() / 2.00d     : 0;
		// Coordinates scale by a quarter unit and are rounded: assuming a 7 px average width and a
		// 16 px height (unit 8), jscrollpFlag's 235 x 90 becomes round(411.25)=411 by
		// round(180)=180 pixels.
		Rectangle _rcPosition = new Rectangle(
			(int)Math.round(_dbWidthChar  * ((double)x      /  4.00d)),
			(int)Math.round(_dbHeightChar * ((double)y      /  4.00d)),
			(int)Math.round(_dbWidthChar  * ((double)width  /  4.00d)),
			(int)Math.round(_dbHeightChar * ((double)height /  4.00d)));
		return _rcPosition;
	}
	public boolean create() throws Exception {
		// The result is just createTheForm's, and its exceptions reach the constructor.
		boolean _bReturn = true;
		_bReturn = _bReturn && createTheForm();
		return _bReturn;
	}
	// Creates the GUI.
	private boolean createTheForm() throws Exception {
		// Set before any positioning, because DURectangle reads getFont() on every call.
		Font _dfltFont = new Font("Dialog",Font.PLAIN,12);
		setFont(_dfltFont);
		boolean _bReturn = true;

		// 1.	Save parent insets for later adjustments
		java.awt.Insets _theInsets = (java.awt.Insets) getInsets().clone();

		// 2.	Set default background color
		setBackground(SystemColor.control);
		setForeground(SystemColor.windowText);

		// 3.	Set layout manager and add components to parent frame
		ResizePercentLayout _theLayout = new ResizePercentLayout();
		// Each component added here must also be positioned and registered in step 6; the insets
		// saved above are applied to all of them.
		setLayout(_theLayout);
		add(jscrollpFlag);
		add(jlabelFile);
		add(jFile);
		add(jlabelDesc);
		add(jDesc);
		add(jcbClearAll);
		add(jcbSelectAll);
		// 4.	Define position of parent form
		DUPositionComponent(this, 0, 0, 244, 191,_theInsets);

		Font _jscrollpFlagfont = _dfltFont;		
		Font _jlabelFilefont = _dfltFont;
		Font _jFilefont = _dfltFont;
		Font _jlabelDescfont = _dfltFont;
		Font _jDescfont = _dfltFont;
		Font _jcbClearAllfont = _dfltFont;
		Font _jcbSelectAllfont = _dfltFont;

		// 5.	Define position of mapped components
		try {
			// Set bounds for jscrollpFlag
			DUPositionComponent(jscrollpFlag, 5, 5, 235, 90,_theInsets);
			// The scroll pane fills the top 90 units of the page; this class sets no view on it.
			jscrollpFlag.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jscrollpFlag.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jscrollpFlag.setOpaque(false);
			jscrollpFlag.setFont(_jscrollpFlagfont);
			jscrollpFlag.setBackground(SystemColor.window);
			jscrollpFlag.setForeground(SystemColor.windowText);
			jscrollpFlag.setEnabled(true);
			jscrollpFlag.setVisible(true);
			jscrollpFlag.getInsets();
		} catch(Exception e) {
			e.printStackTrace();
		}
		// A separate try block per component means one failure is printed and the remaining
		// components are still configured.
		try {
			// Set bounds for jlabelFile
			DUPositionComponent(jlabelFile, 5, 100, 70, 12,_theInsets);
			// Captions sit at x=5 and are 70 units wide; the file value label starts at x=85 and
			// is 150 units wide, ending at x=235.
			jlabelFile.setText("Trace File:");
			jlabelFile.setVerticalAlignment(JLabel.CENTER);
			jlabelFile.setHorizontalAlignment(JLabel.LEADING);
			jlabelFile.setVerticalTextPosition(JLabel.CENTER);
			jlabelFile.setHorizontalTextPosition(JLabel.TRAILING);
			jlabelFile.setOpaque(false);
			jlabelFile.setFont(_jlabelFilefont);
			jlabelFile.setBackground(SystemColor.control);
			jlabelFile.setForeground(SystemColor.windowText);
			jlabelFile.setEnabled(true);
			jlabelFile.setVisible(true);
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
			// Set bounds for jFile
			DUPositionComponent(jFile, 85, 100, 150, 12,_theInsets);
			// jFile has no text set here, only its placement and styling.
			jFile.setVerticalAlignment(JLabel.CENTER);
			jFile.setHorizontalAlignment(JLabel.LEADING);
			jFile.setVerticalTextPosition(JLabel.CENTER);
			jFile.setHorizontalTextPosition(JLabel.TRAILING);
			jFile.setOpaque(false);
			jFile.setFont(_jFilefont);
			jFile.setBackground(SystemColor.control);
			jFile.setForeground(SystemColor.windowText);
			jFile.setEnabled(true);	
			jFile.setVisible(true);
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
			// Set bounds for jlabelDesc
			DUPositionComponent(jlabelDesc, 5, 117, 70, 12,_theInsets);
			jlabelDesc.setText("Explanation:");
			jlabelDesc.setVerticalAlignment(JLabel.CENTER);
			jlabelDesc.setHorizontalAlignment(JLabel.LEADING);
			jlabelDesc.setVerticalTextPosition(JLabel.CENTER);
			jlabelDesc.setHorizontalTextPosition(JLabel.TRAILING);
			jlabelDesc.setOpaque(false);
			jlabelDesc.setFont(_jlabelDescfont);
			jlabelDesc.setBackground(SystemColor.control);
			jlabelDesc.setForeground(SystemColor.windowText);
			jlabelDesc.setEnabled(true);
			jlabelDesc.setVisible(true);
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
			// Set bounds for jDesc
			DUPositionComponent(jDesc, 5, 135, 235, 32,_theInsets);
			// Read-only, word-wrapped and opaque with an etched border; it spans y=135 to 167,
			// leaving room for the button row at y=173.
			jDesc.setLineWrap(true);
			jDesc.setWrapStyleWord(true);
			jDesc.setEditable(false);
			jDesc.setBorder(new EtchedBorder(EtchedBorder.LOWERED,Color.white,Color.gray));
			jDesc.setOpaque(true);
			jDesc.setFont(_jDescfont);
			jDesc.setBackground(SystemColor.window);
			jDesc.setForeground(SystemColor.windowText);
			jDesc.setEnabled(true);
			jDesc.setVisible(true);
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
			// Set bounds for jcbClearAll
			DUPositionComponent(jcbClearAll, 115, 173, 60, 14,_theInsets);
			// The two buttons are 60 units wide with a 5-unit gap (115 to 175, 180 to 240), lining
			// up with the right edge at 240 used by the components above. Nothing in this class
			// attaches actions to them.
			jcbClearAll.setHorizontalAlignment(JButton.CENTER);
			jcbClearAll.setText("Clear All");
			jcbClearAll.setVerticalAlignment(JButton.CENTER);
			jcbClearAll.setHorizontalAlignment(JButton.CENTER);
			jcbClearAll.setVerticalTextPosition(JButton.CENTER);
			jcbClearAll.setHorizontalTextPosition(JButton.TRAILING);
			// The mnemonic underlines C in the caption and lets the keyboard activate the button.
			jcbClearAll.setMnemonic('C');
			jcbClearAll.setMargin(new Insets(2,14,2,14));
			jcbClearAll.setOpaque(false);
			jcbClearAll.setFont(_jcbClearAllfont);
			jcbClearAll.setBackground(SystemColor.control);
			jcbClearAll.setForeground(SystemColor.windowText);
			jcbClearAll.setEnabled(true);
			jcbClearAll.setVisible(true);
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
			// Set bounds for jcbSelectAll
			DUPositionComponent(jcbSelectAll, 180, 173, 60, 14,_theInsets);
			jcbSelectAll.setHorizontalAlignment(JButton.CENTER);
			jcbSelectAll.setText("Select All");
			jcbSelectAll.setVerticalAlignment(JButton.CENTER);
			jcbSelectAll.setHorizontalAlignment(JButton.CENTER);
			jcbSelectAll.setVerticalTextPosition(JButton.CENTER);
			jcbSelectAll.setHorizontalTextPosition(JButton.TRAILING);
			jcbSelectAll.setMnemonic('S');
			jcbSelectAll.setMargin(new Insets(2,14,2,14));
			jcbSelectAll.setOpaque(false);
			jcbSelectAll.setFont(_jcbSelectAllfont);
			jcbSelectAll.setBackground(SystemColor.control);
			jcbSelectAll.setForeground(SystemColor.windowText);
			jcbSelectAll.setEnabled(true);
			jcbSelectAll.setVisible(true);
		} catch(Exception e) {
			e.printStackTrace();
		}

		// 6.	Define sizing percentage of mapped components
		_theLayout.setResizePercent(jscrollpFlag, new Rectangle(0, 0, 0, 0));
		_theLayout.setResizePercent(jlabelFile, new Rectangle(0, 0, 0, 0));
		_theLayout.setResizePercent(jFile, new Rectangle(0, 0, 0, 0));
		_theLayout.setResizePercent(jlabelDesc, new Rectangle(0, 0, 0, 0));
		_theLayout.setResizePercent(jDesc, new Rectangle(0, 0, 0, 0));
		_theLayout.setResizePercent(jcbClearAll, new Rectangle(0, 0, 0, 0));
		_theLayout.setResizePercent(jcbSelectAll, new Rectangle(0, 0, 0, 0));

		return _bReturn;
	}

	/**
	 * Wraps an old-style Event in the library's AWTEvent, hands it to the superclass handler and
	 * returns false in every case.
	 */
	private boolean defaultHandleEvent(Event e) {
		defaultProcessEvent(new AWTEvent(e));
		return false;
	}
	/**
	 * Goes straight to super.processEvent, so calling it never loops back into the override below.
	 */
	private void defaultProcessEvent(java.awt.AWTEvent _evt) {
		super.processEvent(_evt);
	}
	
	/**
	 * When true, destroy shuts down the JVM after releasing the page.
	 */
	protected boolean __mainForm = false;
	/**
	 * Disposes the page when it is a Window, else removes its native peer; a main-form page then
	 * exits the JVM with status 0, so true is returned only for other pages.
	 */
	public synchronized boolean destroy() {
		if ((Object) this instanceof Window) 
		{
			// Close Frame
			((Window) (Object) this).dispose();
		}
		else
		{
			// Close Control
			removeNotify();
		}
		if (isMainForm()) 
		{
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
	 * Forwards every event to the superclass handler unchanged.
	 */
	public void processEvent(java.awt.AWTEvent _evt) {
		defaultProcessEvent(_evt);
		return;
	}
	public void setMainForm(boolean _mainForm) {
		this.__mainForm = _mainForm;
	}
	private void unhandledEvent(String _className, String _name, Object _param) {
	}
	
	/**
	 * Created by field initializers, which run before the constructor body, so they are ready when
	 * create adds them.
	 */
	public JScrollPane jscrollpFlag = new JScrollPane();	
	public JLabel jlabelFile = new JLabel();	
	public JLabel jFile = new JLabel();	
	public JLabel jlabelDesc = new JLabel();	
	public JTextArea jDesc = new JTextArea();	
	public JButton jcbClearAll = new JButton();	
	public JButton jcbSelectAll = new JButton();	

}

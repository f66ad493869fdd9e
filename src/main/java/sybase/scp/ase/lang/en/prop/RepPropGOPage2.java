/*
 * Builds a fixed-size property page of captions, value labels, a scroll pane and a read-only
 * wrapped text area, positioned in dialog units that are converted to pixels from the current
 * font. The constructor runs create, which runs createTheForm. createTheForm sets the 12-point
 * Dialog font first, because DURectangle reads the font metrics and every later
 * DUPositionComponent call depends on them. Each component is added to a ResizePercentLayout,
 * placed through DUPositionComponent, styled in its own try block and then registered with the
 * layout. destroy tears the page down and, when setMainForm(true) was called, ends the process.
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

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EtchedBorder;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class RepPropGOPage2 extends GOJPage {
	/**
	 * Any exception from building the form is printed to standard error and swallowed, so
	 * construction still returns a page, possibly only partly built.
	 */
	public RepPropGOPage2() {
		try  {
	    	create();
		} catch(Exception ecInstantiation) {
			System.err.println(ecInstantiation.toString()+ " " + ecInstantiation.getMessage());
		} 
	}
	/**
	 * Places a component from dialog units: DURectangle turns the values into pixels, then child
	 * components are shifted right and down by the left and top insets so they sit inside the
	 * page's border. The page itself (_self == this) keeps its unshifted origin, and a null insets
	 * argument means no shift.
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
		// The average glyph width is taken over the 52 ASCII letters; with a null FontMetrics both
		// units become 0 and every rectangle collapses to zero size at the origin.
		String _strChars = ("ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "abcdefghijklmnopqrstuvwxyz");
		FontMetrics _fm = getFontMetrics(getFont());				// Get font info as rendered for current graphics device
		// stringWidth and length are both ints, so the average is truncated to a whole pixel
		// before it is stored as a double.
		double _dbWidthChar  = _fm != null ? _fm.stringWidth(_strChars) / _strChars.length() : 0;
		double _dbHeightChar = _fm != null ? _fm.getHeight() / 2.00d     : 0;
		// Each value is scaled by a quarter of its unit and rounded: with, say, a 7 px average
		// width and a 16 px font height (unit 8), the page's 244 x 191 becomes round(7*61)=427 by
		// round(8*47.75)=382 pixels.
		Rectangle _rcPosition = new Rectangle(
			(int)Math.round(_dbWidthChar  * ((double)x      /  4.00d)),
			(int)Math.round(_dbHeightChar * ((double)y      /  4.00d)),
			(int)Math.round(_dbWidthChar  * ((double)width  /  4.00d)),
			(int)Math.round(_dbHeightChar * ((double)height /  4.00d)));
		return _rcPosition;
	}
	public boolean create() throws Exception {
		// _bReturn starts true, so the result is exactly what createTheForm returns; its
		// exceptions propagate to the constructor.
		boolean _bReturn = true;
		_bReturn = _bReturn && createTheForm();
		return _bReturn;
	}
	// Creates the GUI.
	private boolean createTheForm() throws Exception {
		// The font must be set before any DUPositionComponent call, because DURectangle measures
		// getFont() each time it runs.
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
		// The insets were copied before the layout and children were set, so every component is
		// offset by the same values even if the page's insets change later.
		setLayout(_theLayout);
		// Every component added here is also positioned below and registered with the layout in
		// step 6; a new component needs all three steps.
		add(jscrollpParms);
		add(jlabelDefault);
		add(jDefault);
		add(jlabelLegal);
		add(jlabelRestart);
		add(jLegal);
		add(jRestart);
		add(jlabelDesc);
		add(jDesc);
		add(jlabelType);		
		add(jType);		
		// 4.	Define position of parent form
		DUPositionComponent(this, 0, 0, 244, 191,_theInsets);

		// All components share the page font; the separate variables give each one its own place
		// to change it.
		Font _jscrollpParmsfont = _dfltFont;
		Font _jlabelDefaultfont = _dfltFont;
		Font _jDefaultfont = _dfltFont;
		Font _jlabelLegalfont = _dfltFont;
		Font _jlabelRestartfont = _dfltFont;
		Font _jLegalfont = _dfltFont;
		Font _jRestartfont = _dfltFont;
		Font _jlabelDescfont = _dfltFont;
		Font _jDescfont = _dfltFont;
		Font _jlabelTypefont = _dfltFont;
		Font _jTypefont = _dfltFont;

		// 5.	Define position of mapped components
		try {
			// Set bounds for jscrollpParms
			DUPositionComponent(jscrollpParms, 5, 5, 235, 80,_theInsets);
			// The scroll pane sits at (5,5) and is 235 units wide, ending at x=240 of the page's
			// 244; this class sets no view on it.
			jscrollpParms.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jscrollpParms.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jscrollpParms.setOpaque(false);
			jscrollpParms.setFont(_jscrollpParmsfont);
			jscrollpParms.setBackground(SystemColor.window);
			jscrollpParms.setForeground(SystemColor.windowText);
			jscrollpParms.setEnabled(true);
			jscrollpParms.setVisible(true);
			jscrollpParms.getInsets();
		} catch(Exception e) {
			e.printStackTrace();
		}
		// Each component is configured in its own try block, so an exception in one is printed and
		// the rest are still built.
		try {
			// Set bounds for jlabelDefault
			DUPositionComponent(jlabelDefault, 5, 90, 55, 12,_theInsets);
			// Captions form a column at x=5, 55 units wide, with their value labels at x=65; rows
			// are 17 units apart (90, 107, 124, 141).
			jlabelDefault.setText("Default Value:");
			jlabelDefault.setVerticalAlignment(JLabel.CENTER);
			jlabelDefault.setHorizontalAlignment(JLabel.LEADING);
			jlabelDefault.setVerticalTextPosition(JLabel.CENTER);
			jlabelDefault.setHorizontalTextPosition(JLabel.TRAILING);
			jlabelDefault.setOpaque(false);
			jlabelDefault.setFont(_jlabelDefaultfont);
			jlabelDefault.setBackground(SystemColor.control);
			jlabelDefault.setForeground(SystemColor.windowText);
			jlabelDefault.setEnabled(true);
			jlabelDefault.setVisible(true);
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
			// Set bounds for jDefault
			DUPositionComponent(jDefault, 65, 90, 175, 12,_theInsets);
			// jDefault gets no text here, only position and styling, as do jLegal, jRestart and
			// jType.
			jDefault.setVerticalAlignment(JLabel.CENTER);
			jDefault.setHorizontalAlignment(JLabel.LEADING);
			jDefault.setVerticalTextPosition(JLabel.CENTER);
			jDefault.setHorizontalTextPosition(JLabel.TRAILING);
			
			jDefault.setOpaque(false);
			jDefault.setFont(_jDefaultfont);
			jDefault.setBackground(SystemColor.control);
			jDefault.setForeground(SystemColor.windowText);
			jDefault.setEnabled(true);
			jDefault.setVisible(true);
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
			// Set bounds for jlabelLegal
			DUPositionComponent(jlabelLegal, 5, 107, 55, 12,_theInsets);
			jlabelLegal.setText("Legal Values:");
			jlabelLegal.setVerticalAlignment(JLabel.CENTER);
			jlabelLegal.setHorizontalAlignment(JLabel.LEADING);
			jlabelLegal.setVerticalTextPosition(JLabel.CENTER);
			jlabelLegal.setHorizontalTextPosition(JLabel.TRAILING);
			jlabelLegal.setOpaque(false);
			jlabelLegal.setFont(_jlabelLegalfont);
			jlabelLegal.setBackground(SystemColor.control);
			jlabelLegal.setForeground(SystemColor.windowText);
			jlabelLegal.setEnabled(true);
			jlabelLegal.setVisible(true);
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
			// Set bounds for jlabelRestart
			DUPositionComponent(jlabelRestart, 125, 124, 70, 12,_theInsets);
			// The restart caption and its value share the Datatype row at y=124, to the right of
			// jType, which ends at x=115.
			jlabelRestart.setText("Restart Required:");
			jlabelRestart.setVerticalAlignment(JLabel.CENTER);
			jlabelRestart.setHorizontalAlignment(JLabel.LEADING);
			jlabelRestart.setVerticalTextPosition(JLabel.CENTER);
			jlabelRestart.setHorizontalTextPosition(JLabel.TRAILING);
			jlabelRestart.setOpaque(false);
			jlabelRestart.setFont(_jlabelRestartfont);
			jlabelRestart.setBackground(SystemColor.control);
			jlabelRestart.setForeground(SystemColor.windowText);
			jlabelRestart.setEnabled(true);
			jlabelRestart.setVisible(true);
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
			// Set bounds for jLegal
			DUPositionComponent(jLegal, 65, 107, 175, 12,_theInsets);
			jLegal.setVerticalAlignment(JLabel.CENTER);
			jLegal.setHorizontalAlignment(JLabel.LEADING);
			jLegal.setVerticalTextPosition(JLabel.CENTER);
			jLegal.setHorizontalTextPosition(JLabel.TRAILING);
			jLegal.setOpaque(false);
			jLegal.setFont(_jLegalfont);
			jLegal.setBackground(SystemColor.control);
			jLegal.setForeground(SystemColor.windowText);
			jLegal.setEnabled(true);
			jLegal.setVisible(true);
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
			// Set bounds for jRestart
			DUPositionComponent(jRestart, 200, 124, 40, 12,_theInsets);
			jRestart.setVerticalAlignment(JLabel.CENTER);
			jRestart.setHorizontalAlignment(JLabel.LEADING);
			jRestart.setVerticalTextPosition(JLabel.CENTER);
			jRestart.setHorizontalTextPosition(JLabel.TRAILING);
			jRestart.setOpaque(false);
			jRestart.setFont(_jRestartfont);
			jRestart.setBackground(SystemColor.control);
			jRestart.setForeground(SystemColor.windowText);
			jRestart.setEnabled(true);
			jRestart.setVisible(true);
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
			// Set bounds for jlabelDesc
			DUPositionComponent(jlabelDesc, 5, 141, 55, 12,_theInsets);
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
			DUPositionComponent(jDesc, 5, 158, 235, 32,_theInsets);
			// The explanation area wraps at word boundaries and is read-only; unlike the
			// transparent labels it is opaque, with the window background and an etched border.
			// Its 32-unit height ends at y=190, one unit above the page's bottom edge of 191.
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
			// Set bounds for jlabelType
			DUPositionComponent(jlabelType, 5, 124, 55, 12,_theInsets);
			jlabelType.setText("Datatype:");
			jlabelType.setVerticalAlignment(JLabel.CENTER);
			jlabelType.setHorizontalAlignment(JLabel.LEADING);
			jlabelType.setVerticalTextPosition(JLabel.CENTER);
			jlabelType.setHorizontalTextPosition(JLabel.TRAILING);
			jlabelType.setOpaque(false);
			jlabelType.setFont(_jlabelTypefont);
			jlabelType.setBackground(SystemColor.control);
			jlabelType.setForeground(SystemColor.windowText);
			jlabelType.setEnabled(true);
			jlabelType.setVisible(true);
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
			// Set bounds for jType
			DUPositionComponent(jType, 65, 124, 50, 12,_theInsets);
			jType.setVerticalAlignment(JLabel.CENTER);
			jType.setHorizontalAlignment(JLabel.LEADING);
			jType.setVerticalTextPosition(JLabel.CENTER);
			jType.setHorizontalTextPosition(JLabel.TRAILING);
			jType.setOpaque(false);
			jType.setFont(_jTypefont);
			jType.setBackground(SystemColor.control);
			jType.setForeground(SystemColor.windowText);
			jType.setEnabled(true);
			jType.setVisible(true);
		} catch(Exception e) {
			e.printStackTrace();
		}

		// 6.	Define sizing percentage of mapped components
		
		_theLayout.setResizePercent(jscrollpParms, new Rectangle(0, 0, 0, 0));
		_theLayout.setResizePercent(jlabelDefault, new Rectangle(0, 0, 0, 0));
		_theLayout.setResizePercent(jDefault, new Rectangle(0, 0, 0, 0));
		_theLayout.setResizePercent(jlabelLegal, new Rectangle(0, 0, 0, 0));
		_theLayout.setResizePercent(jlabelRestart, new Rectangle(0, 0, 0, 0));
		_theLayout.setResizePercent(jLegal, new Rectangle(0, 0, 0, 0));
		_theLayout.setResizePercent(jRestart, new Rectangle(0, 0, 0, 0));
		_theLayout.setResizePercent(jlabelDesc, new Rectangle(0, 0, 0, 0));
		_theLayout.setResizePercent(jDesc, new Rectangle(0, 0, 0, 0));
		_theLayout.setResizePercent(jlabelType, new Rectangle(0, 0, 0, 0));
		_theLayout.setResizePercent(jType, new Rectangle(0, 0, 0, 0));
		

		return _bReturn;
	}

	/**
	 * Wraps an old-style java.awt.Event in the library's AWTEvent and passes it to the superclass
	 * handler; it returns false in every case.
	 */
	private boolean defaultHandleEvent(Event e) {
		defaultProcessEvent(new AWTEvent(e));
		return false;
	}
	/**
	 * Calls super.processEvent directly, so routing through here never re-enters the processEvent
	 * override below.
	 */
	private void defaultProcessEvent(java.awt.AWTEvent _evt) {
		super.processEvent(_evt);
	}
	
	/**
	 * Changed only through setMainForm; when true, destroy ends the whole process.
	 */
	protected boolean __mainForm = false;
	/**
	 * Disposes the page if it is a Window, otherwise calls removeNotify to release its native
	 * peer. The (Object) cast lets the instanceof test compile whatever GOJPage's type is. If the
	 * page is marked as main form, the JVM then exits with status 0 and the method does not
	 * return.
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
	 * Forwards to the superclass handler, so event handling matches GOJPage's.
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
	 * Field initializers run before the constructor body, so these components exist when the
	 * constructor calls create and adds them; being public, other code can reach them directly.
	 */
	public JScrollPane jscrollpParms = new JScrollPane();	
	public JLabel jlabelDefault = new JLabel();	
	public JLabel jDefault = new JLabel();	
	public JLabel jlabelLegal = new JLabel();	
	public JLabel jlabelRestart = new JLabel();	
	public JLabel jLegal = new JLabel();	
	public JLabel jRestart = new JLabel();	
	public JLabel jlabelDesc = new JLabel();	
	public JTextArea jDesc = new JTextArea();	
	public JLabel jlabelType = new JLabel();	
	public JLabel jType = new JLabel();	

}

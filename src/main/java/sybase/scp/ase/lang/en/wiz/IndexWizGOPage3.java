/*
 * Builds a fixed-layout Swing wizard page where the user picks which database segment should store
 * an index. It has a wrapped help text, a labelled segment combo box and a Properties button. The
 * constructor calls create, which runs createTheForm. That method sets the page font, adds the
 * children and places each one in font-scaled dialog units through DUPositionComponent and
 * DURectangle. Events go from processEvent to the superclass. destroy ends the JVM when
 * setMainForm(true) was called.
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
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class IndexWizGOPage3 extends GOJPage {
	/**
	 * When true, destroy exits the process after tearing the page down.
	 */
	protected boolean __mainForm = false;
	public JLabel jlabel1 = new JLabel();
	public transient JTextArea lblHelper = new JTextArea();
	public JLabel lblSegment = new JLabel();
	public JComboBox cmbSegment = new JComboBox();
	public JButton btnProperties = new JButton();
	/**
	 * Exceptions from create are printed to standard error and not rethrown.
	 */
	public IndexWizGOPage3() {
		super();
		try {
			create();
		} catch (Exception caughtException) {
			System.err.println(caughtException.toString() + " " + caughtException.getMessage());        
		}
	}
	/**
	 * Children are shifted by the page's left and top insets; the page itself and a null insets
	 * argument are not.
	 */
	public void DUPositionComponent( Component component, int nHorzOffset, int nVertOffset, int nWidth, int nHeight, Insets _insets ){
		Rectangle bounds = DURectangle( nHorzOffset, nVertOffset, nWidth, nHeight );
		if ( (component != this) && (_insets != null) ) {
			bounds.x += _insets.left;
			bounds.y += _insets.top;
		}
		component.setBounds( bounds );
	}
	/**
	 * Example with an average width of 7 and a half-height of 8: the combo box at (112, 62, 187,
	 * 14) becomes x = 196, y = 124, width = round(327.25) = 327 and height = 28. Without font
	 * metrics every value is 0.
	 */
	public Rectangle DURectangle( int HorzOffset, int VertOffset, int width, int height ) {
		String sampleChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fontMetrics = getFontMetrics( getFont() );
        double dAvgCharWidth = (double)(fontMetrics != null ? fontMetrics.stringWidth(sampleChars) / sampleChars.length() : 0);
        double dAvgCharHeight = fontMetrics != null ? (double)fontMetrics.getHeight() / 2 : 0;
		return new Rectangle( (int)Math.round( dAvgCharWidth * (double)HorzOffset / 4 ), (int)Math.round( dAvgCharHeight * (double)VertOffset / 4 ), (int)Math.round( dAvgCharWidth * (double)width / 4 ), (int)Math.round( dAvgCharHeight * (double)height / 4 ) );
	}
	public boolean create() throws Exception {
		boolean result = false;
		result = true;
		result = result && createTheForm();
		return result ;
	}
	private boolean createTheForm() throws Exception {
		// The font is set first because every DURectangle call measures with getFont().
		Font componentsFont = new Font("Dialog", Font.PLAIN, 12);
		setFont( componentsFont );
		boolean result = true;
		Insets _insets = (Insets) getInsets().clone();
		this.setBackground(new Color(204, 204, 204));
		this.setForeground(Color.black);
		ResizePercentLayout rootLayoutManager = new ResizePercentLayout();
		this.setLayout(rootLayoutManager);
		this.add(jlabel1);
		this.add(lblHelper);
		this.add(lblSegment);
		this.add(cmbSegment);
		this.add(btnProperties);
		// Sizes the page to 347 by 125 dialog units, with no inset shift because the component is
		// the page itself.
		DUPositionComponent(this, 0, 0, 347, 125, _insets );
		try{
			DUPositionComponent(jlabel1, 5, 5, 96, 110, _insets );
			jlabel1.setVerticalAlignment(SwingConstants.CENTER);
			jlabel1.setHorizontalAlignment(JLabel.LEADING);
			jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel1.setOpaque(false);
			jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));
			jlabel1.setBackground(new Color(204, 204, 204));
			jlabel1.setForeground(new Color(102, 102, 153));
			jlabel1.setEnabled(true);
			jlabel1.setVisible(true);
		}catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			// A non-editable JTextArea with line and word wrap acts as a multi-line label that
			// breaks between words inside its 176-unit width. Because it is not opaque, its white
			// background is not painted and the page's grey shows through.
			DUPositionComponent(lblHelper, 112, 9, 176, 24, _insets );
			lblHelper.setLineWrap(true);
			lblHelper.setWrapStyleWord(true);
			lblHelper.setText("You can place the index in a different database segment from the table.");
			lblHelper.setEditable(false);
			lblHelper.setOpaque(false);
			lblHelper.setFont(componentsFont );
			lblHelper.setBackground(Color.white);
			lblHelper.setForeground(Color.black);
			lblHelper.setEnabled(true);
			lblHelper.setVisible(true);
		}catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			DUPositionComponent(lblSegment, 112, 43, 192, 19, _insets );
			lblSegment.setText("Which database segment should store the index?");
			// Paired with setLabelFor, the mnemonic moves keyboard focus to cmbSegment, since the
			// label itself can't take focus.
			lblSegment.setDisplayedMnemonic('d');
			lblSegment.setVerticalAlignment(SwingConstants.CENTER);
			lblSegment.setHorizontalAlignment(JLabel.LEFT);
			lblSegment.setVerticalTextPosition(SwingConstants.CENTER);
			lblSegment.setHorizontalTextPosition(SwingConstants.RIGHT);
			lblSegment.setLabelFor(cmbSegment);
			lblSegment.setOpaque(false);
			lblSegment.setFont(componentsFont );
			lblSegment.setBackground(new Color(204, 204, 204));
			lblSegment.setForeground(Color.black);
			lblSegment.setEnabled(true);
			lblSegment.setVisible(true);
		}catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			// Starts at y = 62, which is the label's 43 plus its height of 19, so it sits directly
			// under the question.
			DUPositionComponent(cmbSegment, 112, 62, 187, 14, _insets );
			cmbSegment.setOpaque(false);
			cmbSegment.setFont(componentsFont );
			cmbSegment.setBackground(new Color(204, 204, 204));
			cmbSegment.setForeground(Color.black);
			cmbSegment.setEnabled(true);
			cmbSegment.setVisible(true);
		}catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			// Its right edge (213 + 85 = 298) ends one unit short of the combo box's right edge
			// (112 + 187 = 299).
			DUPositionComponent(btnProperties, 213, 82, 85, 14, _insets );
			btnProperties.setHorizontalAlignment(SwingConstants.CENTER);
			btnProperties.setText("Properties");
			btnProperties.setVerticalAlignment(SwingConstants.CENTER);
			btnProperties.setHorizontalAlignment(SwingConstants.CENTER);
			btnProperties.setVerticalTextPosition(SwingConstants.CENTER);
			btnProperties.setHorizontalTextPosition(SwingConstants.RIGHT);
			btnProperties.setMnemonic('P');
			btnProperties.setMargin( new Insets(2, 14, 2, 14));
			btnProperties.setOpaque(true);
			btnProperties.setFont(new Font("Dialog", Font.BOLD, 12));
			btnProperties.setBackground(new Color(204, 204, 204));
			btnProperties.setForeground(Color.black);
			btnProperties.setEnabled(true);
			btnProperties.setVisible(true);
		}catch (Exception ex) {
			ex.printStackTrace();
		}
		// All five children get the same all-zero rectangle; a newly added child needs its own
		// line here to be registered.
		rootLayoutManager.setResizePercent( jlabel1, new Rectangle( 0, 0, 0, 0 ) );
		rootLayoutManager.setResizePercent( lblHelper, new Rectangle( 0, 0, 0, 0 ) );
		rootLayoutManager.setResizePercent( lblSegment, new Rectangle( 0, 0, 0, 0 ) );
		rootLayoutManager.setResizePercent( cmbSegment, new Rectangle( 0, 0, 0, 0 ) );
		rootLayoutManager.setResizePercent( btnProperties, new Rectangle( 0, 0, 0, 0 ) );
		return result ;
	}
	
	private void unhandledEvent( String id, String hostMask, Object hostObject ) {
	}
	/**
	 * Converts an old-style Event into an AWTEvent, hands it to the superclass processing and
	 * always returns false.
	 */
	private boolean defaultHandleEvent( Event _event ) {
		java.awt.AWTEvent event = new zalroto.powerj.event.AWTEvent( _event );
		defaultProcessEvent( event );
		return false;
	}
	private void defaultProcessEvent( java.awt.AWTEvent event ) {
		super.processEvent( event );
	}
	/**
	 * Disposes the page if it is a Window, otherwise removes its native peer. For a main form it
	 * then runs gc and finalization and calls System.exit(0), so it returns only for other pages.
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
	 * Passes every event unchanged through defaultProcessEvent to GOJPage.
	 */
	public void processEvent( java.awt.AWTEvent e ) {
			defaultProcessEvent( e );
	}
	public void setMainForm(boolean b) {
		__mainForm = b;
	}
}

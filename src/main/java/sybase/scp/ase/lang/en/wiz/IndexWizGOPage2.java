/*
 * Builds a fixed-layout Swing wizard page for choosing which table columns go into an index, with
 * a "Table columns" scroll pane, a "Columns in index" scroll pane, ">>" and "<<" buttons between
 * them, and Properties, Up and Down buttons below. The constructor calls create, which runs
 * createTheForm. That method sets the page font, adds every child and places each one through
 * DUPositionComponent, which converts dialog units to pixels in DURectangle using the page font.
 * Events go from processEvent through defaultProcessEvent to the superclass. destroy detaches the
 * page and ends the JVM when the page is flagged as the main form.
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
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.SwingConstants;

import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class IndexWizGOPage2 extends GOJPage {
	/**
	 * Set through setMainForm; when true, destroy ends the whole process instead of only tearing
	 * down this page.
	 */
	protected boolean __mainForm = false;
	public JLabel jlabel1 = new JLabel();
	public JLabel lblTable = new JLabel();
	public JLabel lblIndex = new JLabel();
	public transient JScrollPane scrTable = new JScrollPane();
	public transient JScrollPane scrIndex = new JScrollPane();
	public JButton btnToIndex = new JButton();
	public JButton btnFromIndex = new JButton();
	public JButton btnProperties = new JButton();
	public JButton btnUp = new JButton();
	public JButton btnDown = new JButton();
	/**
	 * Any exception from create is only printed to standard error, so the constructor still
	 * returns a page, possibly with components left unconfigured.
	 */
	public IndexWizGOPage2() {
		super();
		try {
			create();
		} catch (Exception caughtException) {
			System.err.println(caughtException.toString() + " " + caughtException.getMessage());        
		}
	}
	/**
	 * The page itself is not shifted because its bounds are relative to its parent. Every child is
	 * offset by the page's left and top insets so it sits inside the border. A null insets
	 * argument leaves the bounds unshifted.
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
	 * A horizontal unit is a quarter of the average character width and a vertical unit is a
	 * quarter of half the font height, so layouts scale with the font set on the page.
	 */
	public Rectangle DURectangle( int HorzOffset, int VertOffset, int width, int height ) {
		String sampleChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fontMetrics = getFontMetrics( getFont() );
        // The division is done in int before the cast, so the average is truncated: a 52-character
        // width of 370 pixels gives 7, not 7.1. With no metrics both factors are 0 and every
        // rectangle comes out empty.
        double dAvgCharWidth = (double)(fontMetrics != null ? fontMetrics.stringWidth(sampleChars) / sampleChars.length() : 0);
        double dAvgCharHeight = fontMetrics != null ? (double)fontMetrics.getHeight() / 2 : 0;
		// Example with an average width of 7 and a half-height of 8: (117, 24, 85, 72) gives x =
		// round(204.75) = 205, y = 48, width = round(148.75) = 149 and height = 144.
		return new Rectangle( (int)Math.round( dAvgCharWidth * (double)HorzOffset / 4 ), (int)Math.round( dAvgCharHeight * (double)VertOffset / 4 ), (int)Math.round( dAvgCharWidth * (double)width / 4 ), (int)Math.round( dAvgCharHeight * (double)height / 4 ) );
	}
	/**
	 * Returns true only if createTheForm does; exceptions from it propagate to the caller.
	 */
	public boolean create() throws Exception {
		boolean result = false;
		result = true;
		result = result && createTheForm();
		return result ;
	}
	private boolean createTheForm() throws Exception {
		// The font has to be set before any positioning, because DURectangle reads getFont() on
		// every conversion.
		Font componentsFont = new Font("Dialog", Font.PLAIN, 12);
		setFont( componentsFont );
		boolean result = true;
		// Read once, before any child is placed, and applied to every child.
		Insets _insets = (Insets) getInsets().clone();
		this.setBackground(new Color(204, 204, 204));
		this.setForeground(Color.black);
		ResizePercentLayout rootLayoutManager = new ResizePercentLayout();
		this.setLayout(rootLayoutManager);
		this.add(jlabel1);
		this.add(lblTable);
		this.add(lblIndex);
		this.add(scrTable);
		this.add(scrIndex);
		this.add(btnToIndex);
		this.add(btnFromIndex);
		this.add(btnProperties);
		this.add(btnUp);
		this.add(btnDown);
		// Sizes the page to 345 by 126 dialog units; the insets are not added here because the
		// component is the page itself.
		DUPositionComponent(this, 0, 0, 345, 126, _insets );
		try{
			// Each child is set up in its own try block, so an exception for one is printed and
			// the rest are still built.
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
			DUPositionComponent(lblTable, 117, 5, 69, 14, _insets );
			lblTable.setText("Table columns");
			lblTable.setVerticalAlignment(SwingConstants.CENTER);
			lblTable.setHorizontalAlignment(JLabel.LEFT);
			lblTable.setVerticalTextPosition(SwingConstants.CENTER);
			lblTable.setHorizontalTextPosition(SwingConstants.RIGHT);
			lblTable.setOpaque(false);
			lblTable.setFont(componentsFont );
			lblTable.setBackground(new Color(204, 204, 204));
			lblTable.setForeground(Color.black);
			lblTable.setEnabled(true);
			lblTable.setVisible(true);
		}catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			DUPositionComponent(lblIndex, 251, 5, 69, 14, _insets );
			lblIndex.setText("Columns in index");
			lblIndex.setVerticalAlignment(SwingConstants.CENTER);
			lblIndex.setHorizontalAlignment(JLabel.LEFT);
			lblIndex.setVerticalTextPosition(SwingConstants.CENTER);
			lblIndex.setHorizontalTextPosition(SwingConstants.RIGHT);
			lblIndex.setOpaque(false);
			lblIndex.setFont(componentsFont );
			lblIndex.setBackground(new Color(204, 204, 204));
			lblIndex.setForeground(Color.black);
			lblIndex.setEnabled(true);
			lblIndex.setVisible(true);
		}catch (Exception ex) {
			ex.printStackTrace();
		}
		Font scrTablefont = componentsFont ;
		JViewport scrTableViewport = null;
		try{
			// The table pane spans 107 to 192 units and the index pane spans 240 to 331, which
			// leaves the column from 197 to 234 for the ">>" and "<<" buttons. Moving either pane
			// means moving those buttons too.
			DUPositionComponent(scrTable, 107, 24, 85, 72, _insets );
			scrTable.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			scrTable.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			scrTable.setOpaque(false);
			scrTable.setFont(scrTablefont );
			scrTable.setBackground(new Color(204, 204, 204));
			scrTable.setForeground(Color.black);
			scrTable.setEnabled(true);
			scrTable.setVisible(true);
			Insets __scrTablescrollPaneInsets = scrTable.getInsets();
		}catch (Exception ex) {
			ex.printStackTrace();
		}
		Font scrIndexfont = componentsFont ;
		JViewport scrIndexViewport = null;
		try{
			DUPositionComponent(scrIndex, 240, 24, 91, 72, _insets );
			scrIndex.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			scrIndex.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			scrIndex.setOpaque(false);
			scrIndex.setFont(scrIndexfont );
			scrIndex.setBackground(new Color(204, 204, 204));
			scrIndex.setForeground(Color.black);
			scrIndex.setEnabled(true);
			scrIndex.setVisible(true);
			Insets __scrIndexscrollPaneInsets = scrIndex.getInsets();
		}catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			DUPositionComponent(btnToIndex, 197, 24, 37, 14, _insets );
			btnToIndex.setHorizontalAlignment(SwingConstants.CENTER);
			btnToIndex.setText(">>");
			btnToIndex.setVerticalAlignment(SwingConstants.CENTER);
			btnToIndex.setHorizontalAlignment(SwingConstants.CENTER);
			btnToIndex.setVerticalTextPosition(SwingConstants.CENTER);
			btnToIndex.setHorizontalTextPosition(SwingConstants.RIGHT);
			// The wide horizontal margin keeps the short arrow text centred in a 37-unit button.
			btnToIndex.setMargin( new Insets(2, 14, 2, 14));
			btnToIndex.setOpaque(true);
			btnToIndex.setFont(new Font("Dialog", Font.BOLD, 12));
			btnToIndex.setBackground(new Color(204, 204, 204));
			btnToIndex.setForeground(Color.black);
			btnToIndex.setEnabled(true);
			btnToIndex.setVisible(true);
		}catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			DUPositionComponent(btnFromIndex, 197, 43, 37, 14, _insets );
			btnFromIndex.setHorizontalAlignment(SwingConstants.CENTER);
			btnFromIndex.setText("<<");
			btnFromIndex.setVerticalAlignment(SwingConstants.CENTER);
			btnFromIndex.setHorizontalAlignment(SwingConstants.CENTER);
			btnFromIndex.setVerticalTextPosition(SwingConstants.CENTER);
			btnFromIndex.setHorizontalTextPosition(SwingConstants.RIGHT);
			btnFromIndex.setMargin( new Insets(2, 14, 2, 14));
			btnFromIndex.setOpaque(true);
			btnFromIndex.setFont(new Font("Dialog", Font.BOLD, 12));
			btnFromIndex.setBackground(new Color(204, 204, 204));
			btnFromIndex.setForeground(Color.black);
			btnFromIndex.setEnabled(true);
			btnFromIndex.setVisible(true);
		}catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			// Sits under the table pane with the same x and width (107, 85), so its edges line up
			// with the pane.
			DUPositionComponent(btnProperties, 107, 106, 85, 14, _insets );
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
		try{
			// Up (240 + 37 = 277) and Down (283 + 48 = 331) together span the index pane, so
			// Down's right edge matches the pane's right edge at 331.
			DUPositionComponent(btnUp, 240, 106, 37, 14, _insets );
			btnUp.setHorizontalAlignment(SwingConstants.CENTER);
			btnUp.setText("Up");
			btnUp.setVerticalAlignment(SwingConstants.CENTER);
			btnUp.setHorizontalAlignment(SwingConstants.CENTER);
			btnUp.setVerticalTextPosition(SwingConstants.CENTER);
			btnUp.setHorizontalTextPosition(SwingConstants.RIGHT);
			btnUp.setMnemonic('U');
			btnUp.setMargin( new Insets(2, 14, 2, 14));
			btnUp.setOpaque(true);
			btnUp.setFont(new Font("Dialog", Font.BOLD, 12));
			btnUp.setBackground(new Color(204, 204, 204));
			btnUp.setForeground(Color.black);
			btnUp.setEnabled(true);
			btnUp.setVisible(true);
		}catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			DUPositionComponent(btnDown, 283, 106, 48, 14, _insets );
			btnDown.setHorizontalAlignment(SwingConstants.CENTER);
			btnDown.setText("Down");
			btnDown.setVerticalAlignment(SwingConstants.CENTER);
			btnDown.setHorizontalAlignment(SwingConstants.CENTER);
			btnDown.setVerticalTextPosition(SwingConstants.CENTER);
			btnDown.setHorizontalTextPosition(SwingConstants.RIGHT);
			btnDown.setMnemonic('D');
			btnDown.setMargin( new Insets(2, 14, 2, 14));
			btnDown.setOpaque(true);
			btnDown.setFont(new Font("Dialog", Font.BOLD, 12));
			btnDown.setBackground(new Color(204, 204, 204));
			btnDown.setForeground(Color.black);
			btnDown.setEnabled(true);
			btnDown.setVisible(true);
		}catch (Exception ex) {
			ex.printStackTrace();
		}
		// Every child is registered with the same all-zero rectangle. A component added to the
		// page gets no entry unless a line is added here.
		rootLayoutManager.setResizePercent( jlabel1, new Rectangle( 0, 0, 0, 0 ) );
		rootLayoutManager.setResizePercent( lblTable, new Rectangle( 0, 0, 0, 0 ) );
		rootLayoutManager.setResizePercent( lblIndex, new Rectangle( 0, 0, 0, 0 ) );
		rootLayoutManager.setResizePercent( scrTable, new Rectangle( 0, 0, 0, 0 ) );
		rootLayoutManager.setResizePercent( scrIndex, new Rectangle( 0, 0, 0, 0 ) );
		rootLayoutManager.setResizePercent( btnToIndex, new Rectangle( 0, 0, 0, 0 ) );
		rootLayoutManager.setResizePercent( btnFromIndex, new Rectangle( 0, 0, 0, 0 ) );
		rootLayoutManager.setResizePercent( btnProperties, new Rectangle( 0, 0, 0, 0 ) );
		rootLayoutManager.setResizePercent( btnUp, new Rectangle( 0, 0, 0, 0 ) );
		rootLayoutManager.setResizePercent( btnDown, new Rectangle( 0, 0, 0, 0 ) );
		return result ;
	}
	
	private void unhandledEvent( String id, String hostMask, Object hostObject ) {
	}
	/**
	 * Wraps an old-style Event in an AWTEvent so it takes the same path as other events, and
	 * always reports the event as not handled.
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
	 * Disposes the page if it is a Window, otherwise calls removeNotify. For a main form it then
	 * runs gc and finalization and exits with status 0, so true is returned only for pages that
	 * are not the main form.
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
	 * Every event goes through defaultProcessEvent to GOJPage's own processing, unchanged.
	 */
	public void processEvent( java.awt.AWTEvent e ) {
			defaultProcessEvent( e );
	}
	public void setMainForm(boolean b) {
		__mainForm = b;
	}
}

/*
 * Builds a Swing page on GOJPage with a label that has no text set, two read-only text areas, a
 * Tables / Stored Procedures radio pair and a scroll pane. The constructor calls create, which
 * runs createTheForm once. That method sets the font first, because DURectangle measures the
 * current font to turn dialog units into pixels. It then adds the children, sizes the page and
 * places each child through DUPositionComponent. destroy releases the page and shuts down the JVM
 * only when setMainForm(true) was called earlier.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class RepArtWizGOPage1 extends GOJPage {
	/**
	 * Read by isMainForm and therefore by destroy. It is false unless setMainForm(true) is called,
	 * and when it is true destroy ends the process.
	 */
	protected boolean __mainForm = false;	
	/**
	 * Groups jradiobTable and jradiobProc so that selecting one deselects the other; the code
	 * shown selects neither.
	 */
	protected ButtonGroup PrimaryArt = new ButtonGroup();
	public javax.swing.JLabel jlabel1 = new JLabel();
	public javax.swing.JTextArea jtextWelcome = new JTextArea();
	public javax.swing.JTextArea jtextDesc = new JTextArea();
	public javax.swing.JRadioButton jradiobTable = new JRadioButton();
	public javax.swing.JRadioButton jradiobProc = new JRadioButton();
	public javax.swing.JScrollPane jscrollpPrimaryArt = new JScrollPane();
	
	
	public RepArtWizGOPage1() {
		try {
			// Any Exception from building the form is printed to standard error rather than
			// thrown, so the constructor still returns a page that may be only partly built.
			create();
		} catch (Exception poorsException) {
			
			System.err.println(poorsException.toString()+" "+poorsException.getMessage());
			
		}
	}
	
	// Places a component using dialog-unit coordinates, offset by the given insets
	public void DUPositionComponent(Component poorComp, int poiLeft, int poiTop, int poiWidth, int poiHeight, Insets poorInsets) {
		Rectangle lorRect = DURectangle(poiLeft,poiTop,poiWidth,poiHeight);
		// The page itself keeps the raw converted origin. Only children are shifted, and only by
		// the left and top insets, so the right and bottom insets play no part.
		if (poorComp!= this && poorInsets != null) {
			lorRect.x += poorInsets.left; lorRect.y += poorInsets.top;
		}
		poorComp.setBounds(lorRect);
	}
	
	// Converts dialog units to pixels from the average character width and half the font height
	public Rectangle DURectangle(int poiLeft, int poiTop, int poiWidth, int poiHeight) {
		String lorsSize = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics lorFM = this.getFontMetrics(this.getFont());
		// The 52 letters give an average character width. stringWidth and length are ints, so the
		// division truncates to whole pixels before becoming a double. With no font metrics both
		// scales are 0 and every rectangle is empty at the origin.
		double lordWidth = (lorFM != null ? lorFM.stringWidth(lorsSize)/lorsSize.length() :0);
		double lordHeight = (lorFM != null ? ((double)lorFM.getHeight())/2.0 :0);
		// One dialog unit is a quarter of the average width across and an eighth of the font
		// height down. Example: if the letters measure 364 pixels (average 7) and the height is 16
		// (scale 8.0), jradiobTable at 95,45,70,12 becomes x round(166.25)=166, y 90, width
		// round(122.5)=123 and height 24.
		return new Rectangle((int)Math.round(lordWidth*(double)poiLeft/4.0),
										(int)Math.round(lordHeight*(double)poiTop/4.0),
										(int)Math.round(lordWidth*(double)poiWidth/4.0),
										(int)Math.round(lordHeight*(double)poiHeight/4.0));
	}

	public boolean create() throws Exception {
		// The true && changes nothing: the result is whatever createTheForm returns, which is true
		// whenever it finishes without throwing.
		return(true && createTheForm()); 
	}
	
	private boolean createTheForm() throws Exception {
		Font lorFont;
		boolean lobRv;
		
		lorFont = new Font("Dialog",Font.PLAIN,12);
		// Must come before any DUPositionComponent call, since DURectangle reads this.getFont(); a
		// later font change would not move components already placed.
		this.setFont(lorFont);
		lobRv = true;
		Insets lirIndent = ((Insets)this.getInsets().clone());
		this.setBackground(SystemColor.control);
		this.setForeground(SystemColor.windowText);
		ResizePercentLayout lirResizeLayout = new ResizePercentLayout();
		this.setLayout(lirResizeLayout);
		
		// Add Components
		this.add(jlabel1);
		this.add(jtextWelcome);
		this.add(jtextDesc);
		this.add(jradiobTable);
		this.add(jradiobProc);
		this.add(jscrollpPrimaryArt);
		
		
		// Sizes the page to 344 by 141 dialog units; the insets are ignored here because the
		// component is this.
		DUPositionComponent(((Component)this),0,0,344,141,lirIndent);
		
		// Initialize Components
		try {
			// Each child is set up in its own try block, so an exception while configuring one is
			// printed and the later children are still configured.
			DUPositionComponent(jlabel1,5,5,85,110,lirIndent);
			jlabel1.setVerticalAlignment(SwingConstants.CENTER);
			jlabel1.setHorizontalAlignment(SwingConstants.LEADING);
			jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel1.setOpaque(false);
			jlabel1.setFont(lorFont);
			jlabel1.setBackground(SystemColor.control);
			jlabel1.setForeground(SystemColor.windowText);
			jlabel1.setEnabled(true);
			jlabel1.setVisible(true);
		}catch (Exception e) { e.printStackTrace(); }
		
		try {
			DUPositionComponent(jtextWelcome,95,5,235,16,lirIndent);
			// Word wrap keeps the sentence inside the 235-unit width. The area is non-editable,
			// cannot request focus and is disabled, so it serves only as fixed text.
			jtextWelcome.setLineWrap(true);
			jtextWelcome.setWrapStyleWord(true);
			jtextWelcome.setText("Welcome to the replicate article wizard.  You can create a replicate article for the currently selected subscription.");
			jtextWelcome.setEditable(false);
			jtextWelcome.setRequestFocusEnabled(false);
			jtextWelcome.setOpaque(false);
			jtextWelcome.setFont(lorFont);
			jtextWelcome.setBackground(SystemColor.control);
			jtextWelcome.setForeground(SystemColor.windowText);
			jtextWelcome.setEnabled(false);
			jtextWelcome.setVisible(true);
		}catch (Exception e) { e.printStackTrace(); }
		
		try {
			DUPositionComponent(jtextDesc,95,25,235,16,lirIndent);
			jtextDesc.setLineWrap(true);
			jtextDesc.setWrapStyleWord(true);
			jtextDesc.setText("To create the replicate article, select a primary article from the associated publication.");
			jtextDesc.setEditable(false);
			jtextDesc.setOpaque(false);
			jtextDesc.setFont(lorFont);
			jtextDesc.setBackground(SystemColor.control);
			jtextDesc.setForeground(SystemColor.windowText);
			jtextDesc.setEnabled(false);
			jtextDesc.setVisible(true);
		}catch (Exception e) { e.printStackTrace(); }
		
		try {
			DUPositionComponent(jradiobTable,95,45,70,12,lirIndent);
			PrimaryArt.add(jradiobTable);
			jradiobTable.setText("Tables");
			jradiobTable.setVerticalAlignment(SwingConstants.CENTER);
			jradiobTable.setHorizontalAlignment(SwingConstants.LEFT);
			jradiobTable.setVerticalTextPosition(SwingConstants.CENTER);
			jradiobTable.setHorizontalTextPosition(SwingConstants.TRAILING);
			jradiobTable.setBorderPainted(false);
			jradiobTable.setMnemonic('T');
			jradiobTable.setMargin(new Insets(2,2,2,2));
			jradiobTable.setOpaque(false);
			jradiobTable.setFont(lorFont);
			jradiobTable.setBackground(SystemColor.control);
			jradiobTable.setForeground(SystemColor.windowText);
			jradiobTable.setEnabled(true);
			jradiobTable.setVisible(true);
		}catch (Exception e) { e.printStackTrace(); }
		
		try {
			DUPositionComponent(jradiobProc,95,61,100,12,lirIndent);
			PrimaryArt.add(jradiobProc);
			jradiobProc.setText("Stored Procedures");
			jradiobProc.setVerticalAlignment(SwingConstants.CENTER);
			jradiobProc.setHorizontalAlignment(SwingConstants.LEFT);
			jradiobProc.setVerticalTextPosition(SwingConstants.CENTER);
			jradiobProc.setHorizontalTextPosition(SwingConstants.TRAILING);
			jradiobProc.setBorderPainted(false);
			jradiobProc.setMnemonic('S');
			jradiobProc.setMargin(new Insets(2,2,2,2));
			jradiobProc.setOpaque(false);
			jradiobProc.setFont(lorFont);
			jradiobProc.setBackground(SystemColor.control);
			jradiobProc.setForeground(SystemColor.windowText);
			jradiobProc.setEnabled(true);
			jradiobProc.setVisible(true);
		}catch (Exception e) { e.printStackTrace(); }
		
		Component lorViewportComponent = null;
		try {
			DUPositionComponent(jscrollpPrimaryArt,95,75,235,64,lirIndent);
			// Scroll bars appear only when the content exceeds the 235 by 64 unit area given to
			// the pane.
			jscrollpPrimaryArt.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jscrollpPrimaryArt.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jscrollpPrimaryArt.setOpaque(false);
			jscrollpPrimaryArt.setFont(lorFont);
			jscrollpPrimaryArt.setBackground(new Color(204,204,204));
			jscrollpPrimaryArt.setForeground(Color.black);
			jscrollpPrimaryArt.setEnabled(true);
			jscrollpPrimaryArt.setVisible(true);
			jscrollpPrimaryArt.getInsets();
		}catch (Exception e) { e.printStackTrace(); }
		
		lirResizeLayout.setResizePercent(jlabel1,new Rectangle(0,0,0,0));
		lirResizeLayout.setResizePercent(jtextWelcome,new Rectangle(0,0,0,0));
		lirResizeLayout.setResizePercent(jtextDesc,new Rectangle(0,0,0,0));
		lirResizeLayout.setResizePercent(jradiobTable,new Rectangle(0,0,0,0));
		lirResizeLayout.setResizePercent(jradiobProc,new Rectangle(0,0,0,0));
		lirResizeLayout.setResizePercent(jscrollpPrimaryArt,new Rectangle(0,0,0,0));
				
		return(lobRv);
	}
	
	
	private void unhandledEvent(String poColType, String poColName, Object poColValue) {}
	
	private boolean defaultHandleEvent(Event poevtEvent) {
		defaultProcessEvent(new AWTEvent(poevtEvent));
		return false;
	}
	
	private void defaultProcessEvent(java.awt.AWTEvent poevtEvent){
		// Goes straight to the superclass so that the processEvent override below does not call
		// itself again.
		super.processEvent(poevtEvent);
		
	}
	
	public synchronized boolean destroy() {
		// A Window is disposed; any other component only has its native resources released through
		// removeNotify.
		if (((Object)this) instanceof Window) {
			((Window)((Object)this)).dispose();
		} else {
			this.removeNotify();
		}
		// For the main form the JVM exits with status 0, so the return below is reached only for
		// other pages.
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
	
	public void processEvent(java.awt.AWTEvent evt) {
		// Sends every event through defaultProcessEvent, which gives the same result as the
		// superclass's processEvent.
		defaultProcessEvent(evt);
	}
	
	public void setMainForm(boolean bln) {
		__mainForm = bln;
	}
	
	
	
}

/*
 * Builds a Swing page on GOJPage for choosing between a new replicate table, named in a text
 * field, and an existing table or stored procedure, with a scroll pane placed below that second
 * choice. Construction runs create and so createTheForm once. The font is fixed first because
 * DURectangle converts dialog units from it. Then the seven children are added, the page is sized,
 * and each child is placed through DUPositionComponent and configured. The two radio buttons share
 * one ButtonGroup, the Name label is tied to the text field, and destroy ends the JVM only for a
 * page marked as the main form.
 */
package sybase.scp.ase.lang.en.wiz;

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
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class RepArtWizGOPage2 extends GOJPage {
	/**
	 * Only setMainForm changes this; destroy checks it through isMainForm before deciding whether
	 * to exit the process.
	 */
	protected boolean __mainForm = false;
	/**
	 * Makes jradiobNew and jradiobExisting mutually exclusive; neither starts selected in the code
	 * shown.
	 */
	protected javax.swing.ButtonGroup RepArticle = new ButtonGroup();
	public javax.swing.JLabel jlabel1 = new JLabel();
	public javax.swing.JTextArea jtextaDesc = new JTextArea();
	public javax.swing.JRadioButton jradiobNew = new JRadioButton();
	public javax.swing.JTextField jtextfName = new JTextField();
	public javax.swing.JLabel jlabelName = new JLabel();
	public javax.swing.JRadioButton jradiobExisting = new JRadioButton();
	public javax.swing.JScrollPane jscrollpItems = new JScrollPane();
	
	public RepArtWizGOPage2() {
		try {
			// Failures while building are printed to standard error and swallowed, leaving
			// whatever part of the form was built before the exception.
			create();
		} catch (Exception poorsException) {
			
			System.err.println(poorsException.toString()+" "+poorsException.getMessage());
			
		}
	}
	
	// Places a component using dialog-unit coordinates, offset by the given insets
	public void DUPositionComponent(Component poorComp, int poiLeft, int poiTop, int poiWidth, int poiHeight, Insets poorInsets) {
		Rectangle lorRect = DURectangle(poiLeft,poiTop,poiWidth,poiHeight);
		// Insets are applied to children only; the page's own bounds use the unshifted conversion.
		if (poorComp!= this && poorInsets != null) {
			lorRect.x += poorInsets.left; lorRect.y += poorInsets.top;
		}
		poorComp.setBounds(lorRect);
	}
	
	// Converts dialog units to pixels from the average character width and half the font height
	public Rectangle DURectangle(int poiLeft, int poiTop, int poiWidth, int poiHeight) {
		String lorsSize = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics lorFM = this.getFontMetrics(this.getFont());
		// Integer division applies here: a 52-letter width of 370 pixels yields 7, not 7.1, so
		// fractional widths are dropped. If getFontMetrics gives null, both factors are 0 and all
		// bounds collapse to zero size.
		double lordWidth = (lorFM != null ? lorFM.stringWidth(lorsSize)/lorsSize.length() :0);
		double lordHeight = (lorFM != null ? ((double)lorFM.getHeight())/2.0 :0);
		// Four dialog units make one average character across and one half-height down. With a
		// 6-pixel average and a 14-pixel font height (factor 7.0), the page's 344 by 141 units
		// become 516 by round(246.75)=247 pixels.
		return new Rectangle((int)Math.round(lordWidth*(double)poiLeft/4.0),
														(int)Math.round(lordHeight*(double)poiTop/4.0),
														(int)Math.round(lordWidth*(double)poiWidth/4.0),
														(int)Math.round(lordHeight*(double)poiHeight/4.0));
	}
	
	public boolean create() throws Exception {
		// Returns createTheForm's result unchanged; that result is true on any normal return.
		return(true && createTheForm());
	}
	
	
	private boolean createTheForm() throws Exception {
		Font lorFont;
		boolean lobRv;
		
		lorFont = new Font("Dialog",Font.PLAIN,12);
		// Set before the first DUPositionComponent call, because every conversion below measures
		// this font.
		this.setFont(lorFont);
		lobRv = true;
		Insets lirIndent = ((Insets)this.getInsets().clone());
		
		this.setBackground(SystemColor.control);
		this.setForeground(SystemColor.windowText);
		ResizePercentLayout lirResizeLayout = new ResizePercentLayout();
		this.setLayout(lirResizeLayout);
		
		// add components
		this.add(jlabel1);
		this.add(jtextaDesc);
		this.add(jradiobNew);
		this.add(jtextfName);
		this.add(jlabelName);
		this.add(jradiobExisting);
		this.add(jscrollpItems);
		
		// The page is sized first, at 344 by 141 units, with no inset offset since the component
		// is this.
		DUPositionComponent(((Component)this),0,0,344,141,lirIndent);
		
		// Initialize Components
		try {
			// Every child's setup sits in its own try block; an exception is printed and the next
			// child is still set up.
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
			// Given 24 units of height because the text is long. Wrapping by word keeps it within
			// 235 units, and the area is disabled and non-editable, so it only displays text.
			DUPositionComponent(jtextaDesc,95,5,235,24,lirIndent);
			jtextaDesc.setLineWrap(true);
			jtextaDesc.setWrapStyleWord(true);
			jtextaDesc.setText("Select the replicate table or stored procedure, or enter the name of a new table.  NOTE, a table created by the ASE Replicator will be dropped when this replicate article is deleted.");
			jtextaDesc.setEditable(false);
			jtextaDesc.setOpaque(false);
			jtextaDesc.setFont(lorFont);
			jtextaDesc.setBackground(SystemColor.control);
			jtextaDesc.setForeground(SystemColor.windowText);
			jtextaDesc.setEnabled(false);
			jtextaDesc.setVisible(true);
		}catch (Exception e) { e.printStackTrace(); }
		
		try {
			DUPositionComponent(jradiobNew,95,34,125,12,lirIndent);
			RepArticle.add(jradiobNew);
			jradiobNew.setText("New Replicate Table");
			jradiobNew.setVerticalAlignment(SwingConstants.CENTER);
			jradiobNew.setHorizontalAlignment(SwingConstants.LEFT);
			jradiobNew.setVerticalTextPosition(SwingConstants.CENTER);
			jradiobNew.setHorizontalTextPosition(SwingConstants.TRAILING);
			jradiobNew.setBorderPainted(false);
			jradiobNew.setMnemonic('N');
			jradiobNew.setMargin(new Insets(2,2,2,2));
			jradiobNew.setOpaque(false);
			jradiobNew.setFont(lorFont);
			jradiobNew.setBackground(SystemColor.control);
			jradiobNew.setForeground(SystemColor.windowText);
			jradiobNew.setEnabled(true);
			jradiobNew.setVisible(true);
		}catch (Exception e) { e.printStackTrace(); }
		
		try {
			// The field sits right of the Name label, which ends at 105+50=155 units, leaving a
			// 5-unit gap. With a 7-pixel average width and a 16-pixel height, it lands at x 280, y
			// 102, width round(183.75)=184 and height 24 before the insets are added.
			DUPositionComponent(jtextfName,160,51,105,12,lirIndent);
			jtextfName.setHorizontalAlignment(SwingConstants.LEFT);
			jtextfName.setOpaque(true);
			jtextfName.setFont(lorFont);
			jtextfName.setBackground(SystemColor.window);
			jtextfName.setForeground(SystemColor.windowText);
			jtextfName.setEnabled(true);
			jtextfName.setVisible(true);
		}catch (Exception e) { e.printStackTrace(); }
		
		try {
			DUPositionComponent(jlabelName,105,51,50,12,lirIndent);
			jlabelName.setText("Name:");
			// setLabelFor below links the label to jtextfName, so the label's mnemonic 'a' moves
			// keyboard focus to the field.
			jlabelName.setDisplayedMnemonic('a');
			jlabelName.setVerticalAlignment(SwingConstants.CENTER);
			jlabelName.setHorizontalAlignment(SwingConstants.LEADING);
			jlabelName.setVerticalTextPosition(SwingConstants.CENTER);
			jlabelName.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabelName.setLabelFor(jtextfName);
			jlabelName.setOpaque(false);
			jlabelName.setFont(lorFont);
			jlabelName.setBackground(SystemColor.control);
			jlabelName.setForeground(SystemColor.windowText);
			jlabelName.setEnabled(true);
			jlabelName.setVisible(true);
		}catch (Exception e) { e.printStackTrace(); }
	
		try {
			// Its top at 68 units sits below the Name row, which spans 51 to 63.
			DUPositionComponent(jradiobExisting,95,68,155,12,lirIndent);
			RepArticle.add(jradiobExisting);
			jradiobExisting.setText("Existing Table or Stored Procedure");
			jradiobExisting.setVerticalAlignment(SwingConstants.CENTER);
			jradiobExisting.setHorizontalAlignment(SwingConstants.LEFT);
			jradiobExisting.setVerticalTextPosition(SwingConstants.CENTER);
			jradiobExisting.setHorizontalTextPosition(SwingConstants.TRAILING);
			jradiobExisting.setBorderPainted(false);
			jradiobExisting.setMnemonic('E');
			jradiobExisting.setMargin(new Insets(2,2,2,2));
			jradiobExisting.setOpaque(false);
			jradiobExisting.setFont(lorFont);
			jradiobExisting.setBackground(SystemColor.control);
			jradiobExisting.setForeground(SystemColor.windowText);
			jradiobExisting.setEnabled(true);
			jradiobExisting.setVisible(true);
		}catch (Exception e) { e.printStackTrace(); }
		
		Component lorViewportComponent = null;
		try {
			DUPositionComponent(jscrollpItems,100,84,220,55,lirIndent);
			// Scroll bars show only when the content is larger than the 220 by 55 unit area.
			jscrollpItems.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jscrollpItems.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jscrollpItems.setOpaque(false);
			jscrollpItems.setFont(lorFont);
			jscrollpItems.setBackground(SystemColor.control);
			jscrollpItems.setForeground(SystemColor.windowText);
			jscrollpItems.setEnabled(true);
			jscrollpItems.setVisible(true);
			jscrollpItems.getInsets();
		}catch (Exception e) { e.printStackTrace(); }
		
		lirResizeLayout.setResizePercent(jlabel1,new Rectangle(0,0,0,0));
		lirResizeLayout.setResizePercent(jtextaDesc,new Rectangle(0,0,0,0));
		lirResizeLayout.setResizePercent(jradiobNew,new Rectangle(0,0,0,0));
		lirResizeLayout.setResizePercent(jtextfName,new Rectangle(0,0,0,0));
		lirResizeLayout.setResizePercent(jlabelName,new Rectangle(0,0,0,0));
		lirResizeLayout.setResizePercent(jradiobExisting,new Rectangle(0,0,0,0));
		lirResizeLayout.setResizePercent(jscrollpItems,new Rectangle(0,0,0,0));
		return(lobRv);
	}
	
	private void unhandledEvent(String poColType, String poColName, Object poColValue) {
	}
	
	private boolean defaultHandleEvent(Event poevtEvent) {
		defaultProcessEvent(new AWTEvent(poevtEvent));
		return false;
	}
	
	private void defaultProcessEvent(java.awt.AWTEvent poevtEvent){
		// Calls the superclass implementation so that the public processEvent override does not
		// recurse.
		super.processEvent(poevtEvent);
		
	}
	
	public synchronized boolean destroy() {
		// Disposes the page if it is a Window; otherwise only removeNotify releases its native
		// resources.
		if (((Object)this) instanceof Window) {
			((Window)((Object)this)).dispose();
		} else {
			this.removeNotify();
		}
		// A main form shuts down the JVM with exit status 0 after requesting garbage collection
		// and finalization, so true is returned only for non-main pages.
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
		// Delegates to defaultProcessEvent, so events get the superclass's handling unchanged.
		defaultProcessEvent(evt);
	}
	
	public void setMainForm(boolean bln) {
		__mainForm = bln;
	}
	
	

}

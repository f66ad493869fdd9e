/*
 * Builds a wizard page that lets the user make an index unique and clustered, with two checkboxes
 * each paired with a read-only explanatory text block. The constructor calls create, which sets
 * the Dialog 12 font, grey colours and a ResizePercentLayout, adds the five children and positions
 * each with DUPositionComponent. DURectangle converts the dialog-unit coordinates into pixels from
 * that font's metrics, so the font must be set before any positioning. destroy releases the page
 * and exits the program when the page was marked as the main form.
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

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class IndexWizGOPage5 extends GOJPage{
	
	/**
	 * Read by destroy: true makes tearing down this page end the JVM.
	 */
	protected boolean __mainForm =  false;

	public JLabel jlabel1 = new JLabel();

	/**
	 * These text areas act as multi-line labels, and transient leaves them out of the page's
	 * serialized form.
	 */
	public transient JTextArea lblHelper = new JTextArea();

	public transient JTextArea lblExplain = new JTextArea();

	public JCheckBox chkUniqueIndex = new JCheckBox();

	public JCheckBox chkClusteredIndex = new JCheckBox();

	/**
	 * A failure inside create is only printed to standard error, so the caller still gets a page,
	 * possibly incomplete.
	 */
	public IndexWizGOPage5(){
		try {
			create();
		}catch(Exception e) {
			System.err.println(e.toString()+" "+e.getMessage());
		}
	}

	/**
	 * Offsets every child by the panel's left and top insets; the panel itself is not offset,
	 * since its bounds are relative to its parent.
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
	 * A horizontal unit is a quarter of the average width of the 52 letters and a vertical unit is
	 * an eighth of the font height. With fX 7 and fY 7.5, chkUniqueIndex at (112,28,128,14)
	 * becomes (196,53,224,26), because 52.5 rounds up to 53. If no font metrics are available, the
	 * result is an empty rectangle at the origin.
	 */
	public Rectangle DURectangle(int x,int y,int w,int h){
		String xStr = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		double fX = 0;
		double fY = 0;
		FontMetrics fm = getFontMetrics(getFont());
		if (fm != null) {
			// Integer division drops the fractional part of the average width before the double is
			// stored.
			fX = fm.stringWidth(xStr) / xStr.length();
			fY = fm.getHeight() / 2.0;
		}
		return new Rectangle((int)Math.round(fX*x/4.0),(int)Math.round(fY*y/4.0),(int)Math.round(fX*w/4.0),(int)Math.round(fY*h/4.0));
	}

	/**
	 * createTheForm always runs, because result starts true.
	 */
	public boolean create() throws Exception {
		boolean result = true;
		result = result && createTheForm();
		return result;
	}

	private boolean createTheForm() throws Exception {
		Font framefont = new Font("Dialog",Font.PLAIN,12);
		// This must come before positioning, because DURectangle reads getFont() to size every
		// unit.
		setFont(framefont);
		boolean result = true;
		// One copy of the insets is read for all children so they share the same offset.
		Insets insets = (Insets)getInsets().clone();
		setBackground(new Color(204,204,204));
		setForeground(Color.black);
	//	Layout manager
		ResizePercentLayout ResizePercentLayout = new ResizePercentLayout();
		setLayout(ResizePercentLayout);
		add(jlabel1);
		add(lblHelper);
		add(lblExplain);
		add(chkUniqueIndex);
		add(chkClusteredIndex);
		// The panel is 344 by 124 dialog units, placed without inset offset.
		DUPositionComponent(this,0,0,344,124,insets);
		// Separate try blocks keep one component's failure from stopping the setup of the others.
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
			DUPositionComponent(lblHelper,112,4,197,19,insets);
			// Word wrapping lets the text break across the 197-unit width instead of running past
			// it.
			lblHelper.setLineWrap(true);
			lblHelper.setWrapStyleWord(true);
			lblHelper.setText("Unique indexes prevent two rows from having the same non null value.");
			lblHelper.setEditable(false);
			// Because the area is not opaque, the white background set below is not painted and
			// the grey panel shows through.
			lblHelper.setOpaque(false);
			lblHelper.setFont(framefont);
			lblHelper.setBackground(Color.white);
			lblHelper.setForeground(Color.black);
			lblHelper.setEnabled(true);
			lblHelper.setVisible(true);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		try {
			DUPositionComponent(lblExplain,112,52,197,43,insets);
			lblExplain.setLineWrap(true);
			lblExplain.setWrapStyleWord(true);
			lblExplain.setText("Clustered indexes result in the order of the rows in the table being the same as the index order of the rows. Clustered indexes almost always retrieve data faster than non-clustered indexes, but a table can have only one clustered index.");
			lblExplain.setEditable(false);
			lblExplain.setOpaque(false);
			lblExplain.setFont(framefont);
			lblExplain.setBackground(Color.white);
			lblExplain.setForeground(Color.black);
			lblExplain.setEnabled(true);
			lblExplain.setVisible(true);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		// The checkboxes sit at vertical units 28 and 100, each just below the text that explains
		// it.
		try {
			DUPositionComponent(chkUniqueIndex,112,28,128,14,insets);
			chkUniqueIndex.setText("Make index unique?");
			chkUniqueIndex.setVerticalAlignment(SwingConstants.CENTER);
			chkUniqueIndex.setHorizontalAlignment(SwingConstants.LEFT);
			chkUniqueIndex.setVerticalTextPosition(SwingConstants.CENTER);
			chkUniqueIndex.setHorizontalTextPosition(SwingConstants.RIGHT);
			chkUniqueIndex.setBorderPainted(false);
			// Pressing the 'u' mnemonic toggles this checkbox; the clustered box uses 'c'.
			chkUniqueIndex.setMnemonic('u');
			chkUniqueIndex.setMargin(new Insets(2,2,2,2));
			chkUniqueIndex.setOpaque(true);
			chkUniqueIndex.setFont(framefont);
			chkUniqueIndex.setBackground(new Color(204,204,204));
			chkUniqueIndex.setForeground(Color.black);
			chkUniqueIndex.setEnabled(true);
			chkUniqueIndex.setVisible(true);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		try {
			DUPositionComponent(chkClusteredIndex,112,100,128,14,insets);
			chkClusteredIndex.setText("Make index clustered?");
			chkClusteredIndex.setVerticalAlignment(SwingConstants.CENTER);
			chkClusteredIndex.setHorizontalAlignment(SwingConstants.LEFT);
			chkClusteredIndex.setVerticalTextPosition(SwingConstants.CENTER);
			chkClusteredIndex.setHorizontalTextPosition(SwingConstants.RIGHT);
			chkClusteredIndex.setBorderPainted(false);
			chkClusteredIndex.setMnemonic('c');
			chkClusteredIndex.setMargin(new Insets(2,2,2,2));
			chkClusteredIndex.setOpaque(true);
			chkClusteredIndex.setFont(framefont);
			chkClusteredIndex.setBackground(new Color(204,204,204));
			chkClusteredIndex.setForeground(Color.black);
			chkClusteredIndex.setEnabled(true);
			chkClusteredIndex.setVisible(true);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		ResizePercentLayout.setResizePercent(jlabel1,new Rectangle(0,0,0,0));
		ResizePercentLayout.setResizePercent(lblHelper,new Rectangle(0,0,0,0));
		ResizePercentLayout.setResizePercent(lblExplain,new Rectangle(0,0,0,0));
		ResizePercentLayout.setResizePercent(chkUniqueIndex,new Rectangle(0,0,0,0));
		ResizePercentLayout.setResizePercent(chkClusteredIndex,new Rectangle(0,0,0,0));
		return result;
	}

	/**
	 * Wraps an old-style Event, hands it to the superclass handler and always returns false.
	 */
	private boolean defaultHandleEvent(Event e) {
		defaultProcessEvent(new AWTEvent(e));
		return false;
	}

	private void defaultProcessEvent(java.awt.AWTEvent e) {
		super.processEvent(e);
	}

	/**
	 * If the page is a Window it is disposed; otherwise its native peer is released. For a main
	 * form, garbage collection and finalization run and the JVM exits with status 0, so the true
	 * result is returned only for other pages.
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
	 * Delegates every event unchanged to the superclass through defaultProcessEvent.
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

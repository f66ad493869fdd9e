/*
 * Builds a fixed-size Swing panel with a segment combo box and a Properties button, a Clustered
 * label showing Yes, and three numeric text fields for rows per page, reserve page gap and fill
 * factor, each paired with a vertical scroll bar. The constructor allocates every component, then
 * create() calls createTheForm(), which sets the page font, adds the children and places each one
 * through DUPositionComponent. Positions are given in dialog units that DURectangle turns into
 * pixels from the current font, so the font must be set before any positioning. destroy() tears
 * the page down and ends the JVM only when the main-form flag is set.
 */
package sybase.scp.ase.lang.en.prop;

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
import javax.swing.JScrollBar;
import javax.swing.JSeparator;
import javax.swing.JTextField;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class UniqueConstraintPropGOPage3 extends GOJPage
{

    private void unhandledEvent(String s, String s1, Object obj)
    {
    }

    /**
     * Places a component in dialog units converted by DURectangle. Children are shifted by the
     * container's left and top insets so they sit inside its border. The page itself (component ==
     * this) is placed without that offset, and a null insets leaves the rectangle unshifted.
     */
    public void DUPositionComponent(Component component, int i, int j, int k, int l, Insets insets)
    {
		Rectangle rectangle = DURectangle(i, j, k, l);
		if (component != this)
		    if (insets != null)
		    {
			rectangle.x += insets.left;
			rectangle.y += insets.top;
		   }
		component.setBounds(rectangle);
    }

    public Rectangle DURectangle(int i, int j, int k, int l)
    {
		// The 52 letters give an average glyph width. stringWidth/length is integer division, so
		// 364 pixels over 52 letters gives 7, and 370 pixels also gives 7 because the remainder is
		// dropped before the value becomes a double.
		String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fontmetrics = getFontMetrics(getFont());
		// Without font metrics both scales are 0, and every rectangle collapses to 0,0,0,0.
		double d = fontmetrics != null ? fontmetrics.stringWidth(s) / s.length() : 0;
		double d1 = fontmetrics != null ? (double)fontmetrics.getHeight() / 2.0D : 0.0D;
		// One horizontal unit is a quarter of the average width, and one vertical unit is a
		// quarter of half the font height. With width 7 and height 16, the Segment label's (5, 5,
		// 37, 18) becomes x=round(8.75)=9, y=10, width=round(64.75)=65 and height=36.
		return new Rectangle((int)Math.round(d * (double)i / 4D), (int)Math.round(d1 * (double)j / 4D), (int)Math.round(d * (double)k / 4D), (int)Math.round(d1 * (double)l / 4D));
    }

    /**
     * All fifteen child components are allocated before create() runs, because createTheForm adds
     * and configures these fields. Any exception from building the form is printed to standard
     * error and swallowed, so construction still completes with a partly configured page.
     */
    public UniqueConstraintPropGOPage3()
    {
		// Starts as a non-main form, so destroy() only disposes the page unless setMainForm(true)
		// is called later.
		__mainForm = false;
		jlabel_1 = new JLabel();
		jcombosegment = new JComboBox();
		jcb_1 = new JButton();
		jsep_1 = new JSeparator();
		jlabel_2 = new JLabel();
		jlabelclustered = new JLabel();
		jlabel_3 = new JLabel();
		jlabel_4 = new JLabel();
		jlabel_6 = new JLabel();
		jtextfrowsperpage = new JTextField();
		jscrollb_1 = new JScrollBar();
		jtextfreservepage = new JTextField();
		jscrollb_2 = new JScrollBar();
		jtextffillfactor = new JTextField();
		jscrollb_3 = new JScrollBar();
		try
		{
		    create();
		}
		catch(Exception exception)
		{
		    System.err.println(exception.toString() + " " + exception.getMessage());
		}
    }

    /**
     * ANDs the results of the build steps. createTheForm is the only step and returns true unless
     * it throws, so a failure reaches the caller as an exception rather than as false.
     */
    public boolean create()
	    throws Exception
    {
		boolean flag = true;
		flag = flag && createTheForm();
		return flag;
    }

    private boolean createTheForm()
	    throws Exception
    {
		boolean flag = true;
		// Style 0 is plain. The font is set on the page before any DUPositionComponent call
		// because DURectangle measures getFont(), so the dialog-unit scale follows this font.
		java.awt.Font font = new Font("Dialog", 0, 12);
		setFont(font);
		// A private copy of the border insets is taken once and passed to every positioning call
		// below.
		Insets insets = (Insets)getInsets().clone();
		setBackground(new Color(204, 204, 204));
		setForeground(Color.black);
		ResizePercentLayout resizepercentlayout = new ResizePercentLayout();
		setLayout(resizepercentlayout);
		add(jlabel_1);
		add(jcombosegment);
		add(jcb_1);
		add(jsep_1);
		add(jlabel_2);
		add(jlabelclustered);
		add(jlabel_3);
		add(jlabel_4);
		add(jlabel_6);
		add(jtextfrowsperpage);
		add(jscrollb_1);
		add(jtextfreservepage);
		add(jscrollb_2);
		add(jtextffillfactor);
		add(jscrollb_3);
		// Sizes the page itself to 229 by 178 dialog units at the origin. Insets are not applied
		// because the target is this.
		DUPositionComponent(this, 0, 0, 229, 178, insets);
		// Each component is configured in its own try block, so an exception in one only prints a
		// stack trace and the remaining components are still set up.
		try
		{
			//label segment
		    DUPositionComponent(jlabel_1, 5, 5, 37, 18, insets);
		    jlabel_1.setText("Segment");
		    jlabel_1.setDisplayedMnemonic('e');
		    // These are Swing constants: 0 centers vertically, 2 left-aligns, and 4 puts the text
		    // to the right of any icon.
		    jlabel_1.setVerticalAlignment(0);
		    jlabel_1.setHorizontalAlignment(2);
		    jlabel_1.setVerticalTextPosition(0);
		    jlabel_1.setHorizontalTextPosition(4);
		    // Binds the label's mnemonic to the combo box, so the keyboard shortcut moves focus to
		    // the combo box rather than to the label.
		    jlabel_1.setLabelFor(jcombosegment);
			jlabel_1.setOpaque(false);
			jlabel_1.setFont(font);
			jlabel_1.setBackground(new Color(204, 204, 204));
			jlabel_1.setForeground(Color.black);
			jlabel_1.setEnabled(true);
			jlabel_1.setVisible(true);
		}
		catch(Exception exception)
		{
		    exception.printStackTrace();
		}
		try
		{
			// combo segment
		    DUPositionComponent(jcombosegment, 51, 6, 96, 14, insets);
			jcombosegment.setOpaque(false);
			// Style 1 is bold, unlike the plain page font.
			jcombosegment.setFont(new Font("Dialog", 1, 12));
			jcombosegment.setBackground(new Color(204, 204, 204));
			jcombosegment.setForeground(Color.black);
			jcombosegment.setEnabled(true);
			jcombosegment.setVisible(true);
		}
		catch(Exception exception1)
		{
		    exception1.printStackTrace();
		}
		try
		{
			// button properties
		    DUPositionComponent(jcb_1, 153, 6, 69, 14, insets);
		    jcb_1.setHorizontalAlignment(0);
		    jcb_1.setText("Properties");
		    jcb_1.setVerticalAlignment(0);
		    jcb_1.setHorizontalAlignment(0);
		    jcb_1.setVerticalTextPosition(0);
		    jcb_1.setHorizontalTextPosition(4);
		    jcb_1.setMnemonic('P');
		    jcb_1.setMargin(new Insets(2, 14, 2, 14));
			jcb_1.setOpaque(true);
			jcb_1.setFont(new Font("Dialog", 1, 12));
			jcb_1.setBackground(new Color(204, 204, 204));
			jcb_1.setForeground(Color.black);
			jcb_1.setEnabled(true);
			jcb_1.setVisible(true);
		}
		catch(Exception exception2)
		{
		    exception2.printStackTrace();
		}
		try
		{
			// separator
		    DUPositionComponent(jsep_1, 5, 30, 225, 1, insets);
			jsep_1.setOpaque(false);
			jsep_1.setFont(font);
			jsep_1.setBackground(Color.white);
			jsep_1.setForeground(new Color(102, 102, 153));
			jsep_1.setEnabled(true);
			jsep_1.setVisible(true);
		}
		catch(Exception exception3)
		{
		    exception3.printStackTrace();
		}
		try
		{
			// label Clustered
		    DUPositionComponent(jlabel_2, 9, 39, 59, 14, insets);
		    jlabel_2.setText("Clustered");
		    jlabel_2.setVerticalAlignment(0);
		    jlabel_2.setHorizontalAlignment(2);
		    jlabel_2.setVerticalTextPosition(0);
		    jlabel_2.setHorizontalTextPosition(4);
			jlabel_2.setOpaque(false);
			jlabel_2.setFont(font);
			jlabel_2.setBackground(new Color(204, 204, 204));
			jlabel_2.setForeground(Color.black);
			jlabel_2.setEnabled(true);
			jlabel_2.setVisible(true);
		}
		catch(Exception exception4)
		{
		    exception4.printStackTrace();
		}
		try
		{
			// label yes
		    DUPositionComponent(jlabelclustered, 105, 39, 91, 14, insets);
		    jlabelclustered.setText("Yes");
		    jlabelclustered.setVerticalAlignment(0);
		    jlabelclustered.setHorizontalAlignment(2);
		    jlabelclustered.setVerticalTextPosition(0);
		    jlabelclustered.setHorizontalTextPosition(4);
			jlabelclustered.setOpaque(false);
			jlabelclustered.setFont(font);
			jlabelclustered.setBackground(new Color(204, 204, 204));
			jlabelclustered.setForeground(Color.black);
			jlabelclustered.setEnabled(true);
			jlabelclustered.setVisible(true);
		}
		catch(Exception exception5)
		{
		    exception5.printStackTrace();
		}
		try
		{
			// label rows per page
		    DUPositionComponent(jlabel_3, 9, 58, 59, 14, insets);
		    jlabel_3.setText("Rows per page");
		    jlabel_3.setDisplayedMnemonic('R');
		    jlabel_3.setVerticalAlignment(0);
		    jlabel_3.setHorizontalAlignment(2);
		    jlabel_3.setVerticalTextPosition(0);
		    jlabel_3.setHorizontalTextPosition(4);
		    // The R mnemonic focuses the rows-per-page field.
		    jlabel_3.setLabelFor(jtextfrowsperpage);
			jlabel_3.setOpaque(false);
			jlabel_3.setFont(font);
			jlabel_3.setBackground(new Color(204, 204, 204));
			jlabel_3.setForeground(Color.black);
			jlabel_3.setEnabled(true);
			jlabel_3.setVisible(true);
		}
		catch(Exception exception6)
		{
		    exception6.printStackTrace();
		}
		try
		{
			// label reserver page
		    DUPositionComponent(jlabel_4, 9, 82, 75, 10, insets);
		    jlabel_4.setText("Reserver page gap");
		    jlabel_4.setDisplayedMnemonic('g');
		    jlabel_4.setVerticalAlignment(0);
		    jlabel_4.setHorizontalAlignment(2);
		    jlabel_4.setVerticalTextPosition(0);
		    jlabel_4.setHorizontalTextPosition(4);
		    jlabel_4.setLabelFor(jtextfreservepage);
			jlabel_4.setOpaque(false);
			jlabel_4.setFont(font);
			jlabel_4.setBackground(new Color(204, 204, 204));
			jlabel_4.setForeground(Color.black);
			jlabel_4.setEnabled(true);
			jlabel_4.setVisible(true);
		}
		catch(Exception exception7)
		{
		    exception7.printStackTrace();
		}
		try
		{
			// label fill factor
		    DUPositionComponent(jlabel_6, 9, 97, 59, 14, insets);
		    jlabel_6.setText("Fill factor");
		    jlabel_6.setDisplayedMnemonic('F');
		    jlabel_6.setVerticalAlignment(0);
		    jlabel_6.setHorizontalAlignment(2);
		    jlabel_6.setVerticalTextPosition(0);
		    jlabel_6.setHorizontalTextPosition(4);
		    jlabel_6.setLabelFor(jtextffillfactor);
			jlabel_6.setOpaque(false);
			jlabel_6.setFont(font);
			jlabel_6.setBackground(new Color(204, 204, 204));
			jlabel_6.setForeground(Color.black);
			jlabel_6.setEnabled(true);
			jlabel_6.setVisible(true);
		}
		catch(Exception exception8)
		{
		    exception8.printStackTrace();
		}
		try
		{
			// field rows per page
		    DUPositionComponent(jtextfrowsperpage, 101, 62, 48, 10, insets);
		    jtextfrowsperpage.setHorizontalAlignment(2);
		    // Starts at 0, the same initial value given to its scroll bar below.
		    jtextfrowsperpage.setText("0");
			jtextfrowsperpage.setOpaque(true);
			jtextfrowsperpage.setFont(font);
			jtextfrowsperpage.setBackground(Color.white);
			jtextfrowsperpage.setForeground(Color.black);
			jtextfrowsperpage.setEnabled(true);
			jtextfrowsperpage.setVisible(true);
		}
		catch(Exception exception9)
		{
		    exception9.printStackTrace();
		}
		try
		{
			// scroll rows per page
		    DUPositionComponent(jscrollb_1, 149, 62, 16, 10, insets);
			// The arguments are value, extent, min and max: value 0, extent 1, range 0 to 100. The
			// highest value the bar can reach is therefore 100 - 1 = 99.
			jscrollb_1.setValues(0, 1, 0, 100);
		    // Orientation 1 is vertical, giving up and down arrows beside the field.
		    jscrollb_1.setOrientation(1);
			jscrollb_1.setOpaque(true);
			jscrollb_1.setFont(font);
			jscrollb_1.setBackground(new Color(204, 204, 204));
			jscrollb_1.setForeground(Color.black);
			jscrollb_1.setEnabled(true);
			jscrollb_1.setVisible(true);
		}
		catch(Exception exception10)
		{
		    exception10.printStackTrace();
		}
		try
		{
			// edit reservepage
		    DUPositionComponent(jtextfreservepage, 101, 82, 48, 10, insets);
		    jtextfreservepage.setHorizontalAlignment(2);
		    jtextfreservepage.setText("0");
			jtextfreservepage.setOpaque(true);
			jtextfreservepage.setFont(font);
			jtextfreservepage.setBackground(Color.white);
			jtextfreservepage.setForeground(Color.black);
			jtextfreservepage.setEnabled(true);
			jtextfreservepage.setVisible(true);
		}
		catch(Exception exception11)
		{
		    exception11.printStackTrace();
		}
		try
		{
			// scroll reserve page
		    DUPositionComponent(jscrollb_2, 149, 82, 16, 10, insets);
			jscrollb_2.setValues(0, 1, 0, 100);
		    jscrollb_2.setOrientation(1);
			jscrollb_2.setOpaque(true);
			jscrollb_2.setFont(font);
			jscrollb_2.setBackground(new Color(204, 204, 204));
			jscrollb_2.setForeground(Color.black);
			jscrollb_2.setEnabled(true);
			jscrollb_2.setVisible(true);
		}
		catch(Exception exception12)
		{
		    exception12.printStackTrace();
		}
		try
		{
			// edit fill factor text
		    DUPositionComponent(jtextffillfactor, 101, 101, 48, 10, insets);
		    jtextffillfactor.setHorizontalAlignment(2);
		    jtextffillfactor.setText("0");
			jtextffillfactor.setOpaque(true);
			jtextffillfactor.setFont(font);
			jtextffillfactor.setBackground(Color.white);
			jtextffillfactor.setForeground(Color.black);
			jtextffillfactor.setEnabled(true);
			jtextffillfactor.setVisible(true);
		}
		catch(Exception exception13)
		{
		    exception13.printStackTrace();
		}
		try
		{
			// scroll fill factor
		    DUPositionComponent(jscrollb_3, 149, 101, 16, 10, insets);
			jscrollb_3.setValues(0, 1, 0, 100);
		    jscrollb_3.setOrientation(1);
			jscrollb_3.setOpaque(true);
			jscrollb_3.setFont(font);
			jscrollb_3.setBackground(new Color(204, 204, 204));
			jscrollb_3.setForeground(Color.black);
			jscrollb_3.setEnabled(true);
			jscrollb_3.setVisible(true);
		}
		catch(Exception exception14)
		{
		    exception14.printStackTrace();
		}
		// Every child is registered with the layout using the same all-zero rectangle, after its
		// bounds were set above.
		resizepercentlayout.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jcombosegment, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jcb_1, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jsep_1, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jlabel_2, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jlabelclustered, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jlabel_3, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jlabel_4, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jlabel_6, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jtextfrowsperpage, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jscrollb_1, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jtextfreservepage, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jscrollb_2, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jtextffillfactor, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jscrollb_3, new Rectangle(0, 0, 0, 0));
		// Always true here, since flag is never cleared; failures leave this method as exceptions.
		return flag;
    }

    /**
     * Wraps a legacy java.awt.Event in the library's AWTEvent, which defaultProcessEvent accepts
     * as a java.awt.AWTEvent, and passes it to the superclass handling. It always returns false.
     */
    private boolean defaultHandleEvent(Event event)
    {
			defaultProcessEvent(new AWTEvent(event));
			return false;
    }

    private void defaultProcessEvent(java.awt.AWTEvent awtevent)
    {
			// Calls the superclass directly, so the public processEvent override below does not
			// recurse into itself.
			super.processEvent(awtevent);
    }

    /**
     * The cast through Object lets the instanceof test compile whatever the superclass is. A
     * Window is disposed; otherwise removeNotify releases the component's native screen resources.
     * For a main form it then runs garbage collection and finalization and exits the JVM with
     * status 0, so true is returned only for non-main forms.
     */
    public synchronized boolean destroy()
    {
		if((Object)this instanceof Window)
		    ((Window)(Object)this).dispose();
		else
		    ((JComponent)this).removeNotify();
		if(isMainForm())
		{
		    System.gc();
		    System.runFinalization();
		    System.exit(0);
		}
		return true;
    }

    public boolean isMainForm()
    {
		    return __mainForm;
    }

    /**
     * Routes every event through defaultProcessEvent to the superclass.
     */
    public void processEvent(java.awt.AWTEvent awtevent)
    {
		    defaultProcessEvent(awtevent);
	}

    public void setMainForm(boolean flag)
    {
		    __mainForm = flag;
    }

	/**
	 * When true, destroy() terminates the JVM. The constructor sets it to false.
	 */
	protected boolean __mainForm;
    /**
     * The components are public so other code can fill and read them directly.
     */
    public JLabel jlabel_1;
    public JComboBox jcombosegment;
    public JButton jcb_1;
    public JSeparator jsep_1;
    public JLabel jlabel_2;
    public JLabel jlabelclustered;
    public JLabel jlabel_3;
    public JLabel jlabel_4;
    public JLabel jlabel_6;
    public JTextField jtextfrowsperpage;
    public JScrollBar jscrollb_1;
    public JTextField jtextfreservepage;
    public JScrollBar jscrollb_2;
    public JTextField jtextffillfactor;
    public JScrollBar jscrollb_3;
}

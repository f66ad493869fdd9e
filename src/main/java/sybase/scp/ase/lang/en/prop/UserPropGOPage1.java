/*
 * Builds a fixed form that shows a user's name, type, group and login name, and offers a group
 * combo box. The constructor calls create, which calls createTheForm to add ten Swing children,
 * size them in font-relative units and register each one with a ResizePercentLayout. Every
 * position goes through DUPositionComponent, which uses DURectangle to turn units into pixels from
 * the page's current font. Events go to the superclass's processEvent, and destroy tears the page
 * down, ending the JVM when the page is flagged as the main form.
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

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSeparator;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class UserPropGOPage1 extends GOJPage {

	/**
	 * Read by destroy to decide whether closing this page also calls System.exit; set through
	 * setMainForm.
	 */
	protected boolean __mainForm = false;
	public JSeparator jsep_1 = new JSeparator();

	public JLabel jlabel1 = new JLabel();

	public JLabel lblUserName = new JLabel();

	public JLabel lblType = new JLabel();

	public JSeparator jsep_2 = new JSeparator();

	public JLabel jType = new JLabel();

	public JLabel jlabel_4 = new JLabel();

	public JComboBox jcomboGroup = new JComboBox();

	public JLabel jlabel_1 = new JLabel();

	public JLabel jlabelLoginName = new JLabel();

	/**
	 * Creates a new instance of UserPropGOPage1
	 */
	public UserPropGOPage1()
	{
		super();
		// A failure while building the form is printed to standard error and not rethrown, so the
		// constructor still returns a page that may be only partly laid out.
		try {
			create();
		} catch (Exception e) {
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}

	/**
	 * The four ints are x, y, width and height in dialog units; the resulting pixel rectangle is
	 * shifted by the left and top insets for children but not for the page itself.
	 */
	public void DUPositionComponent(Component component, int i, int j, int k, int l, Insets insets)
	{
		Rectangle rectangle = DURectangle(i, j, k, l);
		if(component != this && insets != null)
		{
			rectangle.x += insets.left;
			rectangle.y += insets.top;
		}
		component.setBounds(rectangle);
	}

	/**
	 * Converts dialog units to pixels: horizontal units are a quarter of the average letter width
	 * and vertical units a quarter of half the font height.
	 */
	public Rectangle DURectangle(int x, int y, int i, int j)
	{
		String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fontmetrics = getFontMetrics(getFont());
		// The int width is divided by the int length before being widened, so the average is
		// truncated; for example a stringWidth of 364 over 52 letters gives d = 7, and x = 90
		// becomes round(90*7/4) = 158 pixels.
		double d = fontmetrics == null ? 0 : fontmetrics.stringWidth(s) / s.length();
		// With no font metrics both factors are zero, so every rectangle collapses to 0,0,0,0; a
		// height of 16 gives d1 = 8, so y = 43 becomes 86 pixels.
		double d1 = fontmetrics == null ? 0 : fontmetrics.getHeight() / 2.0D;

		return (new Rectangle((int)Math.round((d * (double)x) / 4D),
				                    (int)Math.round((d1 * (double)y) / 4D),
				                    (int)Math.round((d * (double)i) / 4D),
				                    (int)Math.round((d1 * (double)j) / 4D)));
	}

	public boolean create() throws Exception {
		boolean success = true;

		// The && short-circuits, so createTheForm runs only while success is still true.
		success = success && createTheForm();

		return success;
	}

	private boolean createTheForm() throws Exception
	{
		// The font must be set before any positioning, because DURectangle measures getFont();
		// changing this font rescales every component's bounds.
		Font thisfont = new Font("Dialog", 0, 12);
		setFont(thisfont);
		boolean success = true;
		// Works from a copy of the insets, so every child is offset from the same values.
		Insets insets = (Insets)getInsets().clone();

		setBackground(new Color(204, 204, 204));
		setForeground(Color.black);

		ResizePercentLayout rpl = new ResizePercentLayout();
		setLayout(rpl);
		add(jsep_1);
		add(jlabel1);
		add(lblUserName);
		add(lblType);
		add(jsep_2);
		add(jType);
		add(jlabel_4);
		add(jcomboGroup);
		add(jlabel_1);
		add(jlabelLoginName);

		// Sizes the page itself to 234 by 183 units; the insets are skipped because the component
		// is this.
		DUPositionComponent(this, 0, 0, 234, 183, insets);

		// Each component is configured in its own try block, so an exception in one block is
		// printed and the rest of the form is still built.
		try {
			{
				DUPositionComponent(jsep_1, 5, 34, 225, 1, insets);
				jsep_1.setOpaque(false);
				jsep_1.setFont(thisfont);
				jsep_1.setBackground(Color.white);
				jsep_1.setForeground(new Color(102, 102, 153));
				jsep_1.setEnabled(true);
				jsep_1.setVisible(true);
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}

		try {
			{
				DUPositionComponent(jlabel1, 5, 5, 37, 29, insets);
				// In Swing 0 is CENTER, 2 is LEFT and 4 is RIGHT, so text is vertically centred
				// and left-aligned with any icon on its left.
				jlabel1.setVerticalAlignment(0);
				jlabel1.setHorizontalAlignment(2);
				jlabel1.setVerticalTextPosition(0);
				jlabel1.setHorizontalTextPosition(4);
				jlabel1.setOpaque(false);
				// Style 1 is bold, setting this label apart from the plain font used by the
				// others.
				jlabel1.setFont(new Font("Dialog", 1, 12));
				jlabel1.setBackground(new Color(204, 204, 204));
				jlabel1.setForeground(new Color(102, 102, 153));
				jlabel1.setEnabled(true);
				jlabel1.setVisible(true);
			}
		} catch (Exception exception1) {
			exception1.printStackTrace();
		}

		try {
			{
				DUPositionComponent(lblUserName, 90, 10, 133, 15, insets);
				// The text shown until other code replaces it.
				lblUserName.setText("sampleuser");
				lblUserName.setVerticalAlignment(0);
				lblUserName.setHorizontalAlignment(2);
				lblUserName.setVerticalTextPosition(0);
				lblUserName.setHorizontalTextPosition(4);
				lblUserName.setOpaque(false);
				lblUserName.setFont(thisfont);
				lblUserName.setBackground(new Color(204, 204, 204));
				lblUserName.setForeground(Color.black);
				lblUserName.setEnabled(true);
				lblUserName.setVisible(true);
			}
		} catch (Exception exception2) {
			exception2.printStackTrace();
		}

		try {
			{
				DUPositionComponent(lblType, 11, 43, 53, 14, insets);
				lblType.setText("Type");
				lblType.setVerticalAlignment(0);
				lblType.setHorizontalAlignment(2);
				lblType.setVerticalTextPosition(0);
				lblType.setHorizontalTextPosition(4);
				lblType.setOpaque(false);
				lblType.setFont(thisfont);
				lblType.setBackground(new Color(204, 204, 204));
				lblType.setForeground(Color.black);
				lblType.setEnabled(true);
				lblType.setVisible(true);
			}
		} catch (Exception exception3) {
			exception3.printStackTrace();
		}

		try {
			{
				DUPositionComponent(jsep_2, 5, 67, 225, 1, insets);
				jsep_2.setOpaque(false);
				jsep_2.setFont(thisfont);
				jsep_2.setBackground(Color.white);
				jsep_2.setForeground(new Color(102, 102, 153));
				jsep_2.setEnabled(true);
				jsep_2.setVisible(true);
			}
		} catch (Exception exception4) {
			exception4.printStackTrace();
		}

		try {
			{
				DUPositionComponent(jType, 90, 43, 133, 15, insets);
				jType.setText("User");
				jType.setVerticalAlignment(0);
				jType.setHorizontalAlignment(2);
				jType.setVerticalTextPosition(0);
				jType.setHorizontalTextPosition(4);
				jType.setOpaque(false);
				jType.setFont(thisfont);
				jType.setBackground(new Color(204, 204, 204));
				jType.setForeground(Color.black);
				jType.setEnabled(true);
				jType.setVisible(true);
			}
		} catch (Exception exception5) {
			exception5.printStackTrace();
		}

		try {
			{
				DUPositionComponent(jlabel_4, 11, 77, 53, 14, insets);
				jlabel_4.setText("Group");
				// Together with setLabelFor below, the G mnemonic moves keyboard focus to
				// jcomboGroup rather than to the label.
				jlabel_4.setDisplayedMnemonic('G');
				jlabel_4.setVerticalAlignment(0);
				jlabel_4.setHorizontalAlignment(2);
				jlabel_4.setVerticalTextPosition(0);
				jlabel_4.setHorizontalTextPosition(4);
				jlabel_4.setLabelFor(jcomboGroup);
				jlabel_4.setOpaque(false);
				jlabel_4.setFont(thisfont);
				jlabel_4.setBackground(new Color(204, 204, 204));
				jlabel_4.setForeground(Color.black);
				jlabel_4.setEnabled(true);
				jlabel_4.setVisible(true);
			}
		} catch (Exception exception6) {
			exception6.printStackTrace();
		}

		try {
			{
				// Starts one unit further right and is six units wider than the value labels at x
				// = 90.
				DUPositionComponent(jcomboGroup, 91, 77, 139, 14, insets);
				jcomboGroup.setOpaque(false);
				jcomboGroup.setFont(new Font("Dialog", 1, 12));
				jcomboGroup.setBackground(new Color(204, 204, 204));
				jcomboGroup.setForeground(Color.black);
				jcomboGroup.setEnabled(true);
				jcomboGroup.setVisible(true);
			}
		} catch (Exception exception7) {
			exception7.printStackTrace();
		}

		try {
			{
				DUPositionComponent(jlabel_1, 11, 101, 53, 14, insets);
				jlabel_1.setText("Login Name");
				jlabel_1.setVerticalAlignment(0);
				jlabel_1.setHorizontalAlignment(2);
				jlabel_1.setVerticalTextPosition(0);
				jlabel_1.setHorizontalTextPosition(4);
				jlabel_1.setOpaque(false);
				jlabel_1.setFont(thisfont);
				jlabel_1.setBackground(new Color(204, 204, 204));
				jlabel_1.setForeground(Color.black);
				jlabel_1.setEnabled(true);
				jlabel_1.setVisible(true);
			}
		} catch (Exception exception8) {
			exception8.printStackTrace();
		}

		try {
			{
				// Starts at x = 85, five units left of the other value labels in this column.
				DUPositionComponent(jlabelLoginName, 85, 101, 133, 15, insets);
				jlabelLoginName.setText("probe");
				jlabelLoginName.setVerticalAlignment(0);
				jlabelLoginName.setHorizontalAlignment(2);
				jlabelLoginName.setVerticalTextPosition(0);
				jlabelLoginName.setHorizontalTextPosition(4);
				jlabelLoginName.setOpaque(false);
				jlabelLoginName.setFont(thisfont);
				jlabelLoginName.setBackground(new Color(204, 204, 204));
				jlabelLoginName.setForeground(Color.black);
				jlabelLoginName.setEnabled(true);
				jlabelLoginName.setVisible(true);
			}
		} catch (Exception exception9) {
			exception9.printStackTrace();
		}

		// Every child is registered with the same rectangle, so each one gets identical resize
		// behaviour from the layout.
		rpl.setResizePercent(jsep_1, new Rectangle(0, 0, 0, 0));
		rpl.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
		rpl.setResizePercent(lblUserName, new Rectangle(0, 0, 0, 0));
		rpl.setResizePercent(lblType, new Rectangle(0, 0, 0, 0));
		rpl.setResizePercent(jsep_2, new Rectangle(0, 0, 0, 0));
		rpl.setResizePercent(jType, new Rectangle(0, 0, 0, 0));
		rpl.setResizePercent(jlabel_4, new Rectangle(0, 0, 0, 0));
		rpl.setResizePercent(jcomboGroup, new Rectangle(0, 0, 0, 0));
		rpl.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
		rpl.setResizePercent(jlabelLoginName, new Rectangle(0, 0, 0, 0));

		return success;
	}

	/**
	 * Wraps a legacy AWT Event and passes it to defaultProcessEvent; it always returns false.
	 */
	private boolean defaultHandleEvent(Event event)
	{
		defaultProcessEvent(new AWTEvent(event));
		return false;
	}

	private void defaultProcessEvent(java.awt.AWTEvent awtevent)
	{
		// Calls super directly so the override of processEvent below does not call itself again.
		super.processEvent(awtevent);
	}

	/**
	 * A Window is disposed and any other component only has its native peer released; for the main
	 * form the method calls System.exit(0) and never returns.
	 */
	public synchronized boolean destroy()
	{
		if((Object)this instanceof Window)
			((Window)(Object)this).dispose();
		else
			removeNotify();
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
	 * Every event goes unchanged to the superclass handler.
	 */
	public void processEvent(java.awt.AWTEvent awtevent)
	{
		defaultProcessEvent(awtevent);
	}

	public void setMainForm(boolean flag)
	{
		__mainForm = flag;
	}

	private void unhandledEvent(String s, String s1, Object obj)
	{
	}
}

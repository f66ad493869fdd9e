/*
 * Builds a fixed-size Swing wizard page with a "Database name:" caption, a value label, a
 * separator, a read-only wrapped explanation of guest accounts, a "Create guest account" checkbox
 * and two further labels; this class never sets text for the value label or the two further
 * labels. The constructor calls create, which runs createTheForm. createTheForm sets the form font
 * first, adds the seven children, then places each one by converting dialog-unit coordinates to
 * pixels through DUPositionComponent and DURectangle, both of which read the current font metrics.
 * Events pass straight through processEvent to the superclass. destroy tears the page down and
 * ends the process only when the main-form flag has been set.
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
import javax.swing.JSeparator;
import javax.swing.JTextArea;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class DatabaseWizGOPage4 extends GOJPage {
	/**
	 * When true, destroy exits the whole JVM after releasing the page; it starts false and changes
	 * only through setMainForm.
	 */
	protected boolean __mainForm = false;

	// Construct
	public DatabaseWizGOPage4() {
		// Field initializers run before this body even though the fields are declared further
		// down, so create finds every child component already constructed. Any exception from
		// create is printed to standard error and swallowed. The page is then left as far as
		// create got, instead of construction failing.
		try {
			create();
		} catch (Exception e) {
			System.err.println(
				(new StringBuffer()).append(e.toString()).append(" ").append(e.getMessage()).toString());
		}
                // Keyboard mnemonic for the guest account check box
                chkGuestAccount.setMnemonic('g');
	}

	// ////////////////////////////////////////////
	// Utility methods
	// ////////////////////////////////////////////

	public void DUPositionComponent(Component c, int left, int top, int width, int height, Insets p)
	{
		// The returned Rectangle is a new object on each call, so adding the insets below touches
		// nothing shared.
		Rectangle r = DURectangle(left, top, width, height);
		// The page itself is positioned without the inset offset, while every child is shifted
		// inside the page's border; a null Insets leaves children unshifted.
		if (c != this)
		{
			if (p != null)
			{
                                // Add parent offset to element
				r.x += p.left;
				r.y += p.top;
			}
		}

		c.setBounds(r);
	}

	public Rectangle DURectangle(int left, int top, int width, int height) {

		// Reference string of all 52 ASCII letters; its average glyph width defines the horizontal
		// dialog unit.
		String al = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		// Metrics come from the current font, so setFont must run before any positioning call;
		// otherwise the sizes follow whatever font was set before.
		FontMetrics L_FM = getFontMetrics(getFont()); // AWT Font metrics used
														// to compute refernce
														// string width

		double aw = (L_FM != null) ? L_FM.stringWidth(al)
				/ al.length() : 0;
		// aw is stringWidth divided by 52 in integer arithmetic, so both a 364-pixel and a
		// 390-pixel string give 7. ah is half the line height. Take aw 7 and a 16-pixel line (ah
		// 8): the lblName call (107, 10, 75, 10) gives x 187, y 20, width 131, height 20. One unit
		// is a quarter of aw across, and a quarter of ah (an eighth of the line height) down.
		// Without metrics, every rectangle collapses to zero.
		double ah = (L_FM != null) ? (double) L_FM.getHeight() / 2.0 : 0;

                // Convert dialog units to pixel coordinates
		return new Rectangle(
				(int) Math.round((aw * (double) left / 4.0)),
				(int) Math.round((ah * (double) top / 4.0)),
				(int) Math.round((aw * (double) width / 4.0)),
				(int) Math.round((ah * (double) height / 4.0)));
	}

	/**
	 * The && keeps the result false once a step reports false; exceptions propagate to the
	 * constructor, which prints them.
	 */
	public boolean create() throws Exception {
		boolean sts = true;

		sts = sts && createTheForm();

		return sts;
	}


	// ////////////////////////////////////////////
        // Method used to setup a component for display
	// ///////////////////////////////////////////

	private boolean createTheForm()	throws Exception
	{
		// Style 0 is Font.PLAIN; the font is set on the page before anything is positioned because
		// DURectangle measures getFont().
		Font formFont = new Font("Dialog", 0, 12);
		this.setFont(formFont);
		boolean sts = true;
		// Insets are read once, before layout, and shared by every DUPositionComponent call below.
		Insets pInsets = (Insets) getInsets().clone();

		setBackground(Color.lightGray);
		setForeground(Color.black);

		ResizePercentLayout L_LM = new ResizePercentLayout();
		this.setLayout(L_LM);

		add(lblName);
		add(lblDataBaseNameValue);
		add(jsep_1);
		add(lblWithOverride);
		add(chkGuestAccount);
		add(jlabel_1);
		add(jlabel1);


		// Fixes the page at 346 by 124 dialog units; because the component is this, no inset is
		// added.
		DUPositionComponent(this, 0, 0, 346, 124, pInsets);

		// Each child is configured in its own try block, so an exception in one is printed and the
		// remaining children are still set up.
		try
		{
			DUPositionComponent(this.lblName, 107, 10, 75, 10, pInsets);
			this.lblName.setText("Database name:");
			// Alignment values are SwingConstants: 0 is CENTER, 2 is LEFT and 4 is RIGHT. The text
			// is therefore left-aligned and vertically centred, with text placed to the right of
			// any icon.
			this.lblName.setVerticalAlignment( 0 );
			this.lblName.setHorizontalAlignment( 2 );
			this.lblName.setVerticalTextPosition( 0 );
			this.lblName.setHorizontalTextPosition(4);

			this.lblName.setOpaque(false);
			this.lblName.setFont(formFont);
			this.lblName.setBackground(new Color(204, 204, 204));
			this.lblName.setForeground(Color.black);
			this.lblName.setEnabled(true);
			this.lblName.setVisible(true);


		} catch (Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			// No text is set for this label in this class, so it shows nothing until its text is
			// assigned through the public field.
			DUPositionComponent(this.lblDataBaseNameValue, 213, 10, 43, 10, pInsets);
			this.lblDataBaseNameValue.setVerticalAlignment( 0 );
			this.lblDataBaseNameValue.setHorizontalAlignment( 2 );
			this.lblDataBaseNameValue.setVerticalTextPosition( 0 );
			this.lblDataBaseNameValue.setHorizontalTextPosition(4);

			this.lblDataBaseNameValue.setOpaque(false);
			this.lblDataBaseNameValue.setFont(formFont);
			this.lblDataBaseNameValue.setBackground(new Color(204, 204, 204));
			this.lblDataBaseNameValue.setForeground(Color.black);
			this.lblDataBaseNameValue.setEnabled(true);
			this.lblDataBaseNameValue.setVisible(true);


		} catch (Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			// A one-unit-high separator spanning 219 units under the name row; its pixel height is
			// ah/4 rounded, e.g. 2 pixels for ah 8.
			DUPositionComponent(this.jsep_1, 107, 25, 219, 1, pInsets);

			this.jsep_1.setOpaque(false);
			this.jsep_1.setFont(formFont);
			this.jsep_1.setBackground(Color.white);
			this.jsep_1.setForeground(new Color(102, 102, 153));
			this.jsep_1.setEnabled(true);
			this.jsep_1.setVisible(true);


		} catch (Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			// A non-editable, non-opaque JTextArea serves as a multi-line caption 34 units high;
			// breaking between words needs both line wrap and word-style wrap enabled.
			DUPositionComponent(this.lblWithOverride, 107, 34, 215, 34, pInsets);
                        // Wrap the text at word boundaries
                        this.lblWithOverride.setLineWrap( true );
                        this.lblWithOverride.setWrapStyleWord(true);
			this.lblWithOverride.setText("A guest account allows any user with a valid Adaptive Server Enterprise login to use this database with limited privileges. Would you like to create a guest account?");
			this.lblWithOverride.setEditable(false);
			this.lblWithOverride.setOpaque(false);
			this.lblWithOverride.setFont(formFont);
			this.lblWithOverride.setBackground(Color.white);
			this.lblWithOverride.setForeground(Color.black);
			this.lblWithOverride.setEnabled(true);
			this.lblWithOverride.setVisible(true);


		} catch (Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			// The checkbox is the page's only input; its selected state is available through the
			// public chkGuestAccount field.
			DUPositionComponent(this.chkGuestAccount, 107, 72, 117, 11, pInsets);
			this.chkGuestAccount.setText("Create guest account");
			this.chkGuestAccount.setVerticalAlignment( 0 );
			this.chkGuestAccount.setHorizontalAlignment( 2 );
			this.chkGuestAccount.setVerticalTextPosition( 0 );
			this.chkGuestAccount.setHorizontalTextPosition(4);

                        // Remove this statement if you need the border to be displayed.
			this.chkGuestAccount.setBorderPainted(false);
                        // Set the margin used within the borders used to display object.
			this.chkGuestAccount.setMargin(new Insets(2,2,2,2));
			this.chkGuestAccount.setOpaque(false);
			this.chkGuestAccount.setFont(formFont);
			this.chkGuestAccount.setBackground(new Color(204, 204, 204));
			this.chkGuestAccount.setForeground(Color.black);
			this.chkGuestAccount.setEnabled(true);
			this.chkGuestAccount.setVisible(true);


		} catch (Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			// Neither jlabel_1 nor jlabel1 gets text in this class, so both display nothing unless
			// given text or an icon.
			DUPositionComponent(this.jlabel_1, 211, 94, 43, 10, pInsets);
			this.jlabel_1.setVerticalAlignment( 0 );
			this.jlabel_1.setHorizontalAlignment( 2 );
			this.jlabel_1.setVerticalTextPosition( 0 );
			this.jlabel_1.setHorizontalTextPosition(4);

			this.jlabel_1.setOpaque(false);
			this.jlabel_1.setFont(formFont);
			this.jlabel_1.setBackground(new Color(204, 204, 204));
			this.jlabel_1.setForeground(Color.black);
			this.jlabel_1.setEnabled(true);
			this.jlabel_1.setVisible(true);


		} catch (Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			// jlabel1 fills the left column, 96 by 110 units from (5, 5), in bold with the same
			// blue-grey (102, 102, 153) as the separator's foreground.
			DUPositionComponent(this.jlabel1, 5, 5, 96, 110, pInsets);
			this.jlabel1.setVerticalAlignment( 0 );
			this.jlabel1.setHorizontalAlignment( 2 );
			this.jlabel1.setVerticalTextPosition( 0 );
			this.jlabel1.setHorizontalTextPosition(4);

			this.jlabel1.setOpaque(false);
			this.jlabel1.setFont(new Font("Dialog", javax.swing.plaf.FontUIResource.BOLD, 12));
			this.jlabel1.setBackground(new Color(204, 204, 204));
			this.jlabel1.setForeground(new Color(102, 102, 153));
			this.jlabel1.setEnabled(true);
			this.jlabel1.setVisible(true);


		} catch (Exception e)
		{
			e.printStackTrace();
		}


		// Children are registered with the layout only after their bounds are set; all seven get
		// the same zero rectangle.
		L_LM.setResizePercent(lblName, new java.awt.Rectangle(0,0,0,0));
		L_LM.setResizePercent(lblDataBaseNameValue, new java.awt.Rectangle(0,0,0,0));
		L_LM.setResizePercent(jsep_1, new java.awt.Rectangle(0,0,0,0));
		L_LM.setResizePercent(lblWithOverride, new java.awt.Rectangle(0,0,0,0));
		L_LM.setResizePercent(chkGuestAccount, new java.awt.Rectangle(0,0,0,0));
		L_LM.setResizePercent(jlabel_1, new java.awt.Rectangle(0,0,0,0));
		L_LM.setResizePercent(jlabel1, new java.awt.Rectangle(0,0,0,0));
		return sts;
	}

	// ////////////////////////////////////////////
	// Declare Form's Elements.
	// ////////////////////////////////////////////
	public JLabel lblName = new JLabel();
	public JLabel lblDataBaseNameValue = new JLabel();
	public JSeparator jsep_1 = new JSeparator();
	public JTextArea lblWithOverride = new JTextArea();
	public JCheckBox chkGuestAccount = new JCheckBox();
	public JLabel jlabel_1 = new JLabel();
	public JLabel jlabel1 = new JLabel();


	// ////////////////////////////////////////////
	// ///////////Event Interface //////////////////////
	// ////////////////////////////////////////////

	private void unhandledEvent(String L_CN, String L_MethodName, Object L_Event)
	{}


	// ////////////////////////////////////////////
	// ///////////Private Methods //////////////////////
	// ////////////////////////////////////////////
	private boolean defaultHandleEvent(Event L_Event)
	{
		// Wraps the old-style Event in the library's AWTEvent and feeds it through the
		// superclass's processEvent; returning false reports the event as not handled under the
		// old handleEvent convention.
		defaultProcessEvent(new AWTEvent(L_Event));
		return false;
	}

	private void defaultProcessEvent(java.awt.AWTEvent L_Event)
	{
		// Calls the superclass directly; processEvent below forwards here, so calling
		// this.processEvent instead would recurse.
		super.processEvent(L_Event);
	}


	// ////////////////////////////////////////////
	// ///////////Public Methods //////////////////////
	// ////////////////////////////////////////////

	public synchronized boolean destroy() {
		// Casting through Object lets the instanceof test compile whatever the superclass is; a
		// page that is not a Window is released with removeNotify instead of dispose.
		if ((Object) this instanceof Window)
			((Window) (Object) this).dispose();
		else
			removeNotify();

		// Only a page marked as the main form ends the process. It requests garbage collection and
		// finalization, then calls System.exit(0), so no code after destroy runs.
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
	 * Adds no handling of its own; every event goes to the superclass.
	 */
	public void processEvent(java.awt.AWTEvent L_Event) {
		defaultProcessEvent(L_Event);
	}

	public void setMainForm(boolean b) {
		__mainForm = b;
	}

}

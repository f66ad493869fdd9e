/*
 * Builds a fixed-size Swing wizard page asking for a new default's name and its creator. The page
 * holds a bold blue-grey side label, an editable welcome text area, a name caption with a text
 * field, and a creator caption with a non-editable combo box. The constructor calls create, which
 * sets the page font and then, for each of the six fields, obtains a component through
 * Beans.instantiate (falling back to its constructor) and adds it. create then places every
 * component by converting dialog units to pixels with DUPositionComponent and DURectangle and sets
 * each component's properties. Afterwards the constructor binds mnemonics to the name field and
 * combo box. Events pass unchanged to the superclass, and destroy ends the process only for a page
 * flagged as the main form.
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
import java.beans.Beans;
import java.io.IOException;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class DefaultsWizGOPage1 extends GOJPage {
	public DefaultsWizGOPage1() {
		// Field initializers set all six component fields to null before this body runs, so create
		// builds each one. An exception from create is printed and swallowed. The mnemonic lines
		// below still run and rely on create having assigned lblName, txtName, lblCreator and
		// cmbCreator.
		try {
			create();
		} catch (Exception e) {
			System.err.println(
				(new StringBuffer()).append(e.toString()).append(" ").append(e.getMessage()).toString());
		}
                // Keyboard mnemonics, each label focusing its input field
                lblName.setDisplayedMnemonic('d');
                lblName.setLabelFor(txtName);
                lblCreator.setDisplayedMnemonic('c');
                lblCreator.setLabelFor(cmbCreator);
	}

	// ////////////////////////////////////////////
	// Utility methods
	// ////////////////////////////////////////////

	public void DUPositionComponent(Component c, int left, int top, int width, int height, Insets p)
	{
		// The page itself gets no inset offset; every child is shifted by the left and top insets,
		// and a null Insets leaves it unshifted.
		Rectangle r = DURectangle(left, top, width, height);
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

		// The 52 ASCII letters' average width sets the horizontal unit; the metrics come from
		// getFont(), so create sets the font before positioning anything.
		String al = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics L_FM = getFontMetrics(getFont()); // AWT Font metrics used
														// to compute refernce
														// string width

		double aw = (L_FM != null) ? L_FM.stringWidth(al)
				/ al.length() : 0;
		// aw is the integer quotient stringWidth / 52, e.g. 7 for a 390-pixel string, and ah is
		// half the line height. For the name field (99, 55, 215, 13), aw 7 and ah 8 give x 173, y
		// 110, width 376 and height 26 before insets. Null metrics make every value zero.
		double ah = (L_FM != null) ? (double) L_FM.getHeight() / 2.0 : 0;

                // Convert dialog units to pixel coordinates
		return new Rectangle(
				(int) Math.round((aw * (double) left / 4.0)),
				(int) Math.round((ah * (double) top / 4.0)),
				(int) Math.round((aw * (double) width / 4.0)),
				(int) Math.round((ah * (double) height / 4.0)));
	}

	// ////////////////////////////////////////////
        // Method used to setup a component for display
	// ///////////////////////////////////////////

	public boolean create() throws Exception
	{
		Font formFont;

		// Style 0 is Font.PLAIN. This font goes to the text area, name caption and text field,
		// while the side label, creator caption and combo box get a bold variant.
		formFont = new Font("Dialog", 0, 12);
		this.setFont(formFont);
		boolean sts = true;
		// Insets are read once, before children are added, and reused for every child placement.
		Insets pInsets = (Insets) getInsets().clone();

		setBackground(Color.lightGray);
		setForeground(Color.black);

		ResizePercentLayout L_LM = new ResizePercentLayout();
		this.setLayout(L_LM);

		// Each component is created only while its field is still null. Beans.instantiate with
		// this class's loader tries a serialized form of the named bean before constructing the
		// class. Its ClassNotFoundException and IOException are reported to standard error and
		// otherwise left to the second null check.
		if (this.jlabel1 == null)
		{
			try
			{
				this.jlabel1 = (JLabel) Beans.instantiate(
					this.getClass().getClassLoader(), "javax.swing.JLabel");
			} catch (ClassNotFoundException e)
			{
				System.err.println("Unable to find class javax.swing.JLabel " );
			} catch (IOException f)
			{
				System.err.println("I/O exception while instantiating class javax.swing.JLabel " );
			}
		}
		// If instantiation failed, this second check falls back to the plain constructor, so the
		// field is non-null before add.
		if (this.jlabel1 == null)
		{
			this.jlabel1 = new javax.swing.JLabel();
		}
		add(this.jlabel1);
		// Same two-step creation for the welcome text area, then the name caption, name field,
		// creator caption and combo box, in that order.
		if (this.lblHelper == null)
		{
			try
			{
				this.lblHelper = (JTextArea) Beans.instantiate(
					this.getClass().getClassLoader(), "javax.swing.JTextArea");
			} catch (ClassNotFoundException e)
			{
				System.err.println("Unable to find class javax.swing.JTextArea " );
			} catch (IOException f)
			{
				System.err.println("I/O exception while instantiating class javax.swing.JTextArea " );
			}
		}
		if (this.lblHelper == null)
		{
			this.lblHelper = new javax.swing.JTextArea();
		}
		add(this.lblHelper);
		if (this.lblName == null)
		{
			try
			{
				this.lblName = (JLabel) Beans.instantiate(
					this.getClass().getClassLoader(), "javax.swing.JLabel");
			} catch (ClassNotFoundException e)
			{
				System.err.println("Unable to find class javax.swing.JLabel " );
			} catch (IOException f)
			{
				System.err.println("I/O exception while instantiating class javax.swing.JLabel " );
			}
		}
		if (this.lblName == null)
		{
			this.lblName = new javax.swing.JLabel();
		}
		add(this.lblName);
		if (this.txtName == null)
		{
			try
			{
				this.txtName = (JTextField) Beans.instantiate(
					this.getClass().getClassLoader(), "javax.swing.JTextField");
			} catch (ClassNotFoundException e)
			{
				System.err.println("Unable to find class javax.swing.JTextField " );
			} catch (IOException f)
			{
				System.err.println("I/O exception while instantiating class javax.swing.JTextField " );
			}
		}
		if (this.txtName == null)
		{
			this.txtName = new javax.swing.JTextField();
		}
		add(this.txtName);
		if (this.lblCreator == null)
		{
			try
			{
				this.lblCreator = (JLabel) Beans.instantiate(
					this.getClass().getClassLoader(), "javax.swing.JLabel");
			} catch (ClassNotFoundException e)
			{
				System.err.println("Unable to find class javax.swing.JLabel " );
			} catch (IOException f)
			{
				System.err.println("I/O exception while instantiating class javax.swing.JLabel " );
			}
		}
		if (this.lblCreator == null)
		{
			this.lblCreator = new javax.swing.JLabel();
		}
		add(this.lblCreator);
		if (this.cmbCreator == null)
		{
			try
			{
				this.cmbCreator = (JComboBox) Beans.instantiate(
					this.getClass().getClassLoader(), "javax.swing.JComboBox");
			} catch (ClassNotFoundException e)
			{
				System.err.println("Unable to find class javax.swing.JComboBox " );
			} catch (IOException f)
			{
				System.err.println("I/O exception while instantiating class javax.swing.JComboBox " );
			}
		}
		if (this.cmbCreator == null)
		{
			this.cmbCreator = new javax.swing.JComboBox();
		}
		add(this.cmbCreator);


		// The page is 332 by 141 dialog units and is placed without insets because the component
		// is the page itself.
		DUPositionComponent(this, 0, 0, 332, 141, pInsets);

		// jlabel1 is the side column, 85 by 125 units from (8, 6); its text is set empty, so it
		// shows nothing unless given text or an icon.
		DUPositionComponent(this.jlabel1, 8, 6, 85, 125, pInsets);
		this.jlabel1.setText("");
		// 2 is SwingConstants.LEFT, 0 CENTER and 4 RIGHT: the text is left-aligned and vertically
		// centred, with text to the right of any icon.
		this.jlabel1.setHorizontalAlignment( 2 );
		this.jlabel1.setVerticalTextPosition( 0 );
		this.jlabel1.setHorizontalTextPosition(4);

		this.jlabel1.setRequestFocusEnabled(true);
		this.jlabel1.setAutoscrolls(false);
		this.jlabel1.setOpaque(false);
		this.jlabel1.setDebugGraphicsOptions(0);
		this.jlabel1.setDoubleBuffered(false);
		this.jlabel1.setVerticalAlignment( 0 );
		this.jlabel1.setIconTextGap(4);
		this.jlabel1.setFont(new Font("Dialog", javax.swing.plaf.FontUIResource.BOLD, 12));
		this.jlabel1.setBackground(new Color(204, 204, 204));
		this.jlabel1.setForeground(new Color(102, 102, 153));
		this.jlabel1.setEnabled(true);
		this.jlabel1.setVisible(true);


		// The welcome text occupies 215 by 21 units at the top of the right column, which starts
		// at x 99.
		DUPositionComponent(this.lblHelper, 99, 5, 215, 21, pInsets);
                // Wrap the text at word boundaries
                this.lblHelper.setWrapStyleWord(true);
                // Zero columns here, and zero rows below, mean the preferred size is not derived
                // from a row or column count.
                this.lblHelper.setColumns(0);
                this.lblHelper.setTabSize(8);
		this.lblHelper.setSelectionStart(0);
		this.lblHelper.setText("Welcome to the Default Creation wizard. This wizard allows you to create a new default for a table.");
		this.lblHelper.setSelectedTextColor(Color.black);
		this.lblHelper.setSelectionColor(new Color(204, 204, 255));
		this.lblHelper.setCaretColor(Color.black);
		// Setting the caret to 0 after setText puts it back at the start, and selection start and
		// end of 0 leave nothing selected.
		this.lblHelper.setCaretPosition(0);
		this.lblHelper.setSelectionEnd(0);
		this.lblHelper.setDisabledTextColor(new Color(153, 153, 153));
                // A '\0' accelerator clears any focus accelerator key for the area.
                this.lblHelper.setFocusAccelerator('\0');
		// The welcome area stays editable and opaque on a white background, so the user can type
		// into it.
		this.lblHelper.setEditable(true);
		this.lblHelper.setRequestFocusEnabled(true);
		this.lblHelper.setAutoscrolls(true);
		this.lblHelper.setOpaque(true);
		this.lblHelper.setDebugGraphicsOptions(0);
		this.lblHelper.setDoubleBuffered(false);
                this.lblHelper.setRows(0);
                // Line wrap together with the word-style wrap set above breaks the welcome text
                // between words.
                this.lblHelper.setLineWrap(true);
		this.lblHelper.setFont(formFont);
		this.lblHelper.setBackground(Color.white);
		this.lblHelper.setForeground(Color.black);
		this.lblHelper.setEnabled(true);
		this.lblHelper.setVisible(true);


		// The name caption sits 15 units above its text field, both in the right column at x 99.
		DUPositionComponent(this.lblName, 99, 40, 224, 13, pInsets);
		this.lblName.setText("What is the name of the new default?");
		this.lblName.setHorizontalAlignment( 2 );
		this.lblName.setVerticalTextPosition( 0 );
		this.lblName.setHorizontalTextPosition(4);

		this.lblName.setRequestFocusEnabled(true);
		this.lblName.setAutoscrolls(false);
		this.lblName.setOpaque(false);
		this.lblName.setDebugGraphicsOptions(0);
		this.lblName.setDoubleBuffered(false);
		this.lblName.setVerticalAlignment( 0 );
		this.lblName.setIconTextGap(4);
		this.lblName.setFont(formFont);
		this.lblName.setBackground(new Color(204, 204, 204));
		this.lblName.setForeground(new Color(102, 102, 153));
		this.lblName.setEnabled(true);
		this.lblName.setVisible(true);


		// The name field starts empty; typed text is available through the public txtName field.
		DUPositionComponent(this.txtName, 99, 55, 215, 13, pInsets);
		this.txtName.setHorizontalAlignment( 2 );
		this.txtName.setSelectionStart(0);
		this.txtName.setText("");
		this.txtName.setSelectedTextColor(Color.black);
		this.txtName.setSelectionColor(new Color(204, 204, 255));
		this.txtName.setCaretColor(Color.black);
		this.txtName.setCaretPosition(0);
		this.txtName.setSelectionEnd(0);
		this.txtName.setDisabledTextColor(new Color(153, 153, 153));
                this.txtName.setFocusAccelerator('\0');
		this.txtName.setEditable(true);
		this.txtName.setRequestFocusEnabled(true);
		this.txtName.setAutoscrolls(true);
		this.txtName.setOpaque(true);
		this.txtName.setDebugGraphicsOptions(0);
		this.txtName.setDoubleBuffered(false);
                this.txtName.setScrollOffset(0);
                this.txtName.setColumns(0);
		this.txtName.setFont(formFont);
		this.txtName.setBackground(Color.white);
		this.txtName.setForeground(Color.black);
		this.txtName.setEnabled(true);
		this.txtName.setVisible(true);


		DUPositionComponent(this.lblCreator, 99, 80, 224, 13, pInsets);
		this.lblCreator.setText("Who is the creator of the default:");
		this.lblCreator.setHorizontalAlignment( 2 );
		this.lblCreator.setVerticalTextPosition( 0 );
		this.lblCreator.setHorizontalTextPosition(4);

		this.lblCreator.setRequestFocusEnabled(true);
		this.lblCreator.setAutoscrolls(false);
		this.lblCreator.setOpaque(false);
		this.lblCreator.setDebugGraphicsOptions(0);
		this.lblCreator.setDoubleBuffered(false);
		this.lblCreator.setVerticalAlignment( 0 );
		this.lblCreator.setIconTextGap(4);
		// Unlike the name caption, the creator caption uses the bold font.
		this.lblCreator.setFont(new Font("Dialog", javax.swing.plaf.FontUIResource.BOLD, 12));
		this.lblCreator.setBackground(new Color(204, 204, 204));
		this.lblCreator.setForeground(new Color(102, 102, 153));
		this.lblCreator.setEnabled(true);
		this.lblCreator.setVisible(true);


		// The combo box is created with no items, so index -1 means no selection.
		DUPositionComponent(this.cmbCreator, 99, 95, 215, 13, pInsets);
		this.cmbCreator.setSelectedIndex(-1);
		this.cmbCreator.setLightWeightPopupEnabled(true);
		this.cmbCreator.setPopupVisible(false);
                // At most 8 rows show in the popup before it scrolls.
                this.cmbCreator.setMaximumRowCount(8);
		// Non-editable, so only list items can be chosen, and this class adds none.
		this.cmbCreator.setEditable(false);
		this.cmbCreator.setRequestFocusEnabled(true);
		this.cmbCreator.setAutoscrolls(false);
		this.cmbCreator.setOpaque(false);
		this.cmbCreator.setDebugGraphicsOptions(0);
		this.cmbCreator.setDoubleBuffered(false);
		// comboBoxChanged is the action command JComboBox uses by default, so listeners see the
		// usual value.
		this.cmbCreator.setActionCommand("comboBoxChanged");
		this.cmbCreator.setFont(new Font("Dialog", javax.swing.plaf.FontUIResource.BOLD, 12));
		this.cmbCreator.setBackground(new Color(204, 204, 204));
		this.cmbCreator.setForeground(Color.black);
		this.cmbCreator.setEnabled(true);
		this.cmbCreator.setVisible(true);


		// Children are registered with the layout only after their bounds are set, all six with
		// the same zero rectangle.
		L_LM.setResizePercent(jlabel1, new java.awt.Rectangle(0,0,0,0));
		L_LM.setResizePercent(lblHelper, new java.awt.Rectangle(0,0,0,0));
		L_LM.setResizePercent(lblName, new java.awt.Rectangle(0,0,0,0));
		L_LM.setResizePercent(txtName, new java.awt.Rectangle(0,0,0,0));
		L_LM.setResizePercent(lblCreator, new java.awt.Rectangle(0,0,0,0));
		L_LM.setResizePercent(cmbCreator, new java.awt.Rectangle(0,0,0,0));
		return sts;
	}

	// ////////////////////////////////////////////
	// Declare Form's Elements.
	// ////////////////////////////////////////////
	public JLabel jlabel1 = null;
	public JTextArea lblHelper = null;
	public JLabel lblName = null;
	public JTextField txtName = null;
	public JLabel lblCreator = null;
	public JComboBox cmbCreator = null;


	// ////////////////////////////////////////////
	// ///////////Event Interface //////////////////////
	// ////////////////////////////////////////////

	public void unhandledEvent(String L_CN, String L_MethodName, Object L_Event)
	{}


	public boolean defaultHandleEvent(Event L_Event)
	{
		// Wraps the old-style Event in the library's AWTEvent and sends it through the
		// superclass's processEvent; returning false reports the event as not handled under the
		// old handleEvent convention.
		defaultProcessEvent(new AWTEvent(L_Event));
		return false;
	}

	public void defaultProcessEvent(java.awt.AWTEvent L_Event)
	{
		// Calls the superclass directly; processEvent below forwards here, so calling
		// this.processEvent would recurse.
		super.processEvent(L_Event);
	}


	// ////////////////////////////////////////////
	// ///////////Public Methods //////////////////////
	// ////////////////////////////////////////////

	boolean __mainForm = false;

	public synchronized boolean destroy() {
		// Casting through Object lets the instanceof test compile whatever the superclass is; a
		// page that is not a Window is released with removeNotify instead.
		if ((Object) this instanceof Window)
			((Window) (Object) this).dispose();
		else
			removeNotify();

		// Only the main form ends the process: after requesting garbage collection and
		// finalization, System.exit(0) stops the JVM, so callers never see the true return.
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
	 * No handling of its own; each event goes to the superclass.
	 */
	public void processEvent(java.awt.AWTEvent L_Event) {
		defaultProcessEvent(L_Event);
	}

	/**
	 * Only a true value makes destroy terminate the process.
	 */
	public void setMainForm(boolean b) {
		__mainForm = b;
	}

}

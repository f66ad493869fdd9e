/*
 * Builds one wizard page that collects settings for a database device: a device number chosen in a
 * combo box beside a Lookup button, a size with a unit combo box, a starting address, and a
 * write-through check box. The constructor calls create, which calls createTheForm; that method
 * sets the page font, adds every component, and places each one through DUPositionComponent.
 * DUPositionComponent turns dialog units into pixels with DURectangle, which measures the current
 * font, so the font must be set before any placement. The __mainForm flag, set through
 * setMainForm, decides whether destroy also ends the whole JVM.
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
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class DatabaseDeviceWizGOPage2 extends GOJPage {
	/**
	 * Starts false and changes only through setMainForm; destroy reads it through isMainForm to
	 * decide whether to call System.exit.
	 */
	protected boolean __mainForm = false;

	public JTextArea title = new JTextArea();
	public JLabel deviceNumberD = new JLabel();
	public JComboBox deviceCombo = new JComboBox();
	public JButton deviceLookup = new JButton();
	public JTextArea title2 = new JTextArea();
	public JLabel deviceSizeD = new JLabel();
	public JTextField deviceSize = new JTextField();
	/**
	 * Read-only wrapped text that explains the starting address field below it.
	 */
	public JTextArea javax_swing_JTextArea_11_5 = new JTextArea();

	public JLabel deviceStartingaddressD = new JLabel();
	public JTextField deviceStartingaddress = new JTextField();
	public JLabel jlabel1 = new JLabel();
	public JComboBox jcombo_unit = new JComboBox();
	public JCheckBox jcheckb_sync = new JCheckBox();
	public JLabel jlabel_1 = new JLabel();

	/**
	 * Any exception from building the form goes to standard error and does not stop construction,
	 * so the page may come out only partly laid out.
	 */
	public DatabaseDeviceWizGOPage2() {
		try {
			create();
		} catch (Exception ex) {
			System.err
					.println(
							"" + ex.toString() + " " + ex.getMessage());
		}
	}

	/**
	 * Converts the dialog-unit box to pixels and shifts it by the parent insets, except when the
	 * component is the page itself. For example, a child at 107 DU with a left inset of 4 and
	 * 7-pixel characters lands at x = 187 + 4 = 191. A null a_parentInsets leaves the pixel box
	 * unshifted.
	 */
	public void DUPositionComponent(Component a_comp, int a_x, int a_y,
			int a_width, int a_height, Insets a_parentInsets) {
		Rectangle la_rect = null;
		la_rect = DURectangle(a_x, a_y, a_width, a_height);
		if (a_comp != this) {
			if (a_parentInsets != null) {
				la_rect.x = la_rect.x + a_parentInsets.left;
				la_rect.y = la_rect.y + a_parentInsets.top;
			}
		}
		a_comp.setBounds(la_rect);
	}

	// Converts dialog units to pixels from the average character width and half the font height.
	public Rectangle DURectangle(int a_x, int a_y, int a_width, int a_height) {
		String ls_string = "";
		FontMetrics la_fm = null;
		double ld_charAvg = 0;
		double ld_heightAvg = 0;
		Rectangle la_rect = new Rectangle(0, 0, 0, 0);
		ls_string = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		Font fnt = getFont();
		la_fm = getFontMetrics(fnt);
		// stringWidth and length are both ints, so this is an integer quotient. For example, a
		// width of 364 over 52 letters gives 7, and any fraction is dropped before the result is
		// stored in the double. Without font metrics both averages are 0, and every box collapses
		// to zero size at the origin.
		ld_charAvg = (la_fm != null ? (la_fm.stringWidth(ls_string) / ls_string
				.length())
				: 0);
		ld_heightAvg = (la_fm != null ? (la_fm.getHeight() / 2.0) : 0);
		// Each unit is a quarter of the average character width across and a quarter of the
		// half-height down. With a width of 7 and a half-height of 7.5, x = 107 gives
		// round(187.25) = 187 and y = 24 gives round(45.0) = 45.
		la_rect.x = (int) Math.round(((ld_charAvg * a_x) / 4.0));
		la_rect.y = (int) Math.round(((ld_heightAvg * a_y) / 4.0));
		la_rect.width = (int) Math
				.round(((ld_charAvg * a_width) / 4.0));
		la_rect.height = (int) Math.round(((ld_heightAvg * a_height) / 4.0));
		return la_rect;
	}

	/**
	 * Returns whatever createTheForm returns; an exception thrown there passes through to the
	 * caller, which is the constructor.
	 */
	public boolean create() throws Exception {
		boolean result = true;
		result = result && createTheForm();
		return result;
	}

	private boolean createTheForm() throws Exception {
		// The font style value 0 is plain, and the value 1 used later for the combo boxes, the
		// Lookup button and jlabel1 is bold.
		Font fnt = new Font("Dialog", 0, 12);
		boolean result = true;
		ResizePercentLayout layout = null;
		Insets la_insets = null;
		// This must come before any DUPositionComponent call, because DURectangle measures
		// getFont() to size every box.
		setFont(fnt);
		la_insets = getInsets();

		// Every placement below reads this one copy, so the same inset values apply to all
		// components.
		la_insets = (Insets) la_insets.clone();
		setBackground(Color.lightGray);
		setForeground(Color.black);
		layout = new ResizePercentLayout();
		setLayout(layout);
		add(title);
		add(deviceNumberD);
		add(deviceCombo);
		add(deviceLookup);
		add(title2);
		add(deviceSizeD);
		add(deviceSize);
		add(javax_swing_JTextArea_11_5);
		add(deviceStartingaddressD);
		add(deviceStartingaddress);
		add(jlabel1);
		add(jcombo_unit);
		add(jcheckb_sync);
		add(jlabel_1);
		// This sizes the page itself to 349 by 126 dialog units; because a_comp is this, the
		// insets are not added.
		DUPositionComponent(this, 0, 0, 349, 126, la_insets);
		// Each component is set up in its own try block, so a failure prints a stack trace and the
		// remaining components are still placed. The returned result stays true whatever happens
		// in these blocks.
		try {
			DUPositionComponent(title, 107, 5, 215, 24, la_insets);
			{
				title.setLineWrap(true);
				title.setWrapStyleWord(true);
				title.setText("A device number uniquely identifies the device on the server. What is the number for this device?");
				title.setEditable(false);
				title.setOpaque(false);
				title.setFont(fnt);
				title.setBackground(Color.white);
				title.setForeground(Color.black);
				title.setEnabled(true);
				title.setVisible(true);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			DUPositionComponent(deviceNumberD, 107, 24, 64, 10, la_insets);
			{
				deviceNumberD.setText("Device Number:");
				deviceNumberD.setDisplayedMnemonic('D');
				deviceNumberD.setVerticalAlignment(SwingConstants.CENTER);
				deviceNumberD.setHorizontalAlignment(SwingConstants.LEFT);
				deviceNumberD
						.setVerticalTextPosition(SwingConstants.CENTER);
				deviceNumberD
						.setHorizontalTextPosition(SwingConstants.RIGHT);
				// Binds the mnemonic D to the combo box, so the key moves focus to deviceCombo
				// rather than to the label.
				deviceNumberD.setLabelFor(deviceCombo);
				deviceNumberD.setOpaque(false);
				deviceNumberD.setFont(fnt);
				deviceNumberD.setBackground(new Color(204, 204, 204));
				deviceNumberD.setForeground(Color.black);
				deviceNumberD.setEnabled(true);
				deviceNumberD.setVisible(true);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			// The combo box is given no items in this class.
			DUPositionComponent(deviceCombo, 192, 24, 53, 10, la_insets);
			{
				deviceCombo.setOpaque(false);
				deviceCombo.setFont(new Font("Dialog", 1, 12));
				deviceCombo.setBackground(new Color(204, 204, 204));
				deviceCombo.setForeground(Color.black);
				deviceCombo.setEnabled(true);
				deviceCombo.setVisible(true);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			// It sits on the same 24-DU row as the device number combo box.
			DUPositionComponent(deviceLookup, 256, 24, 69, 10, la_insets);
			{
				deviceLookup.setHorizontalAlignment(SwingConstants.CENTER);
				deviceLookup.setText(" Lookup");
				deviceLookup.setVerticalAlignment(SwingConstants.CENTER);
				deviceLookup.setHorizontalAlignment(SwingConstants.CENTER);
				deviceLookup
						.setVerticalTextPosition(SwingConstants.CENTER);
				deviceLookup
						.setHorizontalTextPosition(SwingConstants.RIGHT);
				deviceLookup.setMnemonic('L');
				deviceLookup.setMargin(new Insets(2, 14, 2, 14));
				deviceLookup.setOpaque(true);
				deviceLookup.setFont(new Font("Dialog", 1, 12));
				deviceLookup.setBackground(new Color(204, 204, 204));
				deviceLookup.setForeground(Color.black);
				deviceLookup.setEnabled(true);
				deviceLookup.setVisible(true);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			DUPositionComponent(title2, 107, 43, 215, 10, la_insets);
			{
				title2.setLineWrap(true);
				title2.setWrapStyleWord(true);
				title2
						.setText("What should be the size of this device (in megabytes)?");
				title2.setEditable(false);
				title2.setOpaque(false);
				title2.setFont(fnt);
				title2.setBackground(Color.white);
				title2.setForeground(Color.black);
				title2.setEnabled(true);
				title2.setVisible(true);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			// The Size label, its text field and jcombo_unit share the 53-DU row.
			DUPositionComponent(deviceSizeD, 107, 53, 21, 10, la_insets);
			{
				deviceSizeD.setText("Size:");
				deviceSizeD.setDisplayedMnemonic('S');
				deviceSizeD.setVerticalAlignment(SwingConstants.CENTER);
				deviceSizeD.setHorizontalAlignment(SwingConstants.LEFT);
				deviceSizeD
						.setVerticalTextPosition(SwingConstants.CENTER);
				deviceSizeD
						.setHorizontalTextPosition(SwingConstants.RIGHT);
				deviceSizeD.setLabelFor(deviceSize);
				deviceSizeD.setOpaque(false);
				deviceSizeD.setFont(fnt);
				deviceSizeD.setBackground(new Color(204, 204, 204));
				deviceSizeD.setForeground(Color.black);
				deviceSizeD.setEnabled(true);
				deviceSizeD.setVisible(true);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			DUPositionComponent(deviceSize, 192, 53, 53, 11, la_insets);
			{
				deviceSize.setHorizontalAlignment(SwingConstants.LEFT);
				// The size field starts with the text 2, matching the megabyte wording in title2
				// above.
				deviceSize.setText("2");
				deviceSize.setOpaque(true);
				deviceSize.setFont(fnt);
				deviceSize.setBackground(Color.white);
				deviceSize.setForeground(Color.black);
				deviceSize.setEnabled(true);
				deviceSize.setVisible(true);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			DUPositionComponent(javax_swing_JTextArea_11_5, 107, 67, 215, 19,
					la_insets);
			{
				javax_swing_JTextArea_11_5.setLineWrap(true);
				javax_swing_JTextArea_11_5.setWrapStyleWord(true);
				javax_swing_JTextArea_11_5
						.setText("You may define a starting address for this device. This is a virtual offset in 2K blocks. By default this is zero.");
				javax_swing_JTextArea_11_5.setEditable(false);
				javax_swing_JTextArea_11_5.setOpaque(false);
				javax_swing_JTextArea_11_5.setFont(fnt);
				javax_swing_JTextArea_11_5.setBackground(Color.white);
				javax_swing_JTextArea_11_5.setForeground(Color.black);
				javax_swing_JTextArea_11_5.setEnabled(true);
				javax_swing_JTextArea_11_5.setVisible(true);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			DUPositionComponent(deviceStartingaddressD, 107, 86, 75, 12,
					la_insets);
			{
				deviceStartingaddressD.setText("Starting address:");
				deviceStartingaddressD.setDisplayedMnemonic('A');
				deviceStartingaddressD
						.setVerticalAlignment(SwingConstants.CENTER);
				deviceStartingaddressD
						.setHorizontalAlignment(SwingConstants.LEFT);
				deviceStartingaddressD
						.setVerticalTextPosition(SwingConstants.CENTER);
				deviceStartingaddressD
						.setHorizontalTextPosition(SwingConstants.RIGHT);
				deviceStartingaddressD.setLabelFor(deviceStartingaddress);
				deviceStartingaddressD.setOpaque(false);
				deviceStartingaddressD.setFont(fnt);
				deviceStartingaddressD.setBackground(new Color(204, 204, 204));
				deviceStartingaddressD.setForeground(Color.black);
				deviceStartingaddressD.setEnabled(true);
				deviceStartingaddressD.setVisible(true);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			DUPositionComponent(deviceStartingaddress, 192, 86, 53, 11,
					la_insets);
			{
				deviceStartingaddress
						.setHorizontalAlignment(SwingConstants.LEFT);
				// The starting address starts at 0, matching the default stated in
				// javax_swing_JTextArea_11_5.
				deviceStartingaddress.setText("0");
				deviceStartingaddress.setOpaque(true);
				deviceStartingaddress.setFont(fnt);
				deviceStartingaddress.setBackground(Color.white);
				deviceStartingaddress.setForeground(Color.black);
				deviceStartingaddress.setEnabled(true);
				deviceStartingaddress.setVisible(true);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			// This label fills a 96 by 110 DU column on the left, to the left of the 107-DU column
			// that holds the other components. No text is set on it here.
			DUPositionComponent(jlabel1, 5, 5, 96, 110, la_insets);
			{

				jlabel1.setVerticalAlignment(SwingConstants.CENTER);
				jlabel1.setHorizontalAlignment(SwingConstants.LEFT);
				jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
				jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
				jlabel1.setOpaque(false);
				jlabel1.setFont(new Font("Dialog", 1, 12));
				jlabel1.setBackground(new Color(204, 204, 204));
				jlabel1.setForeground(new Color(102, 102, 153));
				jlabel1.setEnabled(true);
				jlabel1.setVisible(true);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			// It sits to the right of the size field on the 53-DU row and is given no items in
			// this class.
			DUPositionComponent(jcombo_unit, 256, 53, 53, 10, la_insets);
			{
				jcombo_unit.setOpaque(false);
				jcombo_unit.setFont(new Font("Dialog", 1, 12));
				jcombo_unit.setBackground(new Color(204, 204, 204));
				jcombo_unit.setForeground(Color.black);
				jcombo_unit.setEnabled(true);
				jcombo_unit.setVisible(true);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			// The check box text continues in jlabel_1 below it, which starts at 117 DU so that
			// its text lines up past the check mark.
			DUPositionComponent(jcheckb_sync, 107, 101, 229, 14, la_insets);
			{
				jcheckb_sync.setText("Check here to utilize the file system's write-through");
				jcheckb_sync.setVerticalAlignment(SwingConstants.CENTER);
				jcheckb_sync.setHorizontalAlignment(SwingConstants.LEFT);
				jcheckb_sync
						.setVerticalTextPosition(SwingConstants.CENTER);
				jcheckb_sync
						.setHorizontalTextPosition(SwingConstants.RIGHT);
				jcheckb_sync.setBorderPainted(false);
				jcheckb_sync.setMnemonic('C');
				jcheckb_sync.setMargin(new Insets(2, 2, 2, 2));
				jcheckb_sync.setOpaque(false);
				jcheckb_sync.setFont(fnt);
				jcheckb_sync.setBackground(new Color(204, 204, 204));
				jcheckb_sync.setForeground(Color.black);
				jcheckb_sync.setEnabled(true);
				jcheckb_sync.setVisible(true);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			DUPositionComponent(jlabel_1, 117, 110, 203, 10, la_insets);
			{
				jlabel_1.setText("(data synchronization) capability.");
				jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
				jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
				jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
				jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
				jlabel_1.setOpaque(false);
				jlabel_1.setFont(fnt);
				jlabel_1.setBackground(new Color(204, 204, 204));
				jlabel_1.setForeground(Color.black);
				jlabel_1.setEnabled(true);
				jlabel_1.setVisible(true);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// Every component is registered with the layout using the same all-zero rectangle; how
		// that affects resizing is decided by ResizePercentLayout.
		layout.setResizePercent(title, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(deviceNumberD, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(deviceCombo, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(deviceLookup, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(title2, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(deviceSizeD, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(deviceSize, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(javax_swing_JTextArea_11_5, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(deviceStartingaddressD, new Rectangle(0, 0, 0,
				0));
		layout.setResizePercent(deviceStartingaddress, new Rectangle(0, 0, 0,
				0));
		layout.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(jcombo_unit, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(jcheckb_sync, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
		return result;
	}

	/**
	 * Wraps an old-style Event in the zalroto.powerj.event.AWTEvent wrapper and passes it on to
	 * the parent's processEvent. It returns false no matter what that processing does.
	 */
	private boolean defaultHandleEvent(Event a_event) {
		defaultProcessEvent(new zalroto.powerj.event.AWTEvent(a_event));
		return false;
	}

	private void defaultProcessEvent(java.awt.AWTEvent a_event) {
		super.processEvent(a_event);
	}

	private void unhandledEvent(String a_event, String a_comp, Object a_ocomp) {

	}

	/**
	 * If this page is a Window it is disposed; otherwise removeNotify releases its native
	 * resources. When the page is the main form, the method also runs garbage collection and
	 * finalization and then exits with status 0, so the return statement is reached only for a
	 * page that is not the main form.
	 */
	public synchronized boolean destroy() {
		if ((Object) this instanceof Window) {
			((Window) (Object) this).dispose();
		} else {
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
	 * Overrides processEvent only to pass the event straight to the parent's processEvent, so
	 * event handling is the same as in GOJPage.
	 */
	public void processEvent(java.awt.AWTEvent a_event) {
		defaultProcessEvent(a_event);
	}

	public void setMainForm(boolean a_mainform) {
		__mainForm = a_mainform;
	}

}

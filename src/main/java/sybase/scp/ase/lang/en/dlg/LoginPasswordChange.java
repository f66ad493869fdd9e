/*
 * Builds a fixed-size password-change form with an instruction text, three masked password fields
 * with mnemonic labels, a length note, and OK and Cancel buttons. The constructor creates every
 * component and then calls create, which runs createTheForm. That method sets the page font first
 * and then places each component in dialog units through DUPositionComponent, which relies on
 * DURectangle measuring that font. The components are public fields, and this class attaches no
 * listeners to them. destroy releases the page, and it also ends the JVM when setMainForm(true)
 * was called.
 */
package sybase.scp.ase.lang.en.dlg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class LoginPasswordChange extends GOJPage {	
	/**
	 * Starts false and changes only through setMainForm; when true, destroy terminates the JVM
	 * after releasing the page.
	 */
	protected boolean __mainForm;
	public JTextArea jtexta_1;
	public JLabel jlabel_1;
	/**
	 * According to the instruction text, this field takes the current user's own password, not the
	 * password of the login being changed.
	 */
	public JPasswordField jpwdf_origPassword;
	public JPasswordField jpwdf_loginPassword;
	public JPasswordField jpwdf_confirmPassword;
	public JLabel jlabel_2;
	public JLabel jlabel_3;
	public JTextArea jtexta_2;
	public JButton okButton;
	public JButton cancelButton;
	
	/**
	 * The fields are instantiated before create because createTheForm adds and configures them. An
	 * exception that escapes create, such as one from getInsets or setLayout outside the
	 * per-component try blocks, is printed to System.err and the constructor still completes.
	 */
	public LoginPasswordChange() {
		__mainForm = false;
		jtexta_1 = new JTextArea();
		jlabel_1 = new JLabel();
		jpwdf_origPassword = new JPasswordField();
		jpwdf_loginPassword = new JPasswordField();
		jpwdf_confirmPassword = new JPasswordField();
		jlabel_2 = new JLabel();
		jlabel_3 = new JLabel();
		jtexta_2 = new JTextArea();
		okButton = new JButton();
		cancelButton = new JButton();
		try {
			create();
		} catch (Exception exception) {
			System.err
					.println((new StringBuffer(String.valueOf(exception
							.toString()))).append(" ").append(
							exception.getMessage()).toString());
		}
	}	

	
	/**
	 * Converts dialog units (i, j for the origin, k, l for the size) to pixels. Only child
	 * components are shifted by the container's left and top insets; the page itself stays
	 * relative to its parent. A null insets leaves the rectangle unshifted.
	 */
	public void DUPositionComponent(Component comp, int i, int j, int k, int l, Insets insets) {
		Rectangle rect = DURectangle(i, j, k, l);
		if (comp != this)
			if (insets != null) {
				rect.x += insets.left;
				rect.y += insets.top;
			}
		comp.setBounds(rect);
	}

	// Converts dialog units (a quarter of the average character width, an eighth of the font height) to pixels.
	public Rectangle DURectangle(int x, int y, int width, int height) {
		String DATA_ALPHABET_STR = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = getFontMetrics(getFont());
		// stringWidth and length are both ints, so the average is truncated before it becomes a
		// double; for example, 364 pixels over 52 letters gives 7. With null metrics both averages
		// are 0 and every rectangle collapses to all zeros.
		double avgCharWidth = fm != null ? fm.stringWidth("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz")
				/ DATA_ALPHABET_STR.length() : 0;
		double avgCharHeight = fm != null ? fm.getHeight() / 2D : 0.0D;
		// Worked example with an average width of 7 and a font height of 16 (avgCharHeight 8): the
		// field at (107, 29, 107, 10) becomes x round(749/4)=187, y 58, width 187 and height 20.
		return new Rectangle((int) Math.round((avgCharWidth * (double) x) / 4D),
				(int) Math.round((avgCharHeight * (double) y) / 4D), (int) Math
						.round((avgCharWidth * (double) width) / 4D), (int) Math
						.round((avgCharHeight * (double) height) / 4D));
	}

                       
	/**
	 * Returns whatever createTheForm returns, which is true whenever it completes; failures arrive
	 * as exceptions, not as false.
	 */
	public boolean create() throws Exception {
		return true && createTheForm();
	}

                              
	private boolean createTheForm() throws Exception {
		// The font must be set before any positioning, because DURectangle measures getFont();
		// otherwise every dialog unit would be scaled by the page's previous font.
		Font font = new Font("Dialog", 0, 12);
		setFont(font);
		boolean result = true;
		Insets insets = (Insets) getInsets().clone();
		setBackground(new Color(204, 204, 204));
		setForeground(Color.black);
		ResizePercentLayout layout = new ResizePercentLayout();
		setLayout(layout);
		add(jtexta_1);
		add(jlabel_1);
		add(jpwdf_origPassword);
		add(jpwdf_loginPassword);
		add(jpwdf_confirmPassword);
		add(jlabel_2);
		add(jlabel_3);
		add(jtexta_2);
		add(okButton);
		add(cancelButton);
		// Sizes the page to 227 by 142 dialog units, with no inset offset because comp is this.
		DUPositionComponent(((Component) (this)), 0, 0, 227, 142, insets);
		// Each component has its own try block, so an exception on one prints a stack trace and
		// setup continues with the rest.
		try {
			DUPositionComponent(((Component) (jtexta_1)), 11, 5, 208, 19, insets);
			jtexta_1.setLineWrap(true);
			jtexta_1.setWrapStyleWord(true);
			jtexta_1
					.setText("To change the password of this login, you must enter YOUR OWN login password first.");
			// Read-only and non-opaque, so the text reads as wrapped instructions over the grey
			// page instead of painting its white background.
			jtexta_1.setEditable(false);
			jtexta_1.setOpaque(false);
			jtexta_1.setFont(font);
			jtexta_1.setBackground(Color.white);
			jtexta_1.setForeground(Color.black);
			jtexta_1.setEnabled(true);
			jtexta_1.setVisible(true);
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		try {
			// Labels sit at x=11 and fields at x=107 on rows 29, 48 and 67, so each label lines up
			// with its field and the rows are 19 units apart.
			DUPositionComponent(((Component) (jlabel_1)), 11, 29, 75, 10, insets);
			jlabel_1.setText("Your password:");
			// Alignment 2 is SwingConstants.LEFT and 0 is CENTER. Together with setLabelFor, the Y
			// mnemonic moves focus to jpwdf_origPassword.
			jlabel_1.setDisplayedMnemonic('Y');
			jlabel_1.setVerticalAlignment(0);
			jlabel_1.setHorizontalAlignment(2);
			jlabel_1.setVerticalTextPosition(0);
			jlabel_1.setHorizontalTextPosition(4);
			jlabel_1.setLabelFor(((Component) (jpwdf_origPassword)));
			jlabel_1.setOpaque(false);
			jlabel_1.setFont(font);
			jlabel_1.setBackground(new Color(204, 204, 204));
			jlabel_1.setForeground(Color.black);
			jlabel_1.setEnabled(true);
			jlabel_1.setVisible(true);
		} catch (Exception exception1) {
			exception1.printStackTrace();
		}
		try {
			DUPositionComponent(((Component) (jpwdf_origPassword)), 107, 29, 107, 10, insets);
			jpwdf_origPassword.setHorizontalAlignment(2);
			jpwdf_origPassword.setOpaque(true);
			jpwdf_origPassword.setEchoChar('*');
			jpwdf_origPassword.setFont(font);
			jpwdf_origPassword.setBackground(Color.white);
			jpwdf_origPassword.setForeground(Color.black);
			jpwdf_origPassword.setEnabled(true);
			jpwdf_origPassword.setVisible(true);
		} catch (Exception exception2) {
			exception2.printStackTrace();
		}
		try {
			DUPositionComponent(((Component) (jpwdf_loginPassword)), 107, 48, 107, 10, insets);
			jpwdf_loginPassword.setHorizontalAlignment(2);
			jpwdf_loginPassword.setOpaque(true);
			jpwdf_loginPassword.setEchoChar('*');
			jpwdf_loginPassword.setFont(font);
			jpwdf_loginPassword.setBackground(Color.white);
			jpwdf_loginPassword.setForeground(Color.black);
			jpwdf_loginPassword.setEnabled(true);
			jpwdf_loginPassword.setVisible(true);
		} catch (Exception exception3) {
			exception3.printStackTrace();
		}
		try {
			DUPositionComponent(((Component) (jpwdf_confirmPassword)), 107, 67, 107, 10, insets);
			jpwdf_confirmPassword.setHorizontalAlignment(2);
			jpwdf_confirmPassword.setOpaque(true);
			jpwdf_confirmPassword.setEchoChar('*');
			jpwdf_confirmPassword.setFont(font);
			jpwdf_confirmPassword.setBackground(Color.white);
			jpwdf_confirmPassword.setForeground(Color.black);
			jpwdf_confirmPassword.setEnabled(true);
			jpwdf_confirmPassword.setVisible(true);
		} catch (Exception exception4) {
			exception4.printStackTrace();
		}
		try {
			DUPositionComponent(((Component) (jlabel_2)), 11, 48, 91, 10, insets);
			jlabel_2.setText("Login's new password:");
			// Swing underlines the first p in the text, the one in "password", and this mnemonic
			// focuses jpwdf_loginPassword.
			jlabel_2.setDisplayedMnemonic('p');
			jlabel_2.setVerticalAlignment(0);
			jlabel_2.setHorizontalAlignment(2);
			jlabel_2.setVerticalTextPosition(0);
			jlabel_2.setHorizontalTextPosition(4);
			jlabel_2.setLabelFor(((Component) (jpwdf_loginPassword)));
			jlabel_2.setOpaque(false);
			jlabel_2.setFont(font);
			jlabel_2.setBackground(new Color(204, 204, 204));
			jlabel_2.setForeground(Color.black);
			jlabel_2.setEnabled(true);
			jlabel_2.setVisible(true);
		} catch (Exception exception5) {
			exception5.printStackTrace();
		}
		try {
			DUPositionComponent(((Component) (jlabel_3)), 11, 67, 91, 10, insets);
			jlabel_3.setText("Confirm new password:");
			jlabel_3.setDisplayedMnemonic('f');
			jlabel_3.setVerticalAlignment(0);
			jlabel_3.setHorizontalAlignment(2);
			jlabel_3.setVerticalTextPosition(0);
			jlabel_3.setHorizontalTextPosition(4);
			jlabel_3.setLabelFor(((Component) (jpwdf_confirmPassword)));
			jlabel_3.setOpaque(false);
			jlabel_3.setFont(font);
			jlabel_3.setBackground(new Color(204, 204, 204));
			jlabel_3.setForeground(Color.black);
			jlabel_3.setEnabled(true);
			jlabel_3.setVisible(true);
		} catch (Exception exception6) {
			exception6.printStackTrace();
		}
		try {
			DUPositionComponent(((Component) (jtexta_2)), 11, 96, 208, 14, insets);
			jtexta_2.setLineWrap(true);
			jtexta_2.setWrapStyleWord(true);
			// This text only displays the rule; nothing in this class checks the length of what is
			// typed.
			jtexta_2.setText("Passwords must be at least 6 characters long.");
			jtexta_2.setEditable(false);
			jtexta_2.setOpaque(false);
			jtexta_2.setFont(font);
			jtexta_2.setBackground(Color.white);
			jtexta_2.setForeground(Color.black);
			jtexta_2.setEnabled(true);
			jtexta_2.setVisible(true);
		} catch (Exception exception7) {
			exception7.printStackTrace();
		}
		try {
			// OK ends at x=106 and Cancel starts at 128 on the same row. Both buttons use bold
			// Dialog 12 (style 1), while their positions are still computed from the page's plain
			// font.
			DUPositionComponent(((Component) (okButton)), 53, 115, 53, 14, insets);
			okButton.setHorizontalAlignment(0);
			okButton.setText("OK");
			okButton.setVerticalAlignment(0);
			okButton.setHorizontalAlignment(0);
			okButton.setVerticalTextPosition(0);
			okButton.setHorizontalTextPosition(4);
			okButton.setMnemonic('O');
			okButton.setMargin(new Insets(2, 14, 2, 14));
			okButton.setOpaque(true);
			okButton.setFont(new Font("Dialog", 1, 12));
			okButton.setBackground(new Color(204, 204, 204));
			okButton.setForeground(Color.black);
			okButton.setEnabled(true);
			okButton.setVisible(true);
		} catch (Exception exception8) {
			exception8.printStackTrace();
		}
		try {
			DUPositionComponent(((Component) (cancelButton)), 128, 115, 59, 14, insets);
			cancelButton.setHorizontalAlignment(0);
			cancelButton.setText("Cancel");
			cancelButton.setVerticalAlignment(0);
			cancelButton.setHorizontalAlignment(0);
			cancelButton.setVerticalTextPosition(0);
			cancelButton.setHorizontalTextPosition(4);
			cancelButton.setMnemonic('C');
			cancelButton.setMargin(new Insets(2, 14, 2, 14));
			cancelButton.setOpaque(true);
			cancelButton.setFont(new Font("Dialog", 1, 12));
			cancelButton.setBackground(new Color(204, 204, 204));
			cancelButton.setForeground(Color.black);
			cancelButton.setEnabled(true);
			cancelButton.setVisible(true);
		} catch (Exception exception9) {
			exception9.printStackTrace();
		}
		layout.setResizePercent(((Component) (jtexta_1)), new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(((Component) (jlabel_1)), new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(((Component) (jpwdf_origPassword)), new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(((Component) (jpwdf_loginPassword)), new Rectangle(0, 0, 0,
				0));
		layout.setResizePercent(((Component) (jpwdf_confirmPassword)), new Rectangle(0, 0, 0,
				0));
		layout.setResizePercent(((Component) (jlabel_2)), new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(((Component) (jlabel_3)), new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(((Component) (jtexta_2)), new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(((Component) (okButton)), new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(((Component) (cancelButton)), new Rectangle(0, 0, 0, 0));
		return result;
	}

	
	
	
        /**
         * Wraps an old-style Event in the library's AWTEvent, passes it to the superclass handler
         * and always returns false.
         */
        private boolean defaultHandleEvent(Event event) {
		defaultProcessEvent(new AWTEvent(event));
		return false;
        }
	private void unhandledEvent(String id, String inst, Object source) {
        }                       
                              
      
	/**
	 * Calls super.processEvent directly because the public processEvent override forwards here and
	 * would otherwise recurse.
	 */
	private void defaultProcessEvent(java.awt.AWTEvent evt) {
                super.processEvent(evt);
        }    

	/**
	 * Disposes the page if it is a Window; otherwise it removes the native peer. For a main form
	 * it then runs gc and finalization and calls System.exit(0), so nothing is returned. Every
	 * other call returns true.
	 */
	public synchronized boolean destroy() {
	        if ((Object) this instanceof Window)
	           ((Window) (Object) this).dispose();
	        else
	           removeNotify();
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
		defaultProcessEvent(evt);
	}

	public void setMainForm(boolean flag) {
		__mainForm = flag;
	}
}

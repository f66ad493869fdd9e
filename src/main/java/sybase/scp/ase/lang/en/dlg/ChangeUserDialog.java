/*
 * Lays out a fixed-size Swing page for choosing an owner from a list of logins. It has an
 * instruction label at the top, a scroll pane on the left, OK, Cancel and Properties buttons
 * stacked on the right, and a transfer checkbox along the bottom. The constructor builds the
 * components and calls create(), whose createTheForm sets the font, adds the components and places
 * each one through DUPositionComponent and DURectangle, scaling dialog units by font metrics. The
 * scroll pane gets no view and no listeners are attached here. destroy() releases the page and
 * exits the process for a main form.
 */
package sybase.scp.ase.lang.en.dlg;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import sybase.scf.go.GOJPage;

public class ChangeUserDialog 
    extends GOJPage {

    /**
     * Defaults to false, so destroy() only releases this page unless setMainForm(true) was called
     * first.
     */
    protected boolean __mainForm = false;

    public JLabel jlabel_1;

    public JScrollPane jscrollpane;

    public JButton okButton;

    public JButton cancelButton;

    public JCheckBox checkboxTransfer;

    public JButton jcb_properties;
    
    
	/**
	 * All six fields must be non-null before create() runs, because createTheForm adds and
	 * positions them. A failure in create() is only printed to standard error, leaving a page that
	 * may be partly built.
	 */
	public ChangeUserDialog() {
	    jlabel_1 = new JLabel();
	    jscrollpane = new JScrollPane();
	    okButton = new JButton();
	    cancelButton = new JButton();
	    checkboxTransfer = new JCheckBox();
	    jcb_properties = new JButton();
        try {
            create();
        } catch (Exception e) {
            System.err.println(e.toString() + " " + e.getMessage());
        }
    
	}
	
    public	void DUPositionComponent(java.awt.Component c, int dux, int duy,
            int duw, int duh, java.awt.Insets hostinsets) {
		// The insets shift only child components; when c is the page itself, its bounds are set
		// unshifted.
		java.awt.Rectangle r = DURectangle(dux, duy, duw, duh);
		if ((c != this) && (hostinsets != null)) {
		    r.x += hostinsets.left;
		    r.y += hostinsets.top;
		}
		c.setBounds(r);
    }

    // Converts dialog units (1/4 average character width, 1/8 font height) to pixels.
    public	java.awt.Rectangle DURectangle(int dux, int duy, int duw, int duh) {
		java.awt.Rectangle r = null;
		double dcw = 0;
		double dch = 0;
		String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		java.awt.FontMetrics fm = getFontMetrics(getFont());
		if (fm != null) {
		    // Integer division: a string width of 312 gives 312 / 52 = 6, and a width of 320 also
		    // yields 6 because the remainder is dropped.
		    dcw = fm.stringWidth(s) / s.length();
		}
		if (fm != null) {
		    // Half the font height is later divided by 4, so one vertical unit is an eighth of the
		    // line height. With no metrics both factors stay 0 and all bounds are zero.
		    dch = (double)fm.getHeight() / 2;
		}
		
		// Worked example with dcw 6 and dch 8: the checkbox at 5, 130, 187, 10 maps to x
		// round(7.5) = 8, y 260, width round(280.5) = 281, height 20.
		r = new java.awt.Rectangle((int)java.lang.Math.round((dcw * (double)dux) / 4),
		                            (int)java.lang.Math.round((dch * (double)duy) / 4),
		                            (int)java.lang.Math.round((dcw * (double)duw) / 4),
		                            (int)java.lang.Math.round((dch * (double)duh) / 4));
		return r;
    }

    public	boolean create() throws java.lang.Exception {
		boolean result = true;
		
		// createTheForm is evaluated only because result starts true; its return value is passed
		// back unchanged.
		result = result && createTheForm();
		
		return result;
    }

    private	boolean createTheForm() throws Exception {
		boolean result = true;
		
		// The font must be installed before the first DUPositionComponent call, since DURectangle
		// measures getFont() and all bounds depend on it.
		java.awt.Font newFont = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12); 
		setFont(newFont);
		
		// One copy of the insets is used for every child so they all get the same offset.
		java.awt.Insets thehostinsets = (java.awt.Insets)getInsets().clone();
		setBackground(new java.awt.Color(204, 204, 204)); 
		setForeground(java.awt.Color.black); 
		zalroto.powerj.ui.ResizePercentLayout panel1Layout = new zalroto.powerj.ui.ResizePercentLayout();
		setLayout(panel1Layout);
		add(jlabel_1);
		add(jscrollpane);
		add(okButton);
		add(cancelButton);
		add(checkboxTransfer);
		add(jcb_properties);
		
		// The page is 211 by 147 dialog units; its origin stays at 0, 0 because insets are skipped
		// for the page itself.
		DUPositionComponent(this, 0, 0, 211, 147, thehostinsets);
		
		// Per-component try blocks keep one failing setup from stopping the rest; the exception is
		// printed and layout continues.
		try {
		    DUPositionComponent(jlabel_1, 5, 5, 187, 10, thehostinsets);
		    jlabel_1.setText("Choose an owner from the list of available logins:");
		    jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
		    jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
		    jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
		    jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
		    jlabel_1.setOpaque(false);
		    jlabel_1.setFont(newFont); 
		    jlabel_1.setBackground(new java.awt.Color(204, 204, 204)); 
		    jlabel_1.setForeground(java.awt.Color.black); 
		    jlabel_1.setEnabled(true);
		    jlabel_1.setVisible(true);
		} catch (Exception ex) {
		    ex.printStackTrace();
		}
		
		java.awt.Font __jscrollpane_font = newFont;
		try {
		    // The scroll pane spans y 19 to 125, leaving a gap above the checkbox row at y 130.
		    DUPositionComponent(jscrollpane, 5, 19, 128, 106, thehostinsets);
		    jscrollpane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		    jscrollpane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		    jscrollpane.setOpaque(false);
		    jscrollpane.setFont(__jscrollpane_font); 
		    jscrollpane.setBackground(new java.awt.Color(204, 204, 204)); 
		    jscrollpane.setForeground(java.awt.Color.black); 
		    jscrollpane.setEnabled(true);
		    jscrollpane.setVisible(true);
		    jscrollpane.getInsets();
		} catch (Exception ex) {
		    ex.printStackTrace();
		}
		
		try {
		    // The buttons stack in the right-hand column at x 144, at y 24, 48 and 72, each 24
		    // units apart; Properties is one unit taller than the other two.
		    DUPositionComponent(okButton, 144, 24, 64, 14, thehostinsets);
		    okButton.setHorizontalAlignment(SwingConstants.CENTER);
		    okButton.setText("OK");
		    okButton.setVerticalAlignment(SwingConstants.CENTER);
		    okButton.setHorizontalAlignment(SwingConstants.CENTER);
		    okButton.setVerticalTextPosition(SwingConstants.CENTER);
		    okButton.setHorizontalTextPosition(SwingConstants.RIGHT);
		    okButton.setMnemonic('O');
		    okButton.setMargin(new java.awt.Insets(2, 14, 2, 14));
		    okButton.setOpaque(true);
		    okButton.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12)); 
		    okButton.setBackground(new java.awt.Color(204, 204, 204)); 
		    okButton.setForeground(java.awt.Color.black); 
		    okButton.setEnabled(true);
		    okButton.setVisible(true);
		} catch (Exception ex) {
		    ex.printStackTrace();
		}
		
		try {
		    DUPositionComponent(cancelButton, 144, 48, 64, 14, thehostinsets);
		    cancelButton.setHorizontalAlignment(SwingConstants.CENTER);
		    cancelButton.setText("Cancel");
		    cancelButton.setVerticalAlignment(SwingConstants.CENTER);
		    cancelButton.setHorizontalAlignment(SwingConstants.CENTER);
		    cancelButton.setVerticalTextPosition(SwingConstants.CENTER);
		    cancelButton.setHorizontalTextPosition(SwingConstants.RIGHT);
		    cancelButton.setMnemonic('C');
		    cancelButton.setMargin(new java.awt.Insets(2, 14, 2, 14));
		    cancelButton.setOpaque(true);
		    cancelButton.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12)); 
		    cancelButton.setBackground(new java.awt.Color(204, 204, 204)); 
		    cancelButton.setForeground(java.awt.Color.black); 
		    cancelButton.setEnabled(true);
		    cancelButton.setVisible(true);
		} catch (Exception ex) {
		    ex.printStackTrace();
		}
		
		try {
		    // The checkbox sits under the scroll pane and shares the instruction label's x of 5
		    // and width of 187.
		    DUPositionComponent(checkboxTransfer, 5, 130, 187, 10, thehostinsets);
		    checkboxTransfer.setText("Transfer aliases and their permissions");
		    checkboxTransfer.setVerticalAlignment(SwingConstants.CENTER);
		    checkboxTransfer.setHorizontalAlignment(SwingConstants.LEFT);
		    checkboxTransfer.setVerticalTextPosition(SwingConstants.CENTER);
		    checkboxTransfer.setHorizontalTextPosition(SwingConstants.RIGHT);
		    checkboxTransfer.setBorderPainted(false);
		    checkboxTransfer.setMnemonic('T');
		    checkboxTransfer.setMargin(new java.awt.Insets(2, 2, 2, 2));
		    checkboxTransfer.setOpaque(false);
		    checkboxTransfer.setFont(newFont); 
		    checkboxTransfer.setBackground(new java.awt.Color(204, 204, 204)); 
		    checkboxTransfer.setForeground(java.awt.Color.black); 
		    checkboxTransfer.setEnabled(true);
		    checkboxTransfer.setVisible(true);
		} catch (Exception ex) {
		    ex.printStackTrace();
		}
		
		try {
		    DUPositionComponent(jcb_properties, 144, 72, 64, 15, thehostinsets);
		    jcb_properties.setHorizontalAlignment(SwingConstants.CENTER);
		    jcb_properties.setText("Properties");
		    jcb_properties.setVerticalAlignment(SwingConstants.CENTER);
		    jcb_properties.setHorizontalAlignment(SwingConstants.CENTER);
		    jcb_properties.setVerticalTextPosition(SwingConstants.CENTER);
		    jcb_properties.setHorizontalTextPosition(SwingConstants.RIGHT);
		    jcb_properties.setMnemonic('P');
		    jcb_properties.setMargin(new java.awt.Insets(2, 14, 2, 14));
		    jcb_properties.setOpaque(true);
		    jcb_properties.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12)); 
		    jcb_properties.setBackground(new java.awt.Color(204, 204, 204)); 
		    jcb_properties.setForeground(java.awt.Color.black); 
		    jcb_properties.setEnabled(true);
		    jcb_properties.setVisible(true);
		} catch (Exception ex) {
		    ex.printStackTrace();
		}
		
		panel1Layout.setResizePercent(jlabel_1, new java.awt.Rectangle(0, 0, 0, 0));
		panel1Layout.setResizePercent(jscrollpane, new java.awt.Rectangle(0, 0, 0, 0));
		panel1Layout.setResizePercent(okButton, new java.awt.Rectangle(0, 0, 0, 0));
		panel1Layout.setResizePercent(cancelButton, new java.awt.Rectangle(0, 0, 0, 0));
		panel1Layout.setResizePercent(checkboxTransfer, new java.awt.Rectangle(0, 0, 0, 0));
		panel1Layout.setResizePercent(jcb_properties, new java.awt.Rectangle(0, 0, 0, 0));
		
		return result;
    }

    /**
     * Converts an old-style java.awt.Event into a zalroto.powerj.event.AWTEvent and routes it
     * through defaultProcessEvent, always returning false.
     */
    private	boolean defaultHandleEvent(java.awt.Event e) {
		defaultProcessEvent(new zalroto.powerj.event.AWTEvent(e));
		return false;
    }

    private	void defaultProcessEvent(java.awt.AWTEvent e) {
		// Goes to the superclass directly so the public processEvent override cannot call back
		// into itself.
		super.processEvent(e);
	    }

    /**
     * Synchronized on the page, so concurrent calls run one after the other. A Window is disposed;
     * anything else only drops its native peer through removeNotify.
     */
    public synchronized	boolean destroy() {
		if ((Object)this instanceof java.awt.Window) {
		    ((java.awt.Window)(Object)this).dispose();
		}
		else {
		    removeNotify();
		}
		
		if (isMainForm()) {
		    // When the main-form flag is set, a garbage collection and finalization pass run
		    // before System.exit(0), so the method returns only for pages that are not the main
		    // form.
		    System.gc();
		    System.runFinalization();
		    System.exit(0);
		}
		return true;
    }

    public boolean isMainForm() {
		return __mainForm ;
    }

    /**
     * Forwards each event unchanged to the superclass processing.
     */
    public	void processEvent(java.awt.AWTEvent e) {
		defaultProcessEvent(e);
    }

    public void setMainForm(boolean val) {
		__mainForm = val;
    }

    private	void unhandledEvent(String eventName, String objectName, Object object) {
    }
}

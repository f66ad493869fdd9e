/*
 * Lays out a fixed-size Swing page: an instruction label, a "Scope:" label tied to a combo box, a
 * read-only text pane, a scroll pane, and a column of OK, Cancel and Properties buttons. The
 * constructor builds each component and calls create(). Its createTheForm sets the page font, adds
 * the components and places each one through DUPositionComponent, which turns dialog units into
 * pixels via DURectangle and the current font metrics. No listeners are attached here, so the page
 * only defines appearance and placement. destroy() tears the page down, and ends the process too
 * when setMainForm(true) was called.
 */
package sybase.scp.ase.lang.en.dlg;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;

import sybase.scf.go.GOJPage;

public class BindObjectToDatabase 
    extends GOJPage {

    /**
     * Flag read by isMainForm and tested in destroy(); while it stays false, destroy() only
     * releases the page and returns.
     */
    protected boolean __mainForm = false;

    public JTextPane titleLabel;

    public JScrollPane jscroll;

    public JButton okButton;

    public JButton cancelButton;

    public JButton propertiesButton;

    public JLabel jlabeldb;

    public JComboBox jcombodb;

    public JLabel jlabel_1;
    
    
    
	/**
	 * Every component field is assigned before create() runs, because createTheForm adds and
	 * positions them and would otherwise hit null fields. Any exception from create() is printed
	 * to standard error and swallowed, so the object is still returned, possibly only partly laid
	 * out.
	 */
	public BindObjectToDatabase() {
        titleLabel = new JTextPane();
        jscroll = new JScrollPane();
        okButton = new JButton();
        cancelButton = new JButton();
        propertiesButton = new JButton();
        jlabeldb = new JLabel();
        jcombodb = new JComboBox();
        jlabel_1 = new JLabel();
        try {
            create();
        } catch (Exception e) {
            System.err.println(e.toString() + " " + e.getMessage());
        }
    
	}
	
    public	void DUPositionComponent(java.awt.Component c, int dux, int duy,
            int duw, int duh, java.awt.Insets hostinsets) {
		// The converted rectangle is offset by the host insets only for child components; the page
		// itself, passed as this, keeps its raw origin so only its size is set.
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
		// The 52 upper- and lower-case letters give an average glyph width for the current font.
		String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		java.awt.FontMetrics fm = getFontMetrics(getFont());
		if (fm != null) {
		    // Both operands are int, so the average is cut to whole pixels before it reaches the
		    // double; a string width of 370 gives 370 / 52 = 7, not 7.1.
		    dcw = fm.stringWidth(s) / s.length();
		}
		// With no font metrics both scale factors stay 0 and every rectangle comes back as 0, 0,
		// 0, 0.
		if (fm != null) {
		    dch = (double)fm.getHeight() / 2;
		}
		
		// Worked example with an average width of 7 and a font height of 15 (dch 7.5): the OK
		// button at 144, 58, 69, 14 becomes x 252, y round(108.75) = 109, width round(120.75) =
		// 121, height round(26.25) = 26.
		r = new java.awt.Rectangle((int)java.lang.Math.round((dcw * (double)dux) / 4),
		                            (int)java.lang.Math.round((dch * (double)duy) / 4),
		                            (int)java.lang.Math.round((dcw * (double)duw) / 4),
		                            (int)java.lang.Math.round((dch * (double)duh) / 4));
		return r;
    }

    public	boolean create() throws java.lang.Exception {
		boolean result = true;
		
		// Short-circuit: createTheForm runs only while result is still true, and its boolean
		// becomes the return value.
		result = result && createTheForm();
		
		return result;
    }

    private	boolean createTheForm() throws Exception {
		boolean result = true;
		
		// The page font is set before any positioning because DURectangle measures getFont();
		// changing this font changes every computed pixel bound.
		java.awt.Font newFont = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12); 
		setFont(newFont);
		
		// The insets are copied once so every component below is shifted by the same left and top
		// offset.
		java.awt.Insets thehostinsets = (java.awt.Insets)getInsets().clone();
		setBackground(new java.awt.Color(204, 204, 204)); 
		setForeground(java.awt.Color.black); 
		zalroto.powerj.ui.ResizePercentLayout panel1Layout = new zalroto.powerj.ui.ResizePercentLayout();
		setLayout(panel1Layout);
		add(titleLabel);
		add(jscroll);
		add(okButton);
		add(cancelButton);
		add(propertiesButton);
		add(jlabeldb);
		add(jcombodb);
		add(jlabel_1);
		
		// Sizes the page itself to 220 by 160 dialog units; because c is this, the insets are not
		// added.
		DUPositionComponent(this, 0, 0, 220, 160, thehostinsets);
		
		// Each component is configured in its own try block, so an exception while setting one up
		// is printed and the remaining components are still built.
		try {
		    DUPositionComponent(titleLabel, 5, 34, 208, 19, thehostinsets);
		    titleLabel.setText("some title some title some title some title some title some title some title some title ");
		    titleLabel.setText("some title some title some title some title some title some title some title some title ");
		    titleLabel.setEditable(false);
		    titleLabel.setMargin(new java.awt.Insets(3, 3, 3, 3));
		    titleLabel.setOpaque(false);
		    titleLabel.setFont(newFont); 
		    titleLabel.setBackground(java.awt.Color.white); 
		    titleLabel.setForeground(java.awt.Color.black); 
		    titleLabel.setEnabled(true);
		    titleLabel.setVisible(true);
		} catch (Exception ex) {
		    ex.printStackTrace();
		}
		
		java.awt.Font __jscroll_font = newFont;
		try {
		    DUPositionComponent(jscroll, 5, 58, 133, 91, thehostinsets);
		    jscroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		    jscroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		    jscroll.setOpaque(false);
		    jscroll.setFont(__jscroll_font); 
		    jscroll.setBackground(new java.awt.Color(204, 204, 204)); 
		    jscroll.setForeground(java.awt.Color.black); 
		    jscroll.setEnabled(true);
		    jscroll.setVisible(true);
		    jscroll.getInsets();
		} catch (Exception ex) {
		    ex.printStackTrace();
		}
		
		try {
		    // The three buttons share column x 144 and width 69 and sit 19 dialog units apart (58,
		    // 77, 96), with the top one level with the scroll pane's top edge.
		    DUPositionComponent(okButton, 144, 58, 69, 14, thehostinsets);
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
		    DUPositionComponent(cancelButton, 144, 77, 69, 14, thehostinsets);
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
		    DUPositionComponent(propertiesButton, 144, 96, 69, 14, thehostinsets);
		    propertiesButton.setHorizontalAlignment(SwingConstants.CENTER);
		    propertiesButton.setText("Properties");
		    propertiesButton.setVerticalAlignment(SwingConstants.CENTER);
		    propertiesButton.setHorizontalAlignment(SwingConstants.CENTER);
		    propertiesButton.setVerticalTextPosition(SwingConstants.CENTER);
		    propertiesButton.setHorizontalTextPosition(SwingConstants.RIGHT);
		    propertiesButton.setMnemonic('P');
		    propertiesButton.setMargin(new java.awt.Insets(2, 14, 2, 14));
		    propertiesButton.setOpaque(true);
		    propertiesButton.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12)); 
		    propertiesButton.setBackground(new java.awt.Color(204, 204, 204)); 
		    propertiesButton.setForeground(java.awt.Color.black); 
		    // The Properties button starts disabled, and nothing in this page enables it.
		    propertiesButton.setEnabled(false);
		    propertiesButton.setVisible(true);
		} catch (Exception ex) {
		    ex.printStackTrace();
		}
		
		try {
		    // The scope row (label at x 5, combo box at x 53 = 5 + 48) sits at y 14, directly
		    // under the instruction label that spans y 0 to 14.
		    DUPositionComponent(jlabeldb, 5, 14, 48, 14, thehostinsets);
		    jlabeldb.setText("Scope:");
		    jlabeldb.setDisplayedMnemonic('S');
		    jlabeldb.setVerticalAlignment(SwingConstants.CENTER);
		    jlabeldb.setHorizontalAlignment(SwingConstants.LEFT);
		    jlabeldb.setVerticalTextPosition(SwingConstants.CENTER);
		    jlabeldb.setHorizontalTextPosition(SwingConstants.RIGHT);
		    // Linking the label to the combo box lets the S mnemonic move keyboard focus to the
		    // combo box.
		    jlabeldb.setLabelFor(jcombodb);
		    jlabeldb.setOpaque(false);
		    jlabeldb.setFont(newFont); 
		    jlabeldb.setBackground(new java.awt.Color(204, 204, 204)); 
		    jlabeldb.setForeground(java.awt.Color.black); 
		    jlabeldb.setEnabled(true);
		    jlabeldb.setVisible(true);
		} catch (Exception ex) {
		    ex.printStackTrace();
		}
		
		try {
		    DUPositionComponent(jcombodb, 53, 14, 149, 14, thehostinsets);
		    jcombodb.setOpaque(false);
		    jcombodb.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12)); 
		    jcombodb.setBackground(new java.awt.Color(204, 204, 204)); 
		    jcombodb.setForeground(java.awt.Color.black); 
		    jcombodb.setEnabled(true);
		    jcombodb.setVisible(true);
		} catch (Exception ex) {
		    ex.printStackTrace();
		}
		
		try {
		    DUPositionComponent(jlabel_1, 5, 0, 203, 14, thehostinsets);
		    jlabel_1.setText("You can limit the scope of the selected object:");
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
		
		panel1Layout.setResizePercent(titleLabel, new java.awt.Rectangle(0, 0, 0, 0));
		panel1Layout.setResizePercent(jscroll, new java.awt.Rectangle(0, 0, 0, 0));
		panel1Layout.setResizePercent(okButton, new java.awt.Rectangle(0, 0, 0, 0));
		panel1Layout.setResizePercent(cancelButton, new java.awt.Rectangle(0, 0, 0, 0));
		panel1Layout.setResizePercent(propertiesButton, new java.awt.Rectangle(0, 0, 0, 0));
		panel1Layout.setResizePercent(jlabeldb, new java.awt.Rectangle(0, 0, 0, 0));
		panel1Layout.setResizePercent(jcombodb, new java.awt.Rectangle(0, 0, 0, 0));
		panel1Layout.setResizePercent(jlabel_1, new java.awt.Rectangle(0, 0, 0, 0));
		
		return result;
    }

    /**
     * Wraps an old-style java.awt.Event in a zalroto.powerj.event.AWTEvent and sends it down the
     * normal processEvent path; it always reports false.
     */
    private	boolean defaultHandleEvent(java.awt.Event e) {
		defaultProcessEvent(new zalroto.powerj.event.AWTEvent(e));
		return false;
    }

    private	void defaultProcessEvent(java.awt.AWTEvent e) {
		// Calls the superclass processEvent directly, so the public override below does not
		// recurse into itself.
		super.processEvent(e);
	    }

    /**
     * Synchronized, so concurrent teardown calls run one after the other. A Window is disposed;
     * any other component only has its native peer released through removeNotify and stays in its
     * parent.
     */
    public synchronized	boolean destroy() {
		if ((Object)this instanceof java.awt.Window) {
		    ((java.awt.Window)(Object)this).dispose();
		}
		else {
		    removeNotify();
		}
		
		if (isMainForm()) {
		    // For the main form the process exits with status 0 after a garbage collection and
		    // finalization pass, so return true is reached only when the flag is false.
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
     * Every event goes straight to the superclass handling through defaultProcessEvent; none is
     * filtered here.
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

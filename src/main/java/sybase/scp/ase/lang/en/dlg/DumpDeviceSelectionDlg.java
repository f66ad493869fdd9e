/*
 * Builds a fixed-layout Swing page for choosing a dump device: either a named device from a combo
 * box, or an explicit physical path that can be at a remote backup server, plus three tape option
 * fields and OK and Cancel buttons. The constructor calls create, which calls createTheForm; that
 * method adds every child to the page, sizes the page, then places and styles each child.
 * Placement goes through DUPositionComponent, which turns dialog units into pixels with
 * DURectangle, scaled by the page's font metrics. That font is set at the start of createTheForm,
 * so it must be set before any positioning. destroy tears the page down and, for a page flagged by
 * setMainForm, ends the process.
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

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 * A GOJPage whose component fields are created with the instance and laid out by createTheForm;
 * they are public, so code holding the page can read or change them directly.
 */
public class DumpDeviceSelectionDlg
	extends  GOJPage
{
    /**
     * Exceptions from create are printed to standard error and not rethrown, so the constructor
     * always returns, possibly with a partly built page if a step outside createTheForm's
     * per-component try blocks failed.
     */
    public DumpDeviceSelectionDlg()
    {
    	try {
    		create();
    	} catch (Exception e) {
    		System.err.println(new StringBuffer(String.valueOf(e.toString())).append(" ").append(e.getMessage()).toString());
    	}
    }

	/**
	 * Positions a component from dialog unit values using the formula:
	 * (dialog units/4) * (font average char width, or char height/2)
	 */
	public void DUPositionComponent(Component c, int x, int y, int w, int h, Insets ins){
		// Every child is shifted by the left and top insets; the page itself (c == this) keeps its
		// unshifted box, and a null ins skips the shift. Width and height are never changed by the
		// insets.
		Rectangle r = DURectangle(x, y, w, h);

		if (c != (Component) this && ins != null) {
			r.x += ins.left;
			r.y += ins.top;
		}

		c.setBounds(r);
	}
	/**
	 * Scales x and w by the average character width, and y and h by half the line height, each
	 * divided by 4 and rounded. Example: if the 52 letters measure 364 pixels and the height is
	 * 16, the units are 7 and 8.0, so (32, 14, 123, 10) becomes (56, 28, 215, 20), since 123*7/4 =
	 * 215.25 rounds to 215.
	 */
	public Rectangle DURectangle(int x, int y, int w, int h) {
		/**
		* Calculate proportional form size based on font metrics
		 */
		String fontmetric = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		// getFont returns the font set in createTheForm; if getFontMetrics yields null, both
		// factors are zero and every rectangle collapses to 0, 0, 0, 0.
		FontMetrics fm = getFontMetrics(getFont());

		// stringWidth and length are both ints, so the average is an integer quotient truncated
		// before it is widened to double: 364/52 gives 7, and 370/52 also gives 7.
		double ds_avgcharwidth = ((fm != null) ? fm.stringWidth(fontmetric) / fontmetric.length() : 0);
		// Half the font height, kept fractional: a height of 15 gives 7.5.
		double ds_avgcharheight = ((fm != null) ? (double)fm.getHeight() / 2.0 : 0.0);

		// Math.round rounds halves upward, so 400.75 becomes 401 and 215.25 becomes 215.
		return (new Rectangle((int)Math.round((double)x * ds_avgcharwidth / 4.0),
								(int)Math.round((double)y * ds_avgcharheight / 4.0),
								(int)Math.round((double)w * ds_avgcharwidth / 4.0),
								(int)Math.round((double)h * ds_avgcharheight / 4.0)));
	}


    /**
     * Returns false only if createTheForm does; because of the && short-circuit, any step added
     * after it would be skipped once ok is false. Exceptions from createTheForm reach the caller,
     * which in the constructor is the catch block.
     */
    public boolean create()
   	throws Exception
    {
    	boolean ok = true;

       	ok = ok && createTheForm();

    	return ok;
    }


	// Instance variables
    public JRadioButton jradiob_NamedDumpDevice = new JRadioButton();
    /**
     * No items are added here, so this combo box starts empty.
     */
    public JComboBox jcombo_NamedDumpDevice = new JComboBox();
    /**
     * Second member of ButtonGroup dd, so selecting it deselects jradiob_NamedDumpDevice.
     */
    public JRadioButton jradiob_ExplicitDumpDevice = new JRadioButton();
    public JLabel jlabel_PhyicalPath = new JLabel();
    public JTextField jtextf_PhysicalPath = new JTextField();
    public JCheckBox jcheckb_RemoteBackupServer = new JCheckBox();
    public JComboBox jcombo_RemoteServer = new JComboBox();
    public JLabel jlabel_1 = new JLabel();
    public JTextField jtextf_VolumnName = new JTextField();
    public JLabel jlabel_BlockSize = new JLabel();
    public JTextField jtextf_BlockSize = new JTextField();
    public JLabel jlabel_TapeCapacity = new JLabel();
    public JTextField jtextf_TapeCapacity = new JTextField();
    /**
     * Frame titled "Dump Device"; nothing is added to it here, it only draws its titled border
     * behind the first group of controls.
     */
    public JPanel jpanel_1 = new JPanel();
    public JPanel jpanel_2 = new JPanel();
    public JButton okButton = new JButton();
    public JButton cancelButton = new JButton();

    /**
     * Read by destroy: when true, destroy ends the JVM. It starts false and changes only through
     * setMainForm.
     */
    protected boolean __mainForm = false;
    /**
     * Groups the two radio buttons so at most one is selected; the named-device button starts
     * selected.
     */
    protected  ButtonGroup dd = new ButtonGroup();

    /**
     * Adds all seventeen children, sizes the page, then positions and styles each child in its own
     * try block, so a failure in one child is printed and the rest are still built. ok is never
     * set to false here, so the method returns true unless an exception escapes from a step
     * outside those try blocks.
     */
    private boolean createTheForm()              throws Exception
    {

    	boolean ok = true;
	Font f = null;

	// The font must be set before any DUPositionComponent call, because DURectangle measures
	// getFont; a larger font scales the whole layout up.
	f = new Font("Dialog", Font.PLAIN, 12);
   	setFont(f);
	// Captured once, before any child is placed, and passed to every positioning call below.
	Insets insets = (Insets) getInsets().clone();

	setBackground(new Color(204,204,204));
	setForeground(new Color(0,0,0));

	ResizePercentLayout resizepercentlayout1 = new ResizePercentLayout();
	// Each child added below is registered with this layout through setResizePercent at the end of
	// the method.
	setLayout(resizepercentlayout1);
	add(jradiob_NamedDumpDevice);

	add(jcombo_NamedDumpDevice);

	add(jradiob_ExplicitDumpDevice);

	add(jlabel_PhyicalPath);

	add(jtextf_PhysicalPath);

	add(jcheckb_RemoteBackupServer);

	add(jcombo_RemoteServer);

	add(jlabel_1);

	add(jtextf_VolumnName);

	add(jlabel_BlockSize);

	add(jtextf_BlockSize);

	add(jlabel_TapeCapacity);

	add(jtextf_TapeCapacity);

	// The panels are added after the controls they surround; in Swing a component added later gets
	// a higher index and is painted beneath earlier ones, so the titled frames sit behind the
	// controls. They are non-opaque, so the page background shows through them.
	ResizePercentLayout resizepercentlayout2 = new ResizePercentLayout();
	jpanel_1.setLayout(resizepercentlayout2);
	add(jpanel_1);

	ResizePercentLayout resizepercentlayout3 = new ResizePercentLayout();
	jpanel_2.setLayout(resizepercentlayout3);
	add(jpanel_2);

	add(okButton);

	add(cancelButton);

	// The page is 229 by 222 dialog units; with units of 7 and 8.0 that is 401 by 444 pixels
	// (229*7/4 = 400.75). The page itself is not offset by the insets.
	DUPositionComponent((JComponent) this, 0, 0, 229, 222, insets);

	try {
		// Each block below follows the same order: position, then group membership or text, then
		// styling; a caught exception leaves that one child partly set up and moves on to the
		// next.
		DUPositionComponent(jradiob_NamedDumpDevice, 32, 14, 123, 10, insets);

		dd.add(jradiob_NamedDumpDevice);
		jradiob_NamedDumpDevice.setText("Named Dump Device");
		// Initial choice; since both radio buttons are in dd, the explicit-device button starts
		// unselected.
		jradiob_NamedDumpDevice.setSelected(true);
		jradiob_NamedDumpDevice.setVerticalAlignment(SwingConstants.CENTER);
		jradiob_NamedDumpDevice.setHorizontalAlignment(SwingConstants.LEFT);
		jradiob_NamedDumpDevice.setVerticalTextPosition(SwingConstants.CENTER);
		jradiob_NamedDumpDevice.setHorizontalTextPosition(SwingConstants.TRAILING);
		jradiob_NamedDumpDevice.setBorderPainted(false);
		jradiob_NamedDumpDevice.setMnemonic('N');
		jradiob_NamedDumpDevice.setMargin(new Insets(2, 2, 2, 2));
		jradiob_NamedDumpDevice.setOpaque(false);
		jradiob_NamedDumpDevice.setFont(new Font("Dialog", Font.PLAIN, 12));
		jradiob_NamedDumpDevice.setBackground(new Color(204,204,204));
		jradiob_NamedDumpDevice.setForeground(new Color(0,0,0));
		jradiob_NamedDumpDevice.setEnabled(true);
		jradiob_NamedDumpDevice.setVisible(true);
	} catch (Exception e) {
		e.printStackTrace();
	}

	try {
		// Sits one row below the named-device radio button, at y 29, and is wider (155 units) than
		// the text fields.
		DUPositionComponent(jcombo_NamedDumpDevice, 32, 29, 155, 10, insets);

		jcombo_NamedDumpDevice.setOpaque(false);
		
		jcombo_NamedDumpDevice.setFont(new Font("Dialog", Font.BOLD, 12));
		jcombo_NamedDumpDevice.setBackground(new Color(204,204,204));
		jcombo_NamedDumpDevice.setForeground(new Color(0,0,0));
		jcombo_NamedDumpDevice.setEnabled(true);
		jcombo_NamedDumpDevice.setVisible(true);

	} catch (Exception e) {
		e.printStackTrace();
	}

	try {
		DUPositionComponent(jradiob_ExplicitDumpDevice, 32, 53, 123, 10, insets);

		dd.add(jradiob_ExplicitDumpDevice);

		jradiob_ExplicitDumpDevice.setText("Explicit Dump Device");
		jradiob_ExplicitDumpDevice.setVerticalAlignment(SwingConstants.CENTER);
		jradiob_ExplicitDumpDevice.setHorizontalAlignment(SwingConstants.LEFT);
		jradiob_ExplicitDumpDevice.setVerticalTextPosition(SwingConstants.CENTER);
		jradiob_ExplicitDumpDevice.setHorizontalTextPosition(SwingConstants.TRAILING);
		jradiob_ExplicitDumpDevice.setBorderPainted(false);
		jradiob_ExplicitDumpDevice.setMnemonic('E');
		jradiob_ExplicitDumpDevice.setMargin(new Insets(2, 2, 2, 2));
		jradiob_ExplicitDumpDevice.setOpaque(false);
		jradiob_ExplicitDumpDevice.setFont(new Font("Dialog", Font.PLAIN, 12));
		jradiob_ExplicitDumpDevice.setBackground(new Color(204,204,204));
		jradiob_ExplicitDumpDevice.setForeground(new Color(0,0,0));
		jradiob_ExplicitDumpDevice.setEnabled(true);
		jradiob_ExplicitDumpDevice.setVisible(true);
	} catch (Exception e) {
		e.printStackTrace();
	}

	try {
		DUPositionComponent(jlabel_PhyicalPath, 32, 67, 59, 10, insets);

		jlabel_PhyicalPath.setText("Physical Path:");
		jlabel_PhyicalPath.setDisplayedMnemonic('P');
		jlabel_PhyicalPath.setVerticalAlignment(SwingConstants.CENTER);
		jlabel_PhyicalPath.setHorizontalAlignment(SwingConstants.LEADING);
		jlabel_PhyicalPath.setVerticalTextPosition(SwingConstants.CENTER);
		jlabel_PhyicalPath.setHorizontalTextPosition(SwingConstants.RIGHT);
		// Together with the displayed mnemonic, pressing Alt+P moves focus to jtextf_PhysicalPath,
		// since a label cannot take focus itself.
		jlabel_PhyicalPath.setLabelFor(jtextf_PhysicalPath);
		jlabel_PhyicalPath.setOpaque(false);
		jlabel_PhyicalPath.setFont(new Font("Dialog", Font.PLAIN, 12));
		jlabel_PhyicalPath.setBackground(new Color(204,204,204));
		jlabel_PhyicalPath.setForeground(new Color(0,0,0));
		jlabel_PhyicalPath.setEnabled(true);
		jlabel_PhyicalPath.setVisible(true);
	} catch (Exception e) {
		e.printStackTrace();
	}

	try {
		// Text fields start at x 103 on the same row as their labels; the labels run from x 32 for
		// 59 units to x 91, leaving a 12-unit gap.
		DUPositionComponent(jtextf_PhysicalPath, 103, 67, 91, 10, insets);

		jtextf_PhysicalPath.setHorizontalAlignment(SwingConstants.LEFT);
		jtextf_PhysicalPath.setOpaque(true);
		jtextf_PhysicalPath.setFont(new Font("Dialog", Font.PLAIN, 12));
		jtextf_PhysicalPath.setBackground(new Color(255,255,255));
		jtextf_PhysicalPath.setForeground(new Color(0,0,0));
		jtextf_PhysicalPath.setEnabled(true);
		jtextf_PhysicalPath.setVisible(true);
	} catch (Exception e) {
		e.printStackTrace();
	}

	try {
		// This check box is not in dd, so it toggles independently of the radio choice.
		DUPositionComponent(jcheckb_RemoteBackupServer, 32, 82, 128, 10, insets);

		jcheckb_RemoteBackupServer.setText("At Remote Backup Server");
		jcheckb_RemoteBackupServer.setVerticalAlignment(SwingConstants.CENTER);
		jcheckb_RemoteBackupServer.setHorizontalAlignment(SwingConstants.LEFT);
		jcheckb_RemoteBackupServer.setVerticalTextPosition(SwingConstants.CENTER);
		jcheckb_RemoteBackupServer.setHorizontalTextPosition(SwingConstants.TRAILING);
		jcheckb_RemoteBackupServer.setBorderPainted(false);
		jcheckb_RemoteBackupServer.setMnemonic('A');
		jcheckb_RemoteBackupServer.setMargin(new Insets(2, 2, 2, 2));
		jcheckb_RemoteBackupServer.setOpaque(false);
		jcheckb_RemoteBackupServer.setFont(new Font("Dialog", Font.PLAIN, 12));
		jcheckb_RemoteBackupServer.setBackground(new Color(204,204,204));
		jcheckb_RemoteBackupServer.setForeground(new Color(0,0,0));
		jcheckb_RemoteBackupServer.setEnabled(true);
		jcheckb_RemoteBackupServer.setVisible(true);
	} catch (Exception e) {
		e.printStackTrace();
	}

	try {
		// One row below the check box at y 96, aligned with the text fields at x 103.
		DUPositionComponent(jcombo_RemoteServer, 103, 96, 91, 10, insets);

		jcombo_RemoteServer.setOpaque(false);
		jcombo_RemoteServer.setFont(new Font("Dialog", Font.BOLD, 12));
		jcombo_RemoteServer.setBackground(new Color(204,204,204));
		jcombo_RemoteServer.setForeground(new Color(0,0,0));
		jcombo_RemoteServer.setEnabled(true);
		jcombo_RemoteServer.setVisible(true);
	} catch (Exception e) {
		e.printStackTrace();
	}

	try {
		// This label and the next four components form the rows at y 134, 150 and 165, all inside
		// jpanel_2, which spans y 120 to 187.
		DUPositionComponent(jlabel_1, 32, 134, 59, 10, insets);

		jlabel_1.setText("Volumn Name:");
		jlabel_1.setDisplayedMnemonic('V');
		jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
		jlabel_1.setHorizontalAlignment(SwingConstants.LEADING);
		jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
		jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
		jlabel_1.setLabelFor(jtextf_VolumnName);
		jlabel_1.setOpaque(false);
		jlabel_1.setFont(new Font("Dialog", Font.PLAIN, 12));
		jlabel_1.setBackground(new Color(204,204,204));
		jlabel_1.setForeground(new Color(0,0,0));
		jlabel_1.setEnabled(true);
		jlabel_1.setVisible(true);
	} catch (Exception e) {
		e.printStackTrace();
	}

	try {
		DUPositionComponent(jtextf_VolumnName, 103, 134, 91, 10, insets);

		jtextf_VolumnName.setHorizontalAlignment(SwingConstants.LEFT);
		jtextf_VolumnName.setOpaque(true);
		jtextf_VolumnName.setFont(new Font("Dialog", Font.PLAIN, 12));
		jtextf_VolumnName.setBackground(new Color(255,255,255));
		jtextf_VolumnName.setForeground(new Color(0,0,0));
		jtextf_VolumnName.setEnabled(true);
		jtextf_VolumnName.setVisible(true);
	} catch (Exception e) {
		e.printStackTrace();
	}

	try {
		DUPositionComponent(jlabel_BlockSize, 32, 150, 59, 10, insets);

		jlabel_BlockSize.setText("Block Size:");
		jlabel_BlockSize.setDisplayedMnemonic('B');
		jlabel_BlockSize.setVerticalAlignment(SwingConstants.CENTER);
		jlabel_BlockSize.setHorizontalAlignment(SwingConstants.LEADING);
		jlabel_BlockSize.setVerticalTextPosition(SwingConstants.CENTER);
		jlabel_BlockSize.setHorizontalTextPosition(SwingConstants.RIGHT);
		jlabel_BlockSize.setLabelFor(jtextf_BlockSize);
		jlabel_BlockSize.setOpaque(false);
		jlabel_BlockSize.setFont(new Font("Dialog", Font.PLAIN, 12));
		jlabel_BlockSize.setBackground(new Color(204,204,204));
		jlabel_BlockSize.setForeground(new Color(0,0,0));
		jlabel_BlockSize.setEnabled(true);
		jlabel_BlockSize.setVisible(true);
	} catch (Exception e) {
		e.printStackTrace();
	}

	try {
		DUPositionComponent(jtextf_BlockSize, 103, 150, 91, 10, insets);

		jtextf_BlockSize.setHorizontalAlignment(SwingConstants.LEFT);
		jtextf_BlockSize.setOpaque(true);
		jtextf_BlockSize.setFont(new Font("Dialog", Font.PLAIN, 12));
		jtextf_BlockSize.setBackground(new Color(255,255,255));
		jtextf_BlockSize.setForeground(new Color(0,0,0));
		jtextf_BlockSize.setEnabled(true);
		jtextf_BlockSize.setVisible(true);
	} catch (Exception e) {
		e.printStackTrace();
	}

	try {
		DUPositionComponent(jlabel_TapeCapacity, 32, 165, 59, 10, insets);

		jlabel_TapeCapacity.setText("Tape Capacity:");
		jlabel_TapeCapacity.setDisplayedMnemonic('T');
		jlabel_TapeCapacity.setVerticalAlignment(SwingConstants.CENTER);
		jlabel_TapeCapacity.setHorizontalAlignment(SwingConstants.LEADING);
		jlabel_TapeCapacity.setVerticalTextPosition(SwingConstants.CENTER);
		jlabel_TapeCapacity.setHorizontalTextPosition(SwingConstants.RIGHT);
		jlabel_TapeCapacity.setLabelFor(jtextf_TapeCapacity);
		jlabel_TapeCapacity.setOpaque(false);
		jlabel_TapeCapacity.setFont(new Font("Dialog", Font.PLAIN, 12));
		jlabel_TapeCapacity.setBackground(new Color(204,204,204));
		jlabel_TapeCapacity.setForeground(new Color(0,0,0));
		jlabel_TapeCapacity.setEnabled(true);
		jlabel_TapeCapacity.setVisible(true);
	} catch (Exception e) {
		e.printStackTrace();
	}

	try {
		DUPositionComponent(jtextf_TapeCapacity, 103, 165, 91, 10, insets);

		jtextf_TapeCapacity.setHorizontalAlignment(SwingConstants.LEFT);
		jtextf_TapeCapacity.setOpaque(true);
		jtextf_TapeCapacity.setFont(new Font("Dialog", Font.PLAIN, 12));
		jtextf_TapeCapacity.setBackground(new Color(255,255,255));
		jtextf_TapeCapacity.setForeground(new Color(0,0,0));
		jtextf_TapeCapacity.setEnabled(true);
		jtextf_TapeCapacity.setVisible(true);
	} catch (Exception e) {
		e.printStackTrace();
	}

	final Font f1 = f;


	try {
		// Spans x 16 to 208 and y 5 to 115, enclosing the rows at y 14 through 96, whose last one
		// ends at 106; the left margin puts the controls at x 32 inside the frame.
		DUPositionComponent(jpanel_1,           16, 5, 192, 110, insets);

		// One-pixel black line border with a bold title drawn on the top edge at the left.
		jpanel_1.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(Color.black,1), "Dump Device", TitledBorder.LEFT, TitledBorder.TOP, new Font("Dialog",Font.BOLD, 12), Color.black));

		jpanel_1.setOpaque(false);

		jpanel_1.setFont(f1);

		jpanel_1.setBackground(new Color(204,204,204));
		jpanel_1.setForeground(new Color(0,0,0));
		jpanel_1.setEnabled(true);
		jpanel_1.setVisible(true);
		jpanel_1.getInsets();
	} catch (Exception e) {
		e.printStackTrace();
	}

	final Font f2 = f;


	try {
		// Spans y 120 to 187; its last row starts at 165 and ends at 175, inside the frame.
		DUPositionComponent(jpanel_2,           16, 120, 192, 67, insets);

		jpanel_2.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(Color.black,1), "Tape Options", TitledBorder.LEFT, TitledBorder.TOP, new Font("Dialog",Font.BOLD, 12), Color.black));

		jpanel_2.setOpaque(false);

		jpanel_2.setFont(f2);

		jpanel_2.setBackground(new Color(204,204,204));
		jpanel_2.setForeground(new Color(0,0,0));
		jpanel_2.setEnabled(true);
		jpanel_2.setVisible(true);
		jpanel_2.getInsets();
	} catch (Exception e) {
		e.printStackTrace();
	}

	try {
		// OK and Cancel share the row at y 197, height 14, which ends at 211 within the 222-unit
		// page; OK covers x 37 to 106, Cancel x 123 to 192.
		DUPositionComponent(okButton, 37, 197, 69, 14, insets);

		okButton.setHorizontalAlignment(SwingConstants.CENTER);
		okButton.setText("OK");
		okButton.setVerticalAlignment(SwingConstants.CENTER);
		okButton.setHorizontalAlignment(SwingConstants.CENTER);
		okButton.setVerticalTextPosition(SwingConstants.CENTER);
		okButton.setHorizontalTextPosition(SwingConstants.TRAILING);
		okButton.setMnemonic('O');
		// A 14-pixel left and right margin widens the button around its text; top and bottom stay
		// at 2.
		okButton.setMargin(new Insets(2, 14, 2, 14));
		okButton.setOpaque(true);
		okButton.setFont(new Font("Dialog", Font.BOLD, 12));
		okButton.setBackground(new Color(204,204,204));
		okButton.setForeground(new Color(0,0,0));
		okButton.setEnabled(true);
		okButton.setVisible(true);
	} catch (Exception e) {
		e.printStackTrace();
	}

	try {
		DUPositionComponent(cancelButton, 123, 197, 69, 14, insets);

		cancelButton.setHorizontalAlignment(SwingConstants.CENTER);
		cancelButton.setText("Cancel");
		cancelButton.setVerticalAlignment(SwingConstants.CENTER);
		cancelButton.setHorizontalAlignment(SwingConstants.CENTER);
		cancelButton.setVerticalTextPosition(SwingConstants.CENTER);
		cancelButton.setHorizontalTextPosition(SwingConstants.TRAILING);
		cancelButton.setMnemonic('C');
		cancelButton.setMargin(new Insets(2, 14, 2, 14));
		cancelButton.setOpaque(true);
		cancelButton.setFont(new Font("Dialog", Font.BOLD, 12));
		cancelButton.setBackground(new Color(204,204,204));
		cancelButton.setForeground(new Color(0,0,0));
		cancelButton.setEnabled(true);
		cancelButton.setVisible(true);
	} catch (Exception e) {
		e.printStackTrace();
	}

	// Registers each of the seventeen children with the page's layout, each with the same zero
	// rectangle; jpanel_1 and jpanel_2 have their own layouts, which get no entries here.
	resizepercentlayout1.setResizePercent(jradiob_NamedDumpDevice, new Rectangle(0, 0, 0, 0));
	resizepercentlayout1.setResizePercent(jcombo_NamedDumpDevice, new Rectangle(0, 0, 0, 0));
	resizepercentlayout1.setResizePercent(jradiob_ExplicitDumpDevice, new Rectangle(0, 0, 0, 0));
	resizepercentlayout1.setResizePercent(jlabel_PhyicalPath, new Rectangle(0, 0, 0, 0));
	resizepercentlayout1.setResizePercent(jtextf_PhysicalPath, new Rectangle(0, 0, 0, 0));
	resizepercentlayout1.setResizePercent(jcheckb_RemoteBackupServer, new Rectangle(0, 0, 0, 0));
	resizepercentlayout1.setResizePercent(jcombo_RemoteServer, new Rectangle(0, 0, 0, 0));
	resizepercentlayout1.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
	resizepercentlayout1.setResizePercent(jtextf_VolumnName, new Rectangle(0, 0, 0, 0));
	resizepercentlayout1.setResizePercent(jlabel_BlockSize, new Rectangle(0, 0, 0, 0));
	resizepercentlayout1.setResizePercent(jtextf_BlockSize, new Rectangle(0, 0, 0, 0));
	resizepercentlayout1.setResizePercent(jlabel_TapeCapacity, new Rectangle(0, 0, 0, 0));
	resizepercentlayout1.setResizePercent(jtextf_TapeCapacity, new Rectangle(0, 0, 0, 0));
	resizepercentlayout1.setResizePercent(jpanel_1, new Rectangle(0, 0, 0, 0));
	resizepercentlayout1.setResizePercent(jpanel_2, new Rectangle(0, 0, 0, 0));
	resizepercentlayout1.setResizePercent(okButton, new Rectangle(0, 0, 0, 0));
	resizepercentlayout1.setResizePercent(cancelButton, new Rectangle(0, 0, 0, 0));


    return ok;
    }

    
    /**
     * Wraps a java.awt.Event in the AWTEvent type from zalroto.powerj.event, passes it through
     * defaultProcessEvent, and always returns false.
     */
    private boolean  defaultHandleEvent(Event e)
    {

        defaultProcessEvent( new AWTEvent(e));
        return false;
    }
    /**
     * Calls the superclass processEvent directly, skipping this class's override, so processEvent
     * and this helper cannot call each other in a loop.
     */
    private void  defaultProcessEvent(java.awt.AWTEvent e)
    {

        super.processEvent(e );
    }
    /**
     * A Window is disposed; any other page gets removeNotify, which makes the component
     * undisplayable. For a page marked as main form it then runs garbage collection and
     * finalization and calls System.exit(0), so true is returned only when the page is not the
     * main form.
     */
    public synchronized boolean destroy()
    {
        if( (Object) this instanceof Window) {

			((Window) (Object) this).dispose();
        }
        else {

			((JComponent) this).removeNotify();
        }

        // Only the page flagged through setMainForm reaches the exit below.
        if (   isMainForm()) {

            System.gc();
            System.runFinalization();
            System.exit(0);
        }
        return true;
    }
    public boolean isMainForm()
    {

        return  this.__mainForm;
    }
    /**
     * Forwards every event unchanged to the superclass handling through defaultProcessEvent.
     */
    public void processEvent(java.awt.AWTEvent e)
    {
        defaultProcessEvent(e);


    }
    /**
     * Setting true makes a later destroy call end the whole application.
     */
    public void setMainForm(boolean mf)
    {

        this.__mainForm = mf;
    }

    /**
     * Takes an action name, an event type and a source object; its body is empty, so a call has no
     * effect.
     */
    private void  unhandledEvent(java.lang.String action, java.lang.String eventType, java.lang.Object obj)
    {
    }
}

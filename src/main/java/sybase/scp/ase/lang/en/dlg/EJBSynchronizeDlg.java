/*
 * Builds a fixed-size Swing page of input controls: a Connect group with username and password, a
 * Targets group choosing a cluster or servers, an Options group of check boxes with a wait time in
 * minutes, and Start Sync and Cancel buttons. The constructor calls create, which runs
 * createTheForm once. That method sets the page font first, adds every component, then positions
 * and styles each one in dialog units that DUPositionComponent and DURectangle convert to pixels.
 * The components are public fields, and this code attaches no listeners to them. Events pass
 * through processEvent to the superclass, and destroy tears the page down, ending the JVM when the
 * main-form flag is set.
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 * Each control is created with its field and configured only in createTheForm, where each one gets
 * the same grey background (204, 204, 204) and black foreground.
 */
public class EJBSynchronizeDlg extends GOJPage {
	/**
	 * Starts false and changes only through setMainForm; when true, destroy ends the whole JVM
	 * instead of just releasing this page.
	 */
	protected boolean __mainForm = false;
	/**
	 * Holds the Cluster and Servers radio buttons so that selecting one clears the other; neither
	 * is selected when the form is built.
	 */
	protected ButtonGroup targetGp = new ButtonGroup();
	/**
	 * Components are built by field initializers, which run before the constructor body calls
	 * create, so they already exist when createTheForm adds and positions them.
	 */
	public JLabel jlabel_1 = new JLabel();
	public JTextField jtextf_username = new JTextField();
	public JLabel jlabel_2 = new JLabel();
	public JRadioButton jradiob_cluster = new JRadioButton();
	public JRadioButton jradiob_server = new JRadioButton();
	public JComboBox jcombo_cluster = new JComboBox();
	public JScrollPane jscroller = new JScrollPane();
	public JCheckBox jcheckb_allclusterfiles = new JCheckBox();
	public JCheckBox jcheckb_allpackagefiles = new JCheckBox();
	public JCheckBox jcheckb_allservletfiles = new JCheckBox();
	public JCheckBox jcheckb_allappfiles = new JCheckBox();
	public JCheckBox jcheckb_allwebappfiles = new JCheckBox();
	public JCheckBox jcheckb_newversion = new JCheckBox();
	public JCheckBox jcheckb_refresh = new JCheckBox();
	public JCheckBox jcheckb_restart = new JCheckBox();
	public JLabel jlabel_thenwait = new JLabel();
	public JTextField jtextf_thenwait = new JTextField();
	/**
	 * Vertical scroll bar placed beside the wait-minutes field; its range is set in createTheForm.
	 */
	public JScrollBar jscrollb_1 = new JScrollBar();
	public JLabel jlabel_mins = new JLabel();
	public JCheckBox jcheckb_newprimary = new JCheckBox();
	public JCheckBox jcheckb_verbose = new JCheckBox();
	public JPanel jpanel_1 = new JPanel();
	/**
	 * Password field; unlike every other control it is a child of jpanel_1, not of the page, so
	 * its coordinates are relative to that panel.
	 */
	public JPasswordField jpwdf_1 = new JPasswordField();
	public JPanel jpanel_2 = new JPanel();
	public JPanel jpanel_3 = new JPanel();
	public JButton jcb_startsync = new JButton();
	public JButton jcb_cancel = new JButton();

	/** The component instance that is created when the form is created. */
	public EJBSynchronizeDlg() {
		// create can throw from steps outside the per-component try blocks, such as adding
		// components; such a failure is only printed to standard error, leaving a partly built
		// page rather than failing construction.
		try {
			this.create();
		}
		catch (Exception e) {
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}

	/** A local method used to position the sub-components of a form magically. */
	public void DUPositionComponent(
		Component comp,
		int px,
		int py,
		int w,
		int h,
		Insets insets) {
		// Converts dialog units to pixels, then shifts by the container's insets so coordinates
		// start inside its border. The page itself is not shifted, since its bounds are in its
		// parent's coordinates. A null insets, as when the Connect panel's insets could not be
		// read, places the component with no offset. Example: with insets left 4 and top 23, a
		// child whose pixel rectangle starts at 28,38 ends up at 32,61.
		Rectangle r = DURectangle(px, py, w, h);
		if (comp != this && insets != null) {
			r.x += insets.left;
			r.y += insets.top;
		}
		comp.setBounds(r);
	}

	/** A local method used to position the sub-components of a form magically. */
	public Rectangle DURectangle(int px, int py, int w, int h) {
		//These methods help to position the components on a form mysteriously.
		//These methods should not be used unless you have to, use a layout manager instead.
		String str =
			"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		// Scaling depends on the current font, so the font must be set before positioning;
		// createTheForm does this first. If no metrics are available, both scales stay zero and
		// every rectangle is empty at 0,0.
		FontMetrics fm = getFontMetrics(getFont());

		double ax = 0;
		if (fm != null) {
			// Average character width over the 52 letters. Both operands are int, so the division
			// truncates before the value becomes a double: letters measuring 370 pixels give 7,
			// not 7.12.
			ax = fm.stringWidth(str) / str.length();
		}

		double ay = 0;
		if (fm != null) {
			// Half the line height; after the divide by four below, one vertical unit is an eighth
			// of the font height.
			ay = fm.getHeight() / 2.0;
		}

		// One horizontal unit is a quarter of the average character width. Worked example with ax
		// 7 and ay 8: jlabel_1 at 16,19 size 43,10 becomes x round(28.0)=28, y round(38.0)=38,
		// width round(75.25)=75, height round(20.0)=20.
		int rpx = (int) Math.round(ax * px / 4.0);
		int rpy = (int) Math.round(ay * py / 4.0);
		int rpw = (int) Math.round(ax * w / 4.0);
		int rph = (int) Math.round(ay * h / 4.0);

		return new Rectangle(rpx, rpy, rpw, rph);
	}

	public boolean create() throws Exception {
		// The && short-circuits, so createTheForm would be skipped if rtn were false; as written
		// it always runs, and any exception it throws propagates to the caller, which is the
		// constructor's catch.
		boolean rtn = true;

		//We need to create the form itself.
		rtn = rtn && this.createTheForm();

		return rtn;
	}

	private boolean createTheForm() throws Exception {
		// The page font is set before anything is positioned because DURectangle measures
		// getFont() on every call; moving this later would change every computed size.
		Font tf = new Font("Dialog", Font.PLAIN, 12);
		this.setFont(tf);

		boolean rtn = true;
		// A copy of the page's insets is taken once and used to offset every direct child of the
		// page.
		Insets ins = (Insets) this.getInsets().clone();
		this.setBackground(new Color(204, 204, 204));
		this.setForeground(Color.black);
		ResizePercentLayout theLayout = new ResizePercentLayout();
		this.setLayout(theLayout);
		// Controls are added before the three titled panels. Swing paints lower-index children
		// last, on top, so the panels, added later, are drawn behind the controls that overlap
		// them; adding the panels first would cover those controls.
		this.add(jlabel_1);
		this.add(jtextf_username);
		this.add(jlabel_2);
		this.add(jradiob_cluster);
		this.add(jradiob_server);
		this.add(jcombo_cluster);
		this.add(jscroller);
		this.add(jcheckb_allclusterfiles);
		this.add(jcheckb_allpackagefiles);
		this.add(jcheckb_allservletfiles);
		this.add(jcheckb_allappfiles);
		this.add(jcheckb_allwebappfiles);
		this.add(jcheckb_newversion);
		this.add(jcheckb_refresh);
		this.add(jcheckb_restart);
		this.add(jlabel_thenwait);
		this.add(jtextf_thenwait);
		this.add(jscrollb_1);
		this.add(jlabel_mins);
		this.add(jcheckb_newprimary);
		this.add(jcheckb_verbose);
		// Each titled panel gets its own ResizePercentLayout, but only jpanel_1 receives a child.
		ResizePercentLayout lc_jpanel_1 = new ResizePercentLayout();
		jpanel_1.setLayout(lc_jpanel_1);
		this.add(jpanel_1);
		// Only the password field goes inside the Connect panel; the other Connect-row controls
		// stay on the page and merely overlap the panel's area (y 5 to 34).
		jpanel_1.add(jpwdf_1);
		ResizePercentLayout lc_jpanel_2 = new ResizePercentLayout();
		jpanel_2.setLayout(lc_jpanel_2);
		this.add(jpanel_2);
		ResizePercentLayout lc_jpanel_3 = new ResizePercentLayout();
		jpanel_3.setLayout(lc_jpanel_3);
		this.add(jpanel_3);
		this.add(jcb_startsync);
		this.add(jcb_cancel);
		// Sizes the page itself. Because comp is this, insets are ignored and the page gets 289 by
		// 252 dialog units at 0,0, for example 506 by 504 pixels with ax 7 and ay 8.
		this.DUPositionComponent(this, 0, 0, 289, 252, ins);
		// Each do-while(false) block runs exactly once; its try-catch confines a failure in one
		// component's setup to that component, printing the trace and going on to the next.
		do {
			try {
				this.DUPositionComponent(jlabel_1, 16, 19, 43, 10, ins);
				jlabel_1.setText("Username:");
				// The U mnemonic together with setLabelFor below moves keyboard focus to the
				// username field.
				jlabel_1.setDisplayedMnemonic((int) 'U');
				jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
				jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
				jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
				jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
				jlabel_1.setLabelFor(jtextf_username);
				jlabel_1.setOpaque(false);
				jlabel_1.setFont(tf);
				jlabel_1.setBackground(new Color(204, 204, 204));
				jlabel_1.setForeground(Color.black);
				jlabel_1.setEnabled(true);
				jlabel_1.setVisible(true);
			}
			catch (Exception exc_2) {
				exc_2.printStackTrace();
			}
		} while (false);
		do {
			try {
				this.DUPositionComponent(jtextf_username, 69, 19, 69, 10, ins);
				jtextf_username.setHorizontalAlignment(SwingConstants.LEFT);
				jtextf_username.setOpaque(true);
				jtextf_username.setFont(tf);
				jtextf_username.setBackground(Color.white);
				jtextf_username.setForeground(Color.black);
				jtextf_username.setEnabled(true);
				jtextf_username.setVisible(true);
			}
			catch (Exception exc_2) {
				exc_2.printStackTrace();
			}
		} while (false);
		do {
			try {
				this.DUPositionComponent(jlabel_2, 151, 19, 43, 10, ins);
				jlabel_2.setText("Password:");
				jlabel_2.setDisplayedMnemonic((int) 'P');
				jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
				jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
				jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
				jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
				// Points the P mnemonic at the password field even though that field lives inside
				// jpanel_1.
				jlabel_2.setLabelFor(jpwdf_1);
				jlabel_2.setOpaque(false);
				jlabel_2.setFont(tf);
				jlabel_2.setBackground(new Color(204, 204, 204));
				jlabel_2.setForeground(Color.black);
				jlabel_2.setEnabled(true);
				jlabel_2.setVisible(true);
			}
			catch (Exception exc_2) {
				exc_2.printStackTrace();
			}
		} while (false);
		do {
			try {
				this.DUPositionComponent(jradiob_cluster, 16, 48, 64, 10, ins);
				// Joining the group makes this button and the Servers button mutually exclusive.
				targetGp.add(jradiob_cluster);
				jradiob_cluster.setText("Cluster:");
				jradiob_cluster.setVerticalAlignment(SwingConstants.CENTER);
				jradiob_cluster.setHorizontalAlignment(SwingConstants.LEFT);
				jradiob_cluster.setVerticalTextPosition(SwingConstants.CENTER);
				jradiob_cluster.setHorizontalTextPosition(SwingConstants.RIGHT);
				jradiob_cluster.setBorderPainted(false);
				jradiob_cluster.setMnemonic((int) 'C');
				jradiob_cluster.setMargin(new Insets(2, 2, 2, 2));
				jradiob_cluster.setOpaque(true);
				jradiob_cluster.setFont(tf);
				jradiob_cluster.setBackground(new Color(204, 204, 204));
				jradiob_cluster.setForeground(Color.black);
				jradiob_cluster.setEnabled(true);
				jradiob_cluster.setVisible(true);
			}
			catch (Exception exc_2) {
				exc_2.printStackTrace();
			}
		} while (false);
		do {
			try {
				this.DUPositionComponent(jradiob_server, 16, 67, 64, 10, ins);
				targetGp.add(jradiob_server);
				jradiob_server.setText("Servers:");
				jradiob_server.setVerticalAlignment(SwingConstants.CENTER);
				jradiob_server.setHorizontalAlignment(SwingConstants.LEFT);
				jradiob_server.setVerticalTextPosition(SwingConstants.CENTER);
				jradiob_server.setHorizontalTextPosition(SwingConstants.RIGHT);
				jradiob_server.setBorderPainted(false);
				jradiob_server.setMnemonic((int) 'S');
				jradiob_server.setMargin(new Insets(2, 2, 2, 2));
				jradiob_server.setOpaque(true);
				jradiob_server.setFont(tf);
				jradiob_server.setBackground(new Color(204, 204, 204));
				jradiob_server.setForeground(Color.black);
				jradiob_server.setEnabled(true);
				jradiob_server.setVisible(true);
			}
			catch (Exception exc_2) {
				exc_2.printStackTrace();
			}
		} while (false);
		do {
			try {
				// The combo box starts with no items, as none are added here, and uses a bold font
				// unlike the plain page font.
				this.DUPositionComponent(jcombo_cluster, 128, 48, 144, 10, ins);
				jcombo_cluster.setOpaque(false);
				jcombo_cluster.setFont(new Font("Dialog", Font.BOLD, 12));
				jcombo_cluster.setBackground(new Color(204, 204, 204));
				jcombo_cluster.setForeground(Color.black);
				jcombo_cluster.setEnabled(true);
				jcombo_cluster.setVisible(true);
			}
			catch (Exception exc_2) {
				exc_2.printStackTrace();
			}
		} while (false);
		do {
			try {
				// Scroll pane of 144 by 53 units beside the Servers button; no view is set here,
				// and scroll bars appear only when a view exceeds the viewport.
				this.DUPositionComponent(jscroller, 128, 67, 144, 53, ins);
				jscroller.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
				jscroller.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				jscroller.setOpaque(false);
				jscroller.setFont(tf);
				jscroller.setBackground(new Color(204, 204, 204));
				jscroller.setForeground(Color.black);
				jscroller.setEnabled(true);
				jscroller.setVisible(true);
				jscroller.getInsets();
			}
			catch (Exception exc_2) {
				exc_2.printStackTrace();
			}
		} while (false);
		do {
			try {
				// The Options check boxes form three columns at x 16, 107 and 208, in rows about
				// 19 units apart starting at y 144.
				this.DUPositionComponent(jcheckb_allclusterfiles, 16, 144, 91, 10, ins);
				jcheckb_allclusterfiles.setText("All Cluster Files");
				jcheckb_allclusterfiles.setVerticalAlignment(SwingConstants.CENTER);
				jcheckb_allclusterfiles.setHorizontalAlignment(SwingConstants.LEFT);
				jcheckb_allclusterfiles.setVerticalTextPosition(SwingConstants.CENTER);
				jcheckb_allclusterfiles.setHorizontalTextPosition(SwingConstants.RIGHT);
				jcheckb_allclusterfiles.setBorderPainted(false);
				jcheckb_allclusterfiles.setMnemonic((int) 'C');
				jcheckb_allclusterfiles.setMargin(new Insets(2, 2, 2, 2));
				jcheckb_allclusterfiles.setOpaque(true);
				jcheckb_allclusterfiles.setFont(tf);
				jcheckb_allclusterfiles.setBackground(new Color(204, 204, 204));
				jcheckb_allclusterfiles.setForeground(Color.black);
				jcheckb_allclusterfiles.setEnabled(true);
				jcheckb_allclusterfiles.setVisible(true);
			}
			catch (Exception exc_2) {
				exc_2.printStackTrace();
			}
		} while (false);
		do {
			try {
				this.DUPositionComponent(jcheckb_allpackagefiles, 16, 163, 85, 10, ins);
				jcheckb_allpackagefiles.setText("All Package Files");
				jcheckb_allpackagefiles.setVerticalAlignment(SwingConstants.CENTER);
				jcheckb_allpackagefiles.setHorizontalAlignment(SwingConstants.LEFT);
				jcheckb_allpackagefiles.setVerticalTextPosition(SwingConstants.CENTER);
				jcheckb_allpackagefiles.setHorizontalTextPosition(SwingConstants.RIGHT);
				jcheckb_allpackagefiles.setBorderPainted(false);
				jcheckb_allpackagefiles.setMnemonic((int) 'P');
				jcheckb_allpackagefiles.setMargin(new Insets(2, 2, 2, 2));
				jcheckb_allpackagefiles.setOpaque(true);
				jcheckb_allpackagefiles.setFont(tf);
				jcheckb_allpackagefiles.setBackground(new Color(204, 204, 204));
				jcheckb_allpackagefiles.setForeground(Color.black);
				jcheckb_allpackagefiles.setEnabled(true);
				jcheckb_allpackagefiles.setVisible(true);
			}
			catch (Exception exc_2) {
				exc_2.printStackTrace();
			}
		} while (false);
		do {
			try {
				this.DUPositionComponent(jcheckb_allservletfiles, 16, 182, 91, 10, ins);
				jcheckb_allservletfiles.setText("All Servlet Files");
				jcheckb_allservletfiles.setVerticalAlignment(SwingConstants.CENTER);
				jcheckb_allservletfiles.setHorizontalAlignment(SwingConstants.LEFT);
				jcheckb_allservletfiles.setVerticalTextPosition(SwingConstants.CENTER);
				jcheckb_allservletfiles.setHorizontalTextPosition(SwingConstants.RIGHT);
				jcheckb_allservletfiles.setBorderPainted(false);
				jcheckb_allservletfiles.setMnemonic((int) 'S');
				jcheckb_allservletfiles.setMargin(new Insets(2, 2, 2, 2));
				jcheckb_allservletfiles.setOpaque(true);
				jcheckb_allservletfiles.setFont(tf);
				jcheckb_allservletfiles.setBackground(new Color(204, 204, 204));
				jcheckb_allservletfiles.setForeground(Color.black);
				jcheckb_allservletfiles.setEnabled(true);
				jcheckb_allservletfiles.setVisible(true);
			}
			catch (Exception exc_2) {
				exc_2.printStackTrace();
			}
		} while (false);
		do {
			try {
				this.DUPositionComponent(jcheckb_allappfiles, 16, 202, 91, 10, ins);
				jcheckb_allappfiles.setText("All App Files");
				jcheckb_allappfiles.setVerticalAlignment(SwingConstants.CENTER);
				jcheckb_allappfiles.setHorizontalAlignment(SwingConstants.LEFT);
				jcheckb_allappfiles.setVerticalTextPosition(SwingConstants.CENTER);
				jcheckb_allappfiles.setHorizontalTextPosition(SwingConstants.RIGHT);
				jcheckb_allappfiles.setBorderPainted(false);
				jcheckb_allappfiles.setMnemonic((int) 'A');
				jcheckb_allappfiles.setMargin(new Insets(2, 2, 2, 2));
				jcheckb_allappfiles.setOpaque(true);
				jcheckb_allappfiles.setFont(tf);
				jcheckb_allappfiles.setBackground(new Color(204, 204, 204));
				jcheckb_allappfiles.setForeground(Color.black);
				jcheckb_allappfiles.setEnabled(true);
				jcheckb_allappfiles.setVisible(true);
			}
			catch (Exception exc_2) {
				exc_2.printStackTrace();
			}
		} while (false);
		do {
			try {
				this.DUPositionComponent(jcheckb_allwebappfiles, 107, 144, 80, 10, ins);
				jcheckb_allwebappfiles.setText("All Web App Files");
				jcheckb_allwebappfiles.setVerticalAlignment(SwingConstants.CENTER);
				jcheckb_allwebappfiles.setHorizontalAlignment(SwingConstants.LEFT);
				jcheckb_allwebappfiles.setVerticalTextPosition(SwingConstants.CENTER);
				jcheckb_allwebappfiles.setHorizontalTextPosition(SwingConstants.RIGHT);
				jcheckb_allwebappfiles.setBorderPainted(false);
				jcheckb_allwebappfiles.setMnemonic((int) 'W');
				jcheckb_allwebappfiles.setMargin(new Insets(2, 2, 2, 2));
				jcheckb_allwebappfiles.setOpaque(true);
				jcheckb_allwebappfiles.setFont(tf);
				jcheckb_allwebappfiles.setBackground(new Color(204, 204, 204));
				jcheckb_allwebappfiles.setForeground(Color.black);
				jcheckb_allwebappfiles.setEnabled(true);
				jcheckb_allwebappfiles.setVisible(true);
			}
			catch (Exception exc_2) {
				exc_2.printStackTrace();
			}
		} while (false);
		do {
			try {
				this.DUPositionComponent(jcheckb_newversion, 107, 163, 80, 10, ins);
				jcheckb_newversion.setText("New Version");
				jcheckb_newversion.setVerticalAlignment(SwingConstants.CENTER);
				jcheckb_newversion.setHorizontalAlignment(SwingConstants.LEFT);
				jcheckb_newversion.setVerticalTextPosition(SwingConstants.CENTER);
				jcheckb_newversion.setHorizontalTextPosition(SwingConstants.RIGHT);
				jcheckb_newversion.setBorderPainted(false);
				jcheckb_newversion.setMnemonic((int) 'N');
				jcheckb_newversion.setMargin(new Insets(2, 2, 2, 2));
				jcheckb_newversion.setOpaque(true);
				jcheckb_newversion.setFont(tf);
				jcheckb_newversion.setBackground(new Color(204, 204, 204));
				jcheckb_newversion.setForeground(Color.black);
				jcheckb_newversion.setEnabled(true);
				jcheckb_newversion.setVisible(true);
			}
			catch (Exception exc_2) {
				exc_2.printStackTrace();
			}
		} while (false);
		do {
			try {
				this.DUPositionComponent(jcheckb_refresh, 107, 182, 80, 10, ins);
				jcheckb_refresh.setText("Refresh");
				jcheckb_refresh.setVerticalAlignment(SwingConstants.CENTER);
				jcheckb_refresh.setHorizontalAlignment(SwingConstants.LEFT);
				jcheckb_refresh.setVerticalTextPosition(SwingConstants.CENTER);
				jcheckb_refresh.setHorizontalTextPosition(SwingConstants.RIGHT);
				jcheckb_refresh.setBorderPainted(false);
				jcheckb_refresh.setMnemonic((int) 'R');
				jcheckb_refresh.setMargin(new Insets(2, 2, 2, 2));
				jcheckb_refresh.setOpaque(true);
				jcheckb_refresh.setFont(tf);
				jcheckb_refresh.setBackground(new Color(204, 204, 204));
				jcheckb_refresh.setForeground(Color.black);
				jcheckb_refresh.setEnabled(true);
				jcheckb_refresh.setVisible(true);
			}
			catch (Exception exc_2) {
				exc_2.printStackTrace();
			}
		} while (false);
		do {
			try {
				// Restart is only 48 units wide, which leaves room for the then wait label, the
				// minutes field, the scroll bar and the mins label on the same row, from x 155 to
				// 278.
				this.DUPositionComponent(jcheckb_restart, 107, 202, 48, 11, ins);
				jcheckb_restart.setText("Restart");
				jcheckb_restart.setVerticalAlignment(SwingConstants.CENTER);
				jcheckb_restart.setHorizontalAlignment(SwingConstants.LEFT);
				jcheckb_restart.setVerticalTextPosition(SwingConstants.CENTER);
				jcheckb_restart.setHorizontalTextPosition(SwingConstants.RIGHT);
				jcheckb_restart.setBorderPainted(false);
				jcheckb_restart.setMnemonic((int) 'E');
				jcheckb_restart.setMargin(new Insets(2, 2, 2, 2));
				jcheckb_restart.setOpaque(true);
				jcheckb_restart.setFont(tf);
				jcheckb_restart.setBackground(new Color(204, 204, 204));
				jcheckb_restart.setForeground(Color.black);
				jcheckb_restart.setEnabled(true);
				jcheckb_restart.setVisible(true);
			}
			catch (Exception exc_2) {
				exc_2.printStackTrace();
			}
		} while (false);
		do {
			try {
				this.DUPositionComponent(jlabel_thenwait, 155, 202, 48, 11, ins);
				jlabel_thenwait.setText("then wait");
				jlabel_thenwait.setVerticalAlignment(SwingConstants.CENTER);
				jlabel_thenwait.setHorizontalAlignment(SwingConstants.LEFT);
				jlabel_thenwait.setVerticalTextPosition(SwingConstants.CENTER);
				jlabel_thenwait.setHorizontalTextPosition(SwingConstants.RIGHT);
				jlabel_thenwait.setOpaque(false);
				jlabel_thenwait.setFont(tf);
				jlabel_thenwait.setBackground(new Color(204, 204, 204));
				jlabel_thenwait.setForeground(Color.black);
				jlabel_thenwait.setEnabled(true);
				jlabel_thenwait.setVisible(true);
			}
			catch (Exception exc_2) {
				exc_2.printStackTrace();
			}
		} while (false);
		do {
			try {
				this.DUPositionComponent(jtextf_thenwait, 208, 202, 27, 14, ins);
				jtextf_thenwait.setHorizontalAlignment(SwingConstants.LEFT);
				// The wait time starts at 0; it is plain text, so nothing here limits it to
				// digits.
				jtextf_thenwait.setText("0");
				jtextf_thenwait.setOpaque(true);
				jtextf_thenwait.setFont(tf);
				jtextf_thenwait.setBackground(Color.white);
				jtextf_thenwait.setForeground(Color.black);
				jtextf_thenwait.setEnabled(true);
				jtextf_thenwait.setVisible(true);
			}
			catch (Exception exc_2) {
				exc_2.printStackTrace();
			}
		} while (false);
		do {
			try {
				this.DUPositionComponent(jscrollb_1, 235, 202, 11, 14, ins);
				// Value 0, extent 1, minimum 0, maximum 100; with an extent of 1 the reachable
				// values run from 0 to 99.
				jscrollb_1.setValues(0, 1, 0, 100);
				jscrollb_1.setOrientation(SwingConstants.VERTICAL);
				jscrollb_1.setOpaque(true);
				jscrollb_1.setFont(tf);
				jscrollb_1.setBackground(new Color(204, 204, 204));
				jscrollb_1.setForeground(Color.black);
				jscrollb_1.setEnabled(true);
				jscrollb_1.setVisible(true);
			}
			catch (Exception exc_2) {
				exc_2.printStackTrace();
			}
		} while (false);
		do {
			try {
				this.DUPositionComponent(jlabel_mins, 251, 202, 27, 10, ins);
				jlabel_mins.setText("mins");
				jlabel_mins.setVerticalAlignment(SwingConstants.CENTER);
				jlabel_mins.setHorizontalAlignment(SwingConstants.LEFT);
				jlabel_mins.setVerticalTextPosition(SwingConstants.CENTER);
				jlabel_mins.setHorizontalTextPosition(SwingConstants.RIGHT);
				jlabel_mins.setOpaque(false);
				jlabel_mins.setFont(tf);
				jlabel_mins.setBackground(new Color(204, 204, 204));
				jlabel_mins.setForeground(Color.black);
				jlabel_mins.setEnabled(true);
				jlabel_mins.setVisible(true);
			}
			catch (Exception exc_2) {
				exc_2.printStackTrace();
			}
		} while (false);
		do {
			try {
				this.DUPositionComponent(jcheckb_newprimary, 208, 144, 59, 10, ins);
				jcheckb_newprimary.setText("New Primary");
				jcheckb_newprimary.setVerticalAlignment(SwingConstants.CENTER);
				jcheckb_newprimary.setHorizontalAlignment(SwingConstants.LEFT);
				jcheckb_newprimary.setVerticalTextPosition(SwingConstants.CENTER);
				jcheckb_newprimary.setHorizontalTextPosition(SwingConstants.RIGHT);
				jcheckb_newprimary.setBorderPainted(false);
				jcheckb_newprimary.setMnemonic((int) 'I');
				jcheckb_newprimary.setMargin(new Insets(2, 2, 2, 2));
				jcheckb_newprimary.setOpaque(true);
				jcheckb_newprimary.setFont(tf);
				jcheckb_newprimary.setBackground(new Color(204, 204, 204));
				jcheckb_newprimary.setForeground(Color.black);
				jcheckb_newprimary.setEnabled(true);
				jcheckb_newprimary.setVisible(true);
			}
			catch (Exception exc_2) {
				exc_2.printStackTrace();
			}
		} while (false);
		do {
			try {
				this.DUPositionComponent(jcheckb_verbose, 208, 163, 75, 10, ins);
				jcheckb_verbose.setText("Verbose");
				jcheckb_verbose.setVerticalAlignment(SwingConstants.CENTER);
				jcheckb_verbose.setHorizontalAlignment(SwingConstants.LEFT);
				jcheckb_verbose.setVerticalTextPosition(SwingConstants.CENTER);
				jcheckb_verbose.setHorizontalTextPosition(SwingConstants.RIGHT);
				jcheckb_verbose.setBorderPainted(false);
				jcheckb_verbose.setMnemonic((int) 'V');
				jcheckb_verbose.setMargin(new Insets(2, 2, 2, 2));
				jcheckb_verbose.setOpaque(true);
				jcheckb_verbose.setFont(tf);
				jcheckb_verbose.setBackground(new Color(204, 204, 204));
				jcheckb_verbose.setForeground(Color.black);
				jcheckb_verbose.setEnabled(true);
				jcheckb_verbose.setVisible(true);
			}
			catch (Exception exc_2) {
				exc_2.printStackTrace();
			}
		} while (false);
		// Insets of the "Connect" panel, used to place the password field inside it.
		Insets ins_jpanel_1 = null;
		do {
			try {
				this.DUPositionComponent(jpanel_1, 11, 5, 272, 29, ins);
				// The border is set before the insets are read below, so those insets include the
				// line and title space that the password field must clear.
				jpanel_1.setBorder(
					BorderFactory.createTitledBorder(
						BorderFactory.createLineBorder(Color.black, 1),
						"Connect",
						TitledBorder.LEFT,
						TitledBorder.TOP,
						new Font("Dialog", Font.PLAIN, 8),
						Color.black));
				jpanel_1.setOpaque(true);
				jpanel_1.setFont(tf);
				jpanel_1.setBackground(new Color(204, 204, 204));
				jpanel_1.setForeground(Color.black);
				jpanel_1.setEnabled(true);
				jpanel_1.setVisible(true);
				// Stays null if any step above threw, in which case the password field is
				// positioned with no inset offset.
				ins_jpanel_1 = jpanel_1.getInsets();
			}
			catch (Exception exc_2) {
				exc_2.printStackTrace();
			}
		} while (false);
		do {
			try {
				// Uses the Connect panel's insets, not the page's, because this field is that
				// panel's child. Its x of 178 is relative to the panel; from the page origin it
				// lies at 178 plus the panel's 11 units, plus the panel border.
				this.DUPositionComponent(jpwdf_1, 178, 6, 80, 10, ins_jpanel_1);
				jpwdf_1.setHorizontalAlignment(SwingConstants.LEFT);
				jpwdf_1.setOpaque(true);
				jpwdf_1.setEchoChar('*');
				jpwdf_1.setFont(tf);
				jpwdf_1.setBackground(Color.white);
				jpwdf_1.setForeground(Color.black);
				jpwdf_1.setEnabled(true);
				jpwdf_1.setVisible(true);
			}
			catch (Exception exc_2) {
				exc_2.printStackTrace();
			}
		} while (false);
		do {
			try {
				// Targets group box spanning y 38 to 129, enclosing the cluster and server
				// controls.
				this.DUPositionComponent(jpanel_2, 11, 38, 272, 91, ins);
				jpanel_2.setBorder(
					BorderFactory.createTitledBorder(
						BorderFactory.createLineBorder(Color.black, 1),
						"Targets",
						TitledBorder.LEFT,
						TitledBorder.TOP,
						new Font("Dialog", Font.PLAIN, 8),
						Color.black));
				jpanel_2.setOpaque(true);
				jpanel_2.setFont(tf);
				jpanel_2.setBackground(new Color(204, 204, 204));
				jpanel_2.setForeground(Color.black);
				jpanel_2.setEnabled(true);
				jpanel_2.setVisible(true);
				jpanel_2.getInsets();
			}
			catch (Exception exc_2) {
				exc_2.printStackTrace();
			}
		} while (false);
		do {
			try {
				// Options group box spanning y 134 to 230, enclosing the three check box columns
				// and the wait row.
				this.DUPositionComponent(jpanel_3, 11, 134, 272, 96, ins);
				jpanel_3.setBorder(
					BorderFactory.createTitledBorder(
						BorderFactory.createLineBorder(Color.black, 1),
						"Options",
						TitledBorder.LEFT,
						TitledBorder.TOP,
						new Font("Dialog", Font.PLAIN, 8),
						Color.black));
				jpanel_3.setOpaque(true);
				jpanel_3.setFont(tf);
				jpanel_3.setBackground(new Color(204, 204, 204));
				jpanel_3.setForeground(Color.black);
				jpanel_3.setEnabled(true);
				jpanel_3.setVisible(true);
				jpanel_3.getInsets();
			}
			catch (Exception exc_2) {
				exc_2.printStackTrace();
			}
		} while (false);
		do {
			try {
				// The buttons sit below the Options panel at y 235, toward the right: Start Sync
				// spans x 155 to 219 and Cancel spans 224 to 277.
				this.DUPositionComponent(jcb_startsync, 155, 235, 64, 10, ins);
				jcb_startsync.setHorizontalAlignment(SwingConstants.CENTER);
				jcb_startsync.setText("Start Sync");
				jcb_startsync.setVerticalAlignment(SwingConstants.CENTER);
				jcb_startsync.setHorizontalAlignment(SwingConstants.CENTER);
				jcb_startsync.setVerticalTextPosition(SwingConstants.CENTER);
				jcb_startsync.setHorizontalTextPosition(SwingConstants.RIGHT);
				jcb_startsync.setMargin(new java.awt.Insets(2, 14, 2, 14));
				jcb_startsync.setOpaque(true);
				jcb_startsync.setFont(new Font("Dialog", Font.BOLD, 12));
				jcb_startsync.setBackground(new java.awt.Color(204, 204, 204));
				jcb_startsync.setForeground(Color.black);
				jcb_startsync.setEnabled(true);
				jcb_startsync.setVisible(true);
			}
			catch (Exception exc_2) {
				exc_2.printStackTrace();
			}
		} while (false);
		do {
			try {
				this.DUPositionComponent(jcb_cancel, 224, 235, 53, 10, ins);
				jcb_cancel.setHorizontalAlignment(SwingConstants.CENTER);
				jcb_cancel.setText("Cancel");
				jcb_cancel.setVerticalAlignment(SwingConstants.CENTER);
				jcb_cancel.setHorizontalAlignment(SwingConstants.CENTER);
				jcb_cancel.setVerticalTextPosition(SwingConstants.CENTER);
				jcb_cancel.setHorizontalTextPosition(SwingConstants.RIGHT);
				jcb_cancel.setMargin(new java.awt.Insets(2, 14, 2, 14));
				jcb_cancel.setOpaque(true);
				jcb_cancel.setFont(new Font("Dialog", Font.BOLD, 12));
				jcb_cancel.setBackground(new java.awt.Color(204, 204, 204));
				jcb_cancel.setForeground(Color.black);
				jcb_cancel.setEnabled(true);
				jcb_cancel.setVisible(true);
			}
			catch (Exception exc_2) {
				exc_2.printStackTrace();
			}
		} while (false);
		// Every child is registered with the ResizePercentLayout of the container it was added to,
		// each with an all-zero rectangle.
		theLayout.setResizePercent(jlabel_1, new java.awt.Rectangle(0, 0, 0, 0));
		theLayout.setResizePercent(jtextf_username, new java.awt.Rectangle(0, 0, 0, 0));
		theLayout.setResizePercent(jlabel_2, new java.awt.Rectangle(0, 0, 0, 0));
		theLayout.setResizePercent(jradiob_cluster, new java.awt.Rectangle(0, 0, 0, 0));
		theLayout.setResizePercent(jradiob_server, new java.awt.Rectangle(0, 0, 0, 0));
		theLayout.setResizePercent(jcombo_cluster, new java.awt.Rectangle(0, 0, 0, 0));
		theLayout.setResizePercent(jscroller, new java.awt.Rectangle(0, 0, 0, 0));
		theLayout.setResizePercent(jcheckb_allclusterfiles, new java.awt.Rectangle(0, 0, 0, 0));
		theLayout.setResizePercent(jcheckb_allpackagefiles, new java.awt.Rectangle(0, 0, 0, 0));
		theLayout.setResizePercent(jcheckb_allservletfiles, new java.awt.Rectangle(0, 0, 0, 0));
		theLayout.setResizePercent(jcheckb_allappfiles, new java.awt.Rectangle(0, 0, 0, 0));
		theLayout.setResizePercent(jcheckb_allwebappfiles, new java.awt.Rectangle(0, 0, 0, 0));
		theLayout.setResizePercent(jcheckb_newversion, new java.awt.Rectangle(0, 0, 0, 0));
		theLayout.setResizePercent(jcheckb_refresh, new java.awt.Rectangle(0, 0, 0, 0));
		theLayout.setResizePercent(jcheckb_restart, new java.awt.Rectangle(0, 0, 0, 0));
		theLayout.setResizePercent(jlabel_thenwait, new java.awt.Rectangle(0, 0, 0, 0));
		theLayout.setResizePercent(jtextf_thenwait, new java.awt.Rectangle(0, 0, 0, 0));
		theLayout.setResizePercent(jscrollb_1, new java.awt.Rectangle(0, 0, 0, 0));
		theLayout.setResizePercent(jlabel_mins, new java.awt.Rectangle(0, 0, 0, 0));
		theLayout.setResizePercent(jcheckb_newprimary, new java.awt.Rectangle(0, 0, 0, 0));
		theLayout.setResizePercent(jcheckb_verbose, new java.awt.Rectangle(0, 0, 0, 0));
		theLayout.setResizePercent(jpanel_1, new java.awt.Rectangle(0, 0, 0, 0));
		// jpwdf_1 goes to jpanel_1's layout, matching where it was added.
		lc_jpanel_1.setResizePercent(jpwdf_1, new java.awt.Rectangle(0, 0, 0, 0));
		theLayout.setResizePercent(jpanel_2, new java.awt.Rectangle(0, 0, 0, 0));
		theLayout.setResizePercent(jpanel_3, new java.awt.Rectangle(0, 0, 0, 0));
		theLayout.setResizePercent(jcb_startsync, new java.awt.Rectangle(0, 0, 0, 0));
		theLayout.setResizePercent(jcb_cancel, new java.awt.Rectangle(0, 0, 0, 0));

		// rtn is never changed, so the method returns true whenever it returns; failures show up
		// only as printed traces or as exceptions thrown from outside the try blocks.
		return rtn;
	}

	/** This method handles non-local events and any other events not explicitly defined. */
	private boolean defaultHandleEvent(Event ev) {
		// Wraps an old-style java.awt.Event in the library's AWTEvent, which is held as a
		// java.awt.AWTEvent, and hands it to the superclass processing; false is returned
		// regardless of the outcome.
		java.awt.AWTEvent aev = new AWTEvent(ev);
		this.defaultProcessEvent(aev);

		return false;
	}

	/** This method processes non-local events and any other events not explicitly defined. */
	private void defaultProcessEvent(java.awt.AWTEvent ev) {
		// Goes straight to the superclass so that the processEvent override below, which calls
		// this method, does not loop back into itself.
		super.processEvent(ev);
	}

	/** This method destroys the form. */
	public synchronized boolean destroy() {
		// Casting to Object keeps the instanceof test legal in Java whatever GOJPage's superclass
		// is. A Window is disposed; any other component only releases its native peer through
		// removeNotify and stays in its parent.
		if ((Object) this instanceof Window)
			((Window) (Object) this).dispose();
		else
			this.removeNotify();
		// For the main form, the JVM ends with status 0 after a collection and finalization pass,
		// so the return below is reached only for other forms.
		if (this.isMainForm()) {
			System.gc();
			System.runFinalization();
			System.exit(0);
		}

		return true;
	}

	/** This method tells whether the form is the main form or not. */
	public boolean isMainForm() {
		// False unless setMainForm(true) has been called.
		return __mainForm;
	}

	/** This method processes any events not processed by default. */
	public void processEvent(java.awt.AWTEvent ev) {
		//Handle other events.
		this.defaultProcessEvent(ev);
	}

	/** This method sets whether the form is the main form or not. */
	public void setMainForm(boolean isit) {
		// Must be set before destroy is called for destroy to end the JVM.
		__mainForm = isit;
	}

	/** This method handles an unknown event, one not generated from AWT. */
	private void unhandledEvent(String event, String hdlr, Object source) {
	}
}

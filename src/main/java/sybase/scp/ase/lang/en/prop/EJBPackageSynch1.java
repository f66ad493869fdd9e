/*
 * Builds a fixed-layout Swing form page with a row of credential fields, a Targets group (a choice
 * between cluster and servers, a cluster combo box and a single-selection list) and an Options
 * group of checkboxes with a wait-seconds field. The constructor calls create, which calls
 * createTheForm. That method sets the page font first, then adds every control directly to the
 * page and places each one with DUPositionComponent. DUPositionComponent turns dialog units into
 * pixels through DURectangle, using the current font's metrics. The two titled panels only draw
 * frames around controls that sit beside them on the page; event processing goes straight to the
 * superclass; and destroy tears the page down and ends the process when the page is flagged as the
 * main form.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOPage;

/**
 * The public component fields are created during field initialisation, so they exist before the
 * constructor runs create, and other code can read their state directly.
 */
public class EJBPackageSynch1 extends GOPage
{
  /**
   * When true, destroy ends the whole process with System.exit after tearing the page down; it
   * starts false and only setMainForm changes it.
   */
  protected boolean __mainForm=false;
	
	public JLabel	jlabel_1	  = new JLabel();
	public JTextField	jtextf_UserName	  = new JTextField();
	public JLabel	jlabel_2	  = new JLabel();
	/**
	 * Shows '*' for each typed character; createTheForm sets this echo character.
	 */
	public JPasswordField	jpwdf_password	  = new JPasswordField();
	public JRadioButton	jradiob_cluster	  = new JRadioButton();
	public JRadioButton	jradiob_servers	  = new JRadioButton();
	public JComboBox	jcombo_cluster	  = new JComboBox();
	/**
	 * Set to single selection in createTheForm, so at most one entry is selected at a time.
	 */
	public JList	jlist_1	  = new JList();
	/**
	 * Titled "Targets". It holds no child components and only draws a frame around the radio
	 * buttons, combo box and list that are placed over it on the page.
	 */
	public JPanel	jpanel_1	  = new JPanel();
	public JCheckBox	jcheckb_allcluster	  = new JCheckBox();
	public JCheckBox	jcheckb_allPack	  = new JCheckBox();
	public JCheckBox	jcheckb_allServlet	  = new JCheckBox();
	public JCheckBox	jcheckb_allApp	  = new JCheckBox();
	public JCheckBox	jcheckb_allWebApp	  = new JCheckBox();
	public JCheckBox	jcheckb_newVersion	  = new JCheckBox();
	public JCheckBox	jcheckb_refresh	  = new JCheckBox();
	public JCheckBox	jcheckb_restart	  = new JCheckBox();
	public JCheckBox	jcheckb_newPrimary	  = new JCheckBox();
	public JCheckBox	jcheckb_verbose	  = new JCheckBox();
	public JLabel	jlabel_3	  = new JLabel();
	/**
	 * Input for the number of seconds to wait; it sits between the "Then wait for:" and "seconds"
	 * labels.
	 */
	public JTextField	jtextf_1	  = new JTextField();
	public JLabel	jlabel_4	  = new JLabel();
	/**
	 * Titled "Options". It frames the checkboxes and the wait field without holding them as
	 * children.
	 */
	public JPanel	jpanel_2	  = new JPanel();
	/**
	 * Placed in the top-left corner with a bold font and a bluish foreground, but this code gives
	 * it no text.
	 */
	public JLabel	jlabel1	  = new JLabel();

/**
 * Any exception from building the form is printed to standard error and swallowed. A failed build
 * still yields an object, holding whatever controls were added and placed before the failure.
 */
public EJBPackageSynch1()
{
  super();

  try
  {
    create();
  }
  catch( Exception e )
  {
    System.err.println(e.toString()+" "+e.getMessage());
  }
}

/**
 * Places c at a rectangle given in dialog units. For every control other than the page itself, the
 * page's insets are added so that coordinates are measured from inside its border; the page's own
 * bounds are not shifted. A null insets argument leaves the computed rectangle unchanged.
 */
public void DUPositionComponent(Component c, int x, int y, int width, int height, Insets in)
{
  Rectangle r=DURectangle(x, y, width, height);
  if ((c!=this)&&(in!=null))
  {
    r.x+=in.left;
    r.y+=in.top;
  }
  c.setBounds(r);
}

/**
 * Converts dialog units to pixels using the current font: one horizontal unit is a quarter of the
 * average character width, and one vertical unit is a quarter of half the line height. For
 * example, with an average width of 7 and a height of 16 pixels, (60, 13, 47, 13) becomes (105,
 * 26, 82, 26).
 */
public Rectangle DURectangle(int x, int y, int width, int height)
{
  // The average width is taken over these 52 letters.
  String DUString="ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
  FontMetrics fm=getFontMetrics(getFont());
  // The division is between two ints, so the average is truncated to whole pixels before scaling.
  // With no font metrics, both factors are zero and every rectangle collapses to zero size at the
  // origin.
  double charWidth=(fm!=null)?(fm.stringWidth(DUString)/DUString.length()):0;
  double halfCharHeight=(fm!=null)?(fm.getHeight()/2.0):0;
  // Each of the four values is rounded on its own, so the edges of neighbouring controls can be
  // off by a pixel from the sum of their sizes.
  return new Rectangle(
    (int)Math.round(x*charWidth/4.0),
    (int)Math.round(y*halfCharHeight/4.0),
    (int)Math.round(width*charWidth/4.0),
    (int)Math.round(height*halfCharHeight/4.0)
  );
}

/**
 * Returns the result of createTheForm; in this code that is true unless an exception propagates
 * out of it.
 */
public boolean create() throws Exception
{
  boolean tmpBoolean=true;
  tmpBoolean=tmpBoolean&&createTheForm();
  return tmpBoolean;
}

/**
 * Builds the page in three stages: first the page font, colours and null layout; then adding every
 * control; then sizing the page and positioning and styling each control. Each control is handled
 * in its own try block, so one failing control is printed and skipped without stopping the rest.
 */
private boolean createTheForm() throws Exception
{
  // The font must be set before any positioning, because DURectangle measures getFont() to turn
  // dialog units into pixels.
  Font newControlFont = new Font("Dialog", Font.PLAIN, 12);
  setFont(newControlFont);
  boolean tempBoolean=true;
  // The insets are read and cloned once, before the page is resized, and the same values are
  // applied to every control's position.
  Insets in=(Insets)getInsets().clone();
  setBackground(SystemColor.control);
  setForeground(SystemColor.controlText);
  // With no layout manager, the bounds set by DUPositionComponent are final; nothing moves or
  // resizes the controls when the page changes size.
  setLayout(null);
  // Add order sets stacking. Swing paints children with lower indices on top, so controls added
  // before a panel are drawn over that panel.
  add(jlabel_1);
  add(jtextf_UserName);
  add(jlabel_2);
  add(jpwdf_password);
  add(jradiob_cluster);
  add(jradiob_servers);
  add(jcombo_cluster);
  add(jlist_1);
  ResizePercentLayout psLayout = new ResizePercentLayout();
  jpanel_1.setLayout(psLayout);
  // Added after the credential fields, the target radio buttons, the combo box and the list, so
  // those paint above this panel's opaque background.
  add(jpanel_1);
  add(jcheckb_allcluster);
  add(jcheckb_allPack);
  add(jcheckb_allServlet);
  add(jcheckb_allApp);
  add(jcheckb_allWebApp);
  add(jcheckb_newVersion);
  add(jcheckb_refresh);
  add(jcheckb_restart);
  add(jcheckb_newPrimary);
  add(jcheckb_verbose);
  add(jlabel_3);
  add(jtextf_1);
  add(jlabel_4);
  psLayout = new ResizePercentLayout();
  jpanel_2.setLayout(psLayout);
  // Added after every option control, so the checkboxes, labels and wait field show over its
  // opaque background.
  add(jpanel_2);
  add(jlabel1);
  // Sizes the page itself, which skips the inset offset. For example, with a 7-pixel average width
  // and a 16-pixel height, this is 635 by 488 pixels.
  DUPositionComponent(this, 0, 0, 363, 244, in);
  Font tempFont=null;
  Insets defaultInsets=null;
  Object defaultBorder=null;
  try
  {
    // Username and password share one row at y 13, each as a label followed by a field; the
    // password block starts at x 213.
    DUPositionComponent(jlabel_1, 60, 13, 47, 13, in);
    jlabel_1.setText("Username");
    jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
    jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
    jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
    jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
    jlabel_1.setOpaque(false);
    jlabel_1.setFont(newControlFont);
    jlabel_1.setBackground(new Color(204, 204, 204));
    jlabel_1.setForeground(SystemColor.windowText);
    jlabel_1.setEnabled(true);
    jlabel_1.setVisible(true);
  }
  catch(Exception e)
  { e.printStackTrace(); }
  try
  {
    DUPositionComponent(jtextf_UserName, 117, 13, 83, 13, in);
    jtextf_UserName.setHorizontalAlignment(SwingConstants.LEFT);
    jtextf_UserName.setOpaque(true);
    jtextf_UserName.setFont(newControlFont);
    jtextf_UserName.setBackground(Color.white);
    jtextf_UserName.setForeground(Color.black);
    jtextf_UserName.setEnabled(true);
    jtextf_UserName.setVisible(true);
  }
  catch(Exception e)
  { e.printStackTrace(); }
  try
  {
    DUPositionComponent(jlabel_2, 213, 13, 47, 13, in);
    jlabel_2.setText("Password");
    jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
    jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
    jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
    jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
    jlabel_2.setOpaque(false);
    jlabel_2.setFont(newControlFont);
    jlabel_2.setBackground(new Color(204, 204, 204));
    jlabel_2.setForeground(SystemColor.windowText);
    jlabel_2.setEnabled(true);
    jlabel_2.setVisible(true);
  }
  catch(Exception e)
  { e.printStackTrace(); }
  try
  {
    DUPositionComponent(jpwdf_password, 263, 13, 83, 13, in);
    jpwdf_password.setHorizontalAlignment(SwingConstants.LEFT);
    jpwdf_password.setOpaque(true);
    jpwdf_password.setEchoChar('*');
    jpwdf_password.setFont(newControlFont);
    jpwdf_password.setBackground(Color.white);
    jpwdf_password.setForeground(Color.black);
    jpwdf_password.setEnabled(true);
    jpwdf_password.setVisible(true);
  }
  catch(Exception e)
  { e.printStackTrace(); }
  try
  {
    // The two radio buttons share x 43 and stack at y 61 and 83, beside the combo box and list in
    // the column at x 180.
    DUPositionComponent(jradiob_cluster, 43, 61, 67, 10, in);
    jradiob_cluster.setText("Cluster");
    jradiob_cluster.setVerticalAlignment(SwingConstants.CENTER);
    jradiob_cluster.setHorizontalAlignment(SwingConstants.LEFT);
    jradiob_cluster.setVerticalTextPosition(SwingConstants.CENTER);
    jradiob_cluster.setHorizontalTextPosition(SwingConstants.RIGHT);
    jradiob_cluster.setBorderPainted(false);
    jradiob_cluster.setMargin(new Insets(2,2,2,2));
    jradiob_cluster.setOpaque(true);
    jradiob_cluster.setFont(new Font("Dialog", Font.BOLD, 12));
    jradiob_cluster.setBackground(new Color(204, 204, 204));
    jradiob_cluster.setForeground(Color.black);
    jradiob_cluster.setEnabled(true);
    jradiob_cluster.setVisible(true);
  }
  catch(Exception e)
  { e.printStackTrace(); }
  try
  {
    DUPositionComponent(jradiob_servers, 43, 83, 67, 10, in);
    jradiob_servers.setText("Servers");
    jradiob_servers.setVerticalAlignment(SwingConstants.CENTER);
    jradiob_servers.setHorizontalAlignment(SwingConstants.LEFT);
    jradiob_servers.setVerticalTextPosition(SwingConstants.CENTER);
    jradiob_servers.setHorizontalTextPosition(SwingConstants.RIGHT);
    jradiob_servers.setBorderPainted(false);
    jradiob_servers.setMargin(new Insets(2,2,2,2));
    jradiob_servers.setOpaque(true);
    jradiob_servers.setFont(new Font("Dialog", Font.BOLD, 12));
    jradiob_servers.setBackground(new Color(204, 204, 204));
    jradiob_servers.setForeground(Color.black);
    jradiob_servers.setEnabled(true);
    jradiob_servers.setVisible(true);
  }
  catch(Exception e)
  { e.printStackTrace(); }
  try
  {
    // The combo box at y 58 lines up roughly with the Cluster radio button, and the list below it
    // at y 83 lines up with Servers.
    DUPositionComponent(jcombo_cluster, 180, 58, 170, 13, in);
    jcombo_cluster.setOpaque(false);
    jcombo_cluster.setFont(new Font("Dialog", Font.BOLD, 12));
    jcombo_cluster.setBackground(new Color(204, 204, 204));
    jcombo_cluster.setForeground(Color.black);
    jcombo_cluster.setEnabled(true);
    jcombo_cluster.setVisible(true);
  }
  catch(Exception e)
  { e.printStackTrace(); }
  try
  {
    DUPositionComponent(jlist_1, 180, 83, 167, 48, in);
    jlist_1.setOpaque(true);
    jlist_1.setFont(newControlFont);
    jlist_1.setBackground(Color.white);
    jlist_1.setForeground(Color.black);
    jlist_1.setEnabled(true);
    jlist_1.setVisible(true);
    jlist_1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
  }
  catch(Exception e)
  { e.printStackTrace(); }
  // These resets come before each titled panel. tempFont is the font the panel is given, and
  // defaultInsets records the panel's insets after its border is set.
  tempFont=newControlFont;
  tempBoolean=true;
  defaultInsets=null;
  try
  {
    // The Targets frame spans y 42 to 138 in dialog units, enclosing the radio buttons, combo box
    // and list placed earlier.
    DUPositionComponent(jpanel_1, 7, 42, 350, 96, in);
    // Draws a one-pixel grey line with an 8-point title at its top left. The border widens the
    // panel's insets, which are read just below.
    jpanel_1.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(new Color(153, 153, 153), 1), "Targets", TitledBorder.LEFT, TitledBorder.TOP, new Font("Dialog", Font.PLAIN, 8), Color.black));
    jpanel_1.setOpaque(true);
    jpanel_1.setFont(tempFont);
    jpanel_1.setBackground(new Color(204, 204, 204));
    jpanel_1.setForeground(Color.black);
    jpanel_1.setEnabled(true);
    jpanel_1.setVisible(true);
    defaultInsets=jpanel_1.getInsets();
  }
  catch(Exception e)
  { e.printStackTrace(); }
  try
  {
    // The option checkboxes form a grid: the first column is at x 17 and the second at x 133, with
    // rows at y 154, 173, 192 and 211, 19 units apart.
    DUPositionComponent(jcheckb_allcluster, 17, 154, 77, 10, in);
    jcheckb_allcluster.setText("All Cluster Files");
    jcheckb_allcluster.setVerticalAlignment(SwingConstants.CENTER);
    jcheckb_allcluster.setHorizontalAlignment(SwingConstants.LEFT);
    jcheckb_allcluster.setVerticalTextPosition(SwingConstants.CENTER);
    jcheckb_allcluster.setHorizontalTextPosition(SwingConstants.RIGHT);
    jcheckb_allcluster.setBorderPainted(false);
    jcheckb_allcluster.setMargin(new Insets(2,2,2,2));
    jcheckb_allcluster.setOpaque(true);
    jcheckb_allcluster.setFont(newControlFont);
    jcheckb_allcluster.setBackground(new Color(204, 204, 204));
    jcheckb_allcluster.setForeground(Color.black);
    jcheckb_allcluster.setEnabled(true);
    jcheckb_allcluster.setVisible(true);
  }
  catch(Exception e)
  { e.printStackTrace(); }
  try
  {
    DUPositionComponent(jcheckb_allPack, 17, 173, 77, 10, in);
    jcheckb_allPack.setText("All Package Files");
    jcheckb_allPack.setVerticalAlignment(SwingConstants.CENTER);
    jcheckb_allPack.setHorizontalAlignment(SwingConstants.LEFT);
    jcheckb_allPack.setVerticalTextPosition(SwingConstants.CENTER);
    jcheckb_allPack.setHorizontalTextPosition(SwingConstants.RIGHT);
    jcheckb_allPack.setBorderPainted(false);
    jcheckb_allPack.setMargin(new Insets(2,2,2,2));
    jcheckb_allPack.setOpaque(true);
    jcheckb_allPack.setFont(newControlFont);
    jcheckb_allPack.setBackground(new Color(204, 204, 204));
    jcheckb_allPack.setForeground(Color.black);
    jcheckb_allPack.setEnabled(true);
    jcheckb_allPack.setVisible(true);
  }
  catch(Exception e)
  { e.printStackTrace(); }
  try
  {
    DUPositionComponent(jcheckb_allServlet, 17, 192, 77, 10, in);
    jcheckb_allServlet.setText("All Servlet Files");
    jcheckb_allServlet.setVerticalAlignment(SwingConstants.CENTER);
    jcheckb_allServlet.setHorizontalAlignment(SwingConstants.LEFT);
    jcheckb_allServlet.setVerticalTextPosition(SwingConstants.CENTER);
    jcheckb_allServlet.setHorizontalTextPosition(SwingConstants.RIGHT);
    jcheckb_allServlet.setBorderPainted(false);
    jcheckb_allServlet.setMargin(new Insets(2,2,2,2));
    jcheckb_allServlet.setOpaque(true);
    jcheckb_allServlet.setFont(newControlFont);
    jcheckb_allServlet.setBackground(new Color(204, 204, 204));
    jcheckb_allServlet.setForeground(Color.black);
    jcheckb_allServlet.setEnabled(true);
    jcheckb_allServlet.setVisible(true);
  }
  catch(Exception e)
  { e.printStackTrace(); }
  try
  {
    DUPositionComponent(jcheckb_allApp, 17, 211, 77, 10, in);
    jcheckb_allApp.setText("All App Files");
    jcheckb_allApp.setVerticalAlignment(SwingConstants.CENTER);
    jcheckb_allApp.setHorizontalAlignment(SwingConstants.LEFT);
    jcheckb_allApp.setVerticalTextPosition(SwingConstants.CENTER);
    jcheckb_allApp.setHorizontalTextPosition(SwingConstants.RIGHT);
    jcheckb_allApp.setBorderPainted(false);
    jcheckb_allApp.setMargin(new Insets(2,2,2,2));
    jcheckb_allApp.setOpaque(true);
    jcheckb_allApp.setFont(newControlFont);
    jcheckb_allApp.setBackground(new Color(204, 204, 204));
    jcheckb_allApp.setForeground(Color.black);
    jcheckb_allApp.setEnabled(true);
    jcheckb_allApp.setVisible(true);
  }
  catch(Exception e)
  { e.printStackTrace(); }
  try
  {
    DUPositionComponent(jcheckb_allWebApp, 133, 154, 77, 10, in);
    jcheckb_allWebApp.setText("All Web App Files");
    jcheckb_allWebApp.setVerticalAlignment(SwingConstants.CENTER);
    jcheckb_allWebApp.setHorizontalAlignment(SwingConstants.LEFT);
    jcheckb_allWebApp.setVerticalTextPosition(SwingConstants.CENTER);
    jcheckb_allWebApp.setHorizontalTextPosition(SwingConstants.RIGHT);
    jcheckb_allWebApp.setBorderPainted(false);
    jcheckb_allWebApp.setMargin(new Insets(2,2,2,2));
    jcheckb_allWebApp.setOpaque(true);
    jcheckb_allWebApp.setFont(newControlFont);
    jcheckb_allWebApp.setBackground(new Color(204, 204, 204));
    jcheckb_allWebApp.setForeground(Color.black);
    jcheckb_allWebApp.setEnabled(true);
    jcheckb_allWebApp.setVisible(true);
  }
  catch(Exception e)
  { e.printStackTrace(); }
  try
  {
    DUPositionComponent(jcheckb_newVersion, 133, 173, 77, 10, in);
    jcheckb_newVersion.setText("New Version");
    jcheckb_newVersion.setVerticalAlignment(SwingConstants.CENTER);
    jcheckb_newVersion.setHorizontalAlignment(SwingConstants.LEFT);
    jcheckb_newVersion.setVerticalTextPosition(SwingConstants.CENTER);
    jcheckb_newVersion.setHorizontalTextPosition(SwingConstants.RIGHT);
    jcheckb_newVersion.setBorderPainted(false);
    jcheckb_newVersion.setMargin(new Insets(2,2,2,2));
    jcheckb_newVersion.setOpaque(true);
    jcheckb_newVersion.setFont(newControlFont);
    jcheckb_newVersion.setBackground(new Color(204, 204, 204));
    jcheckb_newVersion.setForeground(Color.black);
    jcheckb_newVersion.setEnabled(true);
    jcheckb_newVersion.setVisible(true);
  }
  catch(Exception e)
  { e.printStackTrace(); }
  try
  {
    DUPositionComponent(jcheckb_refresh, 133, 192, 77, 10, in);
    jcheckb_refresh.setText("Refresh");
    jcheckb_refresh.setVerticalAlignment(SwingConstants.CENTER);
    jcheckb_refresh.setHorizontalAlignment(SwingConstants.LEFT);
    jcheckb_refresh.setVerticalTextPosition(SwingConstants.CENTER);
    jcheckb_refresh.setHorizontalTextPosition(SwingConstants.RIGHT);
    jcheckb_refresh.setBorderPainted(false);
    jcheckb_refresh.setMargin(new Insets(2,2,2,2));
    jcheckb_refresh.setOpaque(true);
    jcheckb_refresh.setFont(newControlFont);
    jcheckb_refresh.setBackground(new Color(204, 204, 204));
    jcheckb_refresh.setForeground(Color.black);
    jcheckb_refresh.setEnabled(true);
    jcheckb_refresh.setVisible(true);
  }
  catch(Exception e)
  { e.printStackTrace(); }
  try
  {
    // Restart is narrower (40 units) so that the wait label can start at x 193 on the same row.
    DUPositionComponent(jcheckb_restart, 133, 211, 40, 10, in);
    jcheckb_restart.setText("Restart");
    jcheckb_restart.setVerticalAlignment(SwingConstants.CENTER);
    jcheckb_restart.setHorizontalAlignment(SwingConstants.LEFT);
    jcheckb_restart.setVerticalTextPosition(SwingConstants.CENTER);
    jcheckb_restart.setHorizontalTextPosition(SwingConstants.RIGHT);
    jcheckb_restart.setBorderPainted(false);
    jcheckb_restart.setMargin(new Insets(2,2,2,2));
    jcheckb_restart.setOpaque(true);
    jcheckb_restart.setFont(newControlFont);
    jcheckb_restart.setBackground(new Color(204, 204, 204));
    jcheckb_restart.setForeground(Color.black);
    jcheckb_restart.setEnabled(true);
    jcheckb_restart.setVisible(true);
  }
  catch(Exception e)
  { e.printStackTrace(); }
  try
  {
    // A third column at x 280 holds New Primary and Verbose. New Primary's y of 157 sits three
    // units below the first row of the other columns.
    DUPositionComponent(jcheckb_newPrimary, 280, 157, 63, 10, in);
    jcheckb_newPrimary.setText("New Primary");
    jcheckb_newPrimary.setVerticalAlignment(SwingConstants.CENTER);
    jcheckb_newPrimary.setHorizontalAlignment(SwingConstants.LEFT);
    jcheckb_newPrimary.setVerticalTextPosition(SwingConstants.CENTER);
    jcheckb_newPrimary.setHorizontalTextPosition(SwingConstants.RIGHT);
    jcheckb_newPrimary.setBorderPainted(false);
    jcheckb_newPrimary.setMargin(new Insets(2,2,2,2));
    jcheckb_newPrimary.setOpaque(true);
    jcheckb_newPrimary.setFont(newControlFont);
    jcheckb_newPrimary.setBackground(new Color(204, 204, 204));
    jcheckb_newPrimary.setForeground(Color.black);
    jcheckb_newPrimary.setEnabled(true);
    jcheckb_newPrimary.setVisible(true);
  }
  catch(Exception e)
  { e.printStackTrace(); }
  try
  {
    DUPositionComponent(jcheckb_verbose, 280, 173, 47, 10, in);
    jcheckb_verbose.setText("Verbose");
    jcheckb_verbose.setVerticalAlignment(SwingConstants.CENTER);
    jcheckb_verbose.setHorizontalAlignment(SwingConstants.LEFT);
    jcheckb_verbose.setVerticalTextPosition(SwingConstants.CENTER);
    jcheckb_verbose.setHorizontalTextPosition(SwingConstants.RIGHT);
    jcheckb_verbose.setBorderPainted(false);
    jcheckb_verbose.setMargin(new Insets(2,2,2,2));
    jcheckb_verbose.setOpaque(true);
    jcheckb_verbose.setFont(newControlFont);
    jcheckb_verbose.setBackground(new Color(204, 204, 204));
    jcheckb_verbose.setForeground(Color.black);
    jcheckb_verbose.setEnabled(true);
    jcheckb_verbose.setVisible(true);
  }
  catch(Exception e)
  { e.printStackTrace(); }
  try
  {
    // From left to right, the row at y 211 reads Restart, "Then wait for:", the 23-unit-wide field
    // and "seconds".
    DUPositionComponent(jlabel_3, 193, 211, 50, 10, in);
    jlabel_3.setText("Then wait for:");
    jlabel_3.setVerticalAlignment(SwingConstants.CENTER);
    jlabel_3.setHorizontalAlignment(SwingConstants.LEFT);
    jlabel_3.setVerticalTextPosition(SwingConstants.CENTER);
    jlabel_3.setHorizontalTextPosition(SwingConstants.RIGHT);
    jlabel_3.setOpaque(false);
    jlabel_3.setFont(newControlFont);
    jlabel_3.setBackground(new Color(204, 204, 204));
    jlabel_3.setForeground(SystemColor.windowText);
    jlabel_3.setEnabled(true);
    jlabel_3.setVisible(true);
  }
  catch(Exception e)
  { e.printStackTrace(); }
  try
  {
    DUPositionComponent(jtextf_1, 250, 211, 23, 13, in);
    jtextf_1.setHorizontalAlignment(SwingConstants.LEFT);
    jtextf_1.setOpaque(true);
    jtextf_1.setFont(newControlFont);
    jtextf_1.setBackground(Color.white);
    jtextf_1.setForeground(Color.black);
    jtextf_1.setEnabled(true);
    jtextf_1.setVisible(true);
  }
  catch(Exception e)
  { e.printStackTrace(); }
  try
  {
    DUPositionComponent(jlabel_4, 280, 211, 40, 10, in);
    jlabel_4.setText("seconds");
    jlabel_4.setVerticalAlignment(SwingConstants.CENTER);
    jlabel_4.setHorizontalAlignment(SwingConstants.LEFT);
    jlabel_4.setVerticalTextPosition(SwingConstants.CENTER);
    jlabel_4.setHorizontalTextPosition(SwingConstants.RIGHT);
    jlabel_4.setOpaque(false);
    jlabel_4.setFont(newControlFont);
    jlabel_4.setBackground(new Color(204, 204, 204));
    jlabel_4.setForeground(SystemColor.windowText);
    jlabel_4.setEnabled(true);
    jlabel_4.setVisible(true);
  }
  catch(Exception e)
  { e.printStackTrace(); }
  tempFont=newControlFont;
  tempBoolean=true;
  defaultInsets=null;
  try
  {
    // The Options frame spans y 147 to 233, enclosing the option grid placed above it. The Targets
    // frame ends at 138, so the two frames do not overlap.
    DUPositionComponent(jpanel_2, 7, 147, 350, 86, in);
    jpanel_2.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(new Color(153, 153, 153), 1), "Options", TitledBorder.LEFT, TitledBorder.TOP, new Font("Dialog", Font.PLAIN, 8), Color.black));
    jpanel_2.setOpaque(true);
    jpanel_2.setFont(tempFont);
    jpanel_2.setBackground(new Color(204, 204, 204));
    jpanel_2.setForeground(Color.black);
    jpanel_2.setEnabled(true);
    jpanel_2.setVisible(true);
    defaultInsets=jpanel_2.getInsets();
  }
  catch(Exception e)
  { e.printStackTrace(); }
  try
  {
    // Header label in the top-left corner, 32 units high, ending just above the Username row.
    DUPositionComponent(jlabel1, 10, 6, 47, 32, in);
    jlabel1.setVerticalAlignment(SwingConstants.CENTER);
    jlabel1.setHorizontalAlignment(SwingConstants.LEFT);
    jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
    jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
    jlabel1.setOpaque(false);
    jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));
    jlabel1.setBackground(new Color(204, 204, 204));
    jlabel1.setForeground(new Color(102, 102, 153));
    jlabel1.setEnabled(true);
    jlabel1.setVisible(true);
  }
  catch(Exception e)
  { e.printStackTrace(); }
  // Only ever assigned true above, so the method reports success unless an exception escapes from
  // the steps that sit outside the per-control try blocks.
  return tempBoolean;
}

/**
 * Wraps an old-style java.awt.Event in the library's AWTEvent and sends it down the same
 * processing path as new-style events. It returns false whatever that processing does.
 */
private boolean defaultHandleEvent(Event e)
{
  defaultProcessEvent( new AWTEvent( e ) );
  return false;
}

/**
 * Hands the event to the superclass directly, bypassing this class's processEvent override, so the
 * call cannot loop back into it.
 */
private void defaultProcessEvent(java.awt.AWTEvent e)
{
  super.processEvent( e );
}

/**
 * Synchronized so that two threads cannot tear down the page at once. A component that is not a
 * window is detached from its native peer; a window is disposed. After that, a page flagged as the
 * main form runs garbage collection and finalization and ends the process with status 0, so the
 * return is reached only for other pages.
 */
public synchronized boolean destroy()
{
  // The cast to Object keeps this instanceof test compilable whatever the superclass is, since a
  // direct test between unrelated class types is rejected by the compiler.
  if (!((Object) this instanceof Window))
    removeNotify();
  else
    ((Window) (Object) this).dispose();
  if (isMainForm())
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
 * Overrides component event processing but only forwards each event to the superclass through
 * defaultProcessEvent.
 */
public void processEvent(java.awt.AWTEvent e)
{
  defaultProcessEvent(e);
}

/**
 * Must be set to true before destroy is called if destroy is to end the process.
 */
public void setMainForm(boolean value)
{
  __mainForm=value;
}

/**
 * The body is empty, so calling it does nothing with the component name, event name or handle.
 */
private void unhandledEvent(String component,String event,Object handle)
{
}

}

/*
 * Builds a Swing property page of device-mirroring controls: a mirror status line, a mirror
 * checkbox, a choice of when the mirror is written, a mirror path field with a Browse button, a
 * disable checkbox, and device and action choices. The constructor calls create, which calls
 * createTheForm. createTheForm sets the font and colours, installs a ResizePercentLayout and adds
 * every control. It then places each control in dialog units through DUPositionComponent, which
 * converts them to pixels with DURectangle from the page's current font metrics. Events pass
 * through processEvent to the superclass, and destroy tears the page down and ends the JVM when
 * the page is flagged as the main form.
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

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
* Device properties page with the mirroring options.
*/

public class DBDevPropGOPage3 extends GOJPage
{
/**
 * When true, destroy() ends the JVM with System.exit(0) instead of returning. It starts false and
 * changes only through setMainForm.
 */
protected boolean __mainForm = false;

/**
 * Each group makes its radio buttons mutually exclusive. This group takes jradiobAfterPrimary and
 * jradiobInParallel, devicegp takes jradiobPrimary and jradiobSecondary, and actiongp takes
 * jradiob_1 and jradiob_2. No button is selected when the page is built, because nothing here
 * calls setSelected.
 */
protected ButtonGroup mirrorwrittengp = new ButtonGroup();
protected ButtonGroup devicegp = new ButtonGroup();
protected ButtonGroup actiongp = new ButtonGroup();

/**
 * The controls are public fields created with the object, so they exist before createTheForm
 * configures them, and code outside this class can read or change their state.
 */
public JLabel jlabel_1 = new JLabel();
public JLabel jlabelMirrorStatus = new JLabel();
public JCheckBox jcheckMirrorDevice = new JCheckBox();
public JLabel jlabel_2 = new JLabel();
public JRadioButton jradiobAfterPrimary = new JRadioButton();
public JRadioButton jradiobInParallel = new JRadioButton();
public JLabel jlabel_3 = new JLabel();
public JTextField jtextmirrorpath = new JTextField();
public JButton jcbBrowse = new JButton();
public JCheckBox jcheckb_1 = new JCheckBox();
public JLabel jlabel_4 = new JLabel();
public JRadioButton jradiobPrimary = new JRadioButton();
public JRadioButton jradiobSecondary = new JRadioButton();
public JLabel jlabel_5 = new JLabel();
public JRadioButton jradiob_1 = new JRadioButton();
public JRadioButton jradiob_2 = new JRadioButton();
/**
* Constructors for the form
*/
public DBDevPropGOPage3()
{
    // Any exception from create is caught and printed to standard error, so the constructor never
    // throws. The page can then be left only partly built, with some controls added but not
    // positioned or labelled.
    try
    {
	create();
    }
    catch (Exception e)
    {
	System.err.println(e.toString() + " " + e.getMessage());
    }
}
/**
 * Places a component from dialog units: DURectangle turns column, row, width and height into a
 * pixel rectangle. For child components, the left and top insets are added to x and y so children
 * start inside the page border. For the page itself (c == this), or when insets is null, the
 * rectangle is used unshifted. With DURectangle giving x=28, y=9 and insets left=4, top=2, the
 * child lands at (32, 11).
 */
public void DUPositionComponent(Component c, int nColumn, int nRow, int nWidth, int nHeight, Insets insets)
{

    Rectangle boundsRectangle;
    boundsRectangle = DURectangle(nColumn, nRow, nWidth, nHeight);
    if(c != this)
    {
	if(insets != null)
	{
	    boundsRectangle.x += insets.left;
	    boundsRectangle.y += insets.top;
	}
    }
    c.setBounds(boundsRectangle);

}
/**
 * Converts dialog units to pixels using the page's current font. One horizontal unit is a quarter
 * of the average letter width, and one vertical unit is an eighth of the font height. Because it
 * reads this.getFont(), results change if the font is changed, and calls made before setFont use
 * whatever font the page had then.
 */
public Rectangle DURectangle(int nColumn, int nRow, int nWidth, int nHeight)
{

    double dX,dY;
    // The average width is taken over these 52 letters. stringWidth and length are both int, so
    // the division truncates before the result is stored in dX. For example, a total width of 370
    // px gives 370 / 52 = 7, not 7.1.
    final String xString = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    //
    // Dialog units are derived from the current font metrics
    //
    FontMetrics fm = this.getFontMetrics(this.getFont());

    // Without font metrics, both unit sizes fall to zero, and every rectangle this method returns
    // is 0,0,0,0.
    if(fm == null)
	dX = 0;
    else
	dX = fm.stringWidth(xString) / xString.length();

    if(fm == null)
	dY= 0.0;
    else
	dY = (double) fm.getHeight() / 2.0D;

    // Each value is scaled by its unit over 4 and rounded. With dX = 7 and dY = 7.5 (font height
    // 15), column 16 gives round(16*7/4) = 28 and row 5 gives round(5*7.5/4) = round(9.375) = 9.
    // Width 59 gives round(103.25) = 103, and height 22 gives round(41.25) = 41.
    Rectangle boundsRectangle = new Rectangle((int) Math.round((double) nColumn * dX / 4.0D), (int) Math.round((double) nRow * dY / 4.0D), (int) Math.round((double) nWidth * dX / 4.0D), (int) Math.round((double) nHeight * dY / 4.0D));

    return boundsRectangle;
}

/**
* Initializes the Form
* @return boolean
*/
public boolean create() throws java.lang.Exception
{
   // The && chain means createTheForm's result becomes the result of create. An exception from
   // createTheForm propagates to the caller, which in the constructor is caught and printed.
   boolean drc = true;
   drc = drc && createTheForm();
   return drc;

}
private boolean createTheForm() throws java.lang.Exception
{
   ResizePercentLayout resizePercentLayout1 = null;
   // The page font must be set before any DUPositionComponent call, because DURectangle measures
   // this.getFont(). The same Font object is then applied to each control except the Browse
   // button.
   Font f = new Font("Dialog", Font.PLAIN, 12);
   this.setFont(f);
   boolean drc = true;
   // One copy of the page insets is taken here and passed to every DUPositionComponent call below,
   // so all child offsets use the same left and top values.
   Insets insets = (Insets)this.getInsets().clone();
   this.setBackground(new Color(204, 204, 204));
   this.setForeground(Color.black);
   resizePercentLayout1 = new ResizePercentLayout();
   // The layout is installed before the controls are added, so each add() is seen by this
   // ResizePercentLayout.
   this.setLayout(resizePercentLayout1);
   this.add(jlabel_1);
   this.add(jlabelMirrorStatus);
   this.add(jcheckMirrorDevice);
   this.add(jlabel_2);
   this.add(jradiobAfterPrimary);
   this.add(jradiobInParallel);
   this.add(jlabel_3);
   this.add(jtextmirrorpath);
   this.add(jcbBrowse);
   this.add(jcheckb_1);
   this.add(jlabel_4);
   this.add(jradiobPrimary);
   this.add(jradiobSecondary);
   this.add(jlabel_5);
   this.add(jradiob_1);
   this.add(jradiob_2);

   // Sizes the page itself to 232 by 183 dialog units. Since the component is this, the insets are
   // not added.
   DUPositionComponent(this, 0, 0, 232, 183,insets);
   //Label - jlabel_1
   try
   {
	   // Each control is configured inside its own try block, so an exception in one control only
	   // prints a stack trace and the following controls are still built.
	   DUPositionComponent(jlabel_1, 16, 5, 59, 22, insets);
	   jlabel_1.setText( "Mirror Status:");
	   jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
	   jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
	   jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
	   jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT) ;
	   jlabel_1.setOpaque(false);
	   jlabel_1.setFont(f);
	   jlabel_1.setBackground(new Color(204, 204, 204));
	   jlabel_1.setForeground(Color.black);
	   jlabel_1.setEnabled(true);
	   jlabel_1.setVisible(true);
   }
   catch (Exception e)
   {
	   e.printStackTrace();
   }
   //Label - jlabelMirrorStatus
   try
   {
	   // The status label starts with fixed text, and nothing in this class changes it after
	   // setup.
	   DUPositionComponent(jlabelMirrorStatus, 85, 5, 112, 19, insets);
	   jlabelMirrorStatus.setText( "Device Number not Mirrored");
	   jlabelMirrorStatus.setHorizontalAlignment(SwingConstants.LEFT);
	   jlabelMirrorStatus.setVerticalAlignment(SwingConstants.CENTER);
	   jlabelMirrorStatus.setVerticalTextPosition(SwingConstants.CENTER);
	   jlabelMirrorStatus.setHorizontalTextPosition(SwingConstants.RIGHT) ;
	   jlabelMirrorStatus.setOpaque(false);
	   jlabelMirrorStatus.setFont(f);
	   jlabelMirrorStatus.setBackground(new Color(204, 204, 204));
	   jlabelMirrorStatus.setForeground(Color.black);
           jlabelMirrorStatus.setEnabled(true);
	   jlabelMirrorStatus.setVisible(true);
   }
   catch (Exception e)
   {
	   e.printStackTrace();
   }
   //Check box - jcheckMirrorDevice
   try
   {
	   DUPositionComponent(jcheckMirrorDevice, 16, 29, 160, 11, insets);
	   jcheckMirrorDevice.setText( "Mirror Device");
	   jcheckMirrorDevice.setHorizontalAlignment(SwingConstants.LEFT);
	   jcheckMirrorDevice.setVerticalAlignment(SwingConstants.CENTER);
	   jcheckMirrorDevice.setVerticalTextPosition(SwingConstants.CENTER);
	   jcheckMirrorDevice.setHorizontalTextPosition(SwingConstants.RIGHT) ;
           jcheckMirrorDevice.setBorderPainted(false);
           // The mnemonic lets Alt+M toggle the checkbox from the keyboard. The other controls
           // below each get their own letter in the same way.
           jcheckMirrorDevice.setMnemonic('M');
           jcheckMirrorDevice.setMargin(new Insets(2,2,2,2));
           jcheckMirrorDevice.setOpaque(false);
	   jcheckMirrorDevice.setFont(f);
	   jcheckMirrorDevice.setBackground(new Color(204, 204, 204));
	   jcheckMirrorDevice.setForeground(Color.black);
	   jcheckMirrorDevice.setEnabled(true);
	   jcheckMirrorDevice.setVisible(true);
   }
   catch (Exception e)
   {
	   e.printStackTrace();
   }
   //Label - jlabel_2
   try
   {
	   DUPositionComponent(jlabel_2, 32, 48, 59, 14, insets);
	   jlabel_2.setText( "Mirror written:");
	   jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
	   jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
	   jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
	   jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT) ;
	   jlabel_2.setOpaque(false);
	   jlabel_2.setFont(f);
	   jlabel_2.setBackground(new Color(204, 204, 204));
	   jlabel_2.setForeground(Color.black);
           jlabel_2.setEnabled(true);
	   jlabel_2.setVisible(true);
   }
   catch (Exception e)
   {
	   e.printStackTrace();
   }
   //Radio button - jradiobAfterPrimary
   try
   {
	   DUPositionComponent(jradiobAfterPrimary, 85, 48, 107, 14, insets);
	   // Joining mirrorwrittengp is what makes this button and jradiobInParallel exclude each
	   // other. A button outside the group could be selected together with the others.
	   mirrorwrittengp.add(jradiobAfterPrimary);
	   jradiobAfterPrimary.setText( "After Primary is written");
	   jradiobAfterPrimary.setHorizontalAlignment(SwingConstants.LEFT);
	   jradiobAfterPrimary.setVerticalAlignment(SwingConstants.CENTER);
	   jradiobAfterPrimary.setVerticalTextPosition(SwingConstants.CENTER);
	   jradiobAfterPrimary.setHorizontalTextPosition(SwingConstants.RIGHT) ;
           jradiobAfterPrimary.setBorderPainted(false);
           jradiobAfterPrimary.setMnemonic('f');
           jradiobAfterPrimary.setMargin(new Insets(2,2,2,2));
           jradiobAfterPrimary.setOpaque(false);
	   jradiobAfterPrimary.setFont(f);
	   jradiobAfterPrimary.setBackground(new Color(204, 204, 204));
	   jradiobAfterPrimary.setForeground(Color.black);
	   jradiobAfterPrimary.setEnabled(true);
	   jradiobAfterPrimary.setVisible(true);
   }
   catch (Exception e)
   {
	   e.printStackTrace();
   }
   //Radio button - jradiobInParallel
   try
   {
	   DUPositionComponent(jradiobInParallel, 85, 62, 133, 14, insets);
           mirrorwrittengp.add(jradiobInParallel);
	   jradiobInParallel.setText( "In Parallel with primary writes");
	   jradiobInParallel.setHorizontalAlignment(SwingConstants.LEFT);
	   jradiobInParallel.setVerticalAlignment(SwingConstants.CENTER);
	   jradiobInParallel.setVerticalTextPosition(SwingConstants.CENTER);
	   jradiobInParallel.setHorizontalTextPosition(SwingConstants.RIGHT) ;
           jradiobInParallel.setBorderPainted(false);
           jradiobInParallel.setMnemonic('w');
           jradiobInParallel.setMargin(new Insets(2,2,2,2));
           jradiobInParallel.setOpaque(false);
	   jradiobInParallel.setFont(f);
	   jradiobInParallel.setBackground(new Color(204, 204, 204));
	   jradiobInParallel.setForeground(Color.black);
	   jradiobInParallel.setEnabled(true);
	   jradiobInParallel.setVisible(true);
   }
   catch (Exception e)
   {
	   e.printStackTrace();
   }
   //Label - jlabel_3
   try
   {
	   DUPositionComponent(jlabel_3, 32, 77, 59, 22, insets);
	   jlabel_3.setText( "Mirror path:");
           jlabel_3.setDisplayedMnemonic('i');
	   jlabel_3.setHorizontalAlignment(SwingConstants.LEFT);
	   jlabel_3.setVerticalAlignment(SwingConstants.CENTER);
	   jlabel_3.setVerticalTextPosition(SwingConstants.CENTER);
	   jlabel_3.setHorizontalTextPosition(SwingConstants.RIGHT) ;
	   jlabel_3.setLabelFor(jtextmirrorpath);
	   jlabel_3.setOpaque(false);
	   jlabel_3.setFont(f);
	   jlabel_3.setBackground(new Color(204, 204, 204));
	   jlabel_3.setForeground(Color.black);
	   jlabel_3.setEnabled(true);
	   jlabel_3.setVisible(true);
   }
   catch (Exception e)
   {
	   e.printStackTrace();
   }
   //Text field - jtextmirrorpath
   try
   {
	   DUPositionComponent(jtextmirrorpath, 85, 82, 133, 14, insets);
	   jtextmirrorpath.setHorizontalAlignment(SwingConstants.LEFT);
	   // The field is pre-filled with the literal text "mirror path", so reading it before the
	   // user edits it returns that text, not an empty string.
	   jtextmirrorpath.setText( "mirror path");
	   jtextmirrorpath.setOpaque(true);
	   jtextmirrorpath.setFont(f);
	   jtextmirrorpath.setBackground(Color.white);
	   jtextmirrorpath.setForeground(Color.black);
           jtextmirrorpath.setEnabled(true);
	   jtextmirrorpath.setVisible(true);
   }
   catch (Exception e)
   {
	   e.printStackTrace();
   }
   // Button- jcbBrowse
   try
   {
	   // The Browse button gets no action listener in this class, so pressing it does nothing
	   // unless other code attaches one.
	   DUPositionComponent(jcbBrowse, 160, 101, 59, 14, insets);
	   jcbBrowse.setHorizontalAlignment(SwingConstants.CENTER);
	   jcbBrowse.setText( "Browse");
	   jcbBrowse.setHorizontalAlignment(SwingConstants.CENTER);
	   jcbBrowse.setVerticalAlignment(SwingConstants.CENTER);
	   jcbBrowse.setVerticalTextPosition(SwingConstants.CENTER);
	   jcbBrowse.setHorizontalTextPosition(SwingConstants.RIGHT) ;
           jcbBrowse.setMnemonic('B');
           // The wider left and right margins of 14 pad the button text horizontally. The
           // checkboxes and radio buttons use 2 on every side.
           jcbBrowse.setMargin(new Insets(2,14,2,14));
           jcbBrowse.setOpaque(true);
           // The button gets a new bold 12-point Dialog font instead of the shared plain font f,
           // so it stands out from the other controls.
           jcbBrowse.setFont(new Font("Dialog", Font.BOLD, 12));
	   jcbBrowse.setBackground(new Color(204, 204, 204));
           jcbBrowse.setForeground(Color.black);
           jcbBrowse.setEnabled(true);
	   jcbBrowse.setVisible(true);
   }
   catch (Exception e)
   {
	   e.printStackTrace();
   }
   // Check box - jcheckb_1
   try
   {
	   // The "Disable/Remove Mirror" checkbox is independent of the radio groups. Checking it does
	   // not select, enable or disable any radio button here.
	   DUPositionComponent(jcheckb_1, 16, 110, 139, 10, insets);
	   jcheckb_1.setText( "Disable/Remove Mirror");
	   jcheckb_1.setHorizontalAlignment(SwingConstants.LEFT);
	   jcheckb_1.setVerticalAlignment(SwingConstants.CENTER);
	   jcheckb_1.setVerticalTextPosition(SwingConstants.CENTER);
	   jcheckb_1.setHorizontalTextPosition(SwingConstants.RIGHT) ;
           jcheckb_1.setBorderPainted(false);
           jcheckb_1.setMnemonic('D');
           jcheckb_1.setMargin(new Insets(2,2,2,2));
           jcheckb_1.setOpaque(false);
	   jcheckb_1.setFont(f);
	   jcheckb_1.setBackground(new Color(204, 204, 204));
	   jcheckb_1.setForeground(Color.black);
	   jcheckb_1.setEnabled(true);
	   jcheckb_1.setVisible(true);
   }
   catch (Exception e)
   {
	   e.printStackTrace();
   }
   // Label - jlabel_4
   try
   {
	   DUPositionComponent(jlabel_4, 32, 120, 59, 10, insets);
	   jlabel_4.setText( "Device");
	   jlabel_4.setHorizontalAlignment(SwingConstants.LEFT);
	   jlabel_4.setVerticalAlignment(SwingConstants.CENTER);
	   jlabel_4.setVerticalTextPosition(SwingConstants.CENTER);
	   jlabel_4.setHorizontalTextPosition(SwingConstants.RIGHT) ;
	   jlabel_4.setOpaque(false);
	   jlabel_4.setFont(f);
	   jlabel_4.setBackground(new Color(204, 204, 204));
	   jlabel_4.setForeground(Color.black);
	   jlabel_4.setEnabled(true);
	   jlabel_4.setVisible(true);
   }
   catch (Exception e)
   {
	   e.printStackTrace();
   }
   // Radio button - jradiobPrimary
   try
   {
	   // Joining devicegp makes this button and jradiobSecondary mutually exclusive.
	   DUPositionComponent(jradiobPrimary, 85, 120, 49, 10, insets);
	   devicegp.add(jradiobPrimary);
	   jradiobPrimary.setText( "Primary");
	   jradiobPrimary.setHorizontalAlignment(SwingConstants.LEFT);
	   jradiobPrimary.setVerticalAlignment(SwingConstants.CENTER);
	   jradiobPrimary.setVerticalTextPosition(SwingConstants.CENTER);
	   jradiobPrimary.setHorizontalTextPosition(SwingConstants.RIGHT) ;
           jradiobPrimary.setBorderPainted(false);
           jradiobPrimary.setMnemonic('P');
           jradiobPrimary.setMargin(new Insets(2,2,2,2));
           jradiobPrimary.setOpaque(false);
	   jradiobPrimary.setFont(f);
	   jradiobPrimary.setBackground(new Color(204, 204, 204));
	   jradiobPrimary.setForeground(Color.black);
           jradiobPrimary.setEnabled(true);
	   jradiobPrimary.setVisible(true);
   }
   catch (Exception e)
   {
	   e.printStackTrace();
   }
   // Radio button - jradiobSecondary
   try
   {
	   DUPositionComponent(jradiobSecondary, 85, 130, 96, 14, insets);
	   devicegp.add(jradiobSecondary);
	   jradiobSecondary.setText( "Secondary (mirror)");
	   jradiobSecondary.setHorizontalAlignment(SwingConstants.LEFT);
	   jradiobSecondary.setVerticalAlignment(SwingConstants.CENTER);
	   jradiobSecondary.setVerticalTextPosition(SwingConstants.CENTER);
	   jradiobSecondary.setHorizontalTextPosition(SwingConstants.RIGHT) ;
           jradiobSecondary.setBorderPainted(false);
           jradiobSecondary.setMnemonic('S');
           jradiobSecondary.setMargin(new Insets(2,2,2,2));
           jradiobSecondary.setOpaque(false);
	   jradiobSecondary.setFont(f);
	   jradiobSecondary.setBackground(new Color(204, 204, 204));
	   jradiobSecondary.setForeground(Color.black);
	   jradiobSecondary.setEnabled(true);
	   jradiobSecondary.setVisible(true);
   }
   catch (Exception e)
   {
	   e.printStackTrace();
   }
   // Label - jlabel_5
   try
   {
	   DUPositionComponent(jlabel_5, 32, 149, 32, 10, insets);
	   jlabel_5.setText( "Action");
	   jlabel_5.setHorizontalAlignment(SwingConstants.LEFT);
	   jlabel_5.setVerticalAlignment(SwingConstants.CENTER);
	   jlabel_5.setVerticalTextPosition(SwingConstants.CENTER);
	   jlabel_5.setHorizontalTextPosition(SwingConstants.RIGHT) ;
	   jlabel_5.setOpaque(false);
	   jlabel_5.setFont(f);
	   jlabel_5.setBackground(new Color(204, 204, 204));
	   jlabel_5.setForeground(Color.black);
	   jlabel_5.setEnabled(true);
	   jlabel_5.setVisible(true);
   }
   catch (Exception e)
   {
	   e.printStackTrace();
   }
   // Radio button - jradiob_1
   try
   {
	   DUPositionComponent(jradiob_1, 85, 149, 80, 10, insets);
	   // The two action buttons share actiongp, so only one of the two disable modes can be
	   // selected at a time.
	   actiongp.add(jradiob_1);
	   jradiob_1.setText( "Disable temporary");
	   jradiob_1.setHorizontalAlignment(SwingConstants.LEFT);
	   jradiob_1.setVerticalAlignment(SwingConstants.CENTER);
	   jradiob_1.setVerticalTextPosition(SwingConstants.CENTER);
	   jradiob_1.setHorizontalTextPosition(SwingConstants.RIGHT) ;
           jradiob_1.setBorderPainted(false);
           jradiob_1.setMnemonic('t');
           jradiob_1.setMargin(new Insets(2,2,2,2));
           jradiob_1.setOpaque(false);
	   jradiob_1.setFont(f);
	   jradiob_1.setBackground(new Color(204, 204, 204));
	   jradiob_1.setForeground(Color.black);
	   jradiob_1.setEnabled(true);
	   jradiob_1.setVisible(true);
   }
   catch (Exception e)
   {
	   e.printStackTrace();
   }
   // Radio button - jradiob_2
   try
   {
	   DUPositionComponent(jradiob_2, 85, 158, 91, 10, insets);
	   actiongp.add(jradiob_2);
	   jradiob_2.setText( "Disable permanently");
	   jradiob_2.setHorizontalAlignment(SwingConstants.LEFT);
	   jradiob_2.setVerticalAlignment(SwingConstants.CENTER);
	   jradiob_2.setVerticalTextPosition(SwingConstants.CENTER);
	   jradiob_2.setHorizontalTextPosition(SwingConstants.RIGHT) ;
           jradiob_2.setBorderPainted(false);
           jradiob_2.setMnemonic('m');
           jradiob_2.setMargin(new Insets(2,2,2,2));
	   jradiob_2.setOpaque(false);
	   jradiob_2.setFont(f);
	   jradiob_2.setBackground(new Color(204, 204, 204));
	   jradiob_2.setForeground(Color.black);
	   jradiob_2.setEnabled(true);
	   jradiob_2.setVisible(true);
   }
   catch (Exception e)
   {
	   e.printStackTrace();
   }

    // Each control is registered with the layout only after it has been added and positioned
    // above. Every registration here passes a Rectangle of 0,0,0,0.
    resizePercentLayout1.setResizePercent(jlabel_1,new Rectangle(0, 0, 0, 0));
    resizePercentLayout1.setResizePercent(jlabelMirrorStatus,new Rectangle(0, 0, 0, 0));
    resizePercentLayout1.setResizePercent(jcheckMirrorDevice,new Rectangle(0, 0, 0, 0));
    resizePercentLayout1.setResizePercent(jlabel_2,new Rectangle(0, 0, 0, 0));
    resizePercentLayout1.setResizePercent(jradiobAfterPrimary,new Rectangle(0, 0, 0, 0));
    resizePercentLayout1.setResizePercent(jradiobInParallel,new Rectangle(0, 0, 0, 0));
    resizePercentLayout1.setResizePercent(jlabel_3,new Rectangle(0, 0, 0, 0));
    resizePercentLayout1.setResizePercent(jtextmirrorpath,new Rectangle(0, 0, 0, 0));
    resizePercentLayout1.setResizePercent(jcbBrowse,new Rectangle(0, 0, 0, 0));
    resizePercentLayout1.setResizePercent(jcheckb_1,new Rectangle(0, 0, 0, 0));
    resizePercentLayout1.setResizePercent(jlabel_4,new Rectangle(0, 0, 0, 0));
    resizePercentLayout1.setResizePercent(jradiobPrimary,new Rectangle(0, 0, 0, 0));
    resizePercentLayout1.setResizePercent(jradiobSecondary,new Rectangle(0, 0, 0, 0));
    resizePercentLayout1.setResizePercent(jlabel_5,new Rectangle(0, 0, 0, 0));
    resizePercentLayout1.setResizePercent(jradiob_1,new Rectangle(0,0,0,0));
    resizePercentLayout1.setResizePercent(jradiob_2,new Rectangle(0,0,0,0));

    // drc is never changed after its initial true, so this method returns true whenever it returns
    // at all. Failures inside the per-control try blocks show only as printed stack traces.
    return drc;

}
/**
 * Wraps an old-style java.awt.Event in the AWTEvent type from zalroto.powerj.event and passes it
 * to defaultProcessEvent. It always returns false, whatever the processing did.
 */
private boolean defaultHandleEvent(Event evt)
{
    this.defaultProcessEvent(new AWTEvent(evt));
    return false;
}
/**
 * Calls super.processEvent directly, skipping this class's processEvent override. Because
 * processEvent delegates back here, routing the call through this.processEvent instead would loop
 * forever.
 */
private void defaultProcessEvent(java.awt.AWTEvent evt)
{
    super.processEvent(evt);
}
/**
 * If this object is a Window, it is disposed; otherwise removeNotify releases the component's
 * native peer. The casts through Object let the instanceof test compile whatever GOJPage extends.
 * For a main form, the method never returns, because System.exit(0) ends the JVM. Otherwise it
 * returns true.
 */
public synchronized boolean destroy()
{
    if((Object) this instanceof Window)
    {
	((Window)(Object)this).dispose();
    }
    else
    {
	((JComponent)this).removeNotify();
    }
    if(this.isMainForm())
    {
	// Garbage collection and finalization are requested before exit, so pending finalizers get a
	// chance to run first.
	System.gc();
	System.runFinalization();
	System.exit(0);
    }
    return true;
}
public boolean isMainForm()
{
   return this.__mainForm;
}
/**
 * Overrides processEvent but only forwards to defaultProcessEvent, so events are handled exactly
 * as the superclass would handle them.
 */
public void processEvent(java.awt.AWTEvent evt)
{
   this.defaultProcessEvent(evt);
}
private void unhandledEvent(String eventType, String idAsString, Object paramName)
{
}
/**
 * Passing true makes a later destroy() call end the whole program instead of only releasing this
 * page.
 */
public void setMainForm(boolean isMain)
{
   this.__mainForm = isMain;
}
}

/*
 * Builds a fixed Swing form page with one instruction label and twelve check boxes for database
 * options, placed using coordinates in dialog units. The constructor calls create, which calls
 * createTheForm. That method sets the page font first, adds every component, then converts each
 * component's dialog-unit box to pixels through DUPositionComponent and DURectangle, both of which
 * measure the current font. Each component is configured in its own try block, so one failure is
 * printed and the rest still load. Events go straight to the superclass, and destroy tears the
 * page down; when the main-form flag is set, it also ends the process.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class DBPropGOPage5 extends GOJPage
{
  /**
   * Starts false and changes only through setMainForm. It decides whether destroy ends the whole
   * JVM or only releases this page.
   */
  protected boolean __mainForm = false;

  public DBPropGOPage5()
  {
    // The fields are initialised before this body runs, so every component already exists when
    // create() uses it. A thrown exception is only written to standard error, so construction can
    // still finish with a partly built page.
    try // Construct the form
    {
      create();
    }
    catch (Exception ex)
    {
      System.err.println(ex.toString() + " " + ex.getMessage());
    }
  }

  /**
   * Converts a box given in dialog units to pixels and applies it. Children are shifted right and
   * down by the left and top insets so they sit inside any border. The page itself is not shifted,
   * because its bounds are relative to its own parent rather than to its own insets.
   */
  public void DUPositionComponent(Component component, int x, int y, int width, int height, Insets insets)
  {
    Rectangle rect = DURectangle(x, y, width, height);
    // A null insets argument skips the offset, leaving the pixel rectangle from DURectangle
    // unchanged.
    if ((component != this) && (insets != null))
    {
      rect.x += insets.left;
      rect.y += insets.top;
    }
    component.setBounds(rect);
  }

  /**
   * Horizontal units are a quarter of the average character width, and vertical units are an
   * eighth of the line height, both measured with the current font. Example: if the 52 letters
   * measure 364 pixels and the font height is 16, then charWidth is 7 and heightPerLine is 8. The
   * box (5, 24, 128, 14) then becomes x = round(8.75) = 9, y = 48, width = 224, height = 28.
   */
  public Rectangle DURectangle(int x, int y, int width, int height)
  {
    // Both cases of the alphabet are measured together so the average reflects typical mixed text,
    // not one wide or narrow glyph.
    String text = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    FontMetrics fm = getFontMetrics(getFont());
    // stringWidth and length are both ints, so the division truncates before the value becomes a
    // double. 364 / 52 gives exactly 7, but 370 / 52 also gives 7. With no font metrics, both
    // factors are 0 and every rectangle collapses to zero size at the origin.
    double charWidth = (fm != null) ? fm.stringWidth(text) / text.length() : 0;
    // Half the font height is used here; the later division by 4 makes one vertical unit an eighth
    // of a line.
    double heightPerLine = (fm != null) ? (double)fm.getHeight() / 2.0 : 0;

    return new Rectangle((int)Math.round(charWidth * x / 4.0),
      (int)Math.round(heightPerLine * y / 4.0), (int)Math.round(charWidth * width / 4.0),
      (int)Math.round(heightPerLine * height / 4.0));
  }

  /**
   * Returns true unless an exception escapes, because createTheForm returns its initial true and
   * the && chain has nothing else that can turn it false.
   */
  public boolean create() throws Exception
  {
    boolean retVal = true;
    retVal = retVal && createTheForm();
    return retVal;
  }

  private boolean createTheForm() throws Exception
  {
    // Style 0 is Font.PLAIN at 12 points. The font must be set before any DUPositionComponent
    // call, because DURectangle sizes everything from getFont().
    Font font = new Font("Dialog", 0, 12);
    setFont(font);

    boolean retVal = true;
    // Takes a copy of the insets before colours, layout and children are set, and every later
    // positioning call reuses that copy.
    Insets insets = (Insets)getInsets().clone();
    setBackground(new Color(204, 204, 204));
    setForeground(Color.black);

    // The page uses this layout in place of absolute positioning; the bounds set below are the
    // starting geometry given to it.
    ResizePercentLayout resizeLayout = new ResizePercentLayout();
    setLayout(resizeLayout);
    // Components are added before they are positioned. This is also their order among the
    // container's children.
    add(jlabel_2);
    add(jcheckAllowBulkCopy);
    add(jcheckTruncLogOnChkPnt);
    add(jcheckChkPtOnRecv);
    add(jcheckAbortTrans);
    add(jcheckFreeSpaceAccounting);
    add(jcheckAllowNulls);
    add(jcheckReadOnly);
    add(jcheckOnlyUsebyOwner);
    add(jcheckSingUserMode);
    add(jcheckDDLInTran);
    add(jcheckAutoIdentity);
    add(jcheckbAllowIdentity);
    // Sizes the page itself to 237 by 181 units. The insets are passed but ignored here, because
    // the component is this.
    DUPositionComponent(this, 0, 0, 237, 181, insets);
    try
    {
      // From here on, each component is configured inside its own try block. An exception in one
      // is printed and the remaining components are still set up.
      DUPositionComponent(jlabel_2, 5, 5, 213, 14, insets);
      jlabel_2.setText("You can set the following options for this database");
      jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
      jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
      jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
      // A non-opaque Swing component does not fill its background, so the grey set two lines below
      // is not painted. The page's own grey shows through instead.
      jlabel_2.setOpaque(false);
      jlabel_2.setFont(font);
      jlabel_2.setBackground(new Color(204, 204, 204));
      jlabel_2.setForeground(Color.black);
      jlabel_2.setEnabled(true);
      jlabel_2.setVisible(true);

    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }

    try
    {
      // The first column of six check boxes starts 5 units from the left, with rows about 19 units
      // apart from 24 to 120, and each box is 128 units wide.
      DUPositionComponent(jcheckAllowBulkCopy, 5, 24, 128, 14, insets);
      jcheckAllowBulkCopy.setText("Allow select into/bulk copy");
      jcheckAllowBulkCopy.setVerticalAlignment(SwingConstants.CENTER);
      jcheckAllowBulkCopy.setHorizontalAlignment(SwingConstants.LEFT);
      jcheckAllowBulkCopy.setVerticalTextPosition(SwingConstants.CENTER);
      jcheckAllowBulkCopy.setHorizontalTextPosition(SwingConstants.RIGHT);
      // With the border not painted, the check box draws as just its box and text on the page
      // background.
      jcheckAllowBulkCopy.setBorderPainted(false);
      // The mnemonic lets the user toggle this box from the keyboard; each box on the page is
      // given its own letter.
      jcheckAllowBulkCopy.setMnemonic('b');
      // Two pixels of padding on every side, repeated for each check box.
      jcheckAllowBulkCopy.setMargin(new Insets(2, 2, 2, 2));
      jcheckAllowBulkCopy.setOpaque(false);
      jcheckAllowBulkCopy.setFont(font);
      jcheckAllowBulkCopy.setBackground(new Color(204, 204, 204));
      jcheckAllowBulkCopy.setForeground(Color.black);
      jcheckAllowBulkCopy.setEnabled(true);
      jcheckAllowBulkCopy.setVisible(true);

    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      DUPositionComponent(jcheckTruncLogOnChkPnt, 5, 43, 128, 14, insets);
      jcheckTruncLogOnChkPnt.setText("Truncate log on check point");
      jcheckTruncLogOnChkPnt.setVerticalAlignment(SwingConstants.CENTER);
      jcheckTruncLogOnChkPnt.setHorizontalAlignment(SwingConstants.LEFT);
      jcheckTruncLogOnChkPnt.setVerticalTextPosition(SwingConstants.CENTER);
      jcheckTruncLogOnChkPnt.setHorizontalTextPosition(SwingConstants.RIGHT);
      jcheckTruncLogOnChkPnt.setBorderPainted(false);
      jcheckTruncLogOnChkPnt.setMnemonic('T');
      jcheckTruncLogOnChkPnt.setMargin(new Insets(2, 2, 2, 2));
      jcheckTruncLogOnChkPnt.setOpaque(false);
      jcheckTruncLogOnChkPnt.setFont(font);
      jcheckTruncLogOnChkPnt.setBackground(new Color(204, 204, 204));
      jcheckTruncLogOnChkPnt.setForeground(Color.black);
      jcheckTruncLogOnChkPnt.setEnabled(true);
      jcheckTruncLogOnChkPnt.setVisible(true);

    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      DUPositionComponent(jcheckChkPtOnRecv, 5, 62, 128, 14, insets);
      jcheckChkPtOnRecv.setText("Checkpoint on recovery");
      jcheckChkPtOnRecv.setVerticalAlignment(SwingConstants.CENTER);
      jcheckChkPtOnRecv.setHorizontalAlignment(SwingConstants.LEFT);
      jcheckChkPtOnRecv.setVerticalTextPosition(SwingConstants.CENTER);
      jcheckChkPtOnRecv.setHorizontalTextPosition(SwingConstants.RIGHT);
      jcheckChkPtOnRecv.setBorderPainted(false);
      jcheckChkPtOnRecv.setMnemonic('h');
      jcheckChkPtOnRecv.setMargin(new Insets(2, 2, 2, 2));
      jcheckChkPtOnRecv.setOpaque(false);
      jcheckChkPtOnRecv.setFont(font);
      jcheckChkPtOnRecv.setBackground(new Color(204, 204, 204));
      jcheckChkPtOnRecv.setForeground(Color.black);
      jcheckChkPtOnRecv.setEnabled(true);
      jcheckChkPtOnRecv.setVisible(true);

    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      DUPositionComponent(jcheckAbortTrans, 5, 82, 128, 14, insets);
      jcheckAbortTrans.setText("Abort transaction on full log");
      jcheckAbortTrans.setVerticalAlignment(SwingConstants.CENTER);
      jcheckAbortTrans.setHorizontalAlignment(SwingConstants.LEFT);
      jcheckAbortTrans.setVerticalTextPosition(SwingConstants.CENTER);
      jcheckAbortTrans.setHorizontalTextPosition(SwingConstants.RIGHT);
      jcheckAbortTrans.setBorderPainted(false);
      jcheckAbortTrans.setMnemonic('c');
      jcheckAbortTrans.setMargin(new Insets(2, 2, 2, 2));
      jcheckAbortTrans.setOpaque(false);
      jcheckAbortTrans.setFont(font);
      jcheckAbortTrans.setBackground(new Color(204, 204, 204));
      jcheckAbortTrans.setForeground(Color.black);
      jcheckAbortTrans.setEnabled(true);
      jcheckAbortTrans.setVisible(true);

    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      DUPositionComponent(jcheckFreeSpaceAccounting, 5, 101, 128, 14, insets);
      jcheckFreeSpaceAccounting.setText("Free space accounting");
      jcheckFreeSpaceAccounting.setVerticalAlignment(SwingConstants.CENTER);
      jcheckFreeSpaceAccounting.setHorizontalAlignment(SwingConstants.LEFT);
      jcheckFreeSpaceAccounting.setVerticalTextPosition(SwingConstants.CENTER);
      jcheckFreeSpaceAccounting.setHorizontalTextPosition(SwingConstants.RIGHT);
      jcheckFreeSpaceAccounting.setBorderPainted(false);
      jcheckFreeSpaceAccounting.setMnemonic('F');
      jcheckFreeSpaceAccounting.setMargin(new Insets(2, 2, 2, 2));
      jcheckFreeSpaceAccounting.setOpaque(false);
      jcheckFreeSpaceAccounting.setFont(font);
      jcheckFreeSpaceAccounting.setBackground(new Color(204, 204, 204));
      jcheckFreeSpaceAccounting.setForeground(Color.black);
      jcheckFreeSpaceAccounting.setEnabled(true);
      jcheckFreeSpaceAccounting.setVisible(true);

    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      DUPositionComponent(jcheckAllowNulls, 5, 120, 128, 14, insets);
      jcheckAllowNulls.setText("Allow nulls by default");
      jcheckAllowNulls.setVerticalAlignment(SwingConstants.CENTER);
      jcheckAllowNulls.setHorizontalAlignment(SwingConstants.LEFT);
      jcheckAllowNulls.setVerticalTextPosition(SwingConstants.CENTER);
      jcheckAllowNulls.setHorizontalTextPosition(SwingConstants.RIGHT);
      jcheckAllowNulls.setBorderPainted(false);
      jcheckAllowNulls.setMnemonic('w');
      jcheckAllowNulls.setMargin(new Insets(2, 2, 2, 2));
      jcheckAllowNulls.setOpaque(false);
      jcheckAllowNulls.setFont(font);
      jcheckAllowNulls.setBackground(new Color(204, 204, 204));
      jcheckAllowNulls.setForeground(Color.black);
      jcheckAllowNulls.setEnabled(true);
      jcheckAllowNulls.setVisible(true);

    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      // The second column starts at x = 139, just past the first column's right edge at 5 + 128 =
      // 133, and reuses the same row positions.
      DUPositionComponent(jcheckReadOnly, 139, 24, 85, 14, insets);
      jcheckReadOnly.setText("Read Only");
      jcheckReadOnly.setVerticalAlignment(SwingConstants.CENTER);
      jcheckReadOnly.setHorizontalAlignment(SwingConstants.LEFT);
      jcheckReadOnly.setVerticalTextPosition(SwingConstants.CENTER);
      jcheckReadOnly.setHorizontalTextPosition(SwingConstants.RIGHT);
      jcheckReadOnly.setBorderPainted(false);
      jcheckReadOnly.setMnemonic('R');
      jcheckReadOnly.setMargin(new Insets(2, 2, 2, 2));
      jcheckReadOnly.setOpaque(false);
      jcheckReadOnly.setFont(font);
      jcheckReadOnly.setBackground(new Color(204, 204, 204));
      jcheckReadOnly.setForeground(Color.black);
      jcheckReadOnly.setEnabled(true);
      jcheckReadOnly.setVisible(true);

    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      // This row and the next two are 15 units tall instead of 14, which at 8 pixels per two units
      // adds about 2 pixels.
      DUPositionComponent(jcheckOnlyUsebyOwner, 139, 43, 96, 15, insets);
      jcheckOnlyUsebyOwner.setText("Only usable by Owner");
      jcheckOnlyUsebyOwner.setVerticalAlignment(SwingConstants.CENTER);
      jcheckOnlyUsebyOwner.setHorizontalAlignment(SwingConstants.LEFT);
      jcheckOnlyUsebyOwner.setVerticalTextPosition(SwingConstants.CENTER);
      jcheckOnlyUsebyOwner.setHorizontalTextPosition(SwingConstants.RIGHT);
      jcheckOnlyUsebyOwner.setBorderPainted(false);
      jcheckOnlyUsebyOwner.setMnemonic('O');
      jcheckOnlyUsebyOwner.setMargin(new Insets(2, 2, 2, 2));
      jcheckOnlyUsebyOwner.setOpaque(false);
      jcheckOnlyUsebyOwner.setFont(font);
      jcheckOnlyUsebyOwner.setBackground(new Color(204, 204, 204));
      jcheckOnlyUsebyOwner.setForeground(Color.black);
      jcheckOnlyUsebyOwner.setEnabled(true);
      jcheckOnlyUsebyOwner.setVisible(true);

    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      DUPositionComponent(jcheckSingUserMode, 139, 62, 80, 15, insets);
      jcheckSingUserMode.setText("Single user mode");
      jcheckSingUserMode.setVerticalAlignment(SwingConstants.CENTER);
      jcheckSingUserMode.setHorizontalAlignment(SwingConstants.LEFT);
      jcheckSingUserMode.setVerticalTextPosition(SwingConstants.CENTER);
      jcheckSingUserMode.setHorizontalTextPosition(SwingConstants.RIGHT);
      jcheckSingUserMode.setBorderPainted(false);
      jcheckSingUserMode.setMnemonic('S');
      jcheckSingUserMode.setMargin(new Insets(2, 2, 2, 2));
      jcheckSingUserMode.setOpaque(false);
      jcheckSingUserMode.setFont(font);
      jcheckSingUserMode.setBackground(new Color(204, 204, 204));
      jcheckSingUserMode.setForeground(Color.black);
      jcheckSingUserMode.setEnabled(true);
      jcheckSingUserMode.setVisible(true);

    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      DUPositionComponent(jcheckDDLInTran, 139, 82, 85, 15, insets);
      jcheckDDLInTran.setText("DDL in transaction");
      jcheckDDLInTran.setVerticalAlignment(SwingConstants.CENTER);
      jcheckDDLInTran.setHorizontalAlignment(SwingConstants.LEFT);
      jcheckDDLInTran.setVerticalTextPosition(SwingConstants.CENTER);
      jcheckDDLInTran.setHorizontalTextPosition(SwingConstants.RIGHT);
      jcheckDDLInTran.setBorderPainted(false);
      jcheckDDLInTran.setMnemonic('D');
      jcheckDDLInTran.setMargin(new Insets(2, 2, 2, 2));
      jcheckDDLInTran.setOpaque(false);
      jcheckDDLInTran.setFont(font);
      jcheckDDLInTran.setBackground(new Color(204, 204, 204));
      jcheckDDLInTran.setForeground(Color.black);
      jcheckDDLInTran.setEnabled(true);
      jcheckDDLInTran.setVisible(true);

    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      // Last entry of the second column, on the same row as Free space accounting at y = 101.
      DUPositionComponent(jcheckAutoIdentity, 139, 101, 80, 14, insets);
      jcheckAutoIdentity.setText("Auto Identity");
      jcheckAutoIdentity.setVerticalAlignment(SwingConstants.CENTER);
      jcheckAutoIdentity.setHorizontalAlignment(SwingConstants.LEFT);
      jcheckAutoIdentity.setVerticalTextPosition(SwingConstants.CENTER);
      jcheckAutoIdentity.setHorizontalTextPosition(SwingConstants.RIGHT);
      jcheckAutoIdentity.setBorderPainted(false);
      jcheckAutoIdentity.setMnemonic('i');
      jcheckAutoIdentity.setMargin(new Insets(2, 2, 2, 2));
      jcheckAutoIdentity.setOpaque(false);
      jcheckAutoIdentity.setFont(font);
      jcheckAutoIdentity.setBackground(new Color(204, 204, 204));
      jcheckAutoIdentity.setForeground(Color.black);
      jcheckAutoIdentity.setEnabled(true);
      jcheckAutoIdentity.setVisible(true);

    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      // Placed below both columns at y = 139 and 181 units wide, so its longer text fits on one
      // line across the page.
      DUPositionComponent(jcheckbAllowIdentity, 5, 139, 181, 14, insets);
      jcheckbAllowIdentity.setText("Allow identity column in non-unique indexes");
      jcheckbAllowIdentity.setVerticalAlignment(SwingConstants.CENTER);
      jcheckbAllowIdentity.setHorizontalAlignment(SwingConstants.LEFT);
      jcheckbAllowIdentity.setVerticalTextPosition(SwingConstants.CENTER);
      jcheckbAllowIdentity.setHorizontalTextPosition(SwingConstants.RIGHT);
      jcheckbAllowIdentity.setBorderPainted(false);
      jcheckbAllowIdentity.setMnemonic('y');
      jcheckbAllowIdentity.setMargin(new Insets(2, 2, 2, 2));
      jcheckbAllowIdentity.setOpaque(false);
      jcheckbAllowIdentity.setFont(font);
      jcheckbAllowIdentity.setBackground(new Color(204, 204, 204));
      jcheckbAllowIdentity.setForeground(Color.black);
      jcheckbAllowIdentity.setEnabled(true);
      jcheckbAllowIdentity.setVisible(true);

    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }

    // All thirteen children are registered with the layout using the same all-zero Rectangle,
    // after their pixel bounds have been set above.
    resizeLayout.setResizePercent(jlabel_2, new Rectangle(0, 0, 0, 0));
    resizeLayout.setResizePercent(jcheckAllowBulkCopy, new Rectangle(0, 0, 0, 0));
    resizeLayout.setResizePercent(jcheckTruncLogOnChkPnt, new Rectangle(0, 0, 0, 0));
    resizeLayout.setResizePercent(jcheckChkPtOnRecv, new Rectangle(0, 0, 0, 0));
    resizeLayout.setResizePercent(jcheckAbortTrans, new Rectangle(0, 0, 0, 0));
    resizeLayout.setResizePercent(jcheckFreeSpaceAccounting, new Rectangle(0, 0, 0, 0));
    resizeLayout.setResizePercent(jcheckAllowNulls, new Rectangle(0, 0, 0, 0));
    resizeLayout.setResizePercent(jcheckReadOnly, new Rectangle(0, 0, 0, 0));
    resizeLayout.setResizePercent(jcheckOnlyUsebyOwner, new Rectangle(0, 0, 0, 0));
    resizeLayout.setResizePercent(jcheckSingUserMode, new Rectangle(0, 0, 0, 0));
    resizeLayout.setResizePercent(jcheckDDLInTran, new Rectangle(0, 0, 0, 0));
    resizeLayout.setResizePercent(jcheckAutoIdentity, new Rectangle(0, 0, 0, 0));
    resizeLayout.setResizePercent(jcheckbAllowIdentity, new Rectangle(0, 0, 0, 0));

    // Still the initial true, because no step in this method assigns retVal again; failures appear
    // only as printed stack traces.
    return retVal;
  }

  /**
   * Wraps an old-style Event in the library's AWTEvent and sends it down the normal processing
   * path. It then returns false whatever the outcome.
   */
  private boolean defaultHandleEvent(Event e)
  {
    AWTEvent ev = new AWTEvent(e);
    defaultProcessEvent(ev);
    return false;
  }

  /**
   * Every event delivered to processEvent ends here, so the page handles events exactly as its
   * superclass does.
   */
  private void defaultProcessEvent(java.awt.AWTEvent e)
  {
    super.processEvent(e);
  }

  /**
   * Pass true only for the page whose destruction should end the application, because destroy then
   * calls System.exit.
   */
  public void setMainForm(boolean newValue)
  {
    __mainForm = newValue;
  }

  public boolean isMainForm()
  {
    return __mainForm;
  }

  /**
   * Overrides processEvent only to forward to the superclass through defaultProcessEvent, adding
   * no handling of its own.
   */
  public void processEvent(java.awt.AWTEvent ev)
  {
    defaultProcessEvent(ev);
  }

  private void unhandledEvent(String eventString, String argString, Object source)
  {
  }

  /**
   * The cast through Object lets the Window check compile whatever the superclass is. A Window is
   * disposed; anything else has its native peer released by removeNotify. It is synchronized on
   * the page, so concurrent destroy calls run one at a time.
   */
  public synchronized boolean destroy()
  {
    if ((Object)this instanceof Window)
    {
      ((Window)(Object)this).dispose();
    }
    else
    {
      removeNotify();
    }
    // For the main form, collection and finalization are requested and then the JVM exits with
    // status 0. In that case the return below is never reached.
    if (isMainForm())
    {
      System.gc();
      System.runFinalization();
      System.exit(0);
    }
    return true;
  }

  /**
   * The components are public and created at field initialisation, so other classes can read or
   * set their states once the page is built. The label and each box keep the same instance for the
   * page's whole life.
   */
  public JLabel jlabel_2 = new JLabel();
  public JCheckBox jcheckAllowBulkCopy = new JCheckBox();
  public JCheckBox jcheckTruncLogOnChkPnt = new JCheckBox();
  public JCheckBox jcheckChkPtOnRecv = new JCheckBox();
  public JCheckBox jcheckAbortTrans = new JCheckBox();
  public JCheckBox jcheckFreeSpaceAccounting = new JCheckBox();
  public JCheckBox jcheckAllowNulls = new JCheckBox();
  public JCheckBox jcheckReadOnly = new JCheckBox();
  //Only usable by Owner
  public JCheckBox jcheckOnlyUsebyOwner = new JCheckBox();
  public JCheckBox jcheckSingUserMode = new JCheckBox();
  public JCheckBox jcheckDDLInTran = new JCheckBox();
  public JCheckBox jcheckAutoIdentity = new JCheckBox();
  public JCheckBox jcheckbAllowIdentity = new JCheckBox();

}

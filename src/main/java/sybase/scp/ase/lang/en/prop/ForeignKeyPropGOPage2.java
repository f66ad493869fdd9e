/*
 * Builds a fixed-layout page showing two tables side by side, each with a caption, a name label
 * and an empty scroll pane, plus a bold Properties button below the right column. The constructor
 * calls create, which runs createTheForm. That method sets the page font first, then places each
 * child through DUPositionComponent, which converts dialog units into pixels via DURectangle using
 * that font's metrics. Each child is configured in its own try block, so one failure is printed
 * without stopping the rest. destroy disposes or detaches the page and ends the program when the
 * page was marked as the main form.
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

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class ForeignKeyPropGOPage2  extends GOJPage
{
  /**
   * Starts false and is changed only by setMainForm; destroy exits the JVM when it is true.
   */
  protected     boolean  __mainForm = false;
  public     JLabel  jlabel_1 = new JLabel();
  public     JLabel  jlabeltable1name = new JLabel();
  public     JLabel  jlabel_2 = new JLabel();
  public     JLabel  jlabeltable2name = new JLabel();
  public     JButton  jcb_1 = new JButton();
  /**
   * The scroll panes are created without a view, so their contents must be supplied by code
   * outside this class.
   */
  public     JScrollPane  jscrolltable1 = new JScrollPane();
  public     JScrollPane  jscrolltable2 = new JScrollPane();

  public ForeignKeyPropGOPage2()
  {
    try
    {
      // Exceptions from building the form are printed and not rethrown, so construction completes,
      // possibly with children left unplaced.
      create();
    }
    catch (Exception e)
    {
      System.err.println(e.toString()+" "+e.getMessage());
    }
  }
  /**
   * Applies a dialog-unit box in pixels. Children are shifted by the page's left and top insets;
   * the page itself, and calls with null insets, are not shifted.
   */
  public void DUPositionComponent(Component comp, int x, int y, int width, int height, Insets insets)
  {
    Rectangle r;

    r = DURectangle(x, y, width, height);
    if(comp != this)
      if(insets != null)
      {
        r.x += insets.left;
        r.y += insets.top;
      }
    comp.setBounds(r);
  }
  // Converts dialog units into pixels based on the current font metrics.
  public Rectangle DURectangle(int x, int y, int width, int height)
  {
    double  dux;
    double  duy;
    String  alp = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    FontMetrics fm;

    fm  = getFontMetrics(getFont());
    // Average letter width, truncated by integer division before becoming a double: 416 pixels
    // over 52 letters gives 8. Without font metrics it is 0.
    dux = fm != null? fm.stringWidth(alp) / alp.length() : 0;
    // Half the font height, e.g. 8.0 for a height of 16.
    duy = fm != null? fm.getHeight() / 2.0 : 0.0;
    // Each dialog unit is a quarter of a base unit. With 8 and 8.0, the 101 by 101 scroll panes
    // become round(8*101/4)=202 pixels square.
    return(new Rectangle((int) Math.round((dux * x) / 4.0 ), 
                         (int) Math.round((duy * y) / 4.0 ), 
                         (int) Math.round((dux * width) / 4.0 ), 
                         (int) Math.round((duy * height) / 4.0)));
  }
  public boolean create() throws Exception
  {
    return(true && createTheForm());
  }
  private boolean createTheForm() throws Exception
  {
    Insets    in;
    Font      fnt;

    // Set before any placement because DURectangle measures the current font.
    fnt = new Font("Dialog", Font.PLAIN, 12);
    setFont(fnt);
    in = (Insets) getInsets().clone();
    setBackground(new Color(-3355444));
    setForeground(Color.black);
    ResizePercentLayout resizePercentLayout1 = new ResizePercentLayout();
    setLayout(resizePercentLayout1);
    add(jlabel_1);
    add(jlabeltable1name);
    add(jlabel_2);
    add(jlabeltable2name);
    add(jcb_1);
    add(jscrolltable1);
    add(jscrolltable2);
    
    // The page size is 232 by 179 dialog units, applied without an insets shift.
    DUPositionComponent(this, 0, 0, 232, 179, in);
    
	// The left column starts at x 5 and the right column at x 117 dialog units; captions sit at y
	// 10, names at y 24 and scroll panes at y 38.
	try {
      DUPositionComponent(jlabel_1, 5, 10, 27, 14, in);
      jlabel_1.setText("Table:");
      jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
      jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
      jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel_1.setOpaque(false);
      jlabel_1.setFont(fnt);
      jlabel_1.setBackground(new Color(-3355444));
      jlabel_1.setForeground(Color.black);
      jlabel_1.setEnabled(true);
      jlabel_1.setVisible(true);
    }
    catch (Exception e)
    {
       e.printStackTrace();
    }
    try {
      DUPositionComponent(jlabeltable1name, 5, 24, 80, 14, in);
      jlabeltable1name.setText("Table 1");
      jlabeltable1name.setVerticalAlignment(SwingConstants.CENTER);
      jlabeltable1name.setHorizontalAlignment(SwingConstants.LEFT);
      jlabeltable1name.setVerticalTextPosition(SwingConstants.CENTER);
      jlabeltable1name.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabeltable1name.setOpaque(false);
      jlabeltable1name.setFont(fnt);
      jlabeltable1name.setBackground(new Color(-3355444));
      jlabeltable1name.setForeground(Color.black);
      jlabeltable1name.setEnabled(true);
      jlabeltable1name.setVisible(true);
    }
    catch (Exception e)
    {
       e.printStackTrace();
    }
    try {
      DUPositionComponent(jlabel_2, 117, 10, 27, 14, in);
      jlabel_2.setText("Table:");
      jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
      jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
      jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel_2.setOpaque(false);
      jlabel_2.setFont(fnt);
      jlabel_2.setBackground(new Color(-3355444));
      jlabel_2.setForeground(Color.black);
      jlabel_2.setEnabled(true);
      jlabel_2.setVisible(true);
    }
    catch (Exception e)
    {
       e.printStackTrace();
    }
    try {
      DUPositionComponent(jlabeltable2name, 117, 24, 96, 14, in);
      jlabeltable2name.setText("Table 2");
      jlabeltable2name.setVerticalAlignment(SwingConstants.CENTER);
      jlabeltable2name.setHorizontalAlignment(SwingConstants.LEFT);
      jlabeltable2name.setVerticalTextPosition(SwingConstants.CENTER);
      jlabeltable2name.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabeltable2name.setOpaque(false);
      jlabeltable2name.setFont(fnt);
      jlabeltable2name.setBackground(new Color(-3355444));
      jlabeltable2name.setForeground(Color.black);
      jlabeltable2name.setEnabled(true);
      jlabeltable2name.setVisible(true);
    }
    catch (Exception e)
    {
       e.printStackTrace();
    }
    try {
      // The button gets a bold font of its own instead of the shared page font, and the mnemonic P
      // gives it a keyboard shortcut.
      DUPositionComponent(jcb_1, 139, 149, 80, 14, in);
      jcb_1.setHorizontalAlignment(SwingConstants.CENTER);
      jcb_1.setText("Properties");
      jcb_1.setVerticalAlignment(SwingConstants.CENTER);
      jcb_1.setHorizontalAlignment(SwingConstants.CENTER);
      jcb_1.setVerticalTextPosition(SwingConstants.CENTER);
      jcb_1.setHorizontalTextPosition(SwingConstants.RIGHT);
      jcb_1.setMnemonic('P');
      jcb_1.setMargin(new Insets(2, 14, 2, 14));
      jcb_1.setOpaque(true);
      jcb_1.setFont(new Font("Dialog", Font.BOLD, 12));
      jcb_1.setBackground(new Color(-3355444));
      jcb_1.setForeground(Color.black);
      jcb_1.setEnabled(true);
      jcb_1.setVisible(true);
    }
    catch (Exception e)
    {
       e.printStackTrace();
    }
    // tmp_font only holds the shared page font, so both scroll panes get the same font as the
    // labels.
    Font tmp_font = null;
    tmp_font = fnt;
    try {
      DUPositionComponent(jscrolltable1, 5, 38, 101, 101, in);
      jscrolltable1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
      jscrolltable1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      jscrolltable1.setOpaque(false);
      jscrolltable1.setFont(tmp_font);
      jscrolltable1.setBackground(new Color(-3355444));
      jscrolltable1.setForeground(Color.black);
      jscrolltable1.setEnabled(true);
      jscrolltable1.setVisible(true);
      jscrolltable1.getInsets();
    }
    catch (Exception e) 
    {
	  e.printStackTrace();
    }
    tmp_font = fnt;
    try {
      DUPositionComponent(jscrolltable2, 117, 38, 101, 101, in);
      jscrolltable2.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
      jscrolltable2.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      jscrolltable2.setOpaque(false);
      jscrolltable2.setFont(tmp_font);
      jscrolltable2.setBackground(new Color(-3355444));
      jscrolltable2.setForeground(Color.black);
      jscrolltable2.setEnabled(true);
      jscrolltable2.setVisible(true);
      jscrolltable2.getInsets();
    }
    catch (Exception e) 
    {
	  e.printStackTrace();
    }
    // All seven children receive the same all-zero rectangle.
    resizePercentLayout1.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
    resizePercentLayout1.setResizePercent(jlabeltable1name, new Rectangle(0, 0, 0, 0));
    resizePercentLayout1.setResizePercent(jlabel_2, new Rectangle(0, 0, 0, 0));
    resizePercentLayout1.setResizePercent(jlabeltable2name, new Rectangle(0, 0, 0, 0));
    resizePercentLayout1.setResizePercent(jcb_1, new Rectangle(0, 0, 0, 0));
    resizePercentLayout1.setResizePercent(jscrolltable1, new Rectangle(0, 0, 0, 0));
    resizePercentLayout1.setResizePercent(jscrolltable2, new Rectangle(0, 0, 0, 0));
    // Returns true whenever it finishes; errors inside the per-child blocks are only printed.
    return(true);
  }
  private boolean defaultHandleEvent(Event e)
  {
    defaultProcessEvent(new AWTEvent(e));
    return(false);
  }
  private void defaultProcessEvent(java.awt.AWTEvent evt)
  {
    super.processEvent(evt);
  }
  private void unhandledEvent(String name, String desc, Object on)
  {
  }
  /**
   * A Window is disposed and anything else calls removeNotify. For the main form the JVM then
   * exits with status 0, so true is returned only for other pages.
   */
  public synchronized boolean destroy()
  {
    if ((Object) this instanceof Window)
      ((Window) (Object) this).dispose();
    else
      removeNotify();
    if (isMainForm())
    {
      System.gc();
      System.runFinalization();
      System.exit(0);
    }
    return(true);
  }
  public boolean isMainForm()
  {
    return(__mainForm);
  }
  /**
   * Each event goes straight to the superclass handler through defaultProcessEvent.
   */
  public void processEvent(java.awt.AWTEvent evt)
  {
      defaultProcessEvent(evt);
  }
  public void setMainForm(boolean mainForm)
  {
    __mainForm = mainForm;
  }
}

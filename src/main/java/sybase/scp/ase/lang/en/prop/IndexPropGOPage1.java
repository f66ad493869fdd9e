/*
 * Builds a fixed property form for an index: a name text field, two separators, a grid of caption
 * and value labels, and a "Bind to" combo box. The constructor calls create(), which calls
 * createTheForm(). That method sets the font, adds every component, then places each one in dialog
 * units. DUPositionComponent() turns those units into pixels through DURectangle(), using the
 * current font's metrics. Events pass straight to the superclass processEvent(). destroy() tears
 * the page down and ends the JVM only when setMainForm(true) has been called.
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

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class IndexPropGOPage1 extends GOJPage{

/**
 * Read by isMainForm() and so by destroy(); it stays false unless setMainForm() changes it, so
 * destroying a page normally leaves the JVM running.
 */
protected boolean __mainForm = false;


public JSeparator jsep_1= new JSeparator();
public JLabel jlabel1= new JLabel();
public JTextField jtextIndexName= new JTextField();
public JLabel lblType= new JLabel();
public JLabel jlabel_1= new JLabel();
public JLabel jType= new JLabel();
public JLabel jCreator= new JLabel();
public JSeparator jsep_2= new JSeparator();
public JLabel jlabel_2= new JLabel();
public JLabel jlabel_3= new JLabel();
public JLabel jlabel_4= new JLabel();
public JLabel jlabelSuspect= new JLabel();
public JLabel jlabel_5= new JLabel();
public JLabel jlabelUsingCache= new JLabel();
public JLabel jlabel_6= new JLabel();
public JComboBox jcomboBindTo= new JComboBox();

/**
 * Any exception from building the form is printed to standard error and swallowed, so construction
 * always completes even if the form is only partly built.
 */
public IndexPropGOPage1() {
   try {
      create();
   } catch (Exception e) {
      // Prints the exception's toString() followed by its message, so the message text usually
      // appears twice.
      System.err.println(new StringBuffer(String.valueOf(e.toString())).append(" ").append(e.getMessage()).toString());
   }
}
/**
 * The bounds are computed from the font current at call time, so the font must be set before any
 * component is placed.
 */
public void DUPositionComponent(Component component, int x, int y, int width, int height, Insets insets) {
   /*
   ** Place the component using dialog units; child components are offset
   ** by the container insets.
   */
   Rectangle r = DURectangle(x,y,width,height);
   // The page itself is sized without the inset offset; only its children are shifted inside the
   // border.
   if (component != this && insets != null) {
      r.x += insets.left;
      r.y += insets.top;
   }
   component.setBounds(r);
}
public Rectangle DURectangle(int x, int y, int width, int height) {
   /*
   ** Convert dialog units to pixels: horizontal units are a quarter of the
   ** average character width, vertical units a quarter of half the font height.
   */
   String lSample = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
   FontMetrics metrics = getFontMetrics(getFont());
   // The integer division truncates before widening to double: a 52-letter sample measuring 370
   // pixels gives 370/52 = 7, not 7.11. With no metrics both factors are zero and every rectangle
   // collapses to 0,0,0,0.
   double lCharWidth = metrics != null ? metrics.stringWidth(lSample) / lSample.length() : 0;
   // For example, a font height of 16 gives 8.0 here.
   double lCharHeight = metrics != null ? metrics.getHeight() / 2.0 : 0.0;
   // Worked example with width 7 and height 8.0: DURectangle(74,11,133,14) gives x = round(129.5)
   // = 130, y = round(22.0) = 22, width = round(232.75) = 233 and height = round(28.0) = 28.
   return new Rectangle((int)Math.round(lCharWidth * x / 4.0),(int)Math.round(lCharHeight * y / 4.0),
                        (int)Math.round(lCharWidth * width / 4.0),(int)Math.round(lCharHeight * height / 4.0));
}
/**
 * Public entry point for building the form; it returns true when createTheForm() finishes and
 * otherwise passes its exception on to the caller.
 */
public boolean create() throws Exception {
   return createTheForm();
}
private boolean createTheForm() throws Exception {
   // The font is set first because every later DUPositionComponent() call measures getFont(); if
   // it were set after placement, the bounds would come from the previous font.
   Font lFont = new Font("Dialog",Font.PLAIN,12);
   setFont(lFont);
   // Snapshot of the insets taken before any components are laid out; every child placement below
   // offsets from these same values.
   Insets insets = (Insets)getInsets().clone();
   setBackground(new Color(204,204,204));
   setForeground(Color.black);
   // The layout manager is installed before the components are added, so it is the one in place as
   // each child is added.
   ResizePercentLayout manager = new ResizePercentLayout();
   setLayout(manager);
   add(jsep_1);
   add(jlabel1);
   add(jtextIndexName);
   add(lblType);
   add(jlabel_1);
   add(jType);
   add(jCreator);
   add(jsep_2);
   add(jlabel_2);
   add(jlabel_3);
   add(jlabel_4);
   add(jlabelSuspect);
   add(jlabel_5);
   add(jlabelUsingCache);
   add(jlabel_6);
   add(jcomboBindTo);
   // Sizes the page itself to 225 by 180 dialog units; because the component is this, no inset
   // offset is applied.
   DUPositionComponent(this,0,0,225,180,insets);
   // Each component is configured in its own try block, so a failure in one is printed and the
   // remaining components are still set up.
   try {  // separator
      DUPositionComponent(jsep_1,11,38,203,10,insets);
      jsep_1.setOpaque(false);
      jsep_1.setFont(lFont);
      jsep_1.setBackground(Color.white);
      jsep_1.setForeground(new Color(102,102,153));
      jsep_1.setEnabled(true);
      jsep_1.setVisible(true);
   } catch (Exception e) {
      e.printStackTrace();
   }
   try {  // label
      // No text is set on this label here, and it uses a bold Dialog font unlike the plain
      // captions below.
      DUPositionComponent(jlabel1,11,5,37,29,insets);
      jlabel1.setVerticalAlignment(SwingConstants.CENTER);
      jlabel1.setHorizontalAlignment(SwingConstants.LEFT);
      jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel1.setOpaque(false);
      jlabel1.setFont(new Font("Dialog",1,12));
      jlabel1.setBackground(new Color(204,204,204));
      jlabel1.setForeground(new Color(102,102,153));
      jlabel1.setEnabled(true);
      jlabel1.setVisible(true);
   } catch (Exception e) {
      e.printStackTrace();
   }
   try {  // text field
      // The value column starts at 74 dialog units across, and the caption labels start at 11, for
      // every row.
      DUPositionComponent(jtextIndexName,74,11,133,14,insets);
      jtextIndexName.setHorizontalAlignment(SwingConstants.LEFT);
      // Initial text only; this method never reads the field back.
      jtextIndexName.setText("Index1");
      jtextIndexName.setOpaque(true);
      jtextIndexName.setFont(lFont);
      jtextIndexName.setBackground(Color.white);
      jtextIndexName.setForeground(Color.black);
      jtextIndexName.setEnabled(true);
      jtextIndexName.setVisible(true);
   } catch (Exception e) {
      e.printStackTrace();
   }
   try {  // label
      // Rows step down the form at y = 43, 58, 77, 101, 120 and 139 dialog units, with jsep_2
      // drawn at 91 between the Table row and the Suspect row.
      DUPositionComponent(lblType,11,43,53,10,insets);
      lblType.setText("Type");
      lblType.setVerticalAlignment(SwingConstants.CENTER);
      lblType.setHorizontalAlignment(SwingConstants.LEFT);
      lblType.setVerticalTextPosition(SwingConstants.CENTER);
      lblType.setHorizontalTextPosition(SwingConstants.RIGHT);
      lblType.setOpaque(false);
      lblType.setFont(lFont);
      lblType.setBackground(new Color(204,204,204));
      lblType.setForeground(Color.black);
      lblType.setEnabled(true);
      lblType.setVisible(true);
   } catch (Exception e) {
      e.printStackTrace();
   }
   try {  // label
      DUPositionComponent(jlabel_1,11,58,54,14,insets);
      jlabel_1.setText("Creator");
      jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
      jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
      jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel_1.setOpaque(false);
      jlabel_1.setFont(lFont);
      jlabel_1.setBackground(new Color(204,204,204));
      jlabel_1.setForeground(Color.black);
      jlabel_1.setEnabled(true);
      jlabel_1.setVisible(true);
   } catch (Exception e) {
      e.printStackTrace();
   }
   try {  // label
      DUPositionComponent(jType,74,43,138,10,insets);
      jType.setText("Index");
      jType.setVerticalAlignment(SwingConstants.CENTER);
      jType.setHorizontalAlignment(SwingConstants.LEFT);
      jType.setVerticalTextPosition(SwingConstants.CENTER);
      jType.setHorizontalTextPosition(SwingConstants.RIGHT);
      jType.setOpaque(false);
      jType.setFont(lFont);
      jType.setBackground(new Color(204,204,204));
      jType.setForeground(Color.black);
      jType.setEnabled(true);
      jType.setVisible(true);
   } catch (Exception e) {
      e.printStackTrace();
   }
   try {  // label
      DUPositionComponent(jCreator,74,58,143,14,insets);
      jCreator.setText("dbo");
      jCreator.setVerticalAlignment(SwingConstants.CENTER);
      jCreator.setHorizontalAlignment(SwingConstants.LEFT);
      jCreator.setVerticalTextPosition(SwingConstants.CENTER);
      jCreator.setHorizontalTextPosition(SwingConstants.RIGHT);
      jCreator.setOpaque(false);
      jCreator.setFont(lFont);
      jCreator.setBackground(new Color(204,204,204));
      jCreator.setForeground(Color.black);
      jCreator.setEnabled(true);
      jCreator.setVisible(true);
   } catch (Exception e) {
      e.printStackTrace();
   }
   try {  // separator
      // This separator is placed after the Table row's labels in the layout, even though it is
      // configured before them here.
      DUPositionComponent(jsep_2,11,91,203,10,insets);
      jsep_2.setOpaque(false);
      jsep_2.setFont(lFont);
      jsep_2.setBackground(Color.white);
      jsep_2.setForeground(new Color(102,102,153));
      jsep_2.setEnabled(true);
      jsep_2.setVisible(true);
   } catch (Exception e) {
      e.printStackTrace();
   }
   try {  // label
      DUPositionComponent(jlabel_2,11,77,53,10,insets);
      jlabel_2.setText("Table");
      jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
      jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
      jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel_2.setOpaque(false);
      jlabel_2.setFont(lFont);
      jlabel_2.setBackground(new Color(204,204,204));
      jlabel_2.setForeground(Color.black);
      jlabel_2.setEnabled(true);
      jlabel_2.setVisible(true);
   } catch (Exception e) {
      e.printStackTrace();
   }
   try {  // label
      DUPositionComponent(jlabel_3,74,77,138,10,insets);
      jlabel_3.setText("dbo");
      jlabel_3.setVerticalAlignment(SwingConstants.CENTER);
      jlabel_3.setHorizontalAlignment(SwingConstants.LEFT);
      jlabel_3.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel_3.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel_3.setOpaque(false);
      jlabel_3.setFont(lFont);
      jlabel_3.setBackground(new Color(204,204,204));
      jlabel_3.setForeground(Color.black);
      jlabel_3.setEnabled(true);
      jlabel_3.setVisible(true);
   } catch (Exception e) {
      e.printStackTrace();
   }
   try {  // label
      DUPositionComponent(jlabel_4,11,101,37,10,insets);
      jlabel_4.setText("Suspect");
      jlabel_4.setVerticalAlignment(SwingConstants.CENTER);
      jlabel_4.setHorizontalAlignment(SwingConstants.LEFT);
      jlabel_4.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel_4.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel_4.setOpaque(false);
      jlabel_4.setFont(lFont);
      jlabel_4.setBackground(new Color(204,204,204));
      jlabel_4.setForeground(Color.black);
      jlabel_4.setEnabled(true);
      jlabel_4.setVisible(true);
   } catch (Exception e) {
      e.printStackTrace();
   }
   try {  // label
      DUPositionComponent(jlabelSuspect,74,101,133,10,insets);
      jlabelSuspect.setText("NO");
      jlabelSuspect.setVerticalAlignment(SwingConstants.CENTER);
      jlabelSuspect.setHorizontalAlignment(SwingConstants.LEFT);
      jlabelSuspect.setVerticalTextPosition(SwingConstants.CENTER);
      jlabelSuspect.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabelSuspect.setOpaque(false);
      jlabelSuspect.setFont(lFont);
      jlabelSuspect.setBackground(new Color(204,204,204));
      jlabelSuspect.setForeground(Color.black);
      jlabelSuspect.setEnabled(true);
      jlabelSuspect.setVisible(true);
   } catch (Exception e) {
      e.printStackTrace();
   }
   try {  // label
      DUPositionComponent(jlabel_5,11,120,53,10,insets);
      jlabel_5.setText("Using Cache");
      jlabel_5.setVerticalAlignment(SwingConstants.CENTER);
      jlabel_5.setHorizontalAlignment(SwingConstants.LEFT);
      jlabel_5.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel_5.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel_5.setOpaque(false);
      jlabel_5.setFont(lFont);
      jlabel_5.setBackground(new Color(204,204,204));
      jlabel_5.setForeground(Color.black);
      jlabel_5.setEnabled(true);
      jlabel_5.setVisible(true);
   } catch (Exception e) {
      e.printStackTrace();
   }
   try {  // label
      DUPositionComponent(jlabelUsingCache,74,120,133,10,insets);
      jlabelUsingCache.setText("stb_ep_comp_adm_action");
      jlabelUsingCache.setVerticalAlignment(SwingConstants.CENTER);
      jlabelUsingCache.setHorizontalAlignment(SwingConstants.LEFT);
      jlabelUsingCache.setVerticalTextPosition(SwingConstants.CENTER);
      jlabelUsingCache.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabelUsingCache.setOpaque(false);
      jlabelUsingCache.setFont(lFont);
      jlabelUsingCache.setBackground(new Color(204,204,204));
      jlabelUsingCache.setForeground(Color.black);
      jlabelUsingCache.setEnabled(true);
      jlabelUsingCache.setVisible(true);
   } catch (Exception e) {
      e.printStackTrace();
   }
   try {  // label
      DUPositionComponent(jlabel_6,11,139,53,10,insets);
      jlabel_6.setText("Bind to");
      // The mnemonic is given as a character code; together with setLabelFor() below, pressing it
      // moves focus to jcomboBindTo instead of the label.
      jlabel_6.setDisplayedMnemonic((char)66);
      jlabel_6.setVerticalAlignment(SwingConstants.CENTER);
      jlabel_6.setHorizontalAlignment(SwingConstants.LEFT);
      jlabel_6.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel_6.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel_6.setLabelFor(jcomboBindTo);
      jlabel_6.setOpaque(false);
      jlabel_6.setFont(lFont);
      jlabel_6.setBackground(new Color(204,204,204));
      jlabel_6.setForeground(Color.black);
      jlabel_6.setEnabled(true);
      jlabel_6.setVisible(true);
   } catch (Exception e) {
      e.printStackTrace();
   }
   try {  // combobox
      // The combo box is left empty and uses a bold font; this method adds no items to it.
      DUPositionComponent(jcomboBindTo,74,139,107,14,insets);
      jcomboBindTo.setOpaque(false);
      jcomboBindTo.setFont(new Font("Dialog",1,12));
      jcomboBindTo.setBackground(new Color(204,204,204));
      jcomboBindTo.setForeground(Color.black);
      jcomboBindTo.setEnabled(true);
      jcomboBindTo.setVisible(true);
   } catch (Exception e) {
      e.printStackTrace();
   }
   // Each of the sixteen components added above is registered with the layout manager, all with
   // the same zero rectangle; their actual positions come from the DUPositionComponent() calls.
   manager.setResizePercent(jsep_1,new Rectangle(0,0,0,0));
   manager.setResizePercent(jlabel1,new Rectangle(0,0,0,0));
   manager.setResizePercent(jtextIndexName,new Rectangle(0,0,0,0));
   manager.setResizePercent(lblType,new Rectangle(0,0,0,0));
   manager.setResizePercent(jlabel_1,new Rectangle(0,0,0,0));
   manager.setResizePercent(jType,new Rectangle(0,0,0,0));
   manager.setResizePercent(jCreator,new Rectangle(0,0,0,0));
   manager.setResizePercent(jsep_2,new Rectangle(0,0,0,0));
   manager.setResizePercent(jlabel_2,new Rectangle(0,0,0,0));
   manager.setResizePercent(jlabel_3,new Rectangle(0,0,0,0));
   manager.setResizePercent(jlabel_4,new Rectangle(0,0,0,0));
   manager.setResizePercent(jlabelSuspect,new Rectangle(0,0,0,0));
   manager.setResizePercent(jlabel_5,new Rectangle(0,0,0,0));
   manager.setResizePercent(jlabelUsingCache,new Rectangle(0,0,0,0));
   manager.setResizePercent(jlabel_6,new Rectangle(0,0,0,0));
   manager.setResizePercent(jcomboBindTo,new Rectangle(0,0,0,0));
   // Reaching this line means every step ran; failures inside the per-component try blocks do not
   // change this return value.
   return true;
}
/**
 * Converts an old-style Event by wrapping it in the library's AWTEvent and dispatching it through
 * defaultProcessEvent(); it always reports the event as unhandled by returning false.
 */
private boolean defaultHandleEvent(Event evt) {
   /*
   ** Wrap the old-style event and pass it to the default processEvent() method.
   */
   defaultProcessEvent(new AWTEvent(evt));
   return false;
}
/**
 * Kept separate so processEvent() overrides can still reach the superclass behaviour through a
 * private path.
 */
private void defaultProcessEvent(java.awt.AWTEvent evt) {
   /*
   ** Call the super 'processEvent()' method.
   */
   super.processEvent(evt);
}
/**
 * Synchronized so that concurrent destroy calls on the same page run one after another.
 */
public synchronized boolean destroy() {
   /*
   ** Get rid of this window or component.  If this is the main form,
   ** exit the JVM.
   */
   if ((Object)this instanceof Window) {
      ((Window)(Object)this).dispose();

   } else {
      removeNotify();
   }
   // For the main form, it requests garbage collection and finalization, then exits with status 0,
   // so destroy() never returns in that case.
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
 * Overrides the superclass hook but adds no behaviour; every event reaches super.processEvent()
 * unchanged.
 */
public void processEvent(java.awt.AWTEvent evt) {
   defaultProcessEvent(evt);
}
/**
 * Must be set to true before destroy() for destroy() to end the application.
 */
public void setMainForm(boolean mainForm) {
   __mainForm = mainForm;
}
private void unhandledEvent(String evtCls, String handler, Object evt) {
}
}

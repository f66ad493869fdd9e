/*
 * A Swing property page that shows twelve components: static captions ("Publication:", "Remote
 * Server:", "Database:", "Status:"), a value label beside each, a top label and two separators.
 * The constructor calls create, which calls createTheForm; that method sets the font, adds every
 * component and places each one through DUPositionComponent. DUPositionComponent turns layout
 * units into pixels with DURectangle, using the average character width and half the line height
 * of the page's current font. The __mainForm flag, set through setMainForm, decides whether
 * destroy also ends the process.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.JLabel;
import javax.swing.JSeparator;

import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class SubPropGOPage1 extends GOJPage
{
   /**
    * Stays false unless setMainForm is called; destroy reads it through isMainForm to decide
    * whether to call System.exit.
    */
   protected boolean __mainForm = false;
   public JLabel jlabel1 = new JLabel();
   public JLabel jSubscription = new JLabel();
   public JSeparator jsep_1 = new JSeparator();
   public JLabel jlabelPub = new JLabel();
   public JLabel jPublication = new JLabel();
   public JLabel jlabelServer = new JLabel();
   public JLabel jServer = new JLabel();
   public JLabel jlabelDatabase = new JLabel();
   public JLabel jDatabase = new JLabel();
   public JSeparator jsep_2 = new JSeparator();
   public JLabel jlabelReason = new JLabel();
   public JLabel jReason = new JLabel();

   /**
    * Exceptions from create are only printed, so a failure leaves the page built up to the step
    * that threw.
    */
   public SubPropGOPage1()
   {
      super();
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
    * Places a component at layout-unit coordinates. The page's own insets are added to the origin
    * of every child, but not when the component is the page itself, since that call sizes the page
    * rather than placing something inside it.
    */
   public void DUPositionComponent(Component component, int x, int y, int width, int height, Insets insets)
   {
      Rectangle r = DURectangle(x, y, width, height);
      if (component != this && insets != null)
      {
         r.x += insets.left;
         r.y += insets.top;
      }
      component.setBounds(r);
   }

   /**
    * Converts layout units to pixels: one x unit is a quarter of the average character width, and
    * one y unit is a quarter of half the font height. The width average comes from int division,
    * so any fraction is dropped before the scaling. For example, with a string width of 338 and a
    * height of 15, dddux is 6 and dddudy is 7.5, so (95, 10, 110, 12) becomes (143, 19, 165, 23).
    * A null FontMetrics makes every field 0.
    */
   public Rectangle DURectangle(int x, int y, int width, int height)
   {
      String duxstr = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
      FontMetrics fm = this.getFontMetrics(this.getFont());
      double dddux = (fm != null) ? fm.stringWidth(duxstr) / duxstr.length() : 0;
      double dddudy = (fm != null) ? fm.getHeight() / 2.0 : 0;
      return (new Rectangle((int)Math.round(dddux * x / 4.0),
                            (int)Math.round(dddudy * y / 4.0),
                            (int)Math.round(dddux * width / 4.0),
                            (int)Math.round(dddudy * height / 4.0)));
   }

   /**
    * Returns the result of createTheForm, which returns true whenever it does not throw.
    */
   public boolean create()
   throws Exception
   {
      return true && createTheForm();
   }

   private boolean createTheForm()
   throws Exception
   {
      // The font has to be set on the page before any DUPositionComponent call, because
      // DURectangle measures with this.getFont(); changing it afterwards changes the unit size for
      // later components only.
      Font f;
      f = new Font("Dialog", Font.PLAIN, 12);
      this.setFont(f);
      boolean t = true;
      // The insets are cloned once, before any child is placed, and the same values are used for
      // every placement below.
      Insets insets = (Insets)this.getInsets().clone();
      this.setBackground(SystemColor.control);
      this.setForeground(SystemColor.windowText);
      ResizePercentLayout layout = new ResizePercentLayout();
      this.setLayout(layout);
      this.add(jlabel1);
      this.add(jSubscription);
      this.add(jsep_1);
      this.add(jlabelPub);
      this.add(jPublication);
      this.add(jlabelServer);
      this.add(jServer);
      this.add(jlabelDatabase);
      this.add(jDatabase);
      this.add(jsep_2);
      this.add(jlabelReason);
      this.add(jReason);
      // Sizes the page itself to 229 by 171 units; the page's own insets are not added here.
      DUPositionComponent(this, 0, 0, 229, 171, insets);
      // Each component is configured in its own try block, so an exception in one is printed and
      // the remaining components are still set up.
      try
      {
         // No text is assigned to jlabel1 in this method.
         DUPositionComponent(jlabel1, 10, 5, 30, 20, insets);
         jlabel1.setVerticalAlignment(JLabel.CENTER);
         jlabel1.setHorizontalAlignment(JLabel.LEADING);
         jlabel1.setVerticalTextPosition(JLabel.CENTER);
         jlabel1.setHorizontalTextPosition(JLabel.RIGHT);
         jlabel1.setRequestFocusEnabled(false);
         jlabel1.setOpaque(false);
         jlabel1.setFont(f);
         jlabel1.setBackground(SystemColor.control);
         jlabel1.setForeground(SystemColor.windowText);
         jlabel1.setEnabled(true);
         jlabel1.setVisible(true);
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
      try
      {
         // This value label and the ones for publication, server, database and status get no text
         // here; only the caption labels do.
         DUPositionComponent(jSubscription, 95, 10, 110, 12, insets);
         jSubscription.setVerticalAlignment(JLabel.CENTER);
         jSubscription.setHorizontalAlignment(JLabel.LEADING);
         jSubscription.setVerticalTextPosition(JLabel.CENTER);
         jSubscription.setHorizontalTextPosition(JLabel.RIGHT);
         jSubscription.setRequestFocusEnabled(false);
         jSubscription.setOpaque(false);
         jSubscription.setFont(f);
         jSubscription.setBackground(SystemColor.control);
         jSubscription.setForeground(SystemColor.windowText);
         jSubscription.setEnabled(true);
         jSubscription.setVisible(true);
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
      try
      {
         // A one-unit-high line spanning the width at y 30, separating the top label from the rows
         // below.
         DUPositionComponent(jsep_1, 5, 30, 225, 1, insets);
         jsep_1.setRequestFocusEnabled(false);
         jsep_1.setOpaque(false);
         jsep_1.setFont(f);
         jsep_1.setBackground(SystemColor.controlLtHighlight);
         jsep_1.setForeground(SystemColor.controlShadow);
         jsep_1.setEnabled(true);
         jsep_1.setVisible(true);
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
      try
      {
         // The captions sit in a column at x 15, and their value labels sit at x 95, on matching
         // rows at y 40, 60 and 80.
         DUPositionComponent(jlabelPub, 15, 40, 70, 12, insets);
         jlabelPub.setText("Publication:");
         jlabelPub.setVerticalAlignment(JLabel.CENTER);
         jlabelPub.setHorizontalAlignment(JLabel.LEADING);
         jlabelPub.setVerticalTextPosition(JLabel.CENTER);
         jlabelPub.setHorizontalTextPosition(JLabel.RIGHT);
         jlabelPub.setRequestFocusEnabled(false);
         jlabelPub.setOpaque(false);
         jlabelPub.setFont(f);
         jlabelPub.setBackground(SystemColor.control);
         jlabelPub.setForeground(SystemColor.windowText);
         jlabelPub.setEnabled(true);
         jlabelPub.setVisible(true);
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
      try
      {
         DUPositionComponent(jPublication, 95, 40, 115, 12, insets);
         jPublication.setVerticalAlignment(JLabel.CENTER);
         jPublication.setHorizontalAlignment(JLabel.LEADING);
         jPublication.setVerticalTextPosition(JLabel.CENTER);
         jPublication.setHorizontalTextPosition(JLabel.RIGHT);
         jPublication.setRequestFocusEnabled(false);
         jPublication.setOpaque(false);
         jPublication.setFont(f);
         jPublication.setBackground(SystemColor.control);
         jPublication.setForeground(SystemColor.windowText);
         jPublication.setEnabled(true);
         jPublication.setVisible(true);
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
      try
      {
         DUPositionComponent(jlabelServer, 15, 60, 70, 12, insets);
         jlabelServer.setText("Remote Server:");
         jlabelServer.setVerticalAlignment(JLabel.CENTER);
         jlabelServer.setHorizontalAlignment(JLabel.LEADING);
         jlabelServer.setVerticalTextPosition(JLabel.CENTER);
         jlabelServer.setHorizontalTextPosition(JLabel.RIGHT);
         jlabelServer.setRequestFocusEnabled(false);
         jlabelServer.setOpaque(false);
         jlabelServer.setFont(f);
         jlabelServer.setBackground(SystemColor.control);
         jlabelServer.setForeground(SystemColor.windowText);
         jlabelServer.setEnabled(true);
         jlabelServer.setVisible(true);
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
      try
      {
         DUPositionComponent(jServer, 95, 60, 115, 12, insets);
         jServer.setVerticalAlignment(JLabel.CENTER);
         jServer.setHorizontalAlignment(JLabel.LEADING);
         jServer.setVerticalTextPosition(JLabel.CENTER);
         jServer.setHorizontalTextPosition(JLabel.RIGHT);
         jServer.setRequestFocusEnabled(false);
         jServer.setOpaque(false);
         jServer.setFont(f);
         jServer.setBackground(SystemColor.control);
         jServer.setForeground(SystemColor.windowText);
         jServer.setEnabled(true);
         jServer.setVisible(true);
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
      try
      {
         DUPositionComponent(jlabelDatabase, 15, 80, 70, 12, insets);
         jlabelDatabase.setText("Database:");
         jlabelDatabase.setVerticalAlignment(JLabel.CENTER);
         jlabelDatabase.setHorizontalAlignment(JLabel.LEADING);
         jlabelDatabase.setVerticalTextPosition(JLabel.CENTER);
         jlabelDatabase.setHorizontalTextPosition(JLabel.RIGHT);
         jlabelDatabase.setRequestFocusEnabled(false);
         jlabelDatabase.setOpaque(false);
         jlabelDatabase.setFont(f);
         jlabelDatabase.setBackground(SystemColor.control);
         jlabelDatabase.setForeground(SystemColor.windowText);
         jlabelDatabase.setEnabled(true);
         jlabelDatabase.setVisible(true);
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
      try
      {
         DUPositionComponent(jDatabase, 95, 80, 115, 12, insets);
         jDatabase.setVerticalAlignment(JLabel.CENTER);
         jDatabase.setHorizontalAlignment(JLabel.LEADING);
         jDatabase.setVerticalTextPosition(JLabel.CENTER);
         jDatabase.setHorizontalTextPosition(JLabel.RIGHT);
         jDatabase.setRequestFocusEnabled(false);
         jDatabase.setOpaque(false);
         jDatabase.setFont(f);
         jDatabase.setBackground(SystemColor.control);
         jDatabase.setForeground(SystemColor.windowText);
         jDatabase.setEnabled(true);
         jDatabase.setVisible(true);
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
      try
      {
         // The second line at y 105 separates the three rows above from the status row.
         DUPositionComponent(jsep_2, 5, 105, 225, 1, insets);
         jsep_2.setRequestFocusEnabled(false);
         jsep_2.setOpaque(false);
         jsep_2.setFont(f);
         jsep_2.setBackground(SystemColor.controlLtHighlight);
         jsep_2.setForeground(SystemColor.controlShadow);
         jsep_2.setEnabled(true);
         jsep_2.setVisible(true);
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
      try
      {
         // The status row uses narrower columns than the rows above: a 45-unit caption at x 15 and
         // a 155-unit value label starting at x 70.
         DUPositionComponent(jlabelReason, 15, 115, 45, 12, insets);
         jlabelReason.setText("Status:");
         jlabelReason.setVerticalAlignment(JLabel.CENTER);
         jlabelReason.setHorizontalAlignment(JLabel.LEADING);
         jlabelReason.setVerticalTextPosition(JLabel.CENTER);
         jlabelReason.setHorizontalTextPosition(JLabel.RIGHT);
         jlabelReason.setRequestFocusEnabled(false);
         jlabelReason.setOpaque(false);
         jlabelReason.setFont(f);
         jlabelReason.setBackground(SystemColor.control);
         jlabelReason.setForeground(SystemColor.windowText);
         jlabelReason.setEnabled(true);
         jlabelReason.setVisible(true);
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
      try
      {
         DUPositionComponent(jReason, 70, 115, 155, 12, insets);
         jReason.setVerticalAlignment(JLabel.CENTER);
         jReason.setHorizontalAlignment(JLabel.LEADING);
         jReason.setVerticalTextPosition(JLabel.CENTER);
         jReason.setHorizontalTextPosition(JLabel.RIGHT);
         jReason.setRequestFocusEnabled(false);
         jReason.setOpaque(false);
         jReason.setFont(f);
         jReason.setBackground(SystemColor.control);
         jReason.setForeground(SystemColor.windowText);
         jReason.setEnabled(true);
         jReason.setVisible(true);
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
      // Every component is registered with the layout using an all-zero rectangle, one call per
      // component added above.
      layout.setResizePercent(jlabel1,new Rectangle(0,0,0,0));
      layout.setResizePercent(jSubscription,new Rectangle(0,0,0,0));
      layout.setResizePercent(jsep_1,new Rectangle(0,0,0,0));
      layout.setResizePercent(jlabelPub,new Rectangle(0,0,0,0));
      layout.setResizePercent(jPublication,new Rectangle(0,0,0,0));
      layout.setResizePercent(jlabelServer,new Rectangle(0,0,0,0));
      layout.setResizePercent(jServer,new Rectangle(0,0,0,0));
      layout.setResizePercent(jlabelDatabase,new Rectangle(0,0,0,0));
      layout.setResizePercent(jDatabase,new Rectangle(0,0,0,0));
      layout.setResizePercent(jsep_2,new Rectangle(0,0,0,0));
      layout.setResizePercent(jlabelReason,new Rectangle(0,0,0,0));
      layout.setResizePercent(jReason,new Rectangle(0,0,0,0));
      return t;
   }

   /**
    * Wraps the old-style Event in the library AWTEvent type and sends it through
    * defaultProcessEvent; the return value is false in every case.
    */
   private boolean defaultHandleEvent(Event e)
   {
      boolean t = false;
      zalroto.powerj.event.AWTEvent ev = new zalroto.powerj.event.AWTEvent(e);
      defaultProcessEvent(ev);
      return t;
   }

   /**
    * Calls the superclass processEvent directly, so the public processEvent override below can
    * delegate here without calling itself again.
    */
   private void defaultProcessEvent(java.awt.AWTEvent e)
   {
      super.processEvent(e);
   }

   /**
    * Releases native resources either by disposing the page as a Window or by calling
    * removeNotify. When the page is marked as the main form, it also runs GC and finalization and
    * then exits the JVM with status 0, so the return statement is reached only when the page is
    * not the main form.
    */
   public synchronized boolean destroy()
   {
      if ((Object)this instanceof Window)
         ((Window)(Object)this).dispose();
      else
         this.removeNotify();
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
    * Overrides the component's event processing to use the same superclass path as
    * defaultHandleEvent.
    */
   public void processEvent(java.awt.AWTEvent e)
   {
      defaultProcessEvent(e);
   }

   /**
    * Passing true here makes a later destroy call terminate the whole process.
    */
   public void setMainForm(boolean f)
   {
      __mainForm = f;
   }
   private void unhandledEvent(String ename, String extra, Object comp) { }
}

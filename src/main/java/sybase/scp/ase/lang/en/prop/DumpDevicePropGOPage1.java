/*
 * Builds a property page that shows a dump device's name, type, physical name and capacity as
 * fixed labels, separated by two horizontal lines. The constructor calls create, which runs
 * createTheForm. That method styles the page, adds ten components, sizes each one in dialog units
 * through DUPositionComponent and DURectangle, and then registers each with the layout. The page
 * font is set first because DURectangle measures the page's current font. setMainForm decides
 * whether destroy also ends the process.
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

import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class DumpDevicePropGOPage1 extends GOJPage
{
   /**
    * Read by destroy: when true, tearing the page down exits the JVM. It is false unless
    * setMainForm(true) is called.
    */
   protected boolean __mainForm = false;
   public JSeparator jsep_1 = new JSeparator();
   public JLabel jlabel1 = new JLabel();
   public JLabel lblType = new JLabel();
   public JLabel jType = new JLabel();
   public JLabel jlabeldumpdevice = new JLabel();
   public JSeparator jsep_2 = new JSeparator();
   public JLabel jlabel_1 = new JLabel();
   public JLabel jlabel_2 = new JLabel();
   public JLabel jlabel_3 = new JLabel();
   public JLabel jlabelcapacity = new JLabel();


   public boolean create() throws Exception
   {
      // The result is whatever createTheForm returns. Any exception thrown outside its
      // per-component try blocks reaches the caller, and the constructor catches it.
      return true && createTheForm();
   }

   private boolean createTheForm() throws Exception
   {
      // The font must be set before any DUPositionComponent call, since DURectangle turns dialog
      // units into pixels from this font's metrics.
      this.setFont(new Font("Dialog", Font.PLAIN, 12));
      // Nothing below ever sets this to false, so the method returns true whenever it finishes
      // without throwing.
      boolean success = true;
      // Insets.clone gives a copy taken once, before positioning. Every child offset below uses
      // these same inset values.
      Insets __insets = (Insets)this.getInsets().clone();
      this.setBackground(new Color(204, 204, 204));
      this.setForeground(Color.black);
      ResizePercentLayout theLayout = new ResizePercentLayout();
      setLayout(theLayout);
      add(jsep_1);
      add(jlabel1);
      add(lblType);
      add(jType);
      add(jlabeldumpdevice);
      add(jsep_2);
      add(jlabel_1);
      add(jlabel_2);
      add(jlabel_3);
      add(jlabelcapacity);
      // Sizes the page itself to 219 by 181 dialog units at the origin. Because the component is
      // this, DUPositionComponent does not add the insets.
      DUPositionComponent(DumpDevicePropGOPage1.this, 0 , 0 ,  93 + 126, 159 + 22, __insets);
      // Each component is configured in its own try block, so an exception while setting up one
      // component is printed and the rest are still built.
      try{DUPositionComponent(jsep_1, 5 , 36 ,  97 + 108, 1 + 0, __insets);
      jsep_1.setOpaque(false);
      jsep_1.setFont(new Font("Dialog", Font.PLAIN, 12));
      jsep_1.setBackground(Color.white);
      jsep_1.setForeground(new Color(102, 102, 153));
      jsep_1.setEnabled(true);
      jsep_1.setVisible(true);}
      catch(Exception jsep_1_exception){jsep_1_exception.printStackTrace();}
      try{DUPositionComponent(jlabel1, 10 , 4 ,  27 + 10, 9 + 20, __insets);
      jlabel1.setVerticalAlignment(SwingConstants.CENTER);
      jlabel1.setHorizontalAlignment(SwingConstants.LEFT);
      jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel1.setOpaque(false);
      jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));
      jlabel1.setBackground(new Color(204, 204, 204));
      jlabel1.setForeground(new Color(102, 102, 153));
      jlabel1.setEnabled(true);
      jlabel1.setVisible(true);}
      catch(Exception jlabel1_exception){jlabel1_exception.printStackTrace();}
      // Rows sit at dialog-unit tops 46, 86 and 110, with captions at left 10 or 11 and values at
      // left 80. The values line up in a second column because they share that left edge in the
      // same units.
      try{DUPositionComponent(lblType, 10 , 46 ,  38 + 15, 9 + 5, __insets);
      lblType.setText("Type");
      lblType.setVerticalAlignment(SwingConstants.CENTER);
      lblType.setHorizontalAlignment(SwingConstants.LEFT);
      lblType.setVerticalTextPosition(SwingConstants.CENTER);
      lblType.setHorizontalTextPosition(SwingConstants.RIGHT);
      lblType.setOpaque(false);
      lblType.setFont(new Font("Dialog", Font.PLAIN, 12));
      lblType.setBackground(new Color(204, 204, 204));
      lblType.setForeground(Color.black);
      lblType.setEnabled(true);
      lblType.setVisible(true);}
      catch(Exception lblType_exception){lblType_exception.printStackTrace();}
      try{DUPositionComponent(jType, 80 , 43 ,  84 + 28, 9 + 9, __insets);
      // The value texts here and below are fixed at creation; nothing in this class changes them
      // later.
      jType.setText("Tape Dump Device");
      jType.setVerticalAlignment(SwingConstants.CENTER);
      jType.setHorizontalAlignment(SwingConstants.LEFT);
      jType.setVerticalTextPosition(SwingConstants.CENTER);
      jType.setHorizontalTextPosition(SwingConstants.RIGHT);
      jType.setOpaque(false);
      jType.setFont(new Font("Dialog", Font.PLAIN, 12));
      jType.setBackground(new Color(204, 204, 204));
      jType.setForeground(Color.black);
      jType.setEnabled(true);
      jType.setVisible(true);}
      catch(Exception jType_exception){jType_exception.printStackTrace();}
      try{DUPositionComponent(jlabeldumpdevice, 80 , 10 ,  104 + 35, 9 + 5, __insets);
      jlabeldumpdevice.setText("Dump Device");
      jlabeldumpdevice.setVerticalAlignment(SwingConstants.CENTER);
      jlabeldumpdevice.setHorizontalAlignment(SwingConstants.LEFT);
      jlabeldumpdevice.setVerticalTextPosition(SwingConstants.CENTER);
      jlabeldumpdevice.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabeldumpdevice.setOpaque(false);
      jlabeldumpdevice.setFont(new Font("Dialog", Font.PLAIN, 12));
      jlabeldumpdevice.setBackground(new Color(204, 204, 204));
      jlabeldumpdevice.setForeground(Color.black);
      jlabeldumpdevice.setEnabled(true);
      jlabeldumpdevice.setVisible(true);}
      catch(Exception jlabeldumpdevice_exception){jlabeldumpdevice_exception.printStackTrace();}
      try{DUPositionComponent(jsep_2, 5 , 67 ,  97 + 108, 1 + 0, __insets);
      jsep_2.setOpaque(false);
      jsep_2.setFont(new Font("Dialog", Font.PLAIN, 12));
      jsep_2.setBackground(Color.white);
      jsep_2.setForeground(new Color(102, 102, 153));
      jsep_2.setEnabled(true);
      jsep_2.setVisible(true);}
      catch(Exception jsep_2_exception){jsep_2_exception.printStackTrace();}
      try{DUPositionComponent(jlabel_1, 11 , 86 ,  44 + 15, 9 + 5, __insets);
      jlabel_1.setText("Physical Name");
      jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
      jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
      jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel_1.setOpaque(false);
      jlabel_1.setFont(new Font("Dialog", Font.PLAIN, 12));
      jlabel_1.setBackground(new Color(204, 204, 204));
      jlabel_1.setForeground(Color.black);
      jlabel_1.setEnabled(true);
      jlabel_1.setVisible(true);}
      catch(Exception jlabel_1_exception){jlabel_1_exception.printStackTrace();}
      try{DUPositionComponent(jlabel_2, 80 , 86 ,  72 + 40, 9 + 5, __insets);
      jlabel_2.setText("Tape1");
      jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
      jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
      jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel_2.setOpaque(false);
      jlabel_2.setFont(new Font("Dialog", Font.PLAIN, 12));
      jlabel_2.setBackground(new Color(204, 204, 204));
      jlabel_2.setForeground(Color.black);
      jlabel_2.setEnabled(true);
      jlabel_2.setVisible(true);}
      catch(Exception jlabel_2_exception){jlabel_2_exception.printStackTrace();}
      try{DUPositionComponent(jlabel_3, 11 , 110 ,  38 + 15, 9 + 5, __insets);
      jlabel_3.setText("Capacity");
      jlabel_3.setVerticalAlignment(SwingConstants.CENTER);
      jlabel_3.setHorizontalAlignment(SwingConstants.LEFT);
      jlabel_3.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel_3.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel_3.setOpaque(false);
      jlabel_3.setFont(new Font("Dialog", Font.PLAIN, 12));
      jlabel_3.setBackground(new Color(204, 204, 204));
      jlabel_3.setForeground(Color.black);
      jlabel_3.setEnabled(true);
      jlabel_3.setVisible(true);}
      catch(Exception jlabel_3_exception){jlabel_3_exception.printStackTrace();}
      try{DUPositionComponent(jlabelcapacity, 80 , 110 ,  82 + 46, 9 + 5, __insets);
      jlabelcapacity.setText("625 MB");
      jlabelcapacity.setVerticalAlignment(SwingConstants.CENTER);
      jlabelcapacity.setHorizontalAlignment(SwingConstants.LEFT);
      jlabelcapacity.setVerticalTextPosition(SwingConstants.CENTER);
      jlabelcapacity.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabelcapacity.setOpaque(false);
      jlabelcapacity.setFont(new Font("Dialog", Font.PLAIN, 12));
      jlabelcapacity.setBackground(new Color(204, 204, 204));
      jlabelcapacity.setForeground(Color.black);
      jlabelcapacity.setEnabled(true);
      jlabelcapacity.setVisible(true);}
      catch(Exception jlabelcapacity_exception){jlabelcapacity_exception.printStackTrace();}
      // Each added component gets its own entry, made after all components have been added and
      // positioned. A component added above needs a matching call here.
      theLayout.setResizePercent(jsep_1, new Rectangle(0,0,0,0));
      theLayout.setResizePercent(jlabel1, new Rectangle(0,0,0,0));
      theLayout.setResizePercent(lblType, new Rectangle(0,0,0,0));
      theLayout.setResizePercent(jType, new Rectangle(0,0,0,0));
      theLayout.setResizePercent(jlabeldumpdevice, new Rectangle(0,0,0,0));
      theLayout.setResizePercent(jsep_2, new Rectangle(0,0,0,0));
      theLayout.setResizePercent(jlabel_1, new Rectangle(0,0,0,0));
      theLayout.setResizePercent(jlabel_2, new Rectangle(0,0,0,0));
      theLayout.setResizePercent(jlabel_3, new Rectangle(0,0,0,0));
      theLayout.setResizePercent(jlabelcapacity, new Rectangle(0,0,0,0));
      return success;
   }

   private boolean defaultHandleEvent(Event e)
   {
      // Wraps the old-style Event in an AWTEvent subclass and hands it to the superclass's
      // processEvent. Returning false reports the event as not consumed.
      defaultProcessEvent(new AWTEvent(e));
      return false;
   }

   private void defaultProcessEvent(java.awt.AWTEvent ae)
   {
      // Calling super here skips this class's processEvent override, so the call cannot loop back
      // into itself.
      super.processEvent(ae);
   }

   private void unhandledEvent(String name, String which, Object obj)
   {
   }

   /**
    * A Window is disposed, and anything else only has removeNotify called on it. For a main form
    * the JVM then exits, so the return is reached only when isMainForm is false.
    */
   public synchronized boolean destroy()
   {
      if ((Object)this instanceof Window) ((Window)(Object)this).dispose();
      else this.removeNotify();
      if (isMainForm()) {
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

   public void processEvent(java.awt.AWTEvent ae)
   {
      // All events go straight to the superclass's handling; this override adds no behavior of its
      // own.
      defaultProcessEvent(ae);
   }

   public void setMainForm(boolean main)
   {
      __mainForm = main;
   }

   public DumpDevicePropGOPage1()
   {
      // Building the form inside the constructor means a new page is fully laid out once
      // construction returns. Failures are only printed to standard error, so the caller still
      // gets an instance that may be partly built.
      try {
         create();
      } catch(Exception e) {
         System.err.println(e.toString() + " " + e.getMessage());
      }
   }

   public void DUPositionComponent(Component component, int left, int top, int width, int height, Insets ins)
   {
      // For example, a child at (80, 43) with inset left 2 and top 3 gets pixel x and y from
      // DURectangle plus 2 and 3. The page itself and a null ins get no inset offset.
      Rectangle rec = DURectangle(left, top, width, height);
      if (component != this && ins != null)
      {
         rec.x += ins.left;
         rec.y += ins.top;
      }
      component.setBounds(rec);
   }

   // Converts dialog units to pixels based on the current font's average character size.
   public Rectangle DURectangle(int left, int top, int width, int height)
   {
      String alphaString = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
      double avgWidth = 0;
      double height2 = 0;
      // If the metrics are null, avgWidth and height2 stay 0 and every rectangle comes back with
      // all four values 0.
      FontMetrics fm = this.getFontMetrics(this.getFont());
      if (fm != null)
      {
         // Both operands are ints, so the division truncates before the result becomes a double.
         // For example, a string width of 370 gives 370 / 52 = 7, not about 7.12.
         double avgCharWidth = fm.stringWidth(alphaString) / alphaString.length();
         avgWidth = avgCharWidth;
      }
      if (fm != null)
      {
         // A horizontal dialog unit is a quarter of the average character width, and a vertical
         // unit is an eighth of the font height.
         double avgHeight = fm.getHeight() / 2.0;
         height2 = avgHeight;
      }
      // For example, with an average width of 7 and a font height of 15 (so height2 is 7.5), left
      // 80 gives 7*80/4 = 140 pixels. Top 43 gives 7.5*43/4 = 80.625, which rounds to 81.
      return new Rectangle((int)Math.round(avgWidth * left / 4.0), (int)Math.round(height2 * top / 4.0), (int)Math.round(avgWidth * width / 4.0), (int)Math.round(height2 * height / 4.0));
   }

}

package sybase.scp.ase.lang.en.wiz;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;
import java.beans.Beans;
import java.io.IOException;

import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 * Second page of the check constraint wizard: a prompt and a text area for the constraint, with a
 * side label on the left.
 */
public class CheckConstraintWizGOPage2 extends GOJPage {

   /**
    * Exceptions from create() are only printed. The mnemonic setup must come after create(),
    * because lblConstraint and txtConstraint start as null and are assigned there.
    */
   public CheckConstraintWizGOPage2() {
      try {
         create();
      } catch (Exception exp) {
         System.err.println(exp.toString() + " " + exp.getMessage()); //$NON-NLS-1$
      }
      // the constraint label's mnemonic moves the focus to the text area
      lblConstraint.setDisplayedMnemonic('c');
      lblConstraint.setLabelFor(txtConstraint);
   }

   /**
    * DUPositionComponent sets the bounds of a component given a rectangle in
    * dialog units.
    * <ul>
    * <li>xx is the x-origin in dialog units relative to the container
    * <li>yy is the y-origin in dialog units relative to the container
    * <li>width is the width of the component
    * <li>height is the height of the component
    * <li>insets are the insets of the container, added to the origin
    * </ul>
    */
   public void DUPositionComponent(Component comp, int xx, // x-coordinate in
                                                           // dialog units
         int yy, // y-coordinate in dialog units
         int width, // width in dialog units
         int height, // height in dialog units
         Insets insets) // inset of outer component (container = this)
   {
      Rectangle rec = DURectangle(xx, yy, width, height);
      // Only child components get the container's top and left insets. The page itself is placed
      // without them, and null insets skip the shift.
      if (comp != this && insets != null) {
         rec.x += insets.left;
         rec.y += insets.top;
      }
      comp.setBounds(rec);
   }

   /**
    * DURectangle converts a bounds rectangle given in dialog units to a
    * rectangle in pixels. Parameters are described in DUPositionComponent
    * documentation
    */
   public Rectangle DURectangle(int xx, // x-coordinate in dialog units
         int yy, // y-coordinate in dialog units
         int width, // width in dialog units
         int height) // height in dialog units
   {
      // The average character width is taken over these 52 letters. The integer division truncates
      // before the value becomes a double: a stringWidth of 338 gives 6, not 6.5.
      String as = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"; //$NON-NLS-1$
      // compute average character size
      FontMetrics fontmetrics = getFontMetrics(getFont());
      double d = (fontmetrics != null) ? (fontmetrics.stringWidth(as) / as
            .length()) : 0;
      // One vertical unit is an eighth of the font height, and one horizontal unit a quarter of
      // the average width.
      double d1 = (fontmetrics != null) ? (fontmetrics.getHeight() / 2.0) : 0;

      // With d = 6 and d1 = 7.5, the page size (0, 0, 332, 141) becomes width 498 and height
      // round(264.375) = 264. Without font metrics the rectangle is all zeros.
      return (new Rectangle((int) (Math.round(((d) * (xx)) / 4)), (int) (Math
            .round(((d1) * (yy)) / 4)), (int) (Math
            .round(((d) * (width)) / 4)), (int) (Math
            .round(((d1) * (height)) / 4))));
   }

   public boolean create() throws Exception {
      boolean rc = true;
      Font fg_font = new Font("Dialog", Font.PLAIN, 12); //$NON-NLS-1$
      // Set before any positioning, because DURectangle measures getFont().
      setFont(fg_font);

      // get the current insets
      Insets insets = (Insets) getInsets().clone();

      // set frame layout manager to ResizePercentLayout
      this.setBackground(Color.lightGray);
      this.setForeground(Color.black);
      ResizePercentLayout resizePercentLayout1 = new ResizePercentLayout();
      this.setLayout(resizePercentLayout1);
      // A component is created only while its field is still null, first through Beans.instantiate
      // with this class's loader. Only ClassNotFoundException and IOException are caught here; any
      // other exception leaves create() and reaches the constructor's handler.
      if (jlabel1 == null) {
         try {
            jlabel1 = (JLabel) Beans.instantiate(getClass()
                  .getClassLoader(), "javax.swing.JLabel"); //$NON-NLS-1$
         } catch (ClassNotFoundException exp1) {
            System.err.println("Unable to find class javax.swing.JLabel "); //$NON-NLS-1$
         } catch (IOException exp1) {
            System.err
                  .println("I/O exception while instantiating class javax.swing.JLabel "); //$NON-NLS-1$
         }
      }
      // Fallback for a failed instantiation. After this check the field is never null, so the
      // setup code below can use it.
      if (jlabel1 == null) {
         jlabel1 = new JLabel();
      }

      this.add(jlabel1);

      if (lblConstraint == null) {
         try {
            lblConstraint = (JLabel) Beans.instantiate(getClass()
                  .getClassLoader(), "javax.swing.JLabel"); //$NON-NLS-1$
         } catch (ClassNotFoundException exp1) {
            System.err.println("Unable to find class javax.swing.JLabel "); //$NON-NLS-1$
         } catch (IOException exp1) {
            System.err
                  .println("I/O exception while instantiating class javax.swing.JLabel "); //$NON-NLS-1$
         }
      }
      if (lblConstraint == null) {
         lblConstraint = new JLabel();
      }
      this.add(lblConstraint);

      if (txtConstraint == null) {
         try {
            txtConstraint = (JTextArea) Beans.instantiate(getClass()
                  .getClassLoader(), "javax.swing.JTextArea"); //$NON-NLS-1$
         } catch (ClassNotFoundException exp1) {
            System.err
                  .println("Unable to find class javax.swing.JTextArea "); //$NON-NLS-1$
         } catch (IOException exp1) {
            System.err
                  .println("I/O exception while instantiating class javax.swing.JTextArea "); //$NON-NLS-1$
         }
      }
      if (txtConstraint == null) {
         txtConstraint = new JTextArea();
      }
      this.add(txtConstraint);
      // The page itself is sized without the insets.
      DUPositionComponent(this, 0, 0, 332, 141, insets);

      DUPositionComponent(jlabel1, 8, 6, 85, 125, insets);
      jlabel1.setText(""); //$NON-NLS-1$
      jlabel1.setHorizontalAlignment(SwingConstants.LEFT);
      jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel1.setRequestFocusEnabled(true);
      jlabel1.setAutoscrolls(false);
      jlabel1.setOpaque(false);
      jlabel1.setDebugGraphicsOptions(0);
      jlabel1.setDoubleBuffered(false);
      jlabel1.setVerticalAlignment(SwingConstants.CENTER);
      jlabel1.setIconTextGap(4);
      jlabel1.setFont(new Font("Dialog", Font.BOLD, 12)); //$NON-NLS-1$
      jlabel1.setBackground(new Color(204, 204, 204));
      jlabel1.setForeground(new Color(102, 102, 153));
      jlabel1.setEnabled(true);
      jlabel1.setVisible(true);

      DUPositionComponent(lblConstraint, 100, 6, 224, 13, insets);
      lblConstraint.setText("Please add the check constraint:"); //$NON-NLS-1$
      lblConstraint.setHorizontalAlignment(SwingConstants.LEFT);
      lblConstraint.setVerticalTextPosition(SwingConstants.CENTER);
      lblConstraint.setHorizontalTextPosition(SwingConstants.RIGHT);
      lblConstraint.setRequestFocusEnabled(true);
      lblConstraint.setAutoscrolls(false);
      lblConstraint.setOpaque(false);
      lblConstraint.setDebugGraphicsOptions(0);
      lblConstraint.setDoubleBuffered(false);
      lblConstraint.setVerticalAlignment(SwingConstants.CENTER);
      lblConstraint.setIconTextGap(4);
      lblConstraint.setFont(fg_font);
      lblConstraint.setBackground(new Color(204, 204, 204));
      lblConstraint.setForeground(new Color(102, 102, 153));
      lblConstraint.setEnabled(true);
      lblConstraint.setVisible(true);

      DUPositionComponent(txtConstraint, 100, 25, 224, 105, insets);
      txtConstraint.setWrapStyleWord(false);
      txtConstraint.setColumns(0);
      txtConstraint.setTabSize(8);
      txtConstraint.setSelectionStart(0);
      txtConstraint.setText(""); //$NON-NLS-1$
      txtConstraint.setSelectedTextColor(Color.black);
      txtConstraint.setSelectionColor(new Color(204, 204, 255));
      txtConstraint.setCaretColor(Color.black);
      // Position 0 is the only valid caret position after the empty setText above. A larger value
      // would throw IllegalArgumentException.
      txtConstraint.setCaretPosition(0);
      txtConstraint.setSelectionEnd(0);
      txtConstraint.setDisabledTextColor(new Color(153, 153, 153));
      txtConstraint.setFocusAccelerator((char) 0);
      txtConstraint.setEditable(true);
      txtConstraint.setRequestFocusEnabled(true);
      txtConstraint.setAutoscrolls(true);
      txtConstraint.setOpaque(true);
      txtConstraint.setDebugGraphicsOptions(0);
      txtConstraint.setDoubleBuffered(false);
      txtConstraint.setRows(0);
      // No wrapping, so long constraint lines are not broken on screen.
      txtConstraint.setLineWrap(false);
      txtConstraint.setFont(fg_font);
      txtConstraint.setBackground(Color.white);
      txtConstraint.setForeground(Color.black);
      txtConstraint.setEnabled(true);
      txtConstraint.setVisible(true);

      resizePercentLayout1
            .setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
      resizePercentLayout1.setResizePercent(lblConstraint, new Rectangle(0, 0,
            0, 0));
      resizePercentLayout1.setResizePercent(txtConstraint, new Rectangle(0, 0,
            0, 0));
      return rc;
   } // create

   /**
    * defaultHandleEvent wraps an old-style event and passes it on to
    * defaultProcessEvent.
    */
   public boolean defaultHandleEvent(Event evt) {
      // Always returns false, so the old-style event is reported as not handled.
      defaultProcessEvent(new AWTEvent(evt));

      return false;
   }

   public void defaultProcessEvent(java.awt.AWTEvent evt) {
      super.processEvent(evt);
   }

   /**
    * destroy -- disposes the page; the main form also shuts down the VM.
    */
   public synchronized boolean destroy() {
      // The cast to Object lets this test compile whatever the superclass is. A page that is not a
      // Window only releases its native resources through removeNotify.
      if ((Object) this instanceof Window) {
         ((Window) (Object) this).dispose();
      } else {
         this.removeNotify();
      }
      // Only the main form ends the process. System.exit(0) does not return, so true is returned
      // only for other pages.
      if (isMainForm()) {
         System.gc();
         System.runFinalization();
         System.exit(0);
      }
      return true;

   }

   /**
    * isMainForm -- tells whether this is the main form
    */
   public boolean isMainForm() {
      return __mainForm;
   }

   /**
    * Every event goes to the superclass handler through defaultProcessEvent.
    */
   public void processEvent(java.awt.AWTEvent event) {
      defaultProcessEvent(event);
   }

   /**
    * setMainForm -- marks this as the main form
    * <p>
    * 
    * @param main
    *           A boolean set to true if this application is the main form.
    *           False
    *           if it is not.
    */
   public void setMainForm(boolean main) {
      __mainForm = main;
   }

   /**
    * Package-private and false by default, so destroy() keeps the VM running unless
    * setMainForm(true) was called.
    */
   boolean __mainForm = false;

   public void unhandledEvent(String hotspotInfo, String eventName,
         Object pb) {
   }

   public JLabel jlabel1 = null;
   public JLabel lblConstraint = null;
   public JTextArea txtConstraint = null;
} // class CheckConstraintWizGOPage2

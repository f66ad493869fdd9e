/*
 * Builds the first page of a check-constraint wizard: a wrapping welcome text, a question label, a
 * name field and a side label. The constructor runs create, which sets the font, sizes the page
 * and each component in dialog units, and registers them with a ResizePercentLayout. DURectangle
 * turns dialog units into pixels from the current font's metrics, so the font must be set before
 * any positioning call. destroy releases the page, and the VM exits only when the page is flagged
 * as the main form.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class CheckConstraintWizGOPage1 extends GOJPage {

   /**
    * Field initialisers run before this body, so the components exist for create; if create
    * throws, the error is printed and the mnemonic is still wired.
    */
   public CheckConstraintWizGOPage1() {
      try {
         create();
      } catch (Exception exp) {
         System.err.println(exp.toString() + " " + exp.getMessage()); //$NON-NLS-1$
      }
      // the name label's mnemonic moves the focus to the name field
      lblName.setDisplayedMnemonic('c');
      // Pressing the label's mnemonic moves focus to the text field instead of the label.
      lblName.setLabelFor(txtName);
   }

   /**
    * The container insets are added only for children; when comp is the page itself, its bounds
    * start at 0,0 unshifted.
    */
   public void DUPositionComponent(Component comp, int xx, // x-coordinate in
                                                           // dialog units
         int yy, // y-coordinate in dialog units
         int width, // width in dialog units
         int height, // height in dialog units
         Insets insets) // inset of outer component (container = this)
   {
      Rectangle rec = DURectangle(xx, yy, width, height);
      if (comp != this && insets != null) {
         rec.x += insets.left;
         rec.y += insets.top;
      }
      comp.setBounds(rec);
   }

   public Rectangle DURectangle(int xx, // x-coordinate in dialog units
         int yy, // y-coordinate in dialog units
         int width, // width in dialog units
         int height) // height in dialog units
   {
      String as = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

      FontMetrics fontmetrics = getFontMetrics(getFont());
      // stringWidth and length are both int, so the average width is truncated before it becomes a
      // double, e.g. a width of 364 over 52 letters gives 7.
      double d = (fontmetrics != null) ? (fontmetrics.stringWidth(as) / as
            .length()) : 0;
      // A vertical dialog unit is based on half the font height, e.g. height 16 gives 8.
      double d1 = (fontmetrics != null) ? (fontmetrics.getHeight() / 2.0) : 0;

      // Each value is a quarter of the base unit, rounded: with d=7 and d1=8, x=112 gives 196
      // pixels and y=34 gives 68. Without font metrics every value is 0.
      return (new Rectangle((int) (Math.round(((d) * (xx)) / 4)), (int) (Math
            .round(((d1) * (yy)) / 4)), (int) (Math
            .round(((d) * (width)) / 4)), (int) (Math
            .round(((d1) * (height)) / 4))));
   }

   public boolean create() throws Exception {
      boolean rc = true;
      // The non-short-circuit & always runs createTheForm, even when rc is already false.
      rc = rc & createTheForm();
      return (rc);
   }

   private boolean createTheForm() throws Exception {
      boolean rc = true;
      // Font metrics in DURectangle come from getFont, so the font is set before any component is
      // positioned.
      Font fg_font = new Font("Dialog", Font.PLAIN, 12); //$NON-NLS-1$
      setFont(fg_font);

      Insets insets = (Insets) getInsets().clone();

      // set frame layout manager to ResizePercentLayout
      this.setBackground(Color.lightGray);
      this.setForeground(Color.black);

      ResizePercentLayout resizePercentLayout1 = new ResizePercentLayout();

      this.setLayout(resizePercentLayout1);
      this.add(lblHelper);
      this.add(lblName);
      this.add(txtName);
      this.add(jlabel1);
      // The page itself is sized here; passing this skips the inset offset.
      DUPositionComponent(this, 0, 0, 350, 127, insets);

      // Each component is set up in its own try, so a failure in one leaves the others configured.
      try {
         DUPositionComponent(lblHelper, 112, 3, 213, 29, insets);
         lblHelper.setLineWrap(true);
         lblHelper.setWrapStyleWord(true);
         lblHelper
               .setText("Welcome to the Check Constraint Creation wizard. This wizard allows you to create a new check constraint for a table."); //$NON-NLS-1$
         // A read-only, non-opaque text area serves as a multi-line label whose words wrap.
         lblHelper.setEditable(false);
         lblHelper.setOpaque(false);
         lblHelper.setFont(fg_font);
         lblHelper.setBackground(Color.white);
         lblHelper.setForeground(Color.black);
         lblHelper.setEnabled(true);
         lblHelper.setVisible(true);
      } catch (Exception exp2) {
         exp2.printStackTrace();
      }

      try {
         DUPositionComponent(lblName, 112, 34, 187, 10, insets);
         lblName.setText("What is the name of the new check constraint?"); //$NON-NLS-1$
         lblName.setVerticalAlignment(SwingConstants.CENTER);
         lblName.setHorizontalAlignment(SwingConstants.LEFT);
         lblName.setVerticalTextPosition(SwingConstants.CENTER);
         lblName.setHorizontalTextPosition(SwingConstants.RIGHT);
         lblName.setOpaque(false);
         lblName.setFont(fg_font);
         lblName.setBackground(new Color(204, 204, 204));
         lblName.setForeground(Color.black);
         lblName.setEnabled(true);
         lblName.setVisible(true);
      } catch (Exception exp2) {
         exp2.printStackTrace();
      }

      try {
         DUPositionComponent(txtName, 112, 48, 197, 10, insets);
         txtName.setHorizontalAlignment(SwingConstants.LEFT);
         txtName.setOpaque(true);
         txtName.setFont(fg_font);
         txtName.setBackground(Color.white);
         txtName.setForeground(Color.black);
         txtName.setEnabled(true);
         txtName.setVisible(true);
      } catch (Exception exp2) {
         exp2.printStackTrace();
      }

      try {
         DUPositionComponent(jlabel1, 5, 5, 96, 110, insets);
         jlabel1.setVerticalAlignment(SwingConstants.CENTER);
         jlabel1.setHorizontalAlignment(SwingConstants.LEFT);
         jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
         jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
         jlabel1.setOpaque(false);
         jlabel1.setFont(new Font("Dialog", Font.BOLD, 12)); //$NON-NLS-1$
         jlabel1.setBackground(new Color(204, 204, 204));
         jlabel1.setForeground(new Color(102, 102, 153));
         jlabel1.setEnabled(true);
         jlabel1.setVisible(true);
      } catch (Exception exp2) {
         exp2.printStackTrace();
      }

      // Every component gets an all-zero resize rectangle, as in the wizard's other pages, which
      // tell the layout not to alter the computed bounds.
      resizePercentLayout1.setResizePercent(lblHelper, new Rectangle(0, 0, 0,
            0));
      resizePercentLayout1.setResizePercent(lblName, new Rectangle(0, 0, 0, 0));
      resizePercentLayout1
            .setResizePercent(txtName, new Rectangle(0, 0, 0, 0));
      resizePercentLayout1
            .setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
      return rc;
   }

   /**
    * Wraps an old-style Event in an AWTEvent, forwards it, and always returns false.
    */
   private boolean defaultHandleEvent(Event evt) {
      defaultProcessEvent(new AWTEvent(evt));
      return false;
   }

   private void defaultProcessEvent(java.awt.AWTEvent evt) {
      super.processEvent(evt);
   }

   // disposes the page; the main form also shuts down the VM
   public synchronized boolean destroy() {
      // A Window is disposed; any other page calls removeNotify instead.
      if ((Object) this instanceof Window) {
         ((Window) (Object) this).dispose();
      } else {
         this.removeNotify();
      }
      // Only the main form runs collection and finalization and then exits the VM with status 0.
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
    * Every event goes to the superclass handling through defaultProcessEvent.
    */
   public void processEvent(java.awt.AWTEvent event) {
      defaultProcessEvent(event);
   }

   public void setMainForm(boolean main) {
      this.__mainForm = main;
   }

   /**
    * Defaults to false, so destroy exits the VM only after setMainForm(true).
    */
   protected boolean __mainForm = false;

   /**
    * Has an empty body, so any call to it is ignored.
    */
   private void unhandledEvent(String userEventName, String sName,
         Object userParam) {
   }

   /**
    * Created at declaration, so each component is non-null when create adds it.
    */
   public JTextArea lblHelper = new JTextArea();
   public JLabel lblName = new JLabel();
   public JTextField txtName = new JTextField();
   public JLabel jlabel1 = new JLabel();

} // class CheckConstraintWizGOPage1

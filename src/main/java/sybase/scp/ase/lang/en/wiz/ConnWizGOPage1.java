package sybase.scp.ase.lang.en.wiz;

import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 * Connection type page of the replication connection wizard: a welcome text, a description and two
 * radio buttons choosing a primary or a replicate connection.
 */
public class ConnWizGOPage1 extends GOJPage {

   /**
    * Exceptions from create() are printed and ignored. Every component comes from a field
    * initializer that runs before this body, so no field is null even if create() fails part-way.
    */
   public ConnWizGOPage1() {
      try {
         create();
      } catch (Exception exp) {
         System.err.println(exp.toString() + " " + exp.getMessage()); //$NON-NLS-1$
      }
   }

   /*
    * DUPositionComponent sets the bounds of a component given a rectangle in
    * dialog units. <ul> <li>xx is the x-origin in dialog units relative to
    * the container <li>yy is the y-origin in dialog units relative to the
    * container <li>width is the width of the component <li>height is the
    * height of the component <li>insets are the insets of the container,
    * added to the origin </ul>
    */
   public void DUPositionComponent(Component comp, int xx, // x-coordinate in
                                                           // dialog units
         int yy, // y-coordinate in dialog units
         int width, // width in dialog units
         int height, // height in dialog units
         Insets insets) // inset of outer component (container = this)
   {
      Rectangle rec = DURectangle(xx, yy, width, height);
      // Only child components are shifted by the container's top and left insets. The page itself
      // is placed at its raw origin, and null insets skip the shift.
      if (comp != this && insets != null) {
         rec.x += insets.left;
         rec.y += insets.top;
      }
      comp.setBounds(rec);
   }

   /*
    * DURectangle converts a bounds rectangle given in dialog units to a
    * rectangle in pixels. Parameters are described in DUPositionComponent
    * documentation
    */
   public Rectangle DURectangle(int xx, // x-coordinate in dialog units
         int yy, // y-coordinate in dialog units
         int width, // width in dialog units
         int height) // height in dialog units
   {
      // The average width is taken over these 52 letters. The integer division truncates first: a
      // stringWidth of 350 gives 6, not 6.73.
      String as = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"; //$NON-NLS-1$
      // compute average character size
      FontMetrics fontmetrics = getFontMetrics(getFont());
      double d = (fontmetrics != null) ? (fontmetrics.stringWidth(as) / as
            .length()) : 0;
      // One vertical unit is an eighth of the font height, and one horizontal unit a quarter of
      // the average width.
      double d1 = (fontmetrics != null) ? (fontmetrics.getHeight() / 2.0) : 0;

      // With d = 6 and d1 = 7.5, jradioPrimary at (115, 61, 103, 12) becomes x round(172.5) = 173,
      // y round(114.375) = 114, width round(154.5) = 155, height round(22.5) = 23. Without font
      // metrics every value is 0.
      return (new Rectangle((int) (Math.round(((d) * (xx)) / 4)), (int) (Math
            .round(((d1) * (yy)) / 4)), (int) (Math
            .round(((d) * (width)) / 4)), (int) (Math
            .round(((d1) * (height)) / 4))));
   }

   public boolean create() throws Exception {
      boolean rc = true;
      // The non-short-circuit & runs createTheForm even when rc is already false.
      rc = rc & createTheForm();
      return (rc);
   }

   private boolean createTheForm() throws Exception {
      boolean rc = true;
      Font fg_font = new Font("Dialog", Font.PLAIN, 12); //$NON-NLS-1$ 
      // Set before any positioning, because DURectangle measures getFont().
      setFont(fg_font);

      // get the current insets
      Insets insets = (Insets) getInsets().clone();

      // set frame layout manager to ResizePercentLayout
      this.setBackground(SystemColor.control);
      // System colors follow the desktop settings rather than fixed values.
      this.setForeground(SystemColor.windowText);

      ResizePercentLayout resizePercentLayout1 = new ResizePercentLayout();
      this.setLayout(resizePercentLayout1);
      this.add(jlabel1);
      this.add(jtextWelcome);
      this.add(jtextDesc);
      this.add(jradioPrimary);
      this.add(jradioReplicate);
      // The page itself is sized without the insets.
      DUPositionComponent(this, 0, 0, 344, 126, insets);

      // Each component has its own try block, so one failure is printed and the others are still
      // configured.
      try {
         // set up jlabel1
         DUPositionComponent(jlabel1, 5, 5, 95, 110, insets);
         jlabel1.setVerticalAlignment(SwingConstants.CENTER);
         jlabel1.setHorizontalAlignment(SwingConstants.LEADING);
         jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
         jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
         jlabel1.setRequestFocusEnabled(false);
         jlabel1.setOpaque(false);
         jlabel1.setFont(new Font("Dialog", Font.BOLD, 12)); //$NON-NLS-1$
         jlabel1.setBackground(SystemColor.control);
         jlabel1.setForeground(SystemColor.windowText);
         jlabel1.setEnabled(true);
         jlabel1.setVisible(true);
      } catch (Exception exp2) {
         exp2.printStackTrace();
      }
      // set up jtextWelcome
      try {
         DUPositionComponent(jtextWelcome, 115, 5, 225, 16, insets);
         jtextWelcome.setLineWrap(true);
         jtextWelcome.setWrapStyleWord(true);
         jtextWelcome
               .setText("Welcome to the replication Connection creation wizard.  You can create either primary or replicate connections."); //$NON-NLS-1$
         jtextWelcome.setEditable(false);
         jtextWelcome.setOpaque(false);
         jtextWelcome.setFont(fg_font);
         jtextWelcome.setBackground(SystemColor.control);
         jtextWelcome.setForeground(SystemColor.windowText);
         // Disabled as well as read-only, so the text cannot take keyboard focus.
         jtextWelcome.setEnabled(false);
         jtextWelcome.setVisible(true);
      } catch (Exception exp2) {
         exp2.printStackTrace();
      }
      // set up jtextDesc
      try {
         DUPositionComponent(jtextDesc, 115, 25, 225, 32, insets);
         jtextDesc.setLineWrap(true);
         jtextDesc.setWrapStyleWord(true);
         jtextDesc
               .setText("A primary connection identifies a database that is the source of replication.  A replicate connection identifies a remote server and database that is the target of replication."); //$NON-NLS-1$
         jtextDesc.setEditable(false);
         jtextDesc.setOpaque(false);
         jtextDesc.setFont(fg_font);
         jtextDesc.setBackground(SystemColor.control);
         jtextDesc.setForeground(SystemColor.windowText);
         jtextDesc.setEnabled(false);
         jtextDesc.setVisible(true);
      } catch (Exception exp2) {
         exp2.printStackTrace();
      }
      // set up jradioPrimary
      try {
         DUPositionComponent(jradioPrimary, 115, 61, 103, 12, insets);
         // Both buttons join ConnectionType, so selecting one deselects the other. Primary is
         // added and selected first, which makes it the initial choice.
         ConnectionType.add(jradioPrimary);
         jradioPrimary.setText("Primary Connection"); //$NON-NLS-1$
         jradioPrimary.setSelected(true);
         jradioPrimary.setVerticalAlignment(SwingConstants.CENTER);
         jradioPrimary.setHorizontalAlignment(SwingConstants.LEFT);
         jradioPrimary.setVerticalTextPosition(SwingConstants.CENTER);
         jradioPrimary.setHorizontalTextPosition(SwingConstants.TRAILING);
         jradioPrimary.setBorderPainted(false);
         jradioPrimary.setMnemonic('P');
         jradioPrimary.setMargin(new Insets(2, 2, 2, 2));
         jradioPrimary.setOpaque(false);
         jradioPrimary.setFont(fg_font);
         jradioPrimary.setBackground(SystemColor.control);
         jradioPrimary.setForeground(SystemColor.windowText);
         jradioPrimary.setEnabled(true);
         jradioPrimary.setVisible(true);
      } catch (Exception exp2) {
         exp2.printStackTrace();
      }
      // set up jradioReplicate
      try {
         DUPositionComponent(jradioReplicate, 115, 77, 103, 12, insets);
         ConnectionType.add(jradioReplicate);
         jradioReplicate.setText("Replicate Connection"); //$NON-NLS-1$
         jradioReplicate.setVerticalAlignment(SwingConstants.CENTER);
         jradioReplicate.setHorizontalAlignment(SwingConstants.LEFT);
         jradioReplicate.setVerticalTextPosition(SwingConstants.CENTER);
         jradioReplicate.setHorizontalTextPosition(SwingConstants.TRAILING);
         jradioReplicate.setBorderPainted(false);
         jradioReplicate.setMnemonic('R');
         jradioReplicate.setMargin(new Insets(2, 2, 2, 2));
         jradioReplicate.setOpaque(false);
         jradioReplicate.setFont(fg_font);
         jradioReplicate.setBackground(SystemColor.control);
         jradioReplicate.setForeground(SystemColor.windowText);
         jradioReplicate.setEnabled(true);
         jradioReplicate.setVisible(true);
      } catch (Exception exp2) {
         exp2.printStackTrace();
      }

      // Tell the layout not to alter the initially calculated bounds
      resizePercentLayout1
            .setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
      resizePercentLayout1.setResizePercent(jtextWelcome, new Rectangle(0, 0,
            0, 0));
      resizePercentLayout1.setResizePercent(jtextDesc, new Rectangle(0, 0, 0, 0));
      resizePercentLayout1.setResizePercent(jradioPrimary, new Rectangle(0, 0,
            0, 0));
      resizePercentLayout1.setResizePercent(jradioReplicate, new Rectangle(0,
            0, 0, 0));

      return rc;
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
    * defaultHandleEvent wraps an old-style event and passes it on to
    * defaultProcessEvent.
    */
   private boolean defaultHandleEvent(Event evt) {
      defaultProcessEvent(new AWTEvent(evt));
      return false;
   }

   /**
    * Every event is routed to the superclass handler, including those passed in by processEvent.
    */
   private void defaultProcessEvent(java.awt.AWTEvent evt) {
      super.processEvent(evt);
   }

   public void processEvent(java.awt.AWTEvent event) {
      defaultProcessEvent(event);
   }

   /**
    * False by default, so destroy() leaves the VM running unless setMainForm(true) was called.
    */
   protected boolean __mainForm = false;

   /**
    * isMainForm -- tells whether this is the main form
    */
   public boolean isMainForm() {
      return __mainForm;
   }

   /**
    * setMainForm -- marks this as the main form
    * 
    * @param main
    *           A boolean set to true if this application is the main form.
    *           False if it is not.
    */
   public void setMainForm(boolean main) {
      this.__mainForm = main;
   }

   /**
    * Declared last, but initialized with the other fields before the constructor body runs, so it
    * already exists when createTheForm adds the radio buttons.
    */
   protected ButtonGroup ConnectionType = new ButtonGroup();
   public JLabel jlabel1 = new JLabel();
   public JTextArea jtextWelcome = new JTextArea();
   public JTextArea jtextDesc = new JTextArea();
   public JRadioButton jradioPrimary = new JRadioButton();
   public JRadioButton jradioReplicate = new JRadioButton();

   private void unhandledEvent(String userEventName, String sName,
         Object userParam) {
   }

} // class ConnWizGOPage1

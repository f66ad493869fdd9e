package sybase.scp.ase.lang.en.wiz;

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
import javax.swing.JTextArea;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 * Second page of the remote server wizard. It asks for the server class of the remote server.
 * Positions are dialog units scaled by DURectangle from the form's font.
 */
public class RemoteServerWizGOPage2 extends GOJPage {

// flag to indicate when it is the main form. When it is the
// main form, the application exits when the form is destroyed.

protected boolean __mainForm = false;
public JLabel jlabel1 = new JLabel();
public JTextArea lblWelcome = new JTextArea();
public JComboBox cmbServerClass = new JComboBox();
public JLabel jlabel_1 = new JLabel();
public JLabel jlabel_2 = new JLabel();

/**
 * Creates the wizard page and builds its components.
 *
 */
public RemoteServerWizGOPage2 () {
	// Main initialization
    try {
      // Exceptions from create are only printed, so the page may be left partly built.
      create ();
    } catch (Exception e) {
      System.err.println (e.toString() + " " + e.getMessage());
    }
}


/*
---------------------------------------------------------------------------------------------
Methods
---------------------------------------------------------------------------------------------
*/

/**
 *  Positions component in its resource location, along with it container's layout.
 *
 * @param component The component to position.
 * @param x          Its x-relative position.
 * @param y          Its y-relative position.
 * @param width      Its width.
 * @param height     Its height.
 * @param insets     Insets of the container, added to the position of its children.
 */
public void DUPositionComponent (Component component, int x, int y, int width, int height, Insets insets) {
   Rectangle rectangle = DURectangle(x, y, width, height);
   // Children of this form are offset by the container's insets
   if (component != this && insets != null) {
      // Children are offset by the insets, but the form itself is not, since its bounds are
      // relative to its parent. Null insets mean no offset.
      rectangle.x += insets.left;
      rectangle.y += insets.top;
   }
   component.setBounds(rectangle);
}


/**
 * Returns a DU - java Rectangle - full instance.
 *
 * @param x       The component's absolute x-position
 * @param y       The component's absolute y-position
 * @param width   The component's width
 * @param height  The component's height
 *
 * @return        A java Rectangle instance with the coordinates.
 */
public Rectangle DURectangle (int x, int y, int width, int height) {
   String testedString = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
   FontMetrics fm = getFontMetrics(getFont());
   // The int division truncates: a width of 416 over 52 characters gives 8. No font metrics makes
   // both factors 0 and all bounds empty.
   double ddu_x = fm != null ? fm.stringWidth(testedString) / testedString.length() : 0;
   // With a line height of 18 this is 9. A unit is a quarter of each factor, so (112, 77) becomes
   // (224, 173) pixels, the y from 173.25 rounded.
   double ddu_y = fm != null ? fm.getHeight() / 2.0 : 0;
   // return it
   return new Rectangle(
      (int)Math.round(ddu_x * x / 4.00),
      (int)Math.round(ddu_y * y / 4.00),
      (int)Math.round(ddu_x * width / 4.00),
      (int)Math.round(ddu_y * height / 4.00));
}


public boolean create() throws Exception{    // Just leave this method as it is!

   // The result is always true unless createTheForm throws, because ok is never changed.
   return (true && createTheForm ());

}


private boolean createTheForm () throws Exception {
   // This must be set before positioning, because DURectangle reads getFont(). A later change of
   // font would not move the components.
   Font dialogFont = new Font("Dialog", 0, 12);

   // Font initialization
   this.setFont(dialogFont);


   boolean                                  ok = true;

   // Taken once and copied, so all children share the same offsets.
   Insets insets = (Insets)this.getInsets ().clone();

   // Default background and foreground colours
   this.setBackground(new Color(204, 204, 204));
   this.setForeground(Color.black);

   // Main Layout Manager Creation
   ResizePercentLayout l = new ResizePercentLayout();
   this.setLayout(l);

   // Adding Components to Container
   this.add(jlabel1);
   this.add(lblWelcome);
   this.add(cmbServerClass);
   this.add(jlabel_1);
   this.add(jlabel_2);

   // Position Container Components (including itself)
   DUPositionComponent(this, 0, 0, 350, 128, insets);
   // jlabel1
   try {

       // Separate try blocks keep one failing component from stopping the others.
       DUPositionComponent(jlabel1, 5, 5, 96, 110, insets);

       jlabel1.setVerticalAlignment(JLabel.CENTER);
       jlabel1.setHorizontalAlignment(JLabel.LEADING);
       jlabel1.setVerticalTextPosition(JLabel.CENTER);
       jlabel1.setHorizontalTextPosition(JLabel.RIGHT);
       jlabel1.setOpaque(false);

jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));

          jlabel1.setBackground(new Color(204, 204, 204));

          jlabel1.setForeground(new Color(102, 102, 153));

       jlabel1.setEnabled(true);
       jlabel1.setVisible(true);
   }
   catch (Exception e) {e.printStackTrace();}

   // lblWelcome
   try {

       DUPositionComponent(lblWelcome, 112, 10, 229, 34, insets);

       // Word-wrapped text area used as a multi-line label. Being non-opaque, it does not paint
       // the white background set below.
       lblWelcome.setLineWrap(true);
       lblWelcome.setWrapStyleWord(true);

       lblWelcome.setText("Component Integration Services (CIS) allows Adaptive Server Enterprise to access remote databases as if they were stored locally. The server class attribute specifies the access method used to interact with the remote server when CIS is enabled.");

       lblWelcome.setOpaque(false);

       lblWelcome.setFont(dialogFont);
          lblWelcome.setBackground(Color.white);
          lblWelcome.setForeground(Color.black);
       lblWelcome.setEnabled(true);
       lblWelcome.setVisible(true);
   }
   catch (Exception e) {e.printStackTrace();}

   // cmbServerClass
   try {

       DUPositionComponent(cmbServerClass, 112, 77, 224, 14, insets);


       cmbServerClass.setOpaque(false);

cmbServerClass.setFont(new Font("Dialog", Font.BOLD, 12));

          cmbServerClass.setBackground(new Color(204, 204, 204));

       cmbServerClass.setForeground(Color.black);
       cmbServerClass.setEnabled(true);
       cmbServerClass.setVisible(true);
   }
   catch (Exception e) {e.printStackTrace();}

   // jlabel_1
   try {

       DUPositionComponent(jlabel_1, 112, 48, 229, 14, insets);


       jlabel_1.setText("What is the server class for this remote server? If CIS is not");


       // With setLabelFor, this mnemonic moves focus to cmbServerClass.
       jlabel_1.setDisplayedMnemonic('c');


       jlabel_1.setVerticalAlignment(JLabel.CENTER);
       jlabel_1.setHorizontalAlignment(JLabel.LEFT);
       jlabel_1.setVerticalTextPosition(JLabel.CENTER);
       jlabel_1.setHorizontalTextPosition(JLabel.RIGHT);
    jlabel_1.setLabelFor(cmbServerClass);

       jlabel_1.setOpaque(false);

       jlabel_1.setFont(dialogFont);
          jlabel_1.setBackground(new Color(204, 204, 204));
          jlabel_1.setForeground(Color.black);
       jlabel_1.setEnabled(true);
       jlabel_1.setVisible(true);
   }
   catch (Exception e) {e.printStackTrace();}

   // jlabel_2
   try {

       // Second line of jlabel_1's question. It has no mnemonic or label target of its own.
       DUPositionComponent(jlabel_2, 112, 58, 229, 14, insets);


       jlabel_2.setText("enabled, accept the dafault server class value (sql_server).");


       jlabel_2.setVerticalAlignment(JLabel.CENTER);
       jlabel_2.setHorizontalAlignment(JLabel.LEFT);
       jlabel_2.setVerticalTextPosition(JLabel.CENTER);
       jlabel_2.setHorizontalTextPosition(JLabel.RIGHT);

       jlabel_2.setOpaque(false);

       jlabel_2.setFont(dialogFont);
          jlabel_2.setBackground(new Color(204, 204, 204));
          jlabel_2.setForeground(Color.black);
       jlabel_2.setEnabled(true);
       jlabel_2.setVisible(true);
   }
   catch (Exception e) {e.printStackTrace();}

   // Set resize percentage for all the components
   l.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
   l.setResizePercent(lblWelcome, new Rectangle(0, 0, 0, 0));
   l.setResizePercent(cmbServerClass, new Rectangle(0, 0, 0, 0));
   l.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
   l.setResizePercent(jlabel_2, new Rectangle(0, 0, 0, 0));
   return ok;

}



private boolean defaultHandleEvent(Event evt) {
   defaultProcessEvent(new AWTEvent(evt));
   return false;
}

private void defaultProcessEvent(java.awt.AWTEvent evt) {
   super.processEvent(evt);
}

// Disposes or detaches the form; exits the application if it is the main form
public synchronized boolean destroy() {
   // The Object cast lets the instanceof compile. Non-window forms are only detached from their
   // peer.
   if ((Object)this instanceof Window) {
      ((Window)(Object)this).dispose();
   } else {
      this.removeNotify();
   }
   
   // The main form ends the application here, so destroy returns true only for other forms.
   if (isMainForm()) {
      System.gc();
      System.runFinalization();

      // Main Window is being closed
      System.exit(0);
   }
   return true;
}



/**
 * Returns if this form is a main form or not
 *
 * @return true  if this form is a main form or false otherwise
 */
public boolean isMainForm() {
   return __mainForm;
}


private void unhandledEvent(String eventPos, String eventName, Object evt) {
}


public void processEvent(java.awt.AWTEvent evt) {
   // Default processing has not been overridden
   defaultProcessEvent(evt);
}

/**
 *  Sets this form whether it is a main form or not
 *
 * @param b   true if this is the main form or false otherwise
 */
public void setMainForm(boolean b) {
   // Default is false. Only after this is set to true does destroy exit the application.
   __mainForm = b;
}


} // End Class RemoteServerWizGOPage2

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
import javax.swing.JTextField;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 * First page of the remote server wizard. It asks for the local name and the network name of the
 * remote server. All positions are in dialog units that DURectangle turns into pixels from the
 * form's font, so the layout grows with the font.
 */
public class RemoteServerWizGOPage1 extends GOJPage {

// flag to indicate when it is the main form. When it is the
// main form, the application exits when the form is destroyed.

protected boolean __mainForm = false;
public JLabel jlabel1 = new JLabel();
public JTextArea lblWelcome = new JTextArea();
public JTextField txtServerName = new JTextField();
public JLabel lblNetworkName = new JLabel();
public JComboBox cmbNetworkName = new JComboBox();
public JLabel jlabel_1 = new JLabel();
public JLabel jlabel_2 = new JLabel();

/**
 * Creates the wizard page and builds its components.
 *
 */
public RemoteServerWizGOPage1 () {
	// Main initialization
    try {
      // Any exception from building the form is only printed here, so the page can come out partly
      // built with no error reaching the caller.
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
      // The form's own bounds are in its parent's coordinates, so only children are shifted by the
      // insets. With null insets, children are not shifted.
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
   // This is the average character width in pixels. The division is between ints, so a string
   // width of 370 over 52 characters gives 7, not 7.1. Without font metrics both factors are 0 and
   // every rectangle is empty.
   double ddu_x = fm != null ? fm.stringWidth(testedString) / testedString.length() : 0;
   // A unit is a quarter of each factor. With a line height of 16 the factor is 8, so with factors
   // 7 and 8 the point (117, 62) becomes (205, 124) pixels.
   double ddu_y = fm != null ? fm.getHeight() / 2.0 : 0;
   // return it
   return new Rectangle(
      (int)Math.round(ddu_x * x / 4.00),
      (int)Math.round(ddu_y * y / 4.00),
      (int)Math.round(ddu_x * width / 4.00),
      (int)Math.round(ddu_y * height / 4.00));
}


public boolean create() throws Exception{    // Just leave this method as it is!

   // ok is never cleared in createTheForm, so this returns true unless an exception is thrown.
   return (true && createTheForm ());

}


private boolean createTheForm () throws Exception {
   // The font must be on the form before any DUPositionComponent call, because DURectangle
   // measures getFont(). Moving this later would size the layout with another font.
   Font dialogFont = new Font("Dialog", 0, 12);

   // Font initialization
   this.setFont(dialogFont);


   boolean                                  ok = true;

   // Read once, before the form's own bounds are set, and copied so every child is offset by the
   // same values.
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
   this.add(txtServerName);
   this.add(lblNetworkName);
   this.add(cmbNetworkName);
   this.add(jlabel_1);
   this.add(jlabel_2);

   // Position Container Components (including itself)
   DUPositionComponent(this, 0, 0, 350, 128, insets);
   // jlabel1
   try {

       // Each component is set up in its own try block, so a failure is printed and the remaining
       // components are still built.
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

       DUPositionComponent(lblWelcome, 117, 5, 208, 34, insets);

       // A wrapping text area holds the multi-line welcome text. It is not opaque, so the white
       // background set below is not filled and the grey form shows through.
       lblWelcome.setLineWrap(true);
       lblWelcome.setWrapStyleWord(true);

       lblWelcome.setText("Welcome to the Remote Server Addition wizard. This wizard allows the local server to identify a remote server so that local users may execute remote procedure calls and retrieve information from the remote server.");

       lblWelcome.setOpaque(false);

       lblWelcome.setFont(dialogFont);
          lblWelcome.setBackground(Color.white);
          lblWelcome.setForeground(Color.black);
       lblWelcome.setEnabled(true);
       lblWelcome.setVisible(true);
   }
   catch (Exception e) {e.printStackTrace();}

   // txtServerName
   try {

       DUPositionComponent(txtServerName, 117, 62, 203, 14, insets);

       txtServerName.setHorizontalAlignment(JTextField.LEFT);

       // Unlike the labels, the field is opaque, so its white background is painted.
       txtServerName.setOpaque(true);

       txtServerName.setFont(dialogFont);
          txtServerName.setBackground(Color.white);
          txtServerName.setForeground(Color.black);
       txtServerName.setEnabled(true);
       txtServerName.setVisible(true);
   }
   catch (Exception e) {e.printStackTrace();}

   // lblNetworkName
   try {

       DUPositionComponent(lblNetworkName, 117, 82, 213, 14, insets);


       lblNetworkName.setText("What is the network name of the remote server?");


       // Together with setLabelFor below, pressing this mnemonic moves focus to cmbNetworkName.
       lblNetworkName.setDisplayedMnemonic('n');


       lblNetworkName.setVerticalAlignment(JLabel.CENTER);
       lblNetworkName.setHorizontalAlignment(JLabel.LEFT);
       lblNetworkName.setVerticalTextPosition(JLabel.CENTER);
       lblNetworkName.setHorizontalTextPosition(JLabel.RIGHT);
    lblNetworkName.setLabelFor(cmbNetworkName);

       lblNetworkName.setOpaque(false);

       lblNetworkName.setFont(dialogFont);
          lblNetworkName.setBackground(new Color(204, 204, 204));
          lblNetworkName.setForeground(Color.black);
       lblNetworkName.setEnabled(true);
       lblNetworkName.setVisible(true);
   }
   catch (Exception e) {e.printStackTrace();}

   // cmbNetworkName
   try {

       DUPositionComponent(cmbNetworkName, 117, 96, 203, 14, insets);


       cmbNetworkName.setOpaque(false);

cmbNetworkName.setFont(new Font("Dialog", Font.BOLD, 12));

          cmbNetworkName.setBackground(new Color(204, 204, 204));

       cmbNetworkName.setForeground(Color.black);
       cmbNetworkName.setEnabled(true);
       cmbNetworkName.setVisible(true);
   }
   catch (Exception e) {e.printStackTrace();}

   // jlabel_1
   try {

       // jlabel_1 and jlabel_2 are two lines of one question, 10 units apart. Only jlabel_1
       // carries the mnemonic and points at txtServerName.
       DUPositionComponent(jlabel_1, 117, 43, 224, 10, insets);


       jlabel_1.setText("What is the local name of the remote server to be used");


       jlabel_1.setDisplayedMnemonic('l');


       jlabel_1.setVerticalAlignment(JLabel.CENTER);
       jlabel_1.setHorizontalAlignment(JLabel.LEFT);
       jlabel_1.setVerticalTextPosition(JLabel.CENTER);
       jlabel_1.setHorizontalTextPosition(JLabel.RIGHT);
    jlabel_1.setLabelFor(txtServerName);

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

       DUPositionComponent(jlabel_2, 117, 53, 224, 10, insets);


       jlabel_2.setText("when issuing remote procedure calls?");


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
   l.setResizePercent(txtServerName, new Rectangle(0, 0, 0, 0));
   l.setResizePercent(lblNetworkName, new Rectangle(0, 0, 0, 0));
   l.setResizePercent(cmbNetworkName, new Rectangle(0, 0, 0, 0));
   l.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
   l.setResizePercent(jlabel_2, new Rectangle(0, 0, 0, 0));
   return ok;

}



private boolean defaultHandleEvent(Event evt) {
   defaultProcessEvent(new AWTEvent(evt));
   // Always reports the event as not handled.
   return false;
}

private void defaultProcessEvent(java.awt.AWTEvent evt) {
   super.processEvent(evt);
}

// Disposes or detaches the form; exits the application if it is the main form
public synchronized boolean destroy() {
   // The cast through Object lets the check compile whatever GOJPage extends. A form that is not a
   // window is only detached from its native peer.
   if ((Object)this instanceof Window) {
      ((Window)(Object)this).dispose();
   } else {
      this.removeNotify();
   }
   
   // For the main form the application exits here, and true is never returned.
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
   // The flag starts false, so destroy ends the application only after this is set to true.
   __mainForm = b;
}


} // End Class RemoteServerWizGOPage1

/*
 * Builds a wizard page that collects a component name, an EJB component type and four class file
 * paths (remote interface, home interface, bean class, primary key). The constructor creates the
 * AWT widgets and places each one in dialog units, which DUPositionComponent and DURectangle turn
 * into pixels from the current font's metrics. The page listens to its four browse buttons and its
 * type choice. A browsed file ending in .class fills the matching text field; any other file shows
 * a message dialog for that field. Choosing any type other than the entity bean disables and
 * clears the primary key row.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JPackage;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import zalroto.powerj.ui.MultiLineLabel;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOPage;
import sybase.scp.ase.MessageText;

public class ComponentWizardPage2Layout extends GOPage implements DialogClient, ActionListener, ItemListener {

  private Frame _frame;
  /**
   * Static, so the last browsed directory is shared by every instance of this page and reused by
   * every browse button; it stays null until a file is first chosen.
   */
  private static String Dirname;
  /**
   * Holds the file name from the most recent file dialog selection and is overwritten on each one.
   */
  private String Filename = null;
  StringBuffer str = new StringBuffer();
  /**
   * Keeps the most recently shown message dialog; each call to showMessageDialog replaces it.
   */
  private MessageDialog _messageDialog;
  private char curKeyChar;

  JPackage _package;
  Label label_compName = new Label();
  Label label_compType = new Label();
  Label label_remoteIntf = new Label();
  Label label_homeIntf = new Label();
  Label label_beanClass = new Label();
  Label label_pkey = new Label();
  TextField textf_compName = new TextField();
  TextField textf_remoteIntf = new TextField();
  TextField textf_homeIntf = new TextField();
  TextField textf_beanClass = new TextField();
  TextField textf_pkey = new TextField();
  Button button_homeIntf = new Button();
  Button button_remoteIntf = new Button();
  Button button_beanClass = new Button();
  Button button_pkey = new Button();
  Choice choice_compType = new Choice();
  MultiLineLabel mlabel_1 = new MultiLineLabel();
  private JagBorderPanel group_msg = new JagBorderPanel("", 0, 0);
  private JagBorderPanel group_main = new JagBorderPanel("", 0, 0);

  /**
   * The font must be set before any DUPositionComponent call, because DURectangle derives its unit
   * sizes from getFont().
   */
  public ComponentWizardPage2Layout(Frame frame, JPackage jp) {
    _frame = frame;
    _package = jp;
    Font font = new Font("Dialog", 0, 12);
    setFont(font);
    // The insets are taken once here and reused as the child offset for every component placed
    // below.
    Insets insets = (Insets) getInsets().clone();
    ResizePercentLayout layout = new ResizePercentLayout();
    setLayout(layout);
    add(label_compName);
    add(label_compType);
    add(label_remoteIntf);
    add(label_homeIntf);
    add(label_beanClass);
    add(label_pkey);
    add(textf_compName);
    add(textf_remoteIntf);
    add(textf_homeIntf);
    add(textf_beanClass);
    add(textf_pkey);
    add(button_remoteIntf);
    add(button_homeIntf);
    add(button_beanClass);
    add(button_pkey);
    add(choice_compType);
    add(mlabel_1);
    // The page itself gets no inset offset, because DUPositionComponent skips insets when the
    // component is this.
    DUPositionComponent(this, 0, 0, 460, 180, insets);
    ResizePercentLayout layout1 = new ResizePercentLayout();
    group_msg.setLayout(layout1);
    add(group_msg);
    DUPositionComponent(group_msg, 5, 2, 320, 35, insets);
    ResizePercentLayout layout2 = new ResizePercentLayout();
    group_main.setLayout(layout2);
    add(group_main);
    DUPositionComponent(group_main, 5, 35, 320, 135, insets);
    group_msg.setFont(font);
    group_msg.setEnabled(true);
    group_msg.setVisible(true);
    group_main.setFont(font);
    group_main.setEnabled(true);
    group_main.setVisible(true);
    DUPositionComponent(label_compName, 16, 44, 100, 10, insets);
    label_compName.setText(MessageText.getString("SJP0394"));
    label_compName.setAlignment(0);
    label_compName.setFont(font);
    label_compName.setEnabled(true);
    label_compName.setVisible(true);
    DUPositionComponent(textf_compName, 130, 44, 140, 16, insets);
    textf_compName.setBackground(Color.white);
    textf_compName.setFont(font);
    textf_compName.setEnabled(true);
    textf_compName.setVisible(true);
    DUPositionComponent(label_compType, 16, 64, 100, 10, insets);
    label_compType.setText(MessageText.getString("SJP0395"));
    label_compType.setAlignment(0);
    label_compType.setFont(font);
    label_compType.setEnabled(true);
    label_compType.setVisible(true);
    DUPositionComponent(choice_compType, 130, 64, 140, 11, insets);
    choice_compType.setFont(font);
    choice_compType.setEnabled(true);
    choice_compType.setVisible(true);
    // itemStateChanged compares the selection with this exact first string, so the two texts must
    // stay identical. A Choice selects its first added item, so the primary key row starts
    // enabled.
    choice_compType.addItem("JaguarEJB::EntityBean");
    choice_compType.addItem("JaguarEJB::StatefulSessionBean");
    choice_compType.addItem("JaguarEJB::StatelessSessionBean");
    // Only this Choice registers the page as an item listener, which itemStateChanged relies on
    // when it casts the event source.
    choice_compType.addItemListener(this);
    DUPositionComponent(label_remoteIntf, 16, 84, 100, 10, insets);
    label_remoteIntf.setText(MessageText.getString("SJP0396"));
    label_remoteIntf.setAlignment(0);
    label_remoteIntf.setFont(font);
    label_remoteIntf.setEnabled(true);
    label_remoteIntf.setVisible(true);
    DUPositionComponent(textf_remoteIntf, 130, 84, 140, 16, insets);
    textf_remoteIntf.setBackground(Color.white);
    textf_remoteIntf.setFont(font);
    textf_remoteIntf.setEnabled(true);
    textf_remoteIntf.setVisible(true);
    DUPositionComponent(button_remoteIntf, 275, 84, 40, 14, insets);
    button_remoteIntf.setFont(font);
    button_remoteIntf.setEnabled(true);
    button_remoteIntf.setVisible(true);
    button_remoteIntf.setLabel(MessageText.getString("SJP0034"));
    // All four browse buttons share this listener; actionPerformed tells them apart by object
    // identity, not by label.
    button_remoteIntf.addActionListener(this);
    DUPositionComponent(label_homeIntf, 16, 104, 100, 10, insets);
    label_homeIntf.setText(MessageText.getString("SJP0397"));
    label_homeIntf.setAlignment(0);
    label_homeIntf.setFont(font);
    label_homeIntf.setEnabled(true);
    label_homeIntf.setVisible(true);
    DUPositionComponent(textf_homeIntf, 130, 104, 140, 16, insets);
    textf_homeIntf.setBackground(Color.white);
    textf_homeIntf.setFont(font);
    textf_homeIntf.setEnabled(true);
    textf_homeIntf.setVisible(true);
    DUPositionComponent(button_homeIntf, 275, 104, 40, 14, insets);
    button_homeIntf.setFont(font);
    button_homeIntf.setEnabled(true);
    button_homeIntf.setVisible(true);
    button_homeIntf.setLabel(MessageText.getString("SJP0034"));
    button_homeIntf.addActionListener(this);
    DUPositionComponent(label_beanClass, 16, 124, 100, 10, insets);
    label_beanClass.setText(MessageText.getString("SJP0398"));
    label_beanClass.setAlignment(0);
    label_beanClass.setFont(font);
    label_beanClass.setEnabled(true);
    label_beanClass.setVisible(true);
    DUPositionComponent(textf_beanClass, 130, 124, 140, 16, insets);
    textf_beanClass.setBackground(Color.white);
    textf_beanClass.setFont(font);
    textf_beanClass.setEnabled(true);
    textf_beanClass.setVisible(true);
    DUPositionComponent(button_beanClass, 275, 124, 40, 14, insets);
    button_beanClass.setFont(font);
    button_beanClass.setEnabled(true);
    button_beanClass.setVisible(true);
    button_beanClass.setLabel(MessageText.getString("SJP0034"));
    button_beanClass.addActionListener(this);
    DUPositionComponent(label_pkey, 16, 144, 100, 10, insets);
    label_pkey.setText(MessageText.getString("SJP0399"));
    label_pkey.setAlignment(0);
    label_pkey.setFont(font);
    label_pkey.setEnabled(true);
    label_pkey.setVisible(true);
    DUPositionComponent(textf_pkey, 130, 144, 140, 16, insets);
    textf_pkey.setBackground(Color.white);
    textf_pkey.setFont(font);
    textf_pkey.setEnabled(true);
    textf_pkey.setVisible(true);
    DUPositionComponent(button_pkey, 275, 144, 40, 14, insets);
    button_pkey.setFont(font);
    button_pkey.setEnabled(true);
    button_pkey.setVisible(true);
    button_pkey.setLabel(MessageText.getString("SJP0034"));
    button_pkey.addActionListener(this);
    DUPositionComponent(mlabel_1, 14, 9, 305, 24, insets);
    mlabel_1.setAlignment(0);
    mlabel_1.setFont(font);
    mlabel_1.setEnabled(true);
    mlabel_1.setVisible(true);
    mlabel_1.setInsets(new Insets(0, 0, 0, 0));
    mlabel_1.setText(MessageText.getString("SJP0400"));
    // Every component, including both border panels, receives the same all-zero rectangle.
    layout.setResizePercent(label_remoteIntf, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(textf_remoteIntf, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(label_homeIntf, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(textf_homeIntf, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(label_beanClass, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(textf_beanClass, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(label_pkey, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(textf_pkey, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(button_homeIntf, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(button_remoteIntf, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(button_beanClass, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(button_pkey, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(mlabel_1, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(label_compName, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(textf_compName, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(group_msg, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(group_main, new Rectangle(0, 0, 0, 0));
  }

  /**
   * Converts dialog units to pixels through DURectangle, then shifts a child by the left and top
   * insets. For example, with insets.left 4, a child at x 16 lands 4 pixels further right than
   * DURectangle alone gives.
   */
  public void DUPositionComponent(Component component, int i, int j, int k, int l, Insets insets) {
    Rectangle rectangle = DURectangle(i, j, k, l);
    if (component != this && insets != null) {
      rectangle.x += insets.left;
      rectangle.y += insets.top;
    }
    component.setBounds(rectangle);
  }

  /**
   * One horizontal unit is a quarter of the average letter width, and one vertical unit is an
   * eighth of the font height. Example: stringWidth 370 gives 370/52 = 7 by integer division
   * before the double conversion, so x 16 becomes round(16*7/4) = 28. A font height of 16 turns y
   * 44 into round(8*44/4) = 88. Without font metrics both factors are zero and every rectangle
   * collapses to zero size.
   */
  public Rectangle DURectangle(int i, int j, int k, int l) {
    String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    FontMetrics fontmetrics = getFontMetrics(getFont());
    double d = fontmetrics != null ? fontmetrics.stringWidth(s) / s.length() : 0;
    double d1 = fontmetrics != null ? ((double) fontmetrics.getHeight()) / 2D : 0.0;
    return new Rectangle((int) Math.round(((double) i * d) / 4D), (int) Math.round((d1 * (double) j) / 4D),
        (int) Math.round(((double) k * d) / 4D), (int) Math.round((l * d1) / 4D));
  }

  /**
   * Events from any source other than the four browse buttons are ignored.
   */
  public void actionPerformed(ActionEvent actionevent) {
    Object obj = actionevent.getSource();
    if (obj instanceof Button) {
      if (obj == button_remoteIntf || obj == button_homeIntf || obj == button_beanClass || obj == button_pkey) {

        // A new file dialog is built on each click and disposed at the end, so no dialog state
        // carries over except the static Dirname.
        FileDialog filedialog = new FileDialog(_frame, MessageText.getString("SJP0401"));
        // The *.class pattern only seeds the file name field; the extension check further down is
        // what decides whether the choice is accepted.
        filedialog.setFile("*.class");
        // The directory is applied unless Dirname is the empty string; before the first selection
        // it is still null and is passed as it is.
        if (Dirname == null || Dirname.compareTo("") != 0)
          filedialog.setDirectory(Dirname);
        // FileDialog is modal, so this call blocks until the user picks a file or cancels.
        filedialog.show();
        // A cancelled dialog returns a null file, which leaves all fields and Dirname unchanged.
        if (filedialog.getFile() != null && filedialog.getDirectory() != null) {
          // Dirname is updated before the extension check, so even a rejected file moves the next
          // dialog to its directory.
          Dirname = filedialog.getDirectory();
          Filename = filedialog.getFile();

          // Each button has its own title and text message keys, so a rejection message names the
          // field the user was filling.
          if (!Filename.endsWith(".class")) {

            if (obj == button_remoteIntf) {
              showMessageDialog(MessageText.getString("SJP0402"), MessageText.getString("SJP0403"));

            } else if (obj == button_homeIntf) {
              showMessageDialog(MessageText.getString("SJP0404"), MessageText.getString("SJP0405"));
            } else if (obj == button_beanClass) {
              showMessageDialog(MessageText.getString("SJP3610077"), MessageText.getString("SJP3610078"));
            } else if (obj == button_pkey) {
              showMessageDialog(MessageText.getString("SJP0408"), MessageText.getString("SJP0409"));
            }
          } else {
            if (obj == button_remoteIntf) {
              // The directory string and the file name are joined with no separator added, and the
              // result replaces any earlier text in the field.
              textf_remoteIntf.setText(Dirname + Filename);
            } else if (obj == button_homeIntf) {
              textf_homeIntf.setText(Dirname + Filename);
            } else if (obj == button_beanClass) {
              textf_beanClass.setText(Dirname + Filename);
            } else if (obj == button_pkey) {
              textf_pkey.setText(Dirname + Filename);
            }
          }
        }
        // Reached whether the user picked or cancelled, so the native resources of every dialog
        // are released.
        filedialog.dispose();
      }
    }
  }

  /**
   * Required by DialogClient; closing the message dialog needs no follow-up here, so the body is
   * empty.
   */
  public void dialogDismissed(Dialog dialog) {

  }

  /**
   * Only the entity bean type keeps the primary key row usable. Every other selection disables the
   * label, field and button and empties the field, so a path browsed earlier is not kept for a
   * session bean.
   */
  public void itemStateChanged(ItemEvent ievent) {
    String str = ((Choice) ievent.getSource()).getSelectedItem();
    if (str.equals("JaguarEJB::EntityBean")) {
      label_pkey.setEnabled(true);
      textf_pkey.setEnabled(true);
      button_pkey.setEnabled(true);
    } else {
      label_pkey.setEnabled(false);
      textf_pkey.setEnabled(false);
      button_pkey.setEnabled(false);
      textf_pkey.setText("");
    }
  }

  /**
   * Passes this page as the client argument next to the owning frame, then shows the dialog that
   * the factory returns.
   */
  private void showMessageDialog(String title, String text) {
    _messageDialog = MessageDialog.getMessageDialog(_frame, this, title, text);
    _messageDialog.setVisible(true);
  }
}

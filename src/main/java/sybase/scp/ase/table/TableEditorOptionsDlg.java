package sybase.scp.ase.table;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.BitSet;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import sybase.scf.go.GODialog;
import sybase.scp.ase.MessageText;

//===========================================================================
//
//   TableEditorOptionsDlg
//
//	 This class implements an option dialog that allows the user
//   to control the behavior of the editing and navigation keys.
//
//===========================================================================

public class TableEditorOptionsDlg extends GODialog implements ActionListener {
    //---------------------------------------------------------------------------
    // Member Variables
    //---------------------------------------------------------------------------

    // GUI
    JCheckBox[] optionCheckBoxes = new JCheckBox[4];

    /**
     * The OK button is made the dialog's default button, so Enter anywhere in the dialog acts as
     * OK.
     */
    JButton okButton = new JButton();
    JButton cancelButton = new JButton();
    JButton restoreButton = new JButton();

    JPanel groupPanel = new JPanel();
    JPanel hintPanel = new JPanel();

    JTextArea hintLabel = new JTextArea();

    // Misc.
    BitSet bitSet = null;

    String[] optionStrings = null;
    String[] hintStrings = null;

    // User's button press
    boolean cancelled = true;

    //---------------------------------------------------------------------------
    // ROUTINE:    TableEditorOptionsDlg
    // ARGUMENTS:
    // - parent: Parent frame.
    // - modal: True/False -> Model/Non-Modal Dialog.
    // DESCRIPTION:
    // - TableEditorOptionsDlg constructor.
    //---------------------------------------------------------------------------

    public TableEditorOptionsDlg(Frame parent, boolean modal, String title, BitSet bitSet, String[] optionStrings, String[] hintStrings, ActionListener actionListener) {
        super(parent, modal);
        // Only the reference is kept. OK writes its results straight into the caller's BitSet, and
        // no other path changes it.
        this.bitSet = bitSet;
        this.optionStrings = optionStrings;
        this.hintStrings = hintStrings;

        ((Dialog) this).setTitle(title);
        ((Component) this).setSize(390, 405);
        ((Dialog) this).setResizable(false);

        ((JDialog) this).getRootPane().setDefaultButton(okButton);
        ((JDialog) this).setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        // Have parent handle restore defaults
        restoreButton.addActionListener(actionListener);

        // initComponents must run first: the mouse and window actions use optionCheckBoxes, which
        // stay null until it creates them.
        initComponents();
        installMouseActions();
        installKeyboardActions();
        installWindowActions();
    }

    //---------------------------------------------------------------------------
    // ROUTINE:    actionPerformed
    // ARGUMENTS:
    // - event: The event.
    // DESCRIPTION:
    // - Method called when a button is pushed.
    //---------------------------------------------------------------------------

    public void actionPerformed(ActionEvent ae) {
        // The cast holds because only the three buttons register this dialog as a listener.
        JButton button = (JButton) ae.getSource();
        // Restore does not close the dialog or touch bitSet. Only the checkboxes change until OK
        // is pressed.
        if (button == restoreButton) {
            restoreDefaults();
            return;
        } else {
            if (button == cancelButton)
                cancelled = true;
            else if (button == okButton) {
                // Bit i mirrors checkbox i for bits 0 to 3. Cancel, Escape and the window's close
                // box all skip this, so bitSet keeps its old value.
                for (int i = 0; i < 4; ++i) {
                    if (optionCheckBoxes[i].isSelected())
                        bitSet.set(i);
                    else
                        bitSet.clear(i);
                }
                cancelled = false;
            }
        }
        // Both OK and Cancel close the dialog.
        dispose();
    }

    //---------------------------------------------------------------------------
    // ROUTINE:    displayHint
    // ARGUMENTS:
    // - hintIndex: The index (0-n) in the hintStrings[] array of the hint text.
    // DESCRIPTION:
    // - Display the appropriate hint string.
    //---------------------------------------------------------------------------

    final void displayHint(int hintIndex) {
        // A negative or out-of-range index clears the hint; mouseExited passes -1 for this.
        // hintStrings must not be null.
        if ((hintIndex >= 0) && (hintIndex < hintStrings.length)) {
            hintLabel.setText(hintStrings[hintIndex]);
            hintLabel.repaint();
        } else {
            hintLabel.setText(null);
        }
    }

    //---------------------------------------------------------------------------
    // ROUTINE:    initComponents
    // DESCRIPTION:
    // - Set up GUI elements.
    //---------------------------------------------------------------------------

    private void initComponents() {
        Container panel = ((JDialog) this).getContentPane();
        panel.setBackground(SystemColor.control);
        panel.setForeground(SystemColor.windowText);
        // With a null layout nothing is sized for us, so every direct child below needs its own
        // setBounds.
        panel.setLayout(null);

        // Set up the options group panel.
        hintPanel.setLayout(new BorderLayout());
        // Four rows with a column count of 0 means the rows fix the grid, so the four checkboxes
        // stack in a single column.
        groupPanel.setLayout(new GridLayout(4, 0, 10, 0));

        String option_title = MessageText.getString("DISP_TABLE_EDIT_OPTIONS");
        // The border font comes from JTableEditor.defaultFont, so these panels match the checkbox
        // font set below.
        groupPanel.setBorder(new TitledBorder(new EtchedBorder(), option_title, TitledBorder.LEFT, TitledBorder.TOP, JTableEditor.defaultFont, SystemColor.windowText));
        String desc_title = MessageText.getString("DISP_DESC_TEXT");
        hintPanel.setBorder(new TitledBorder(new EtchedBorder(), desc_title, TitledBorder.LEFT, TitledBorder.TOP, JTableEditor.defaultFont, SystemColor.windowText));

        JTableEditor.setupComponent(groupPanel, 0, 0);
        groupPanel.setBounds(15, 15, 345, 160);

        JTableEditor.setupComponent(hintPanel, 0, 0);
        hintPanel.setBounds(15, 190, 345, 95);

        // Set up option checkboxes.
        for (int i = 0; i < 4; ++i) {
            // optionStrings needs at least four entries. Each box starts from bit i of the
            // caller's set.
            optionCheckBoxes[i] = new JCheckBox();
            optionCheckBoxes[i].setSelected(bitSet.get(i));
            optionCheckBoxes[i].setText(optionStrings[i]);
            optionCheckBoxes[i].setBackground(SystemColor.control);
            optionCheckBoxes[i].setForeground(SystemColor.windowText);
            optionCheckBoxes[i].setFont(JTableEditor.defaultFont);
            groupPanel.add(optionCheckBoxes[i]);
        }

        JTableEditor.setupComponent(hintLabel, 0, 0);
        hintLabel.setBackground(SystemColor.control);
        hintLabel.setDisabledTextColor(SystemColor.windowText);
        // Not editable and disabled together make the hint read-only and keep it out of the focus
        // order. The disabled text colour set above keeps it from looking grey.
        hintLabel.setEditable(false);
        hintLabel.setEnabled(false);
        hintLabel.setLineWrap(true);
        hintLabel.setWrapStyleWord(true);

        // restoreButton also carries the caller's listener, added in the constructor. One click
        // resets the boxes here and notifies the caller as well.
        JTableEditor.setupComponent(restoreButton, 0, 0);
        restoreButton.setBounds(195, 295, 170, 26);
        restoreButton.setText(MessageText.getString("OPT_RESTORE_DEFAULTS"));
        restoreButton.addActionListener(this);

        JTableEditor.setupComponent(okButton, 0, 0);
        okButton.setBounds(195, 330, 80, 26);
        okButton.addActionListener(this);

        JTableEditor.setupComponent(cancelButton, 0, 0);
        cancelButton.setBounds(285, 330, 80, 26);
        cancelButton.addActionListener(this);

        okButton.setText(MessageText.getString("DISP_OK_BUTTON"));
        cancelButton.setText(MessageText.getString("DISP_CANCEL_BUTTON"));

        // Finally, add everything to the dialog's content pane...
        hintPanel.add(hintLabel);
        // hintLabel sits inside hintPanel's BorderLayout, so it fills that panel without bounds of
        // its own.
        panel.add(groupPanel);
        panel.add(hintPanel);
        panel.add(restoreButton);
        panel.add(okButton);
        panel.add(cancelButton);
    }

    //---------------------------------------------------------------------------
    // ROUTINE:    installKeyboardActions
    // DESCRIPTION:
    // - Add any keyboard actions (e.g., closing the dialog on Escape, etc.).
    //---------------------------------------------------------------------------

    private void installKeyboardActions() {
        // Close/Dismiss the dialog when the user presses the Escape key.

        ActionListener closeDialog = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        };

        // WHEN_IN_FOCUSED_WINDOW makes Escape work whichever child has focus. It only disposes, so
        // cancelled stays true.
        groupPanel.registerKeyboardAction(closeDialog, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
    }

    //---------------------------------------------------------------------------
    // ROUTINE:    installMouseActions
    // DESCRIPTION:
    // - Add any mouse actions.
    //---------------------------------------------------------------------------

    private void installMouseActions() {
        // One listener instance serves all four checkboxes; it works out which box fired by
        // comparing sources.
        MouseHintListener mhl = new MouseHintListener(this);
        // Install a hint listener on each of the options.
        for (int i = 0; i < 4; ++i)
            optionCheckBoxes[i].addMouseListener(mhl);
    }

    //---------------------------------------------------------------------------
    // ROUTINE:    installWindowActions
    // DESCRIPTION:
    // - Add any window actions (e.g., give the first checkbox the focus on window
    //   open, etc.).
    //---------------------------------------------------------------------------

    private void installWindowActions() {
        // Give the first option checkBox focus.
        this.addWindowListener(new WindowOpenListener(this));
    }

    //---------------------------------------------------------------------------
    // ROUTINE:    restoreDefaults
    // DESCRIPTION:
    // - Restore default editor options.
    //---------------------------------------------------------------------------

    private void restoreDefaults() {
        // The tokens follow checkbox order: option 0 off, options 1 to 3 on. The string needs at
        // least four tokens, or nextToken throws.
        String defaults = "f t t t";
        StringTokenizer tokenizer = new StringTokenizer(defaults, " ");
        for (int i = 0; i < 4; ++i)
            optionCheckBoxes[i].setSelected(tokenizer.nextToken().equals("t"));
    }

    //---------------------------------------------------------------------------
    // ROUTINE:    wasCancelled
    // DESCRIPTION:
    // - Determine whether options were cancelled.
    //---------------------------------------------------------------------------

    public boolean wasCancelled() {
        // This starts true and only OK sets it false, so any other way of closing reports a
        // cancel.
        return cancelled;
    }
//	Implementation
//	
//	TableEditorOptionsDlg is a simple class that is used to determine the behavior of the user-editable TableEditor's 
//	keyboard actions. Keyboard actions are associated with editing and navigation.
//
//	Editing Interface
//	Four different keyboard actions can be disabled/enabled as per the user's specifications. These 
//	keyboard actions are posted via four checkboxes that are arranged in a single column format. When the mouse 
//	is hovered over any of the disable/enable checkboxes, the appropriate hint text is displayed in the 
//	"Description Text" panel.
//	
//	Once the user is done and presses the "Ok" button, the checkbox states are stored in the bit set.
//
//	"cancelled" is used to track whether of not the user has cancelled his selections.
}

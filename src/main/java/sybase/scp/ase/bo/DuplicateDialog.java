package sybase.scp.ase.bo;

import com.sybase.jaguar.management.common.JBaseDialog;
import com.sybase.jaguar.management.common.JMessageDialog;
import com.sybase.jaguar.management.common.JMultiLineLabel;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.text.JTextComponent;

import sybase.scp.ase.MessageText;

/**
 * A dialog that allows the user to choose a method for handling duplicate
 * objects. The user may choose to overwrite the existing object or create
 * it with a different name.
 *
 */
public class DuplicateDialog extends JBaseDialog implements ActionListener
{
    // Each of these represents the button that the user clicked on dialog close
    public static final int CLOSED_OPTION = 1;
    /**
     * After the dialog closes, getSelectedOption returns one of these values. CLOSED_OPTION
     * remains if the window was closed without OK or Cancel.
     */
    public static final int OVERWRITE_OPTION = 2;
    public static final int ALTERNATE_NAME_OPTION = 3;
    public static final int CANCEL_OPTION = 4;

    private ButtonGroup _buttonGroup;
    private JRadioButton _overwriteButton;
    private JRadioButton _alternateNameButton;
    private JLabel _alternateNameLabel;
    private JTextField _alternateNameField;
    private JButton _okButton;
    private JButton _cancelButton;

    private int _selectedOption = CLOSED_OPTION;
    private String _originalName;

    /**
     * This field is static, so the last overwrite-or-rename choice carries over as the initial
     * state of the next DuplicateDialog in the same process.
     */
    private static boolean _overwrite = true;

    /**
     * Constructs a DuplicateDialog object. Call the show() method to display
     * it.
     *
     * @param frame Frame of dialog's owner
     * @param title Title of dialog
     * @param message Message text describing the duplicate name
     * @param overwriteText Message text describing the overwrite option
     * @param alternateText Message text describing the alternate name option
     * @param initialAlternateName Initial value for alternate name
     * @param originalName Original name that was supposed to be created
     */
    public DuplicateDialog(Frame frame,
                           String title,
                           String message,
                           String overwriteText,
                           String alternateText,
                           String initialAlternateName,
                           String originalName)
    {
        // Construct superclass
        super(frame, title, true);

        // Save original name
        _originalName = originalName;

        // Create panel to hold message and controls
        JPanel contentPanel = new JPanel();

        // Define a grid bag layout
        GridBagLayout gridbag = new GridBagLayout();
        // The message spans the whole row and each radio button gets a row of its own. The label
        // then sits in column 0 and the text field fills the rest of the same row.
        contentPanel.setLayout(gridbag);

        // Set default constraints
        GridBagConstraints constraints = new GridBagConstraints();

        // Create a multi-line label to hold message
        JMultiLineLabel messageLabel = new JMultiLineLabel();
        messageLabel.setText(message);

        // Constrain so that message label fills dialog
        constraints.weightx = 1;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.gridwidth = GridBagConstraints.REMAINDER; // extend to right edge of panel
        constraints.insets = new Insets(8, 8, 0, 8);

        // Add to layout
        gridbag.setConstraints(messageLabel, constraints);
        contentPanel.add(messageLabel);

        // Create button group for radio buttons
        _buttonGroup = new ButtonGroup();

        // Create overwrite radio button
        _overwriteButton = new JRadioButton(overwriteText);
        _overwriteButton.addActionListener(this);

        // Create alternate name radio button
        _alternateNameButton = new JRadioButton(alternateText);
        _alternateNameButton.addActionListener(this);

        // Add radio buttons to the button group
        _buttonGroup.add(_overwriteButton);
        _buttonGroup.add(_alternateNameButton);

        // Constrain so that buttons extend to right edge of panel
        constraints.fill = GridBagConstraints.HORIZONTAL;

        // Add overwrite button to layout
        gridbag.setConstraints(_overwriteButton, constraints);
        contentPanel.add(_overwriteButton);

        // Add alternate name button to layout
        gridbag.setConstraints(_alternateNameButton, constraints);
        contentPanel.add(_alternateNameButton);

        // Create label to display next to alternate name field
        _alternateNameLabel = new JLabel(MessageText.getString("dtAlternateNameLabel"));

        // Constrain so that label is in the first column, indented below the
        // radio buttons, and doesn't extend to the right edge of the panel
        constraints.gridx = 0;
        constraints.gridwidth = 1;
        constraints.weightx = 0;
        constraints.fill = GridBagConstraints.NONE;
        // The left inset of 24 indents the label under the radio buttons. The field's right inset
        // of 64 keeps it short of the dialog edge.
        constraints.insets = new Insets(8, 24, 8, 4);

        // Add alternate name label to layout
        gridbag.setConstraints(_alternateNameLabel, constraints);
        contentPanel.add(_alternateNameLabel);

        // Create alternate name field
        _alternateNameField = new JTextField();
        _alternateNameField.setText(initialAlternateName);

        // Constrain so that text field is immediately to right of label and
        // extend to right edge of dialog
        constraints.gridx = 1;
        constraints.gridwidth = GridBagConstraints.REMAINDER; // extend to right edge of panel
        constraints.weightx = 1;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.insets = new Insets(8, 8, 8, 64);

        // Add alternate name field to layout
        gridbag.setConstraints(_alternateNameField, constraints);
        contentPanel.add(_alternateNameField);

        // Create panel to hold buttons at bottom of dialog
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));

        // Create buttons and listen to them
        _okButton = new JButton(MessageText.getString("MSG_OK"));
        _cancelButton = new JButton(MessageText.getString("MSG_CANCEL"));

        _okButton.addActionListener(this);
        _cancelButton.addActionListener(this);

        // Add them to the panel
        buttonPanel.add(_okButton);
        buttonPanel.add(_cancelButton);

        // Access content pane of dialog
        JPanel dialogPane = (JPanel)getContentPane();

        // Set layout and border of pane
        dialogPane.setLayout(new BorderLayout());
        dialogPane.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));

        // Add the panels in the center and south areas of pane
        dialogPane.add(contentPanel, BorderLayout.CENTER);
        dialogPane.add(buttonPanel, BorderLayout.SOUTH);

        // Add an information icon to the west side of the dialog pane
        JLabel infoIcon = new JLabel(UIManager.getIcon("OptionPane.informationIcon"));
        infoIcon.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        dialogPane.add(infoIcon, BorderLayout.WEST);

        // Pack the dialog around its components
        pack();

        // Set the initial state of the controls
        setOverwrite(_overwrite);
    }

    /**
     * Event listener for the button clicks.
     *
     * @param event Object that describes the event
     */
    public void actionPerformed(ActionEvent event)
    {
        // Get the source of the event
        Object source = event.getSource();

        // OK closes the dialog only when the selection is valid. A blank or unchanged alternate
        // name keeps it open and returns focus to the field.
        if (source == _okButton)
        {
            // User is requesting to perform option, check selected buttons
            if (_overwriteButton.isSelected())
            {
                // Overwrite the object
                _selectedOption = OVERWRITE_OPTION;

                // Hide the dialog
                dispose();
            }
            else if (_alternateNameButton.isSelected())
            {
                // Make sure user specified an alternative name in the text box
                String alternateName = _alternateNameField.getText().trim();

                // The name is trimmed before checking, so whitespace-only input counts as empty.
                if (alternateName.length() == 0)
                {
                    // User didn't specify any name, give him an error message
                    // and request focus on the text field
                    JMessageDialog.show(_frame,
                                        MessageText.getString("dtNoNameSpecifiedTitle"),
                                        MessageText.getString("dtNoNameSpecifiedMsg"),
                                        3);
                    _alternateNameField.requestFocus();
                }
                else if (alternateName.equals(_originalName))
                {
                    // User specified the same name as the name that was
                    // originally going to be created
                    JMessageDialog.show(_frame,
                                        MessageText.getString("dtInvalidNameTitle"),
                                        MessageText.getString("dtSameNameMsg"),
                                        3);
                    // The text is selected so the user can type over the rejected name directly.
                    _alternateNameField.selectAll();
                    _alternateNameField.requestFocus();
                }
                else
                {
                    // Set the selected option to be alternate name
                    _selectedOption = ALTERNATE_NAME_OPTION;

                    // Hide dialog
                    dispose();
                }
            }
        }
        else if (source == _cancelButton)
        {
            // User chose to cancel the dialog
            _selectedOption = CANCEL_OPTION;

            // Hide the dialog
            dispose();
        }
        else if (source == _overwriteButton)
        {
            // User chose the overwrite option
            setOverwrite(_overwriteButton.isSelected());
        }
        else if (source == _alternateNameButton)
        {
            // User selected alternate name option
            setOverwrite(!_alternateNameButton.isSelected());
        }
    }

    /**
     * Accessor for alternate name.
     *
     * @return Currently set alternate name
     */
    public String getAlternateName()
    {
        // This returns the field text untrimmed, whereas OK validated the trimmed form.
        return _alternateNameField.getText();
    }

    /**
     * Accessor for preferred size. This method forces the dialog to be
     * a certain size.
     *
     * @return Preferred size
     */
    public Dimension getPreferredSize()
    {
        return new Dimension(420, 240);
    }

    /**
     * Accessor for selected option. This value indicates what option the
     * user chose before the dialog was closed.
     *
     * @return Selected option
     */
    public int getSelectedOption()
    {
        return _selectedOption;
    }

    /**
     * Sets the visual state of the controls dealing with overwriting vs.
     * using an alternate name.
     *
     * @param overwrite True if overwrite option should be selected
     */
    private void setOverwrite(boolean overwrite)
    {
        // The two radio buttons are set explicitly in both branches even though they share a
        // ButtonGroup, so the visual state matches the flag when this is called from the
        // constructor.
        if (overwrite)
        {
            // Select overwrite option
            _overwriteButton.setSelected(true);

            // Disable alternate name option
            _alternateNameButton.setSelected(false);
            _alternateNameLabel.setEnabled(false);
            _alternateNameField.setEnabled(false);
        }
        else
        {
            // Select alternate name option
            _overwriteButton.setSelected(false);

            // User selected alternate name option, enable label and
            // text field
            _alternateNameButton.setSelected(true);
            _alternateNameLabel.setEnabled(true);
            _alternateNameField.setEnabled(true);

            // Give text field focus
            _alternateNameField.requestFocus();
        }

        // Remember
        _overwrite = overwrite;
    }
}

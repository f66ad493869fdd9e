package sybase.scp.ase.bo;

import com.sybase.jaguar.management.common.DefaultWizardPanel;
import com.sybase.jaguar.management.common.ExceptionHandler;
import com.sybase.jaguar.management.common.ExtensionFileFilter;
import com.sybase.jaguar.management.common.JBaseDialog;
import com.sybase.jaguar.management.common.JMessageDialog;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import sybase.scp.ase.MessageText;

/**
 * First wizard page. The user picks the archive and the overwrite and generate options, and on
 * Next the choices are written into the model. Unless the model runs standalone, Next also
 * connects to the repository.
 */
public class DeploySelectFilePanel extends DefaultWizardPanel implements
        ActionListener, ItemListener {
    private DeployWizard _wizard;
    private DeployModel _model;
    protected JTextField _fileField;
    protected JButton _browseButton;
    protected JComboBox _fileTypeBox;
    protected JCheckBox _promptBox, _generateBox;

    public DeploySelectFilePanel(DeployWizard wizard, DeployModel model) {
        _wizard = wizard;
        _model = model;
        initializeLayout();
    }

    public void actionPerformed(ActionEvent event) {
        if (event.getSource() == _browseButton) {
            browseAction(event);
        }
    }

    /**
     * Check to see if the operation can be canceled from this panel.
     *
     * @return true
     */
    public boolean allowCancel() {
        return true;
    }

    /**
     * Check to see if help can be rendered from this panel.
     *
     * @return false
     */
    public boolean allowHelp() {
        return false;
    }

    /**
     * Check to see if the next button can be used from this panel.
     *
     * @return true
     */
    public boolean allowNext() {
        return true;
    }

    /**
     * The wait cursor is reset in the finally block, so an exception while building the chooser
     * cannot leave it stuck.
     */
    private void browseAction(ActionEvent event) {
        ((Window) _wizard).setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try {
            JFileChooser chooser = new JFileChooser();
            chooser.setDialogTitle(getSelectFileDisplayTitle(_model.getDeployType()));
            chooser.setMultiSelectionEnabled(false);
            chooser.setApproveButtonText(MessageText.getString("dtSelectButton"));
            String fileType = _model.getDeployType();
            // With type "any" the filter follows the combo box, which always holds "EAR", "WAR" or
            // "JAR". Those map to a type that getFileFilter knows.
            if (fileType.equals(DeployModel.ANY_DEPLOY_TYPE)) {
                fileType = getSelectedDeployType(
                                (String)_fileTypeBox.getSelectedItem());
            }
            ExtensionFileFilter filter = getFileFilter(fileType);
            chooser.addChoosableFileFilter(filter);
            chooser.setFileFilter(filter);
            int result = chooser.showOpenDialog(this);
            // If the dialog is cancelled, the text field keeps its previous contents.
            File selFile = chooser.getSelectedFile();
            String fileName;
            if (result == JFileChooser.APPROVE_OPTION && selFile != null) {
                fileName = selFile.toString();
                _fileField.setText(fileName);
            }
        } finally {
            ((Window) _wizard).setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Callback notifying the panel that the user has requested the deploy
     * operation to be canceled.
     *
     * @return true if the cancel operation is acceptable (this indicates that
     *         any panels currently being displayed have been closed.
     */
    public boolean doCancel() {
        _wizard.cancel();
        return true;
    }

    /**
     * Callback notifying the panel that the user has requested help of the
     * deploy operation.
     *
     * @return true
     */
    public boolean doHelp() {
        _wizard.showHelp();
        return true;
    }

    /**
     * Callback notifying the panel that the user has requested to move to the
     * next panel.
     *
     * @return true if the system can proceed to the next panel.
     */
    public boolean doNext() {
        // Returning false keeps the wizard on this panel. Every failure path below leaves success
        // false.
        boolean success = false;
        // Retrieve the prompt selection
        _model.setOverwrite(!_promptBox.isSelected());
        // _generateBox exists only for the "any", "ear" and "jar" types. For "war" the option is
        // forced off.
        if (_generateBox != null) {
            _model.setGenerateStubsAndSkels(_generateBox.isSelected());
        } else {
            _model.setGenerateStubsAndSkels(false);
        }
        // Retrieve and verify the selected files
        String fileName = _fileField.getText().trim();
        if (fileName.length() == 0) {
            JMessageDialog.show(((JBaseDialog) _wizard).getFrame(),
                    MessageText.getString("dtNoFileTitle"),
                    MessageText.getString("dtEnterFileNameMsg"),
                    3);
            _fileField.requestFocus();
        } else {
            File file = new File(fileName);
            if (!file.exists()) {
                JMessageDialog.show(((JBaseDialog) _wizard).getFrame(),
                        MessageText.getString("dtInvalidFileTitle"),
                        new MessageText(
                                MessageText.getString("dtFileDoesNotExitMsg"),
                                fileName).toString(), 3);
                _fileField.requestFocus();
                _fileField.selectAll();
            } else {
                try {
                    // The name is stored only after the file is shown to exist, so the model never
                    // holds a path that failed that check.
                    _model.setFileName(fileName);
                    success = true;
                } catch (Exception e) {
                    ExceptionHandler.showUnexpected(e);
                    success = false;
                }
            }
        }
        if (success) {
            // The connection uses the settings already stored in the model. connect re-stores
            // those same values before opening the repository. If the connection fails, the error
            // is shown and the wizard stays on this page.
            if (!_model.getRunStandalone()) {
                // Connect to the repository
                ((Window) _wizard).setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                try {
                    _model.connect(_model.getHostName(), _model.getPort(),
                            _model.getUserName(), _model.getPassword());
                } catch (Exception e) {
                    ExceptionHandler.showException(((JBaseDialog) _wizard).getFrame(),
                            MessageText.getString("dtCannotConnectTitle"),
                            MessageText.getString("dtCannotConnectMsg"),
                            3, e);
                    success = false;
                } finally {
                    ((Window) _wizard).setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                }
            }
        }
        return success;
    }

    /**
     * Return the message to be displayed within this panel for the
     * specified type of file to deploy.
     *
     * @param fileType File type to determine message for.
     *
     * @return Message to be displayed prompting the user to select a
     *         deploy file.
     */
    private String getDisplayMessage(String fileType) {
        String text = MessageText.getString("dtAnyIntroMsg");
        if (fileType.equals(DeployModel.EAR_DEPLOY_TYPE)) {
            text = MessageText.getString("dtEarIntroMsg");
        } else if (fileType.equals(DeployModel.WAR_DEPLOY_TYPE)) {
            text = MessageText.getString("dtWarIntroMsg");
        } else if (fileType.equals(DeployModel.JAR_DEPLOY_TYPE)) {
            text = MessageText.getString("dtJarIntroMsg");
        }
        return text;
    }

    /**
     * Return the prompt to be displayed within this panel for the
     * specified type of file to deploy.
     *
     * @param fileType File type to determine message for.
     *
     * @return the Message to be displayed prompting the user for a file name.
     */
    private String getDisplayPrompt(String fileType) {
        String text = MessageText.getString("dtEnterFileName");
        if (fileType.equals(DeployModel.EAR_DEPLOY_TYPE)) {
            text = MessageText.getString("dtEnterEarFileName");
        } else if (fileType.equals(DeployModel.WAR_DEPLOY_TYPE)) {
            text = MessageText.getString("dtEnterWarFileName");
        } else if (fileType.equals(DeployModel.JAR_DEPLOY_TYPE)) {
            text = MessageText.getString("dtEnterJarFileName");
        }
        return text;
    }

    /**
     * Returns null for any type other than "ear", "war" or "jar", including "any".
     */
    private ExtensionFileFilter getFileFilter(String fileType) {
        ExtensionFileFilter filter = null;
        if (fileType.equals(DeployModel.EAR_DEPLOY_TYPE)) {
            filter = new ExtensionFileFilter("ear",
                    MessageText.getString("dtEarFilterDesc"));
        } else if (fileType.equals(DeployModel.WAR_DEPLOY_TYPE)) {
            filter = new ExtensionFileFilter("war",
                    MessageText.getString("dtWarFilterDesc"));
        } else if (fileType.equals(DeployModel.JAR_DEPLOY_TYPE)) {
            filter = new ExtensionFileFilter("jar",
                    MessageText.getString("dtJarFilterDesc"));
        }
        return filter;
    }

    /**
     * Retrieve the image to be displayed within the wizard for this panel.
     *
     * @return Image to be displayed within this panel.
     */
    public Image getImage() {
        return (new ImageIcon("deploywiz.jpg")).getImage();
    }

    /**
     * Return the title to be displayed within the file dialog.
     *
     * @param fileType File type to determine title for.
     *
     * @return the title to be displayed on the select file dialog.
     */
    private String getSelectFileDisplayTitle(String fileType) {
        String text = MessageText.getString("dtSelectArchiveFile");
        if (fileType.equals(DeployModel.EAR_DEPLOY_TYPE)) {
            text = MessageText.getString("dtSelectEarFile");
        } else if (fileType.equals(DeployModel.WAR_DEPLOY_TYPE)) {
            text = MessageText.getString("dtSelectWarFile");
        } else if (fileType.equals(DeployModel.JAR_DEPLOY_TYPE)) {
            text = MessageText.getString("dtSelectJarFile");
        }
        return text;
    }

    /**
     * Maps a combo box label to a deploy type, for example "WAR" to "war". Returns null for any
     * other label.
     */
    private String getSelectedDeployType(String fileType) {
        String deployType = null;
        if (fileType.equals("EAR")) {
            deployType = DeployModel.EAR_DEPLOY_TYPE;
        } else if (fileType.equals("WAR")) {
            deployType = DeployModel.WAR_DEPLOY_TYPE;
        } else if (fileType.equals("JAR")) {
            deployType = DeployModel.JAR_DEPLOY_TYPE;
        }
        return deployType;
    }

    private void initializeLayout() {
        setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        GridBagLayout gridbag = new GridBagLayout();
        setLayout(gridbag);
        GridBagConstraints c = new GridBagConstraints();
        JLabel label;
        // Display message introducing the select file dialog.
        label = new JLabel(getDisplayMessage(_model.getDeployType()));
        c.gridx = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridwidth = GridBagConstraints.REMAINDER; // end row
        c.weightx = 1;
        c.insets = new Insets(0, 0, 24, 0);
        gridbag.setConstraints(label, c);
        add(label);
        // If the deploy type is set to ANY, then allow the user to
        // select the deployment file type.
        Container container = new JPanel();
        container.setLayout(new FlowLayout(FlowLayout.LEFT));
        label = new JLabel(MessageText.getString("dtSelectFileType"));
        container.add(label);
        _fileTypeBox = new JComboBox();
        _fileTypeBox.addItem(new String("EAR"));
        _fileTypeBox.addItem(new String("WAR"));
        _fileTypeBox.addItem(new String("JAR"));
        _fileTypeBox.addItemListener(this);
        container.add(_fileTypeBox);
        // Only display the file type option if the deploy type is "any".
        if (_model.getDeployType().equals(DeployModel.ANY_DEPLOY_TYPE)) {
            c.gridx = 0;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.gridwidth = GridBagConstraints.REMAINDER; // end row
            c.insets = new Insets(8, 0, 8, 0);
            gridbag.setConstraints(container, c);
            add(container);
        }
        // Display the text field prompting the user to enter the filename
        // to be deployed.
        label = new JLabel(getDisplayPrompt(_model.getDeployType()));
        c.gridx = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridwidth = GridBagConstraints.REMAINDER; // end row
        c.weightx = 1;
        c.insets = new Insets(0, 5, 8, 0);
        gridbag.setConstraints(label, c);
        add(label);
        // The text field takes one cell and keeps weightx 1. The browse button that follows, with
        // weightx 0, ends the same row.
        _fileField = new JTextField(40);
        c.gridx = 0;
        c.gridwidth = 1;
        c.insets = new Insets(0, 5, 0, 0);
        gridbag.setConstraints(_fileField, c);
        add(_fileField);
        _browseButton = new JButton(MessageText.getString("MSG_BROWSE"));
        _browseButton.addActionListener(this);
        c.gridx = 1;
        c.fill = GridBagConstraints.NONE;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 0;
        c.insets = new Insets(0, 8, 0, 5);
        c.gridx = 1;
        c.fill = GridBagConstraints.NONE;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 0;
        c.insets = new Insets(0, 8, 0, 5);
        gridbag.setConstraints(_browseButton, c);
        add(_browseButton);
        JLabel optionsLabel = new JLabel(MessageText.getString("dtOptionsLabel"));
        c.gridx = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridwidth = GridBagConstraints.REMAINDER; // end row
        c.weightx = 1;
        c.insets = new Insets(24, 0, 0, 0);
        gridbag.setConstraints(optionsLabel, c);
        add(optionsLabel);
        _promptBox = new JCheckBox(MessageText.getString("dtOverwriteButton"));
        c.gridx = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridwidth = GridBagConstraints.REMAINDER; // end row
        c.weightx = 1;
        c.insets = new Insets(6, 12, 0, 0);
        gridbag.setConstraints(_promptBox, c);
        add(_promptBox);
        // "war" is left out. Without _generateBox, doNext and prepare fall back to their null
        // handling.
        if (_model.getDeployType().equals(DeployModel.ANY_DEPLOY_TYPE) ||
            _model.getDeployType().equals(DeployModel.EAR_DEPLOY_TYPE) ||
            _model.getDeployType().equals(DeployModel.JAR_DEPLOY_TYPE)) {
            _generateBox = new JCheckBox(MessageText.getString("dtGenerateButton"));
            c.insets = new Insets(6, 12, 0, 0);
            gridbag.setConstraints(_generateBox, c);
            add(_generateBox);
        }
    }

    public void itemStateChanged(ItemEvent event) {
        Object src = event.getSource();
    }

    /**
     * Callback notifying the panel that is prepared to begin processing.
     */
    public void prepare() {
        // Fills the controls from the model each time the page is shown. The prompt box is the
        // inverse of the overwrite flag, matching doNext.
        _fileField.setText(_model.getFileName());
        _fileField.requestFocus();
        _promptBox.setSelected(!_model.getOverwrite());
        if (_generateBox != null) {
            _generateBox.setSelected(_model.getGenerateStubsAndSkels());
        }
    }
}

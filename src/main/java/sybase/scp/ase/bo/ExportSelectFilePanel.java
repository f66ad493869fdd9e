/*
 * Builds the first page of the export wizard, where the user picks a target directory for the
 * exported archive and, for the client export type, whether to generate stubs. prepare fills the
 * text field from the model's stored directory, or from the process working directory if that is
 * empty, and the Browse button replaces it with a directory picked in a chooser. When Next is
 * pressed, doNext checks the directory and creates it if the user agrees. It confirms overwriting
 * an existing output entry, writes the directory, file name and stub choice into the shared model,
 * and connects to the repository if the model has none, so the status page that follows can export
 * with it.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.common.DefaultWizardPanel;
import com.sybase.jaguar.management.common.ExceptionHandler;
import com.sybase.jaguar.management.common.JBaseDialog;
import com.sybase.jaguar.management.common.JMessageDialog;
import com.sybase.jaguar.management.common.JMultiLineLabel;
import com.sybase.jaguar.management.common.JYesNoDialog;

import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import sybase.scp.ase.MessageText;

/**
 * Listens to its own Browse button; the wizard and model are the same instances the status page
 * receives.
 */
public class ExportSelectFilePanel extends DefaultWizardPanel implements ActionListener
{
	/**
	 * The model must already hold the export type and object display name, because
	 * initializeLayout reads them to choose the intro text and the prompt, and to decide whether
	 * to add the stub check box.
	 */
	public ExportSelectFilePanel(ExportWizard w, ExportModel model)
	{
		super();
		this._wizard = w;
		this._model = model;
		initializeLayout();
	}
	
	/**
	 * Only Browse clicks are handled, since the panel registers itself as listener on that button
	 * alone.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if(e.getSource() == _browseButton)
			browseAction(e);
	}
	
	public boolean allowCancel() {return true;}
	public boolean allowHelp() {return false;}
	/**
	 * Next stays enabled whatever the field holds; checking is left to doNext, which can keep the
	 * wizard here by returning false.
	 */
	public boolean allowNext() {return true;}
	
	/**
	 * Changes the text field only when the chooser is approved and returns a file, so cancelling
	 * keeps the typed path. The wait cursor set before building the chooser is reset in finally,
	 * even if the chooser throws.
	 */
	private void browseAction(ActionEvent e)
	{
		((Window)this._wizard).setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
		try
		{
			JFileChooser jfc = new JFileChooser();
			jfc.setDialogTitle(MessageText.getString("etSelectDirTitle")); //NOI18N
			// Directories only, because the output file name is not typed here but derived from
			// the model in doNext.
			jfc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			jfc.setMultiSelectionEnabled(false);
			jfc.setApproveButtonText(MessageText.getString("etSelectButton")); //NOI18N
			int result = jfc.showOpenDialog(this);

			File f = jfc.getSelectedFile();
			if(result == JFileChooser.APPROVE_OPTION && f != null)
			{
				String dir = f.toString();
				this._fileField.setText(dir);
			}
		}
		finally
		{
			((Window)this._wizard).setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}
	
	public boolean doCancel()
	{
		this._wizard.cancel();
		return true;
	}
	
	public boolean doHelp()
	{
		this._wizard.showHelp();
		return true;
	}
	
	/**
	 * Returns false to stay on this page; each failed check shows a dialog and puts focus back in
	 * the field. The stub choice is saved first, so it is stored even when a later check fails.
	 */
	public boolean doNext()
	{
		// The check box exists only for the client export type; every other type records false.
		if(this._generateBox != null)
			this._model.setGenerateStubs(this._generateBox.isSelected());
		else
			this._model.setGenerateStubs(false);
		
		String fName = this._fileField.getText().trim();
		// The output name is the display name, a dot and the model's suffix, e.g. display name
		// Orders and suffix ear give Orders.ear.
		String dirName = this._model.getObjectDisplayName() + "." + this._model.getFileSuffix();
		File dir = new File(fName);
		
		// The text is trimmed, so a field holding only spaces counts as empty.
		if(fName.length() == 0)
		{
			JMessageDialog.show(((JBaseDialog)_wizard).getFrame(), MessageText.getString("etNoDirSpecifiedTitle"), MessageText.getString("etNoDirSpecifiedMsg"), 3);
			_fileField.requestFocus();
			return false;
		}

		// A missing directory is created with any missing parents, but only after the user agrees;
		// a refusal or a failed mkdirs keeps the page open.
		if(!dir.exists())
		{
			int retval = JYesNoDialog.show(((JBaseDialog)_wizard).getFrame(), MessageText.getString("etDirNotExistsTitle"), new MessageText(MessageText.getString("etDirNotExistsMsg"), dir.getAbsolutePath()).toString());
			
			// 2 is the "yes" answer
			if(retval != 2)
			{
				_fileField.requestFocus();
				return false;
			}
			else
			{
				if(!dir.mkdirs())
				{
					JMessageDialog.show(((JBaseDialog)_wizard).getFrame(), MessageText.getString("etCannotCreateDirTitle"), new MessageText(MessageText.getString("etCannotCreateDirMsg"), dir.getAbsolutePath()).toString(), 3);
					_fileField.requestFocus();
					return false;
				}
			}
		}
		else if(!dir.isDirectory())
		{
			// The path exists but is not a directory, so it cannot hold the output.
			JMessageDialog.show(((JBaseDialog)_wizard).getFrame(), MessageText.getString("etInvalidDirTitle"), MessageText.getString("etDirIsFile"), 3);
			_fileField.requestFocus();
			return false;
		}

		// Looks for the output name inside the chosen directory; if an entry of that name already
		// exists, the user must agree before going on.
		File f = new File(dir, dirName);
		if(f.exists())
		{
			int retval = JYesNoDialog.show(((JBaseDialog)_wizard).getFrame(), MessageText.getString("etFileExistsTitle"), new MessageText(MessageText.getString("etFileExistsMsg"), f.getAbsolutePath()).toString());
			if(retval != 2)
			{
				_fileField.requestFocus();
				return false;
			}
		}
		
		// Stored only after every check has passed, so a refused Next leaves the model's directory
		// and file name as they were.
		this._model.setDirName(dir.getAbsolutePath());
		this._model.setFileName(dirName);
		
		// Connects only when the model has no repository yet, so a later Next after a successful
		// connect reuses it.
		if(_model.getRepository() == null)
		{
			((Window)this._wizard).setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
			// The inner catch turns any connect failure into a dialog and a false result, while
			// the outer finally restores the normal cursor on both paths.
			try
			{
				try
				{
					_model.connect(_model.getHostName(),
								   _model.getPort(),
								   _model.getUserName(),
								   _model.getPassword());
				}
				catch(Exception e)
				{
					ExceptionHandler.showException(((JBaseDialog)_wizard).getFrame(),
												   MessageText.getString("etCannotConnectTitle"),
												   MessageText.getString("etCannotConnectMsg"),
												   3,
												   e);
					return false;
				}
			}
			finally
			{
				((Window)this._wizard).setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
			}
		}

		return true;
	}
	
		
	/**
	 * Fills the object name into the intro text for the export type; an unknown type gives an
	 * empty string and so an empty label.
	 */
	private String getDisplayMessage(String exportType, String objectName)
	{
		String msg = "";
		if(exportType.equals("ear"))
			msg = new MessageText(MessageText.getString("etEarIntroMsg"), objectName).toString();
		else if(exportType.equals("war"))
			msg = new MessageText(MessageText.getString("etWarIntroMsg"), objectName).toString();
		else if(exportType.equals("jar"))
			msg = new MessageText(MessageText.getString("etJarIntroMsg"), objectName).toString();
		else if(exportType.equals("client"))
			msg = new MessageText(MessageText.getString("DISP_ADV_MAKE_COMPANION"), objectName).toString();
		
		return msg;
	}
	
	/**
	 * The client type reuses the jar prompt; an unknown type gives an empty prompt.
	 */
	private String getDisplayPrompt(String exportType)
	{
		String prompt = "";
		if(exportType.equals("ear"))
			prompt = MessageText.getString("etEnterEarDir");
		else if(exportType.equals("war"))
			prompt = MessageText.getString("etEnterWarDir");
		else if(exportType.equals("jar"))
			prompt = MessageText.getString("etEnterJarDir");
		else if(exportType.equals("client"))
			prompt = MessageText.getString("etEnterJarDir");
		
		return prompt;
	
	}
	
	public Image getImage()
	{
		return new ImageIcon("exportwiz.jpg").getImage();
	}
	
	
	
	/**
	 * Places every row in one GridBagLayout using a single constraints object, so any setting a
	 * component does not reset carries over from the one before. The field and the Browse button
	 * share a row: the field takes the spare width, and the button keeps its natural size and ends
	 * the row.
	 */
	private void initializeLayout()
	{
		((JComponent)this).setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
		GridBagLayout gbl = new GridBagLayout();
		this.setLayout(gbl);
		GridBagConstraints gbc = new GridBagConstraints();
		
		JMultiLineLabel jl = new JMultiLineLabel(getDisplayMessage(_model.getExportType(), _model.getObjectDisplayName()));
		gbc.gridx = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = gbc.REMAINDER;
		gbc.weightx = 1.0;
		gbc.insets = new Insets(0, 0, 24, 0);
		gbl.setConstraints(jl, gbc);
		this.add(jl);
		
		JPanel jp = new JPanel();
		jp.setLayout(new FlowLayout(FlowLayout.LEFT));
		
		JLabel jlPrompt = new JLabel(getDisplayPrompt(_model.getExportType()));
		gbc.gridx = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = gbc.REMAINDER;
		gbc.weightx = 1.0;
		gbc.insets = new Insets(0,5,8,0);
		gbl.setConstraints(jlPrompt, gbc);
		this.add(jlPrompt);

		_fileField = new JTextField(40);
		gbc.gridx = 0;
		gbc.gridwidth = 1;
		gbc.insets = new Insets(0,5,0,0);
		gbl.setConstraints(_fileField, gbc);
		this.add(_fileField);
		
		_browseButton = new JButton(MessageText.getString("MSG_BROWSE"));
		_browseButton.addActionListener(this);
		gbc.gridx = 1;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = gbc.REMAINDER;
		gbc.weightx = 0;
		gbc.insets = new Insets(0,8,0,5);
		gbl.setConstraints(_browseButton, gbc);
		this.add(_browseButton);
		
		// Only the client type gets the stub check box; otherwise _generateBox stays null, which
		// doNext and prepare both test for.
		if(_model.getExportType().equals("client"))
		{
			gbc.gridx = 0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.gridwidth = gbc.REMAINDER;
			gbc.weightx = 1.0;
			gbc.insets = new Insets(6,12,0,0);
			_generateBox = new JCheckBox(MessageText.getString("etXXXX1"));
			gbl.setConstraints(_generateBox, gbc);
			this.add(_generateBox);
			
		}
	}
	
	/**
	 * Runs when the page is shown; the model's directory must not be null, and an empty one falls
	 * back to the JVM's user.dir. The check box is set from the model, so the earlier choice is
	 * shown again.
	 */
	public void prepare()
	{
		String fileName = this._model.getDirName();
		if(fileName.length() == 0)
			fileName = System.getProperty("user.dir");
		
		this._fileField.setText(fileName);
		this._fileField.requestFocus();
		
		if(this._generateBox != null)
			this._generateBox.setSelected(this._model.getGenerateStubs());
	}
	
	/**
	 * Created in initializeLayout; _generateBox stays null unless the export type is client.
	 */
	protected JTextField _fileField;
	protected JButton	 _browseButton;
	protected JCheckBox	 _generateBox;
	private ExportWizard _wizard;
	private ExportModel	 _model;
}

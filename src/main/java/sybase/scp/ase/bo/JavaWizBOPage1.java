/*
 * First page of the Java install wizard. It collects the path of the platform's install tool and
 * of the server interfaces file. When the page is built, OnInitDialog pre-fills both fields from
 * toolkit properties and from a scan under the Sybase home directory. Browse buttons fill the
 * fields from a file dialog. Bit 0x1000 of the button mask is set only while both fields are
 * non-blank: the constructor sets it once, and textValueChanged recomputes it and passes it to the
 * dialog. onWizardNext blocks leaving the page unless both paths name existing files.
 */
package sybase.scp.ase.bo;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCToolkit;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.JavaObjectVSO;

/**
 * Java wizard page1.
 * Class name: JavaWizBOPage1 <br>
 */
 class JavaWizBOPage1 extends ASBOPageBase
{
	private JavaObjectVSO  vso;
	private JButton _jcb_browseInstjava;
	private JButton _jcb_browseInterface;
	private JTextField _jtextf_instjava;
	private JTextField _jtextf_interface;
	/**
	 * Windows is detected by the os.name property starting with "Windows".
	 */
	String os = System.getProperty("os.name");
	String sybaseInstallJava;

	public JavaWizBOPage1(BOTabDialogBase dlg, Image image)
		throws Exception
	{
		super(dlg, "wiz.JavaClassWizGOPage1", image,
			MessageText.getString("MSG_INSTALL_JAVA_CLASS"));
		vso = (JavaObjectVSO) parentDialog.getVSO();
		_jcb_browseInstjava = (JButton) getField(_jlayout, "jcb_browseInstjava");
		_jcb_browseInterface = (JButton) getField(_jlayout, "jcb_browseInterface");
		_jtextf_instjava = (JTextField) getField(_jlayout, "jtextf_instjava");
		_jtextf_interface = (JTextField) getField(_jlayout, "jtextf_interface");

		// The tool file name has to be chosen before OnInitDialog, because the directory scan
		// looks for exactly this name.
		if(isWindow())
			sybaseInstallJava = "instjava.exe";
		else
			sybaseInstallJava = "installjava";

		OnInitDialog();
		// Listeners are attached after OnInitDialog, so the pre-filled text raises no document
		// events for this page. This is why the button bit is computed directly at the end of the
		// constructor.
		_jtextf_instjava.getDocument().addDocumentListener(this);
		_jtextf_instjava.requestFocus();
		_jtextf_interface.getDocument().addDocumentListener(this);

		// adjust the initial wizard button layout
		_btnLayoutBitMask = _btnLayoutBitMask & ~0x100;
		_btnLayoutBitMask = _btnLayoutBitMask | 0x10;

		_jcb_browseInstjava.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// An empty extension list is passed, along with the tool name as the suggested
				// file. An empty result, as from a cancelled dialog, leaves the field unchanged.
				String[] ext = new String[0];
				String file = null;
				if( os.startsWith("Windows", 0))
					file = "instjava.exe";
				else
					file = "installjava";
				String title =  Utils.displayFileDialog("MSG_GENERIC_FILE_TITLE", getFrame(), ext, file);
				if (title.length() > 0)
				{
					_jtextf_instjava.setText(title);
					_jtextf_instjava.requestFocus();
				}
			}
		});

		_jcb_browseInterface.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// The suggested file is sql.ini on Windows and interfaces elsewhere, the same
				// names OnInitDialog uses for its default.
				String[] ext = new String[0];
				String file = null;
				if( os.startsWith("Windows", 0))
					file = "sql.ini";
				else
					file = "interfaces";
				String title = Utils.displayFileDialog("MSG_GENERIC_FILE_TITLE", getFrame(), ext, file);
				if (title.length() > 0)
				{
					_jtextf_interface.setText(title);
					_jtextf_interface.requestFocus();
				}
			}
		});

		if (_jtextf_instjava.getText().trim().length() == 0 ||
			_jtextf_interface.getText().trim().length() == 0)
			_btnLayoutBitMask &= ~0x1000;
		else
			_btnLayoutBitMask |= 0x1000;
	}

	public void OnInitDialog()
	{
		// An explicit interfaces.file property wins. Otherwise the path is derived from
		// sybase.home, for example "/opt/sybase" on a non-Windows system gives
		// "/opt/sybase/interfaces", and Windows gives home\ini\sql.ini. If neither property is
		// set, the field stays as it is.
		String s = SCToolkit.getProperty("interfaces.file");
		if (s != null)
			_jtextf_interface.setText(s);
		else
		{
			String home = SCToolkit.getProperty("sybase.home");
			if (home != null)
			{
				String file = null;
				if(isWindow())
					file = home + File.separator + "ini" + File.separator + "sql.ini";
				else
					file = home + File.separator + "interfaces";
				_jtextf_interface.setText(file);
			}
		}

		String home = SCToolkit.getProperty("sybase.home");

		// look for the installjava tool one and two levels below the Sybase home directory
		if (home != null && Utils.doesDirExist(home))
		{
			File cdir = new File(home);
			String[] files = cdir.list();
			if(files == null)
				return;
			for (int i = 0; i < files.length; i++)
			{
				if (Utils.doesDirExist(home + File.separator + files[i]))
				{
					String file = home + File.separator + files[i] +
							File.separator + sybaseInstallJava;
					if (Utils.fileExists(file))
					{
						_jtextf_instjava.setText(file);
						return;
					}
					else
					{
						if (Utils.doesDirExist(home + File.separator + files[i]))
						{
							cdir = new File(home + File.separator + files[i]);
							String []files1 = cdir.list();
							// An unreadable subdirectory is skipped rather than ending the scan.
							if(files1 == null)
								continue;
							for (int j = 0; j < files1.length; j++)
							{
								String jfile = home + File.separator + files[i] +
										File.separator + files1[j] +
										File.separator + sybaseInstallJava;
								if (Utils.fileExists(jfile))
								{
									_jtextf_instjava.setText(jfile);
									return;
								}
							}
						}
					}
				}
			}
		}
	}


	/**
	 * Returns the value of the installjava file.
	 * @return	installjava location.
	 */
	public String getInstJava()
	{
		// Text is returned as typed, without trimming.
		return (_jtextf_instjava.getText());
	}

	/**
	 * Returns the interface file.
	 * @return	the interface file
	 */
	public String getInterface()
	{
		return (_jtextf_interface.getText());
	}

	public boolean isWindow()
	{
		if(os.startsWith("Windows", 0))
			return true;

		return false;
	}

	/**
	 * Called when the Next button is pressed to transition from one page to another.
	 * @return	true if wizard should proceed to next page, false if not.
	 */
	public boolean onWizardNext()
	{
		// The tool path is checked first, so only one error is shown per press. The page stays
		// open when either path is missing.
		if( !Utils.fileExists( _jtextf_instjava.getText() ))
		{
			JOptionPane.showMessageDialog( getFrame(), MessageText.getString("ERR_FILE_NOT_EXIST")
				+ "-- " + _jtextf_instjava.getText(), MessageText.getString("MSG_ERROR"),
				JOptionPane.ERROR_MESSAGE);
			return false;
		}
		if( !Utils.fileExists( _jtextf_interface.getText() ))
		{
			JOptionPane.showMessageDialog( getFrame(), MessageText.getString("ERR_FILE_NOT_EXIST")
				+ "-- " + _jtextf_interface.getText(), MessageText.getString("MSG_ERROR"),
				JOptionPane.ERROR_MESSAGE);
			return false;
		}
		return true;
	}

	public void textValueChanged()
	{
		// This is the same blank-field test as at the end of the constructor. Here the new mask is
		// also passed to the dialog so the buttons update while the user types.
		if (_jtextf_instjava.getText().trim().length() == 0 || _jtextf_interface.getText().trim().length() == 0)
			_btnLayoutBitMask &= ~0x1000;
		else
			_btnLayoutBitMask |= 0x1000;
		parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);

	}
}

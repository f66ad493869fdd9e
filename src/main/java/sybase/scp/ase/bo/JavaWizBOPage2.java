package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASQueryParser;
import sybase.scp.ase.so.JavaObjectVSO;

/**
 * sp_wizard_java Business Object Page 2.
 * This page is used to prompt for jar file location
 */
class JavaWizBOPage2 extends ASBOPageBase
{
  /**
   * Holds the jar file path; onWizardNext checks that it exists before going on.
   */
  private JTextField	_jtextf_filename; 	// jar file name
  private JTextField 	_jtextf_JAR;		// jar name
  private JButton	_jcb_browseFilename; 	// browse button
  private JavaObjectVSO vso;
  /**
   * Set only by onWizardNext: true after the user agrees to replace a jar already in the database.
   * createCommand turns it into -update or -new.
   */
  private boolean _update = false;
  private String DB;

  /**
   * Constructor
   * @param parentDialog		Reference to the parent dialog.
   */
  public JavaWizBOPage2(BOTabDialogBase parentDialog, Image tabIcon)
  throws Exception
  {
    super(parentDialog, "wiz.JavaClassWizGOPage2",
	tabIcon, MessageText.getString("MSG_JAR_FILE_LOCATION"));

    // The dialog's VSO must be a JavaObjectVSO, since onWizardNext asks it whether the jar exists.
    vso = (JavaObjectVSO) parentDialog.getVSO();

    _jtextf_filename = (JTextField) this.getField(_jlayout, "jtextf_filename");
    _jtextf_JAR = (JTextField) this.getField(_jlayout, "jtextf_JAR");
    _jcb_browseFilename = (JButton) this.getField(_jlayout, "jcb_browseFilename");
    _jtextf_filename.getDocument().addDocumentListener(this);
    _jtextf_filename.requestFocus();
    _jtextf_JAR.getDocument().addDocumentListener(this);

    // Bit 0x1000 is the one textValueChanged sets once both fields hold text, so it starts cleared
    // while they are empty.
    _btnLayoutBitMask &= ~ 0x1000;
    _btnLayoutBitMask &= ~ 0x100;
    _btnLayoutBitMask |= 0x10000;
    _btnLayoutBitMask |= 0x10;

    ActionListener al = new ActionListener()
    {
        public void actionPerformed(ActionEvent v)
        {
          String fname = Utils.displayFileDialog("MSG_GENERIC_FILE_TITLE", getFrame());

          // An empty result leaves both fields as they were.
          if(fname.length() > 0)
          {
            _jtextf_filename.setText(fname);
            _jtextf_filename.requestFocus();

	    // Default the jar name to the file name without the ".jar" part
	    File f = new File(_jtextf_filename.getText());
	    // indexOf finds the first ".jar" anywhere in the name, not just at the end: "lib.jar"
	    // gives "lib", "a.jar.bak" gives "a", and "util" stays "util".
	    int jarIndex = f.getName().indexOf(".jar");

	    if(jarIndex == -1)
		_jtextf_JAR.setText(f.getName());
	    else
		_jtextf_JAR.setText(
		    f.getName().substring(0, jarIndex));

            f = null;
          }
        }
    };

    _jcb_browseFilename.addActionListener(al);
  }

  /**
   *
   * Update current jar or not.
   *
   * @return		boolean
   */
  public boolean doUpdate()
  {
    return _update;
  }

  /**
   *
   * Get jar file name.
   *
   * @return		jar file name
   */
  public String getFileName()
  {
    return _jtextf_filename.getText();
  }

  /**
   *
   * Get jar name.
   *
   * @return		jar name
   */
  public String getJAR()
  {
    return _jtextf_JAR.getText();
  }

  /**
   * Next button pressed in the Wizard Dialog.
   * @return true to continue, false to stay on this page.
   */
  public boolean onWizardNext()
  {
    // The summary page is refreshed only after every check passes. Any exception is shown and
    // keeps the wizard on this page.
    try {
      if(!Utils.fileExists(_jtextf_filename.getText()))
      {
        JOptionPane.showMessageDialog(new Frame(),
		MessageText.getString("ERR_FILE_NOT_EXIST")
		+ "-- " + _jtextf_filename.getText() ,
		MessageText.getString("MSG_ERROR"),
		JOptionPane.ERROR_MESSAGE);
        return false;
      }

      _update = false;
      if(vso.isJarInDB(_jtextf_JAR.getText()))
      {
        String msg, title;

        msg = MessageText.getString("MSG_JAR_EXIST");
        title = MessageText.getString("MSG_WARNING");
        msg = ASQueryParser.parseQuery(msg, new String[]{_jtextf_JAR.getText()});

        // Yes marks the jar for update and moves on. No or Cancel stays on this page.
        if (JOptionPane.showConfirmDialog(new JFrame(), msg, title,
                                          JOptionPane.YES_NO_CANCEL_OPTION, 
                                          JOptionPane.INFORMATION_MESSAGE) == JOptionPane.YES_OPTION)
	{
		_update = true;
	}
	else
	{
		_update = false;
		return false;		
	}

      }
      ((JavaWizard)parentDialog).setSummaryPageInfo();
    }
    catch (Exception e)
    {
      Utils.displayExceptions(e, this.getFrame());
      return false;
    }
    return true;
  }

  /**
   * Enables the Next button only when both the file name and the jar name
   * are filled in.
   */
  public void textValueChanged()
  {
    // Trimming makes input of only spaces count as empty. The mask is pushed to the dialog on
    // every change.
    if((_jtextf_filename.getText().trim().length() == 0) ||
       (_jtextf_JAR.getText().trim().length() == 0))
    {
      _btnLayoutBitMask &= ~ 0x1000;
    }
    else
    {
      _btnLayoutBitMask |= 0x1000;
    }
    parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);
  }
}

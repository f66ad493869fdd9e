package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JPackage;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBIndividualPackagesCtrVSO;

/**
 * General property page of a package: shows its name and lets the
 * description be edited.
 */
class EJBPackagePropBOPage1 extends ASBOPageBase
{
	/** dialog fields */
	private JTextField jtextf_name;
  private JTextArea textarea;
	private EJBIndividualPackagesCtrVSO vso;
	String originalDescription;
	boolean modified = false;

	/**
	 * Constructor
	 *
	 * @param parent is the dialog that holds this page
	 */
	public EJBPackagePropBOPage1(BOTabDialogBase parent)
		throws SCException
	{
		super(parent, "prop.EJBPackagePropGOPage1", MessageText.getString("MSG_GENERAL"));

		vso = (EJBIndividualPackagesCtrVSO)parentDialog.getVSO();
		JPackage pkg = vso.getPackage();

		// get all components from the layout manager
		jtextf_name = (JTextField)getField(super._jlayout, "jtextf_name");
		JScrollPane commentScroll = (JScrollPane)getField(super._jlayout, "jscrollp_comment");
		// The text area is made here and put into the scroll pane taken from the layout.
		textarea = new JTextArea();
		commentScroll.setViewportView(textarea);

		// set the field formats, validation, etc
		jtextf_name.setEditable(false);
		textarea.setEditable(true);

		// set fields
		jtextf_name.setText(pkg.getName());
		originalDescription = pkg.getDescription();
		textarea.setText(originalDescription);

	}

	/**
	 * True while the text differs from the description loaded in the constructor. Editing the text
	 * and then restoring it gives false.
	 */
	boolean getModified()
	{
		if (getTextArea().compareTo(originalDescription) != 0)
			return true;
		else
			return false;
	}

	public String getTextArea()
	{
		return textarea.getText();
	}
}

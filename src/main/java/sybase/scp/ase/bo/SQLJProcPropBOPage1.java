/*
 * General tab of the SQLJ procedure properties dialog. It looks up its controls by name in the
 * page layout and fills them from the dialog's SQLJProcsVSO, leaving the name read-only. Its
 * Dependencies button opens a dependencies dialog that receives the parent dialog's first two
 * pages.
 */
package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.SQLJProcsVSO;

class SQLJProcPropBOPage1 extends ASBOPageBase implements ActionListener
{
	private JTextField 	jtextConstraintName;
	private JLabel	   	jType;
	private JLabel	   	jCreator;
	private JLabel  	jCreationDate;
	private JButton   	jcbDependencies;

	public SQLJProcPropBOPage1(BOTabDialogBase dialog) throws Exception
	{
		super( dialog, "prop.StrPocPropGOPage1", MessageText.getString("MSG_GENERAL"));

		jtextConstraintName = (JTextField)getField(_jlayout, "jtextConstraintName");
		jCreator       	    = (JLabel)getField(_jlayout, "jCreator");
		jCreationDate       = (JLabel)getField(_jlayout, "jCreationDate");
		jType			    = (JLabel)getField(_jlayout, "jType");
		jcbDependencies 	= (JButton)getField(_jlayout, "jcbDependencies");

		// vso is already set here, because its field initializer runs right after super returns
		// and before this constructor body.
		jtextConstraintName.setText(vso.getDisplayName ());
		jCreator.setText(vso.getOwner());
		jCreationDate.setText(vso.getCreationDate());
		jType.setText(vso.getSQLType());
		// The name is for display only and cannot be edited.
		jtextConstraintName.setEditable(false);

		jcbDependencies.addActionListener(this);
	}
    public boolean onOk()
    {
    	// Nothing is saved from this page; OK is always accepted.
    	return true;
    }

    /**
     * Depends on parentDialog already holding the dialog when the base constructor returns.
     */
    private SQLJProcsVSO vso = (SQLJProcsVSO)parentDialog.getVSO();

	public void actionPerformed(ActionEvent e)
	{
		try
		{
	        // Any action enables Apply, even before the source is checked.
	        enableApplyButton(true);
			Object source = e.getSource();

			if (source == jcbDependencies)
			{
				PropDependBOPage propPageDepend = new PropDependBOPage(getFrame());

				BOPageBase[] pages = new BOPageBase[2];
				pages[0] = parentDialog.getPage(1);
				pages[1] = parentDialog.getPage(2);
				propPageDepend.init(((VSOBase)vso).getName()
	                                        +" "+
									MessageText.getString("CONTEXT_MENU_DEPENDENCIES_TEXT"),
						pages);

				// Once init returns, the dependencies dialog's window is disposed.
				BOTabDialogBase dlg = (BOTabDialogBase)propPageDepend;
				Dialog go = (Dialog)dlg.getGO();
				go.dispose();
			}
		}
		catch (Exception eExcept)
		{
			Utils.displayExceptions( eExcept, getFrame() );
		}
	}

}

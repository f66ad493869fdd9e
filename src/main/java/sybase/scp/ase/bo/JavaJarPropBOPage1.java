/*
 * Builds the General tab of a properties dialog from the layout named prop.JavaJarPropGOPage1,
 * looks up its widgets by name, and fills the name, type and creator fields. Values come from the
 * parent dialog's VSO, which must be a JavaJarsCtrVSO, or the cast in the constructor throws.
 */
package sybase.scp.ase.bo;

import javax.swing.JLabel;
import javax.swing.JTextField;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.JavaJarsCtrVSO;

class JavaJarPropBOPage1 extends ASBOPageBase {

    //--------------------
    // Field definitions
    //--------------------
    private JTextField         jtextf_name;
    private JLabel             jlabel_type;
    private JLabel             jlabel_creator;
    private JLabel             jlabel_creationdate;
    private JLabel             jlabel_lastupdated;

    //--------------------
    // Constructor
    //--------------------
    public JavaJarPropBOPage1( BOTabDialogBase parent ) throws SCException
    {
        super( parent, "prop.JavaJarPropGOPage1", MessageText.getString("MSG_GENERAL"));

        //--------------------
        // Get fields & values
        //--------------------
        jtextf_name = (JTextField)getField(super._jlayout, "jtextf_name");
        // The name is shown read-only.
        jtextf_name.setEditable(false);

		String date = "dbo";

        // Each getField result is cast unchecked, so a layout that lacks one of these names, or
        // holds another widget type under it, fails here.
        jlabel_type = (JLabel)getField(super._jlayout, "jlabel_type");
        jlabel_creator = (JLabel)getField(super._jlayout, "jlabel_creator");
        jlabel_creationdate = (JLabel)getField(super._jlayout, "jlabel_creationdate");
        jlabel_lastupdated = (JLabel)getField(super._jlayout, "jlabel_lastupdated");
        
		// The creator label gets the fixed text held in date, not a value read from the VSO.
		jlabel_creator.setText(date);
    
        JavaJarsCtrVSO oThis = (JavaJarsCtrVSO)((BOPageBase)this).parentDialog.getVSO();
        
        jtextf_name.setText( oThis.getName());
        jlabel_type.setText(oThis.getJType());
    }
}

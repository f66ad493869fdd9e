package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;
import java.util.EventObject;
import java.util.ResourceBundle;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.editor.EditorComponent;
import sybase.scf.editor.EditorListener;
import sybase.scf.editor.EditorViewer;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLLanguage;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.ColumnVSO;
import sybase.scp.ase.so.TableVSO;

/**
	Wizard that adds a column to a table through an SQL editor.
 */
public class ColumnWizard implements EditorListener
{
	private sctBaseContainer  _parentCtr;

	/**
	 * Static, so generated names keep counting up across all wizards: "0", "1", "2", ...
	 */
	private static int _numColumnCreated = 0;

	ColumnVSO		newColumnVSO;

	/**
           Constructor
		@param parentFrame     	top level container of panel instances
		@param isModal         	user's dialog behavior
		@param parentCtr    	container containing the column
     */
    public ColumnWizard(Frame parentFrame, boolean isModal, sctBaseContainer parentCtr)
    {
        _parentCtr = parentCtr;

    }

	//*************************************************

    public void executeScript(EventObject  evt) throws Exception
    {	

		// retreive new script text
        EditorViewer	editor = (EditorViewer)evt.getSource();
        String			text = editor.getText();
		
		// set new creation text to VSO
		newColumnVSO.setCText(text);

		// create new column
		newColumnVSO.create();
		
		// notify container to re-open
		((sctBaseItem)_parentCtr).OnNotify( 0, _parentCtr);
		
    } // end executeScript(EventObject evt)
   
	//*************************************************

    String  getWizardText()
    {

    	
    	ResourceBundle sqlStartBundle  = SQLResourceBundle.getSQLBundle("");
       	
        String alterTable 			= (String)sqlStartBundle.getObject("ALTER_TABLE");
        String columnParameterWizard= (String)sqlStartBundle.getObject("COLUMN_PARAMETER_WIZARD");

		// Column VSO -> parent -> its parent gives the table VSO whose name goes into the
		// statement.
		String	tableName = ((TableVSO)newColumnVSO.getVSOforParent().getVSOforParent()).getDisplayName();
        
    	String		sql; 

        // For table "t" this builds "<ALTER_TABLE> t\n\t<COLUMN_PARAMETER_WIZARD>\n" for the user
        // to finish.
        sql = alterTable + " " + tableName;
        sql += "\n\t" + columnParameterWizard+"\n";
    	
    	return sql;
    	}

	//*************************************************

	/**
    	Initialize new column.
     */
    public void init()
    {
        try
        {
			// make unique name for the column
			String			name = String.valueOf(_numColumnCreated++);			
			// The counter value is the placeholder name; executeScript replaces the creation text
			// before create().
			newColumnVSO = new ColumnVSO(name, ((sctBaseItem)_parentCtr).getVSO());
			
			// setup SQLEditor
        	String			text = getWizardText();
        	String			title = MessageText.getString("DISP_ADD_COL");
        	Image			img = MessageText.getImage(new Frame(),"IMG_ESP_DEVICE_WIZ");
            EditorComponent editor = new EditorComponent(SQLLanguage.getName());

            (new EditorViewer(null,
                title,
                img,
                text,
                editor, true)).addEditorListener(this);
		} 
        catch(Exception e)
        {
            Utils.displayExceptions(e, new Frame());
        }
    }
	
}

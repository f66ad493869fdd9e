/*
 * Runs a two-page wizard that turns a SQLJ function's name, return type, option flags and external
 * name into a "create function" script. init must run first: it builds a new SQLJFuncsVSO under
 * the parent container's VSO and adds the two pages whose order getWizardText relies on. When the
 * wizard finishes, onWizardFinish opens an EditorViewer on the script and registers this object as
 * its listener. The viewer's Execute event then reaches executeScript, which stores the script in
 * the VSO, creates it and notifies the parent container.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;
import java.util.EventObject;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.editor.EditorComponent;
import sybase.scf.editor.EditorListener;
import sybase.scf.editor.EditorViewer;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLLanguage;
import sybase.scp.ase.so.SQLJFuncsVSO;

public class SQLJFuncWizard  extends ASBOTabDialogBase implements EditorListener 
{
	/**
	 * Folder this wizard works for: init uses its VSO as the parent of the new function VSO, and
	 * executeScript notifies it with code 0 after creation.
	 */
	private sctBaseContainer _parentCtr;
	public SQLJFuncWizard(Frame frame, boolean modal, sctBaseContainer parentCtr)
	{
		super(frame, modal, 1);
		_parentCtr = parentCtr;
	}
	/**
	 * Message to execute the script when the <code>Execute</code>
	 * button is pushed.
	 */
	public void executeScript(EventObject evt) throws Exception
	{
		// The event source is the viewer built in onWizardFinish, so the script is read as it
		// stands in that viewer and is not regenerated from the pages.
		String script = ((EditorViewer)evt.getSource()).getText();

		((SQLJFuncsVSO)getVSO()).setPText(script);

		// Runs only after setPText, so the VSO holds the script when it is created; the parent
		// container is then notified with code 0.
		getVSO().create();
		((sctBaseItem)_parentCtr).OnNotify(0, _parentCtr);
		return;
	}
	public sctBaseContainer getParentCtr()
	{
		return _parentCtr;
	}
	String getWizardText()
	{
		// Page numbers start at 1 and follow the addBOPage order in init, so page 1 holds the name
		// fields and page 2 the option flags.
		SQLJFuncWizBOPage1 pg1 = (SQLJFuncWizBOPage1)getPage(1);
		SQLJFuncWizBOPage2 pg2 = (SQLJFuncWizBOPage2)getPage(2);

		// The parameter list is always empty. For example, name f, return int, only deterministic
		// checked and external name C.m give "create function f( )", "returns int",
		// "deterministic", the language line and then external name "C.m".
		String sql = new String("create function " + pg1.getFunctionName() + "( )\n" ); 
		sql += ("returns "+ pg1.getReturnValue() + "\n" );

		// Each checked flag adds its own clause, in this fixed order, independently of the others.
		if (pg2.isReturnNull()) sql += ("returns null on null input\n"); 
		if (pg2.isCalledNull()) sql += ("called on null input\n"); 
		if (pg2.isModifiesSQLData()) sql += ("modifies SQL data\n");
		if (pg2.isExportable()) sql += ("exportable\n"); 
		if (pg2.isDeterministic()) sql += ("deterministic\n"); 
		if (pg2.isNonDeterministic()) sql += ("not deterministic\n"); 
		sql += ("language java parameter style java\n"); 
		sql += ("external name \""+pg1.getFunctionExternalName()+"\" "); 
		return sql;
	}
    /**
    * Init the wizard
    * @param TitleName the dialog title
    */
   public void init(String TitleName)
   {
       // Any failure during setup is logged and shown, and render is then never reached.
       try 
       {
		   // step 1: build the VSO object
	       setVSO(new SQLJFuncsVSO(null, ((sctBaseItem)_parentCtr).getVSO()));

	   	   // step 2: create the wizard dialog
	   	   Image objImage = MessageText.getImage(getFrame(), "IMG_ESP_DEVICE_WIZ");
	   	   ASBOPageBase page1 = new SQLJFuncWizBOPage1(this, objImage);
	   	   ASBOPageBase page2 = new SQLJFuncWizBOPage2(this, objImage);

   			// step 3: add the necessary pages to the dialog
   			initialize( TitleName );
   		    addBOPage( page1 );
   		    addBOPage( page2 );

	        // Uses the first page's button layout, since page1 is the page the wizard opens on.
	        setWizardButtonLayout(page1, page1.getWizardButtonLayout());

   			// step 4: render the BO
   			// must call after the initialize and addPage methods
   			render();
       }
       catch(Exception eExcept)
       {
           LogFile.println(eExcept.getLocalizedMessage ());
           Utils.displayExceptions( eExcept, getFrame() );
       }
   }
   
	public boolean onWizardFinish(  )
	{
		// If the base check fails, no script is generated and false is returned.
		if (!super.onWizardFinish())
			return false;

		try
		{
			// Get all the text.. 
			String selectText = this.getWizardText();
			
			/* Create an EditorViewer to show the generated script. */
			String strTitle = MessageText.getString("MSG_ADD_SQLJ_FUNCTION");
			Image objImage = MessageText.getImage(getFrame(), "MSG_ADD_SQLJ_FUNCTION" );
			EditorViewer ed  = new EditorViewer (null, // No VSO
											strTitle, // title
											objImage, 
											selectText,  // script text
											new EditorComponent(SQLLanguage.getName()),
											true);
			// This registration is what routes the viewer's Execute action to executeScript.
			ed.addEditorListener(this);
		}
		catch(Exception eExcept)
		{
			Utils.displayExceptions( eExcept, getFrame() );
			// Returns false when building the script or the viewer throws.
			return false;
		}
		return true;
	}
}

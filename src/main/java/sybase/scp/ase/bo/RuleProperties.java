/*
 * Property dialog for a rule. init sets up the dialog, adds the general page and renders it, and
 * getPage builds the dependency page at index 1 on demand, as the general page's dependencies
 * button requests. onOk runs the base apply and then refreshes the parent container, returning
 * false if that notification throws.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.SCException;
import sybase.scp.ase.so.RuleVSO;

public class  RuleProperties extends ASPropertiesBase

{
	/**
	 * Container that onOk notifies after changes are applied.
	 */
	private sctBaseContainer _parentCtr;
	RuleVSO _RuleVSO;

public RuleProperties( Frame frame, boolean modal, sctBaseItem tempBO, sctBaseContainer parentCtr)
{
	super( frame, modal, tempBO );
	this._parentCtr = parentCtr;
}

/**
 * Only index 1 yields a page; other indexes, or a construction failure after it is displayed,
 * return null.
 */
public BOPageBase getPage( int nPageIndex )
{
	try
	{
		switch(nPageIndex)
		{
		case 1 :
			return new RuleDependBOPage1(this);
			default :
				return null;
		}
	
	}
	catch (Exception e)
	{
		Utils.displayExceptions(e,getFrame());
	}
	return null;
}

public void init(String sTitle)
{
	try
	{
		// SCException is shown to the user. Any other exception is logged and shown.
		super.initialize( sTitle );
		addBOPage(new RulePropBOPage1(this));
		render();
	}
	catch( SCException e)
	{
		Utils.displayExceptions(e,this.getFrame());
	}
	catch(Exception e)
	{
		Utils.displayExceptions(e,this.getFrame());
	}
}
/**
   * Notifies the parent container after the changes have been applied.
   */
  public boolean onOk()
  {
	  boolean result = super.onOk();
	  try
	  {
		  ((sctBaseItem)_parentCtr).OnNotify(0, _parentCtr);
	  } 
	  catch ( Exception e )
	  {
		  Utils.displayExceptions(e,this.getFrame());
		  result = false;
	  }
	  return result;
  }

}

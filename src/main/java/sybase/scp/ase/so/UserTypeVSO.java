package sybase.scp.ase.so;

import java.util.Vector;

import javax.swing.JComboBox;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

/**
 * VSO for the UserType system object
 */
public class UserTypeVSO extends VSOBase
{
  /**
   * Contructor for UserType VSO
   * @param name of VSO
   * @param ref to VSO's parent
   */
  public UserTypeVSO(String name, SORef parentRef)
  {
    super(name,parentRef);
  }

  /**
   * Contructor for UserType VSO
   * @param name of VSO
   * @param parent VSO
   */
  public UserTypeVSO(String name, VSOBase parent)
  {
    super(name,parent);
  }

  /**
   * Method to create a UserType
   * @param the ref of the UserTypeRSO
   * @return RSOBase
   */
  public RSOBase createInstance(SORef ref)
  {
    // Pairs this VSO with a UserTypeRSO; every cast to UserTypeRSO below relies on it.
    RSOBase rso = ((RSOBase) new UserTypeRSO(ref));
    return (rso);
  }
  /**
   * Method to return base datatype
   * @return String
   */
  public String getBaseDatatype() 
  {
	// All accessors below forward to the paired UserTypeRSO, so the state lives there and not in
	// this VSO.
	return (((UserTypeRSO) thisRSO()).getBaseDatatype());
  }
  /**
   * Method to return creator of user type
   * @return String
   */
  public String getCreator()
  {
	return (((UserTypeRSO) thisRSO()).getCreator());
  }
  
  public String getDatabaseName()
	{
		return (((UserTypeRSO)thisRSO()).getDatabaseName());
	}
	
	/**
	 * Method to return default selection
	 * @return String
	 */
  public String getDefaultChoice()
  {
	return (((UserTypeRSO) thisRSO()).getDefaultChoice());
  }
  
  	/**
  	 * Takes an index into the owner array, one lower than the position in getDefaults(); call
  	 * getDefaults() first.
  	 */
  	public String getDefaultOwner(int index)
	{
		return ((UserTypeRSO)thisRSO()).getDefaultOwner(index);
	}
	
	/**
	 * Method to return defaults
	 * @return String[]
	 * @exception Exception 
	 */
  public String[] getDefaults() throws Exception 
  {
	return (((UserTypeRSO) thisRSO()).getDefaults());
  }
  
  public String getDisplayName() {
		return (((UserTypeRSO)thisRSO()).getDisplayName());
	}
	/**
	 * Method to return new name
	 * @return String
	 */
  public String getNewName ()
  {
	return (((UserTypeRSO) thisRSO()).getNewName());
  }
  
  /**
   * Only updates the stored choice; read it afterwards with getDefaultChoice().
   */
  public void getOrigDefault ()
  {
  		((UserTypeRSO) thisRSO()).getOrigDefault();  
  }
  
  /**
   * Only updates the stored rule; read it afterwards with getRuleChoice().
   */
  public void getOrigRule()
  {
  		((UserTypeRSO) thisRSO()).getOrigRule();
  }
  
   public int getOrigSelection(String property, JComboBox selectItem)
   {
		return (((UserTypeRSO)thisRSO()).getOrigSelection(property, selectItem));
   }
   
   public DatabaseVSO getParent() 
	{
		return (((UserTypeRSO)thisRSO()).getParent());
	}
/**
	 * Method to get the current rule selection
	 * @return the current rule selection
	 */
  public String getRuleChoice()
  {
  	return (((UserTypeRSO)thisRSO()).getRuleChoice());
  }
  
  /**
   * Takes an index into the owner array, one lower than the position in getRules(); call
   * getRules() first.
   */
  public String getRuleOwner(int index)
  {
  	return ((UserTypeRSO)thisRSO()).getRuleOwner(index);
  }
  
  public String[] getRules() throws Exception 
  {
  	return (((UserTypeRSO)thisRSO()).getRules());
  }
  
  /**
	 * Method to return system type
	 * @return String
	 */
  public String getSystemType()
  {
  	return (((UserTypeRSO)thisRSO()).getSystemType());
  }
   
   /**
	 * Method to return default future usage
	 * @return boolean
	 */
  public boolean isDefaultFutureUse ()
  {
  	return (((UserTypeRSO)thisRSO()).isDefaultFutureUse());
  }
  
  	/**
	 * Method to return rule future usage
	 * @return boolean
	 */
  public boolean isRuleFutureUse()
  {
  	return (((UserTypeRSO)thisRSO()).isRuleFutureUse());
  }
    
  public boolean isValidName(String name) 
  {
  	 return (((UserTypeRSO)thisRSO()).isValidName(name));
  }
  
  public String parseQuery(String query, String[] values)
  {
  	return (((UserTypeRSO)thisRSO()).parseQuery(query, values));
  }
  
  public boolean reName(String oldname, String newname)
  {
  	return (((UserTypeRSO)thisRSO()).reName(oldname, newname));
  }
  
  	/**
	 * Method to return referenced defaults
	 * @exception Exception 
	 */
  public Vector referDefault() throws Exception 
  {
  	return (((UserTypeRSO)thisRSO()).referDefault());
  }
  
  	/**
	 * Method to return referenced rules
	 * @exception Exception 
	 */
  public Vector referRule() throws Exception 
  {
  	return (((UserTypeRSO)thisRSO()).referRule());
  }
    
  	/**
	 * Method to return referer by procedures
	 * @exception Exception 
	 */
  public Vector referbyProcedure() throws Exception 
  {
  	return (((UserTypeRSO)thisRSO()).referbyProcedure());
  }
  
  	/**
	 * Method to return referer by table
	 * @exception Exception 
	 */
  public Vector referbyTable() throws Exception
  {
  	return (((UserTypeRSO)thisRSO()).referbyTable());
  }
  
  public void setDefaultChoice(String choice)
  {
  	((UserTypeRSO)thisRSO()).setDefaultChoice(choice);
  }
  
  	/**
	 * Method to set default future usage
	 */
  public void setDefaultFuture(boolean use)
  {
  	((UserTypeRSO)thisRSO()).setDefaultFuture(use);
  }
  
  public void setNewName(String newName)
  {
  	((UserTypeRSO)thisRSO()).setNewName(newName);
  }
  
  public void setParameter1(String parameter)
  {
  	((UserTypeRSO)thisRSO()).setParameter1(parameter);
  }
  
  public void setParameter2(String parameter)
  {
  	((UserTypeRSO)thisRSO()).setParameter2(parameter);
  }
  
  	/**
	 * Method to set rule choice
	 */
  public void setRuleChoice(String choice)
  {
  	((UserTypeRSO)thisRSO()).setRuleChoice(choice);
  }
  
  public void setRuleFuture(boolean use)
  {
  	((UserTypeRSO)thisRSO()).setRuleFuture(use);
  }
  
  /**
   * 0 is NULL, 1 is NOT NULL, any other value is IDENTITY in doCreate.
   */
  public void setSelected(Integer nullinput)
  {
  	((UserTypeRSO)thisRSO()).setSelected(nullinput);
  }
  
  public void setSystemType(String type)
  {
  	((UserTypeRSO)thisRSO()).setSystemType(type);
  }
  
  public void setparameter1Visible(boolean input)
  {
  	((UserTypeRSO)thisRSO()).setparameter1Visible(input);
  }
  
  /**
   * Takes effect only when the first parameter is also visible.
   */
  public void setparameter2Visible(boolean input)
  {
  	((UserTypeRSO)thisRSO()).setparameter2Visible(input);
  }
  
  public void useDB() throws Exception{
  	((UserTypeRSO)this.thisRSO()).useDB();
  }
  
}

/*
 * Public node for a trigger in the object tree. Apart from the constructors, createInstance and
 * the flag constants, each method casts thisRSO() to TriggerRSO and forwards the call unchanged,
 * so all state and SQL work lives in that class. The flag constants are the bits that TriggerRSO
 * combines to record which actions a trigger handles. Callers set the create-form values through
 * the setters before they call DoesTriggerTypeExist or rely on the create step.
 */
package sybase.scp.ase.so;

import java.util.Vector;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

public class TriggerVSO
  extends VSOBase
{
  //
  // Trigger flags to determine the action of the trigger
  // a trigger can either have FLAG_TRIGGER_NOT_INITIALIZED
  // or a combination of insert/update/delete flags
  //
  public static final int FLAG_TRIGGER_NOT_INITIALIZED  = 0;
  /**
   * Each flag is a distinct bit, so the flags combine with OR and are tested with AND. Example: 1
   * | 4 = 5 marks an insert-and-delete trigger, and 7 marks all three actions.
   */
  public static final int FLAG_INSERT_TRIGGER   = 1;
  public static final int FLAG_UPDATE_TRIGGER   = 2;
  public static final int FLAG_DELETE_TRIGGER   = 4;

  public TriggerVSO(String name)
    throws Exception
  {
    super(name);
  }

  /**
   * TriggerRSO.getNewVSO builds its nodes with this constructor, passing the trigger's name and
   * parent reference.
   */
  public TriggerVSO(String name, SORef parentRef)
  {
    super(name, parentRef);
  }

  public TriggerVSO(String name, VSOBase parentVSO)
  {
    super(name, parentVSO);
  }
  /**
   * A true result means creation may go ahead: either no clash was found, or the user accepted the
   * overwrite.
   */
  public boolean DoesTriggerTypeExist()
  {
    return(((TriggerRSO)thisRSO()).DoesTriggerTypeExist());
  }
  /**
   * Each new TriggerRSO runs sqlInit in its constructor, which rewrites the shared column
   * positions and reads the database and table from the parent chain.
   */
  public RSOBase createInstance(SORef tr)
  {
    return new TriggerRSO( tr );
  }

   public String getCreationDate()
    throws Exception
  {
      return((( TriggerRSO ) thisRSO()).getCreationDate());
  }
   public String getCreator()
    throws Exception
  {
      return((( TriggerRSO ) thisRSO()).getCreator());
  }
 public String getDatabaseName()
 {
   return((( TriggerRSO ) thisRSO()).getDatabaseName());
 }
 public boolean getDeleteSelected()
{
 return(((TriggerRSO)thisRSO()).getDeleteSelected());
}
 public String getDetailTriggerType()
  {
      return((( TriggerRSO) thisRSO()).getDetailTriggerType());
  }

 public boolean getEnabled()
    throws Exception
  {
      return((( TriggerRSO) thisRSO()).getEnabled());
  }

 public long getID()
    throws Exception
  {
  return((( TriggerRSO) thisRSO()).getID());
  }
  public boolean getInsertSelected()
{
 return(((TriggerRSO)thisRSO()).getInsertSelected());
}
   public String getName()
  {
    return((( TriggerRSO ) thisRSO()).getName());
  }

   public TableVSO getParent()
  {
    return((( TriggerRSO ) thisRSO()).getParent());
  }
  public String getTName()
{
  return ((TriggerRSO)thisRSO()).getTName();
}
  public String getTOwner()
{
  return((TriggerRSO)thisRSO()).getTOwner();
}
public String getTableName()
{
    return((( TriggerRSO) thisRSO()).getTableName());
}
public String getTableOwner()
{
 return((( TriggerRSO) thisRSO()).getTableOwner());
}
public int getTriggerType()
    throws Exception
  {
    return((( TriggerRSO) thisRSO()).getTriggerType());
  }
/**
 * setUpdateVector must be called first, and rowindex must be below getUpdateOfItemSize.
 */
public String getUpdateOfItem(int rowindex)
{
  return ((TriggerRSO)thisRSO()).getUpdateOfItem(rowindex);
}
public int getUpdateOfItemSize()
{
  return ((TriggerRSO)thisRSO()).getUpdateOfItemSize();
}
  public boolean getUpdateOfSelected()
{
  return ((TriggerRSO)thisRSO()).getUpdateOfSelected();
}
public boolean getUpdateSelected()
{
  return((TriggerRSO)thisRSO()).getUpdateSelected();
}
public boolean isValidName(java.lang.String proposedName)
{
  return ((TriggerRSO)thisRSO()).isValidName(proposedName);
}
public String parseQuery(String aQuery, String[] args)
{
 return ((TriggerRSO)thisRSO()).parseQuery(aQuery,args);
}
/**
 * Returns false after the warning dialog when any step fails; the connection is still returned to
 * master.
 */
public boolean reName(String name1,String name2)
{
  return ((TriggerRSO)thisRSO()).reName(name1,name2);
}
 /**
  * Each row is a Vector holding a JLabel and a string, as built in TriggerRSO.
  */
 public Vector referESP()
    throws Exception
  {
    return(((TriggerRSO)thisRSO()).referESP());
  }
   public Vector referProcedure()
    throws Exception
  {
    return(((TriggerRSO)thisRSO()).referProcedure());
  }
  public Vector referTable()
    throws Exception
  {
    return(((TriggerRSO)thisRSO()).referTable());
  }
  public Vector referView()
    throws Exception
  {
    return(((TriggerRSO)thisRSO()).referView());
  }
/**
 * The selection flags chosen here decide which query fragments DoesTriggerTypeExist checks.
 */
public void setDeleteSelected(boolean toselect)
{
  ((TriggerRSO)thisRSO()).setDeleteSelected(toselect);
}
public void setInsertSelected(boolean toselect)
{
  ((TriggerRSO)thisRSO()).setInsertSelected(toselect);
}
public void setTName(String name)
{
 ((TriggerRSO)thisRSO()).setTName(name);
}
public void setTOwner(String owner)
{
  ((TriggerRSO)thisRSO()).setTOwner(owner);
}
/**
 * Must be called before the create step, which runs this text unchanged.
 */
public void setTText(String ttext)
{
  ((TriggerRSO)thisRSO()).setTText(ttext);
}
public void setUpdateOfSelected(boolean toselect)
{
  ((TriggerRSO)thisRSO()).setUpdateOfSelected(toselect);
}
public void setUpdateSelected(boolean toselect)
{
 ((TriggerRSO)thisRSO()).setUpdateSelected(toselect);
}
/**
 * Each element must be a row Vector whose first element is a JLabel, because getUpdateOfItem casts
 * it that way.
 */
public void setUpdateVector(java.util.Vector tablevector)
{
 ((TriggerRSO)thisRSO()).setUpdateVector(tablevector);
}
}

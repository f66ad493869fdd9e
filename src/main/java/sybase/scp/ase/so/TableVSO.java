package sybase.scp.ase.so;

import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JComboBox;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

/**
 * This class represents the proxy for a given table object
 * Most of these API's are dispatch methods.
 *
 * 
 */
public class TableVSO extends VSOBaseContainer
{
   /**
    * Proxy for one table. Nearly every other method casts thisRSO() to TableRSO and forwards the
    * call unchanged. Checked exceptions such as SQLException or Exception come straight from
    * TableRSO. The methods that declare none can still fail with ClassCastException if the backing
    * RSO is not a TableRSO. Return values, including the Vector and array results, are whatever
    * TableRSO hands back; this class adds no checks, defaults or copying of its own.
    */
   public TableVSO(String sName)
     throws Exception
   { super(sName); }

   /**
    * This is the form TablesCtrRSO uses. open() passes the controller's SORef and a name shaped
    * <db-name>.<owner-name>.<table-name>. doGetItem() passes the caller's name as given, with no
    * check that the table exists. Code that parses the name should not assume both callers supply
    * the dotted form.
    */
   public TableVSO(String sName, SORef srRemote)
   { super(sName, srRemote); }

   /**
    * Builds the proxy from another VSO instead of a remote reference. The same rule holds:
    * whatever RSO thisRSO() yields must be a TableRSO, or every dispatch call fails at the cast.
    */
   public TableVSO(String sName, VSOBase vsoUnit)
   { super(sName, vsoUnit); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.bindToSegment()</code>
    */
   public void bindToSegment(String sSegment)
     throws SQLException
   { ((TableRSO) thisRSO()).bindToSegment(sSegment); }

   /**
    * overrides create
    */
   public void create()
   throws Exception
   {
      // Adds nothing to the inherited create(). Behaviour is exactly that of
      // VSOBaseContainer.create(), including any exception it throws. Extra steps belong here only
      // if they must run around that call.
      super.create();
   }

   /**
    * Must keep returning a TableRSO, since all dispatch casts in this class depend on it. The
    * pairs of setters and getters, such as setTName and getTName, or setPrimaryKeyColumns and
    * getPrimaryKeyColumns, reach the same RSO instance through thisRSO(). The page conversions
    * getPageSizeToKB, getPageSizeToMB and getPageSizeToGB take a page count as a double and return
    * the RSO's result unchanged.
    */
   public RSOBase createInstance(SORef sr)
   { return new TableRSO(sr); }
   
   /**
    * <b>dispatch</b> method for <code>TableRSO.defaultAllowNull()</code>
    */
   public boolean defaultAllowNull()
   { return (((TableRSO) thisRSO()).defaultAllowNull()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.editName()</code>
    */
   public void editName(String sName)
   { ((TableRSO) thisRSO()).editName(sName); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.getAvailableCaches()</code>
    */
   public String[] getAvailableCaches ()
     throws SQLException
   {  return (((TableRSO) thisRSO()).getAvailableCaches()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.getAvailableSegments()</code>
    */
   public String[] getAvailableSegments()
     throws SQLException
   { return (((TableRSO) thisRSO()).getAvailableSegments()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.getCache()</code>
    */
   public String getCache ()
   {  return (((TableRSO) thisRSO()).getCache()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.getColumns()</code>
    */
   public ColumnsCtrVSO getColumns ()
      throws NoSuchObjectException, Exception
   { return  (((TableRSO) thisRSO()).getColumns()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.getCreationDate()</code>
    */
   public String getCreationDate()
   { return (((TableRSO) thisRSO()).getCreationDate()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.getCreator()</code>
    */
   public String getCreator()
   { return (((TableRSO) thisRSO()).getCreator()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.getDataPages()</code>
    */
   public String getDataPages()
   {  return (((TableRSO) thisRSO()).getDataPages()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.getDatabaseName()</code>
    */
   public String getDatabaseName()
   { return (((TableRSO) thisRSO()).getDatabaseName()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.getDisplayName()</code>
    */
   public String getDisplayName()
   { return (((TableRSO) thisRSO()).getDisplayName()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.getExpectedRowSize()</code>
    */
   public String getExpectedRowSize()
   { return (((TableRSO) thisRSO()).getExpectedRowSize()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.getGroupListPermissionList()</code>
    */
   public Vector getGroupListPermissionList()
   { return (((TableRSO) thisRSO()).getGroupListPermissionList()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.getGroupPermissionList()</code>
    */
   public Vector getGroupPermissionList()
   { return (((TableRSO) thisRSO()).getGroupPermissionList()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.getID()</code>
    */
   public long getID()
   { return (((TableRSO) thisRSO()).getID()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.getIdentityGap()</code>
    */
   public String getIdentityGap()
   { return (((TableRSO) thisRSO()).getIdentityGap()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.getIndexPages()</code>
    */
   public String getIndexPages()
   { return (((TableRSO) thisRSO()).getIndexPages()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.getLockScheme()</code>
    */
   public int getLockScheme()
   { return (((TableRSO) thisRSO()).getLockScheme()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.getMaxRowsPerPage()</code>
    */
   public String getMaxRowsPerPage()
   { return (((TableRSO) thisRSO()).getMaxRowsPerPage()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.getOrigSelection()</code>
    */
   public int getOrigSelection( String sChoice, JComboBox jcb)
   { return (((TableRSO) thisRSO()).getOrigSelection(sChoice, jcb)); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.getOwner()</code>
    */
   public String getOwner()
   { return (((TableRSO) thisRSO()).getOwner()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.getPageSizeToGB()</code>
    */
   public double getPageSizeToGB(double dPages)
   { return  (((TableRSO) thisRSO()).getPageSizeToGB(dPages)); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.getPageSizeToKB()</code>
    */
   public double getPageSizeToKB(double dPages)
   { return  (((TableRSO) thisRSO()).getPageSizeToKB(dPages)); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.getPageSizeToMB()</code>
    */
   public double getPageSizeToMB(double dPages)
   { return  (((TableRSO) thisRSO()).getPageSizeToMB(dPages)); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.getParent()</code>
    */
   public DatabaseVSO getParent()
   { return  (((TableRSO) thisRSO()).getParent()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.getPrimaryKeyColumns()</code>
    */
   public String[] getPrimaryKeyColumns()
   { return (((TableRSO) thisRSO()).getPrimaryKeyColumns()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.getPublicListPermissionList()</code>
    */
   public Vector getPublicListPermissionList()
   { return (((TableRSO) thisRSO()).getPublicListPermissionList()); }
   
   /**
    * <b>dispatch</b> method for <code>TableRSO.getRemoteObjectName()</code>
    */
   public String getRemoteObjectName()
   { return (((TableRSO) thisRSO()).getRemoteObjectName()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.getRemoteObjectType()</code>
    */
   public String getRemoteObjectType()
   { return (((TableRSO) thisRSO()).getRemoteObjectType()); }
   
   /**
    * <b>dispatch</b> method for <code>TableRSO.getReservePageGap()</code>
    */
   public String getReservePageGap()
   { return (((TableRSO) thisRSO()).getReservePageGap()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.getReservedPages()</code>
    */
   public String getReservedPages()
   {  return (((TableRSO) thisRSO()).getReservedPages()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.getRolePermissionList()</code>
    */
   public Vector getRolePermissionList()
   { return (((TableRSO) thisRSO()).getRolePermissionList()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.getRowCount()</code>
    */
   public String getRowCount()
   { return (((TableRSO) thisRSO()).getRowCount()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.getSegmentName()</code>
    */
   public String getSegmentName()
   { return (((TableRSO) thisRSO()).getSegmentName()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.getTName()</code>
    */
   public String getTName()
   { return (((TableRSO) thisRSO()).getTName()); }
    /**
    * <b>dispatch</b> method for <code>TableRSO.getTText()</code>
    */
   public String getTText()
   { return (((TableRSO) thisRSO()).getTText()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.getTUser()</code>
    */
   public String getTUser()
   { return (((TableRSO) thisRSO()).getTUser()); }
    /**
    * <b>dispatch</b> method for <code>TableRSO.getUserPermissionList()</code>
    */
   public Vector getUserPermissionList()
   { return (((TableRSO) thisRSO()).getUserPermissionList()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.isProxyTableOnXFS()</code>
    */
   public boolean isProxyTableOnXFS()
   { return (((TableRSO) thisRSO()).isProxyTableOnXFS()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.isSystemTable()</code>
    */
   public boolean isSystemTable()
   { return (((TableRSO) thisRSO()).isSystemTable()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.isValidName()</code>
    */
   public boolean isValidName(String sName)
   { return ( ((TableRSO) thisRSO()).isValidName(sName)); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.parseQuery()</code>
    */
   public String parseQuery ( String query, String[] params)
   { return ( ((TableRSO) thisRSO()).parseQuery ( query, params)); }
   
   /**
    * <b>dispatch</b> method for <code>TableRSO.reName()</code>
    */
   public boolean reName( String sOldName, String sNewName)
   { return ( ((TableRSO) thisRSO()).reName( sOldName, sNewName)); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.referByProcedure()</code>
    */
   public Vector referByProcedure()
   throws SQLException
   { return (((TableRSO) thisRSO()).referByProcedure()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.referByTable()</code>
    */
   public Vector referByTable()
   throws SQLException
   { return (((TableRSO) thisRSO()).referByTable()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.referByTrigger()</code>
    */
   public Vector referByTrigger()
   throws SQLException
   { return (((TableRSO) thisRSO()).referByTrigger()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.referByView()</code>
    */
   public Vector referByView()
   throws SQLException
   { return (((TableRSO) thisRSO()).referByView()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.referDefault()</code>
    */
   public Vector referDefault()
   throws SQLException
   { return (((TableRSO) thisRSO()).referDefault()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.referRule()</code>
    */
   public Vector referRule()
   throws SQLException
   { return (((TableRSO) thisRSO()).referRule()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.referTable()</code>
    */
   public Vector referTable()
   throws SQLException
   { return (((TableRSO) thisRSO()).referTable()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.referUserType()</code>
    */
   public Vector referUserType()
   throws SQLException
   { return (((TableRSO) thisRSO()).referUserType()); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.refresh()</code>
    */
   public void refresh()
   { ((TableRSO) thisRSO()).refresh(); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.refreshAllocations()</code>
    */
   public void refreshAllocations()
   throws SQLException
   { ((TableRSO) thisRSO()).refreshAllocations(); }
   
   /**
    * <b>dispatch</b> method for <code>TableRSO.setAttribute()</code>
    */
   public void setAttribute(int nAttrId, String sAttrVal)
   throws SQLException
   { ((TableRSO) thisRSO()).setAttribute(nAttrId, sAttrVal); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.setCache()</code>
    */
   public void setCache (int nCacheIdx, String sCacheName)
   throws SQLException
   {  ((TableRSO) thisRSO()).setCache (nCacheIdx, sCacheName); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.setGroupListPermissionList()</code>
    */
   public void setGroupListPermissionList()
   throws SQLException
   { ((TableRSO) thisRSO()).setGroupListPermissionList(); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.setGroupPermissionList()</code>
    */
   public void setGroupPermissionList()
   throws SQLException
   { ((TableRSO) thisRSO()).setGroupPermissionList(); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.setLockScheme()</code>
    */
   public void setLockScheme(int nLockScheme)
   throws SQLException
   { ((TableRSO) thisRSO()).setLockScheme(nLockScheme); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.setOwner()</code>
    */
   public void setOwner(String nOwner)
   { ((TableRSO) thisRSO()).setOwner(nOwner); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.setPrimaryKeyColumns()</code>
    */
   public void setPrimaryKeyColumns(String[] sColumnNames)
   { ((TableRSO) thisRSO()).setPrimaryKeyColumns(sColumnNames); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.setPublicListPermissionList()</code>
    */
   public void setPublicListPermissionList()
   throws SQLException
   { ((TableRSO) thisRSO()).setPublicListPermissionList(); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.setRolePermissionList()</code>
    */
   public void setRolePermissionList()
   throws SQLException
   { ((TableRSO) thisRSO()).setRolePermissionList(); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.setTName()</code>
    */
   public void setTName(String sName)
   { ((TableRSO) thisRSO()).setTName(sName); }
    /**
    * <b>dispatch</b> method for <code>TableRSO.setTText()</code>
    */
   public void setTText(String sText)
   { ((TableRSO) thisRSO()).setTText(sText); }
    /**
    * <b>dispatch</b> method for <code>TableRSO.setTUser()</code>
    */
   public void setTUser(String sUser)
   { ((TableRSO) thisRSO()).setTUser(sUser); }
   
   /**
    * <b>dispatch</b> method for <code>TableRSO.setTableName()</code>
    */
   public void setTableName(String sTableName, String sOwner)
     throws Exception
   { ((TableRSO) thisRSO()).setTableName(sTableName, sOwner); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.setUserPermissionList()</code>
    */
   public void setUserPermissionList()
   throws SQLException
   { ((TableRSO) thisRSO()).setUserPermissionList(); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.setWorkingColumns()</code>
    */
   public void setWorkingColumns(Vector vColumns)
   { ((TableRSO) thisRSO()).setWorkingColumns(vColumns); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.useDB()</code>
    */
   public void useDB()
   throws SQLException
   { ((TableRSO) thisRSO()).useDB(); }

   /**
    * <b>dispatch</b> method for <code>TableRSO.useMASTER()</code>
    */
   public void useMASTER()
   throws SQLException
   { ((TableRSO) thisRSO()).useMASTER(); }

}
